package app.ftp;

import fr.bmartel.speedtest.SpeedTestConst;

/** The progress of a finished transfer (JSpeedTest's 100 %). */
public final class ProgressHolder {
    public static final float value = SpeedTestConst.PERCENT_MAX.floatValue();
}
