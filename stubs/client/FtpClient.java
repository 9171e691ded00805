// Stand-in for commons-net's FTPClient over the repo's app.socket.SocketBase (its copy of
// commons-net's SocketClient; the served FTPClient does not extend it): the control streams and the
// last reply that SocketBase.connect fills in.
package client;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;

import org.apache.commons.net.MalformedServerReplyException;
import org.apache.commons.net.ftp.FTPConnectionClosedException;

public class FtpClient extends ConnectionHolder {
    public String encoding = "ISO-8859-1";
    public BufferedReader reader;
    public BufferedWriter writer;
    public int replyCode;
    public String replyLine;

    /** Reads one reply line and takes its three-digit code. */
    public void readReply() throws IOException {
        // Reads one line only; commons-net's FTP reads a multi-line reply through to its final
        // line.
        replyLine = reader.readLine();
        if (replyLine == null) {
            throw new FTPConnectionClosedException("Connection closed without indication.");
        }
        try {
            replyCode = Integer.parseInt(replyLine.substring(0, 3));
        } catch (RuntimeException e) {
            throw new MalformedServerReplyException("Could not parse response code.\nServer Reply: " + replyLine);
        }
    }

    /** Called once the greeting has been read; nothing more to set up here. */
    public void afterConnect() {
    }
}
