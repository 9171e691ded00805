package app.ftp;

import fr.bmartel.speedtest.SpeedTestSocket;
import fr.bmartel.speedtest.model.FtpMode;
import fr.bmartel.speedtest.model.UploadStorageType;

/**
 * JSpeedTest's SpeedTestSocket with the settings as the numbers FtpStreamTask compares: connection
 * mode 2 is passive (commons-net's value), storage type 1 is memory.
 */
public class TransferConfig extends SpeedTestSocket {
    public int getConnectionMode() {
        return getFtpMode() == FtpMode.PASSIVE ? 2 : 0;
    }

    public int getStorageType() {
        return getUploadStorageType() == UploadStorageType.RAM_STORAGE ? 1 : 2;
    }

    public int getChunkSize() {
        return getUploadChunkSize();
    }
}
