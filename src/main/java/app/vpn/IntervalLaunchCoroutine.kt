/*
 * Drives a DelayedJob from a fixed-delay ticker channel. On each tick, it passes the current count
 * to listeners, runs callbacks when the count equals the timeout, and then steps the count by one.
 */
package app.vpn

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ObsoleteCoroutinesApi
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.TickerMode
import kotlinx.coroutines.channels.ticker

@OptIn(ObsoleteCoroutinesApi::class)
class IntervalLaunchCoroutine(private val interval: DelayedJob, private val initialDelayMillis: Long) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // For example, a period of 2 with SECONDS as the unit gives 2000 ms.
        val delayMillis = interval.unit.toMillis(interval.period)
        val initialDelay = initialDelayMillis
        require(delayMillis >= 0) { "Expected non-negative delay, but has $delayMillis ms" }
        require(initialDelay >= 0) { "Expected non-negative initial delay, but has $initialDelay ms" }
        // With FIXED_DELAY, the ticker waits the full delay after each tick is received, so slow
        // listeners push later ticks back.
        interval.ticker = ticker(delayMillis, initialDelay, mode = TickerMode.FIXED_DELAY)
        for (tick in interval.ticker) {
            // For example, with duration 10, timeout 0 and remaining starting at 10, listeners see
            // 10, 9, …, 0, and callbacks run on the tick that reports 0.
            interval.listeners.forEach { it.invoke(interval, interval.remaining) }

            // A timeout of -1 means no limit; reaching it cancels the scope, sets state 2, then runs
            // callbacks.
            if (interval.timeout != -1L && interval.remaining == interval.timeout) {
                interval.scope?.cancel()
                interval.state = 2
                interval.callbacks.forEach { it.invoke(interval, interval.remaining) }
            }

            // Counts down when the start value lies above the end value, otherwise up.
            interval.remaining += if (interval.timeout != -1L &&
                interval.duration > interval.timeout
            ) {
                -1L
            } else {
                1L
            }

            System.currentTimeMillis()
        }
    }
}
