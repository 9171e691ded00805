package network

import java.net.InetAddress
import java.net.URI

/**
 * Round trip to the host of [url] in whole milliseconds (rounded up, so a reply is at least 1), or
 * 0 when the host cannot be resolved or does not answer within 3 s.
 */
fun measurePing(url: String): Int = try {
    val address = InetAddress.getByName(URI.create(url).host)
    val start = System.nanoTime()
    // Adding 999,999 ns rounds up. For example, 1,200,000 ns becomes 2 ms.
    if (address.isReachable(3000)) ((System.nanoTime() - start + 999_999) / 1_000_000).toInt() else 0
} catch (e: Exception) {
    0
}
