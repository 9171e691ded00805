/*
 * Holds the web page screen's root, back control, container and WebView. Nothing here inflates or
 * looks anything up: the caller builds the views and passes them in, and getRoot returns the
 * LinearLayout given first.
 */
package databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Views of activity_web_view.
 */
public final class ActivityWebViewBinding implements ViewBinding {
    public final LinearLayout root;
    public final RelativeLayout btnBack;
    public final RelativeLayout layout;
    public final WebView webview;

    public ActivityWebViewBinding(LinearLayout root, RelativeLayout btnBack, RelativeLayout layout, WebView webview) {
        this.root = root;
        this.btnBack = btnBack;
        this.layout = layout;
        this.webview = webview;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
