/*
 * Holds the mutable state of one upload: the socket settings, expected total, listeners, output
 * stream, counters, timing and flags. createEvent turns the byte count and start time into a
 * SpeedTestReport. Lock passes step signals to a reporter. releaseClient closes the FTP session.
 * setStartTime must be called before createEvent, or the rate is measured from a zero start time.
 */
package app.ftp;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Semaphore;

import app.net.FtpClient;
import fr.bmartel.speedtest.SpeedTestConst;
import fr.bmartel.speedtest.SpeedTestReport;
import fr.bmartel.speedtest.SpeedTestSocket;
import fr.bmartel.speedtest.inter.ISpeedTestListener;
import fr.bmartel.speedtest.model.SpeedTestMode;

/** The state of one JSpeedTest upload (its SpeedTestTask fields) as FtpStreamTask reads it. */
public class TransferSession {
    /** Signals each step of the upload to a waiting reporter. */
    public static final class Lock {
        /**
         * The semaphore starts with no permits, so poll returns false until offer has run. Each
         * offer lets exactly one poll succeed, and poll never blocks.
         */
        private final Semaphore steps = new Semaphore(0);

        public void offer() {
            steps.release();
        }

        public boolean poll() {
            return steps.tryAcquire();
        }
    }

    private final SpeedTestSocket config;
    private final long total;
    /**
     * Copy-on-write lets listeners be added or removed while another thread iterates over them.
     */
    private final List<ISpeedTestListener> listeners = new CopyOnWriteArrayList<>();
    private final Lock lock = new Lock();
    private OutputStream stream;
    private int position;
    private long transferred;
    private long startTime;
    private long lastTime;
    private long elapsed;
    private boolean failed;
    private boolean errorReported;
    private boolean silent;
    private boolean running;

    public TransferSession(SpeedTestSocket config, long total) {
        this.config = config;
        this.total = total;
    }

    public SpeedTestSocket getConfig() { return config; }
    public List<ISpeedTestListener> getListeners() { return listeners; }
    public Lock getLock() { return lock; }
    public OutputStream getStream() { return stream; }
    public void setStream(OutputStream stream) { this.stream = stream; }
    /**
     * Drops the reference without closing the stream.
     */
    public void detachStream() { stream = null; }
    public int getPosition() { return position; }
    public void setPosition(int position) { this.position = position; }
    public long getTransferred() { return transferred; }
    public void setTransferred(long transferred) { this.transferred = transferred; }
    public void setStartTime(long startTime) { this.startTime = startTime; }
    public void setLastTime(long lastTime) { this.lastTime = lastTime; }
    public void setElapsed(long elapsed) { this.elapsed = elapsed; }
    public boolean isFailed() { return failed; }
    public void notifyDone() { errorReported = true; }
    public boolean isErrorReported() { return errorReported; }
    public void setFailed(boolean failed) { this.failed = failed; }
    public boolean isSilent() { return silent; }
    public void setSilent(boolean silent) { this.silent = silent; }
    public boolean isRunning() { return running; }
    public void setRunning(boolean running) { this.running = running; }

    /** Nothing is left running once the upload ends. */
    public void finish() {
        // Only the running flag changes; the stream and failure flags keep their values.
        running = false;
    }

    /** A report of the bytes sent so far and the rate since the start (mode is not used). */
    public SpeedTestReport createEvent(int mode) {
        long now = System.nanoTime();
        // Each report also moves lastTime to the moment it was made.
        lastTime = now;
        // Elapsed time is clamped to at least 1 ns, so the division below can never divide by
        // zero. octet is bytes per second and its BIT_MULTIPLIER product is the bit rate; if the
        // division gives 2 seconds for 1,000,000 bytes, octet is 500000.
        BigDecimal seconds = BigDecimal.valueOf(Math.max(now - startTime, 1))
                .divide(SpeedTestConst.NANO_DIVIDER, SpeedTestConst.DEFAULT_SCALE,
                        SpeedTestConst.DEFAULT_ROUNDING_MODE);
        BigDecimal octet = BigDecimal.valueOf(transferred).divide(seconds,
                SpeedTestConst.DEFAULT_SCALE, SpeedTestConst.DEFAULT_ROUNDING_MODE);
        // A total of 0 yields 0 percent instead of dividing by zero. For example, 250 of 1000
        // bytes gives 25.0.
        float percent = total == 0 ? 0f : transferred * 100f / total;
        return new SpeedTestReport(SpeedTestMode.UPLOAD, percent, startTime, now, transferred, total,
                octet, octet.multiply(SpeedTestConst.BIT_MULTIPLIER), 1);
    }

    /** Logs out and disconnects the client, ignoring errors (JSpeedTest's disconnectFtp). */
    public void releaseClient(FtpClient client) {
        try {
            // logout and disconnect are only attempted on a connected client, and logout comes
            // first.
            if (client.isConnected()) {
                client.logout();
                client.disconnect();
            }
        } catch (IOException ignored) {
            // the upload's result is already reported
        }
    }
}
