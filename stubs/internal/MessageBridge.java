// Stand-in for the Google Mobile Ads SDK's ad WebView message bridge (not served here): keeps the
// handlers registered by path; no WebView is started.
package internal;

import java.util.HashMap;
import java.util.Map;

public class MessageBridge {
    public final Map<String, Object> handlers = new HashMap<>();

    public void register(String path, Object handler) {
        handlers.put(path, handler);
    }

    public void start() {
    }
}
