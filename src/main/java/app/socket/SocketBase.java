package app.socket;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.Charset;
import java.util.EventListener;

import javax.net.ServerSocketFactory;
import javax.net.SocketFactory;

import text.LineReader;

import client.ConnectionHolder;
import client.FtpClient;

/**
 * Holds the socket, its streams and the factories used to create sockets.
 */
public abstract class SocketBase {

    public Socket socket;

    public InputStream input;

    public OutputStream output;

    public SocketFactory socketFactory;

    public ServerSocketFactory serverSocketFactory;

    public static final SocketFactory DEFAULT_SOCKET_FACTORY = SocketFactory.getDefault();

    public static final ServerSocketFactory DEFAULT_SERVER_SOCKET_FACTORY =
            ServerSocketFactory.getDefault();

    /**
     * Starts with no socket or streams; both factories are the platform defaults until replaced.
     */
    public SocketBase() {
        super();
        Charset.defaultCharset();
        socket = null;
        input = null;
        output = null;
        socketFactory = SocketBase.DEFAULT_SOCKET_FACTORY;
        serverSocketFactory = SocketBase.DEFAULT_SERVER_SOCKET_FACTORY;
    }

    /**
     * This method opens a socket connecting to the indicated remote host,and at the indicated port,
     * then reads the server's reply.
     * 此方法用于打开指定端口上连接到远程主机地址的套接字
     *
     * @param port     The port to connect to.
     * @param hostname The address of the remote host
     * @throws IOException If the connection was refused or other I/O error
     */
    public final void connect(final int port, final String hostname) throws IOException {
        // The host name is resolved before any socket exists, so an unknown host fails before
        // anything is opened.
        final InetAddress host = InetAddress.getByName(hostname);
        socket = socketFactory.createSocket();
        // A timeout of 0 makes connect wait without limit.
        socket.connect(new InetSocketAddress(host, port), 0);

        // Only works when this is an FtpClient; any other subclass gets a ClassCastException here.
        FtpClient ftpClient = (FtpClient) this;
        // A read timeout of 0 also means reads on this socket block without limit.
        ftpClient.socket.setSoTimeout(0);
        ftpClient.input = ftpClient.socket.getInputStream();
        ftpClient.output = ftpClient.socket.getOutputStream();
        // Reader and writer both use the client's encoding, so replies and commands share one
        // charset.
        ftpClient.reader = new LineReader(new InputStreamReader(ftpClient.input, ftpClient.encoding));
        ftpClient.writer = new BufferedWriter(new OutputStreamWriter(ftpClient.output, ftpClient.encoding));
        ftpClient.readReply();
        // a preliminary (1xx) reply is followed by another one
        if (ftpClient.replyCode >= 100 && ftpClient.replyCode < 200) {
            ftpClient.readReply();
        }
        // Runs only after the greeting is fully read, including any preliminary reply.
        ftpClient.afterConnect();
    }

    /**
     * Requires this to be a ConnectionHolder; each listener gets onDisconnected, and code is not
     * passed on.
     */
    public final void notifyDisconnected(int code) {
        ListenerSource listenerSource = ((ConnectionHolder) this).listenerSource;
        // With no listeners, nothing is built or called.
        if (listenerSource.listeners.items.size() > 0) {
            new SocketEvent(listenerSource.source, 0);
            for (EventListener listener : listenerSource.listeners) {
                ((SocketListener) listener).onDisconnected();
            }
        }
    }
}
