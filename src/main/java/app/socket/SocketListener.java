/*
 * Callbacks for connect and disconnect, neither taking arguments nor an event object.
 */
package app.socket;

import java.util.EventListener;

public interface SocketListener extends EventListener {

   void onConnected();

   void onDisconnected();
}
