/*
 * Uploads a block of random bytes to an FTP server and reports its progress, to measure upload
 * speed. run connects and logs in, takes passive or active data mode and binary type from the
 * session's config, and builds the payload in memory or in a temporary file. It then opens a data
 * stream on the URL's path and writes the payload in chunks. Each chunk advances the shared
 * TransferSession's position and byte count, signals the session's lock and notifies the
 * listeners. Failures reach the listeners as errors or socket timeouts, and the finally block
 * releases the client and closes and deletes any temporary file.
 */
package app.ftp;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.SocketTimeoutException;
import java.net.URL;

import app.net.FtpClient;
import fr.bmartel.speedtest.SpeedTestConst;
import fr.bmartel.speedtest.SpeedTestReport;
import fr.bmartel.speedtest.model.FtpMode;
import fr.bmartel.speedtest.model.UploadStorageType;
import fr.bmartel.speedtest.utils.RandomGen;
import fr.bmartel.speedtest.utils.SpeedTestUtils;
import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPReply;

public final class FtpStreamTask implements Runnable{
    public final TransferSession session;
    public final URL url;
    public final String user;
    public final String password;
    public final int bufferSize;
    public final String uriText;

    public FtpStreamTask(
            final TransferSession session,
            final URL url,
            final String user,
            final String password,
            final int bufferSize,
            final String uriText
    ){
        this.session = session;
        this.url = url;
        this.user = user;
        this.password = password;
        this.bufferSize = bufferSize;
        this.uriText = uriText;
    }

    @Override
    public final void run() {
        byte[] buffer;
        final FtpClient client = new FtpClient();
        final RandomGen randomGen = new RandomGen();
        // Stays null with RAM storage, which is how the finally block knows there is no temporary
        // file to delete.
        RandomAccessFile file = null;
        try{
            final String host = url.getHost();
            // A port of -1 means the URL named none, so the FTP default port 21 is used.
            client.connect(url.getPort() == -1 ? FTP.DEFAULT_PORT : url.getPort(),host);
            client.login(user,password);
            // Both branches clear passiveHost and passivePort, so no address from an earlier
            // transfer is reused; only the connection mode differs.
            if (session.getConfig().getFtpMode() == FtpMode.PASSIVE){
                client.dataConnectionMode = FtpClient.PASSIVE_LOCAL_DATA_CONNECTION_MODE;
                client.passiveHost = null;
                client.passivePort = -1;
            } else {
                client.dataConnectionMode = FtpClient.ACTIVE_LOCAL_DATA_CONNECTION_MODE;
                client.passiveHost = null;
                client.passivePort = -1;
            }
            if (FTPReply.isPositiveCompletion(client.sendCommand("TYPE", "I"))){
                client.fileType = FTP.BINARY_FILE_TYPE;
            }
            // Starts empty so the file-backed path still passes a non-null buffer to readUploadData.
            buffer = new byte[0];
            if (session.getConfig().getUploadStorageType() == UploadStorageType.RAM_STORAGE){
                // RAM storage keeps the payload in memory, otherwise a cache file is used
                buffer = randomGen.generateRandomArray(bufferSize);
            }
            else {
                file = randomGen.generateRandomFile(bufferSize);
                file.seek(0);
            }
            session.setStream(client.openDataStream(url.getPath()));
            if (session.getStream() != null){
                session.setPosition(0);
                session.setTransferred(0);
                final int chunk = session.getConfig().getUploadChunkSize();
                // Splits the payload into whole chunks plus a remainder. For example, with
                // bufferSize 10000 and chunk 4096, div is 2 and rem is 1808: two 4096-byte writes,
                // then one of 1808. A chunk size of zero throws ArithmeticException here, which
                // neither catch block handles.
                final int div = bufferSize / chunk;
                final int rem = bufferSize % chunk;
                byte[] writeBuff;
                session.setStartTime(System.nanoTime());
                session.setLastTime(System.nanoTime());
                session.setElapsed(0);
                // The lock is signalled and then taken before any byte is written, and the failure
                // flag is checked only after that exchange.
                session.getLock().offer();
                session.getLock().poll();
                // A session already marked failed aborts before the first write, closing and
                // detaching the stream and dispatching an error with an empty message.
                if (session.isFailed()){
                    session.getStream().close();
                    session.detachStream();
                    session.getLock().offer();
                    session.finish();
                    SpeedTestUtils.dispatchError(session.getConfig(),session.isFailed(),session.getListeners(),"");
                    return;
                }
                // Position and transferred advance by exactly the bytes written, so readUploadData
                // always reads the next unread region.
                for (int offset = 0; offset < div; offset ++){
                    writeBuff = SpeedTestUtils.readUploadData(session.getConfig().getUploadStorageType(), buffer, file, session.getPosition(), chunk);
                    session.getStream().write(writeBuff,0,chunk);
                    session.setPosition(session.getPosition()+chunk);
                    session.setTransferred(session.getTransferred() + chunk);
                    // The lock is signalled after every chunk, so whatever waits on it sees each
                    // new transferred count.
                    session.getLock().offer();
                    if (session.isSilent() == false) {
                        final SpeedTestReport evt = session.createEvent(3);
                        for (int i=0; i<session.getListeners().size(); i++){
                            session.getListeners().get(i).onProgress(evt.getProgressPercent(),evt);
                        }
                    }
                }
                // The remainder is written without its own progress event; the 100 percent report
                // below covers it.
                if (rem != 0){
                    writeBuff = SpeedTestUtils.readUploadData(session.getConfig().getUploadStorageType(), buffer, file, session.getPosition(), rem);
                    session.getStream().write(writeBuff,0,rem);
                    session.setPosition(session.getPosition()+rem);
                    session.setTransferred(session.getTransferred() + rem);
                    session.getLock().offer();
                }
                // The final progress event passes PERCENT_MAX directly instead of the report's
                // computed percentage.
                if (session.isSilent() == false) {
                    final SpeedTestReport evt = session.createEvent(3);
                    for (int i=0; i<session.getListeners().size(); i++){
                        session.getListeners().get(i).onProgress(SpeedTestConst.PERCENT_MAX.floatValue(),evt);
                    }
                }

                session.setElapsed(System.nanoTime());
                // Stream is closed and detached before finish so listeners notified by onCompletion
                // see a finished session.
                session.getStream().close();
                session.detachStream();
                session.getLock().offer();
                session.finish();
                final SpeedTestReport evt = session.createEvent(3);
                for (int i=0; i<session.getListeners().size(); i++){
                    session.getListeners().get(i).onCompletion(evt);
                }
            }
            else { //could not create stream
                session.detachStream();
                SpeedTestUtils.dispatchError(session.getConfig(),session.isFailed(),session.getListeners(),
                        "cant create stream from uri "
                                + uriText
                                +" with reply code : "
                                +client.getReplyCode()
                );
            }
        } catch(SocketTimeoutException e){
            closeStream();
            session.detachStream();
            session.setRunning(true);
            if (!session.isFailed()){
                SpeedTestUtils.dispatchSocketTimeout(session.isFailed(), session.getListeners(),"Error occurred while writing to socket");
            }
            else {
                SpeedTestUtils.dispatchError(session.getConfig(),session.isFailed(),session.getListeners(),e.getMessage());
            }
            session.notifyDone();
            session.finish();
        } catch(IOException e){
            closeStream();
            session.detachStream();
            session.setRunning(true);
            SpeedTestUtils.dispatchError(session.getConfig(),session.isFailed(),session.getListeners(),e.getMessage());
            session.finish();
        } finally {
            // Runs on success and on every failure path, so running ends false and the client is
            // handed back to the session.
            session.setRunning(false);
            session.releaseClient(client);
            if (file != null){
                try{
                    // If close throws, deleteFile is skipped and the exception is ignored.
                    file.close();
                    randomGen.deleteFile();
                } catch(IOException e){

                }
            }
        }
    }

    /** Closes the data stream, if one is open, so a failed transfer does not keep its socket. */
    private void closeStream() {
        // Errors from close are ignored because this runs only on a path that is already reporting
        // a failure.
        try {
            if (session.getStream() != null) session.getStream().close();
        } catch (IOException e) {
        }
    }
}
