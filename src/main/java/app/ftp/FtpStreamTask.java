package app.ftp;

import app.service.FtpReplies;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.SocketTimeoutException;
import java.net.URL;

import app.transfer.TransferUtil;
import app.cache.FileCache;
import app.net.FtpClient;

/**
 * Runs one upload over FTP: connects, writes bufferSize bytes from a memory buffer or cache file
 * to the data stream in chunks, then reports completion or errors to the session listeners.
 */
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
            final String pwd,
            final int bSize,
            final String uriText
    ){
        this.session = session;
        this.url = url;
        this.user = user;
        this.password = pwd;
        this.bufferSize = bSize;
        this.uriText = uriText;
    }

    @Override
    public final void run() {
        byte[] buffer;
        final FtpClient client = new FtpClient();
        final FileCache fileCache = new FileCache(7);
        RandomAccessFile file = null;
        try{
            final String host = url.getHost();
            // A URL without an explicit port reports -1, so the standard FTP control port 21 is
            // used instead.
            client.connect(url.getPort() == -1 ? 21 : url.getPort(),host);
            client.login(user,password);
            // Both branches clear any stale passive host and port; only the data connection mode
            // differs.
            if (((TransferConfig) session.getConfig()).getConnectionMode() == 2){
                client.dataConnectionMode = 2;
                client.passiveHost = null;
                client.passivePort = -1;
            } else {
                client.dataConnectionMode = 0;
                client.passiveHost = null;
                client.passivePort = -1;
            }
            // Binary mode is recorded only when the server accepts TYPE I; otherwise fileType
            // keeps its prior value.
            if (FtpReplies.isPositive(client.sendCommand("TYPE", "I"))){
                client.fileType = 2;
            }
            // Starts empty so the file-backed path still passes a non-null buffer to readChunk.
            buffer = new byte[0];
            if (((TransferConfig) session.getConfig()).getStorageType() == 1){
                // storage type 1 keeps the payload in memory, otherwise a cache file is used
                buffer = fileCache.allocateBuffer(bufferSize);
            }
            else {
                file = fileCache.openFile(bufferSize);
                // Reads begin at the start of the cache file.
                file.seek(0);
            }
            session.setStream(client.openDataStream(url.getPath()));
            if (session.getStream() != null){
                session.setPosition(0);
                session.setTransferred(0);
                final int chunk = ((TransferConfig) session.getConfig()).getChunkSize();
                // Example: bufferSize 10000 with chunk 4096 gives div 2 and rem 1808, so two full
                // chunks and one partial write. A chunk size of zero throws ArithmeticException
                // here.
                final int div = bufferSize / chunk;
                final int rem = bufferSize % chunk;
                byte[] writeBuff;
                session.setStartTime(System.nanoTime());
                session.setLastTime(System.nanoTime());
                session.setElapsed(0);
                // The offer then poll pair lets a waiting party observe the stream before writing
                // starts; isFailed is checked right after so a failure raised meanwhile stops the
                // upload.
                session.getLock().offer();
                session.getLock().poll();
                if (session.isFailed()){
                    session.getStream().close();
                    session.detachStream();
                    session.getLock().offer();
                    session.finish();
                    TransferUtil.reportError(session.getConfig(),session.isFailed(),session.getListeners(),"");
                    return;
                }
                // Position and transferred advance by exactly the bytes written, so readChunk
                // always reads the next unread region.
                for (int offset = 0; offset < div; offset ++){
                    writeBuff = TransferUtil.readChunk(((TransferConfig) session.getConfig()).getStorageType(), buffer, file, session.getPosition(), chunk);
                    session.getStream().write(writeBuff,0,chunk);
                    session.setPosition(session.getPosition()+chunk);
                    session.setTransferred(session.getTransferred() + chunk);
                    session.getLock().offer();
                    if (session.isSilent() == false) {
                        final TransferEvent evt = session.createEvent(3);
                        for (int i=0; i<session.getListeners().size(); i++){
                            session.getListeners().get(i).onProgress(evt.getPercent(),evt);
                        }
                    }
                }
                // The partial tail is written without a per-chunk progress event; the event below
                // covers it.
                if (rem != 0){
                    writeBuff = TransferUtil.readChunk(((TransferConfig) session.getConfig()).getStorageType(), buffer, file, session.getPosition(), rem);
                    session.getStream().write(writeBuff,0,rem);
                    session.setPosition(session.getPosition()+rem);
                    session.setTransferred(session.getTransferred() + rem);
                    session.getLock().offer();
                }
                if (session.isSilent() == false) {
                    final TransferEvent evt = session.createEvent(3);
                    for (int i=0; i<session.getListeners().size(); i++){
                        session.getListeners().get(i).onProgress(ProgressHolder.value,evt);
                    }
                }

                // Stores the raw nanoTime at the end, not a duration; elapsed time is derived
                // against the start time.
                session.setElapsed(System.nanoTime());
                // Stream is closed and detached before finish so listeners notified by onComplete
                // see a finished session.
                session.getStream().close();
                session.detachStream();
                session.getLock().offer();
                session.finish();
                final TransferEvent evt = session.createEvent(3);
                for (int i=0; i<session.getListeners().size(); i++){
                    session.getListeners().get(i).onComplete(evt);
                }
            }
            else { //could not create stream
                session.detachStream();
                TransferUtil.reportError(session.getConfig(),session.isFailed(),session.getListeners(),
                        "cant create stream from uri "
                                + uriText
                                +" with reply code : "
                                +client.getReplyCode()
                );
            }
        } catch(SocketTimeoutException e){
            closeStream();
            session.detachStream();
            // Running is set true briefly but the finally block always resets it to false.
            session.setRunning(true);
            if (!session.isFailed()){
                TransferUtil.reportWarning("Error occurred while writing to socket", session.getListeners(),session.isFailed());
            }
            else {
                TransferUtil.reportError(session.getConfig(),session.isFailed(),session.getListeners(),e.getMessage());
            }
            session.notifyDone();
            session.finish();
        } catch(IOException e){
            closeStream();
            session.detachStream();
            session.setRunning(true);
            TransferUtil.reportError(session.getConfig(),session.isFailed(),session.getListeners(),e.getMessage());
            session.finish();
        } finally {
            session.setRunning(false);
            session.releaseClient(client);
            if (file != null){
                try{
                    file.close();
                    fileCache.release();
                } catch(IOException e){

                }
            }
        }
    }

    /** Closes the data stream, if one is open, so a failed transfer does not keep its socket. */
    private void closeStream() {
        try {
            if (session.getStream() != null) session.getStream().close();
        } catch (IOException e) {
        }
    }
}
