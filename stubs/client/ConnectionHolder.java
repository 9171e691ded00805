// Stand-in for commons-net's FTP layer over the repo's app.socket.SocketBase (its copy of
// commons-net's SocketClient; the served FTPClient does not extend it): the connection's listeners.
package client;

import app.socket.ListenerSource;
import app.socket.SocketBase;

public abstract class ConnectionHolder extends SocketBase {
    public final ListenerSource listenerSource = new ListenerSource(this);
}
