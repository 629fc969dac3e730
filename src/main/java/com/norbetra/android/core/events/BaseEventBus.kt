/*
 * Broadcasts events of one base type to all current collectors through a shared flow: emitEvent
 * logs each event under the tag, then pushes it without suspending, and subscribe narrows the
 * stream to one subtype. Late subscribers miss earlier events.
 */
package com.norbetra.android.core.events

import com.norbetra.android.core.logger.Logger
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterIsInstance

open class BaseEventBus<T : Any>(private val tag: String) {

    // No replay; one buffered slot so tryEmit never suspends, older events are dropped when full
    private val _events: MutableSharedFlow<T> = MutableSharedFlow(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    val events: SharedFlow<T> = _events.asSharedFlow()

    fun emitEvent(event: T) {
        Logger.logcat("Emitting event = $event", tag)
        _events.tryEmit(event)
    }

    inline fun <reified E : T> subscribe(): Flow<E> = events.filterIsInstance()
    /**
     * Never returns normally, since a shared flow never completes; only cancellation of the
     * calling coroutine ends it.
     */
    suspend inline fun <reified E: T> subscribe(crossinline action: suspend (E) -> Unit) {
        subscribe<E>().collect {
            action.invoke(it)
        }
    }
}
