package app.cache;

import java.io.IOException;
import java.io.RandomAccessFile;

import fr.bmartel.speedtest.utils.RandomGen;

/** JSpeedTest's random upload payload (in memory or in a temporary file). */
public class FileCache extends RandomGen {
    /** The argument is not used. */
    public FileCache(int unused) {
        super();
    }

    public byte[] allocateBuffer(int size) {
        return generateRandomArray(size);
    }

    public RandomAccessFile openFile(int size) throws IOException {
        return generateRandomFile(size);
    }

    public void release() {
        deleteFile();
    }
}
