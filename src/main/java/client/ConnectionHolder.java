package client;

import app.socket.ListenerSource;
import app.socket.SocketBase;

/** commons-net's FTP layer over SocketBase: the listeners told about the connection. */
public abstract class ConnectionHolder extends SocketBase {
    public final ListenerSource listenerSource = new ListenerSource(this);
}
