package app.ftp;

import java.math.BigDecimal;

import fr.bmartel.speedtest.SpeedTestReport;
import fr.bmartel.speedtest.model.SpeedTestMode;

/** JSpeedTest's SpeedTestReport, with the progress read as getPercent. */
public class TransferEvent extends SpeedTestReport {
    public TransferEvent(SpeedTestMode mode, float percent, long startTime, long reportTime,
            long transferred, long total, BigDecimal rateOctet, BigDecimal rateBit, int requestNum) {
        super(mode, percent, startTime, reportTime, transferred, total, rateOctet, rateBit, requestNum);
    }

    public float getPercent() {
        return getProgressPercent();
    }
}
