package app.ftp;

import fr.bmartel.speedtest.SpeedTestReport;
import fr.bmartel.speedtest.inter.ISpeedTestListener;

/** JSpeedTest's listener; FtpStreamTask reports the end of an upload as onComplete. */
public interface TransferListener extends ISpeedTestListener {
    default void onComplete(SpeedTestReport report) {
        onCompletion(report);
    }
}
