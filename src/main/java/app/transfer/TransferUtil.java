package app.transfer;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;

import fr.bmartel.speedtest.inter.ISpeedTestListener;
import fr.bmartel.speedtest.inter.ISpeedTestSocket;
import fr.bmartel.speedtest.model.UploadStorageType;
import fr.bmartel.speedtest.utils.SpeedTestUtils;

/** JSpeedTest's SpeedTestUtils under the names FtpStreamTask uses; storage type 1 is memory. */
public final class TransferUtil {
    public static void reportError(ISpeedTestSocket socket, boolean forceClose,
            List<? extends ISpeedTestListener> listeners, String message) {
        SpeedTestUtils.dispatchError(socket, forceClose, new ArrayList<>(listeners), message);
    }

    public static void reportWarning(String message, List<? extends ISpeedTestListener> listeners,
            boolean forceClose) {
        SpeedTestUtils.dispatchSocketTimeout(forceClose, new ArrayList<>(listeners), message);
    }

    public static byte[] readChunk(int storageType, byte[] data, RandomAccessFile file, int position,
            int length) throws IOException {
        UploadStorageType type = storageType == 1 ? UploadStorageType.RAM_STORAGE
                : UploadStorageType.FILE_STORAGE;
        return SpeedTestUtils.readUploadData(type, data, file, position, length);
    }
}
