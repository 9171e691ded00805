package app.vpn

import androidx.fragment.app.Fragment

/** Ends the timer when [fragment]'s view is destroyed. */
fun DelayedJob.bindToFragment(fragment: Fragment): DelayedJob {
    // Delegates to the static helper and returns this for chaining.
    DelayedJob.bindToFragment(this, fragment)
    return this
}

/** Runs [block] on every tick with the remaining count. */
fun DelayedJob.subscribe(block: DelayedJob.(Long) -> Any?): DelayedJob {
    // Listeners fire on every tick. callbacks fire only at the end.
    addListener { job, remaining -> job.block(remaining) }
    return this
}

/** Runs [block] once the count reaches its end. */
fun DelayedJob.finish(block: DelayedJob.(Long) -> Any?): DelayedJob {
    callbacks.add { job, remaining -> job.block(remaining) }
    return this
}
