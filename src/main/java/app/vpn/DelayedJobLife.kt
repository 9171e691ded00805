package app.vpn

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/** Ends the timer when [owner] reaches [event]. */
fun DelayedJob.bindTo(owner: LifecycleOwner, event: Lifecycle.Event): DelayedJob {
    dispatch(owner, event)
    return this
}

/** The timer's finish list in the form `finishListeners.add { }`. */
val DelayedJob.finishListeners: FinishListeners
    get() = FinishListeners(this)

/**
 * Wraps the job only. Each finishListeners read makes a new wrapper over the same callbacks.
 */
class FinishListeners(private val job: DelayedJob) {
    /** Runs [block] once the count reaches its end, with the remaining count. */
    fun add(block: (Long) -> Unit): Boolean = job.callbacks.add { _, remaining -> block(remaining) }
}
