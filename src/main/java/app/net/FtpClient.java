package app.net;

import java.io.IOException;
import java.io.OutputStream;

import org.apache.commons.net.ftp.FTPClient;

/**
 * commons-net's FTPClient as FtpStreamTask drives it: connect takes the port first, and the data
 * connection mode and file type set as fields are applied when the upload stream is opened.
 */
public class FtpClient extends FTPClient {
    /**
     * Active mode and ASCII type apply until the caller changes these fields before
     * openDataStream.
     */
    public int dataConnectionMode = ACTIVE_LOCAL_DATA_CONNECTION_MODE;
    public String passiveHost;
    public int passivePort = -1;
    public int fileType = ASCII_FILE_TYPE;

    /**
     * Port comes first here, unlike FTPClient.connect(host, port).
     */
    public void connect(int port, String host) throws IOException {
        connect(host, port);
    }

    public OutputStream openDataStream(String remote) throws IOException {
        // Mode and type are applied per stream, so changes made after connect still take effect.
        if (dataConnectionMode == PASSIVE_LOCAL_DATA_CONNECTION_MODE) {
            enterLocalPassiveMode();
        } else {
            enterLocalActiveMode();
        }
        setFileType(fileType);
        // storeFileStream returns null if the data connection cannot be opened.
        return storeFileStream(remote);
    }
}
