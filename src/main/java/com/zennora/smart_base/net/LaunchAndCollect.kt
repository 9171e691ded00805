package com.zennora.smart_base.net

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs [content] in the owner's lifecycle scope, then hands its response to the callbacks that
 * [listenerBuilder] sets (see [ResultBuilderKt.parseData]).
 */
fun <T> launchAndCollect(
    owner: LifecycleOwner,
    content: suspend () -> ApiResponse<T>,
    listenerBuilder: ResultBuilder<T>.() -> Any?
) {
    // Cancelled when the owner is destroyed, so a reply arriving after that is not delivered.
    owner.lifecycleScope.launch {
        // Callbacks run on the main thread, since lifecycleScope uses the main dispatcher.
        ResultBuilderKt.parseData(content()) { listenerBuilder(it) }
    }
}

/**
 * Runs [block] in the owner's lifecycle scope when no reply is awaited.
 */
fun launchWithNoData(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit) {
    // Cancelled when the owner is destroyed.
    owner.lifecycleScope.launch(block = block)
}

/** [launchAndCollect] called on its owner. */
@JvmName("launchAndCollectOn")
fun <T> LifecycleOwner.launchAndCollect(
    content: suspend () -> ApiResponse<T>,
    listenerBuilder: ResultBuilder<T>.() -> Any?
) = launchAndCollect(this, content, listenerBuilder)

/** [launchWithNoData] called on its owner. */
@JvmName("launchWithNoDataOn")
fun LifecycleOwner.launchWithNoData(block: suspend CoroutineScope.() -> Unit) = launchWithNoData(this, block)

/** Sets [ResultBuilder.onFailed] to a block that ignores the code and message. */
fun <T> ResultBuilder<T>.setOnFailed(block: () -> Unit) {
    // The typed (Int?, String?) lambda selects the two-argument setOnFailed, not this one.
    setOnFailed { _: Int?, _: String? -> block() }
}
