package common

import java.io.IOException
import java.net.InetAddress
import java.net.URI

/**
 * Latency and loss through the system `ping` (4 echoes). The app resolves the name itself and hands
 * ping the address, so the app's resolver decides where the echoes go.
 */
object PingUtil {
    /** Average round trip in ms to the host of [url], from ping's "min/avg/max" summary; -1 without one. */
    fun averageRtt(url: String): Double {
        // A string with no scheme has no URI host, so the whole string is used as the host.
        // URI.create throws on illegal characters.
        val result = readResult(ping(URI.create(url).host ?: url)) ?: return -1.0
        // Example: "rtt min/avg/max/mdev = 10.1/12.3/15.0/1.2 ms" gives the second field, 12.3.
        return result.substringAfter("min/avg/max", "").substringAfter("= ").split("/")
            .getOrNull(1)?.toDoubleOrNull() ?: -1.0
    }

    /** Starts `ping -c 4` to [host]; null when the host is unknown or no ping can be run. */
    fun ping(host: String): Process? = try {
        ProcessBuilder("ping", "-c", "4", InetAddress.getByName(host).hostAddress).redirectErrorStream(true).start()
    } catch (e: IOException) {
        null
    }

    /** All that the process printed, read to its end; null without a process. */
    fun readResult(process: Process?): String? = process?.run {
        try {
            inputStream.bufferedReader().use { it.readText() }
        } catch (e: IOException) {
            null
        } finally {
            destroy()
        }
    }
}
