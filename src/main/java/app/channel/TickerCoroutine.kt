package app.channel

import app.service.TickerChannels
import app.util.EnumUtil

class TickerCoroutine(private val mode: Int, private val delayMillis: Long, private val initialDelayMillis: Long) : suspend (ProducerScope<Unit>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Unit>) {
        val channel = scope.channel
        // Ordinal 0 runs the fixed-period ticker, 1 the fixed-delay one; any other ordinal matches no
        // branch, so nothing is sent.
        when (EnumUtil.ordinal(mode)) {
            0 -> {
                TickerChannels.fixedPeriodTicker(delayMillis, initialDelayMillis, channel)
            }

            1 -> {
                TickerChannels.fixedDelayTicker(delayMillis, initialDelayMillis, channel)
            }
        }
    }
}
