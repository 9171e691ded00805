package app.vpn

import app.channel.BufferedChannel
import app.channel.TickerCoroutine
import app.channel.TickerProducer
import app.context.EmptyContext
import app.context.Interceptor
import app.scope.CoroutineDispatchers
import app.scope.TaskScope
import app.scope.newCoroutineContext
import app.service.cancelScope

class IntervalLaunchCoroutine(private val interval: Interval, private val initialDelayMillis: Long) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        val coroutineContext = EmptyContext
        val mode = 2
        // A period of 2 in SECONDS gives 2000 ms between ticks.
        val delayMillis = interval.unit.toMillis(interval.period)
        val initialDelay = initialDelayMillis
        // A negative delay or initial delay throws IllegalArgumentException before any ticker is
        // launched.
        require(delayMillis >= 0) { "Expected non-negative delay, but has $delayMillis ms" }
        require(initialDelay >= 0) { "Expected non-negative initial delay, but has $initialDelay ms" }
        val dispatcherContext = CoroutineDispatchers.unconfinedDispatcher + coroutineContext
        val block = TickerCoroutine(mode, delayMillis, initialDelay)
        val pendingEvents = TickerProducer<Unit>(null)
        val newContext = newCoroutineContext(coroutineContext, dispatcherContext, true)
        // The default dispatcher is added only when the context has no interceptor, so the
        // producer always gets one.
        val producerContext = if (newContext !== CoroutineDispatchers.defaultDispatcher &&
            newContext[Interceptor.Key] == null
        ) newContext.plus(CoroutineDispatchers.defaultDispatcher) else newContext
        val coroutine = BufferedChannel(producerContext, pendingEvents)
        coroutine.launch(1, coroutine, block)
        interval.ticker = coroutine
        for (tick in interval.ticker) {
            // Listeners see remaining before this tick's step is applied.
            interval.listeners.forEach { it.invoke(interval, interval.remaining) }

            // A timeout of -1 means no limit; reaching it cancels the job, sets state 2, then runs
            // callbacks.
            if (interval.timeout != -1L && interval.remaining == interval.timeout) {
                interval.job?.cancelScope()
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
