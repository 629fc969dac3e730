/*
 * Broadcasts events of type T to current collectors through a shared flow without replay, so
 * subscribers only see events emitted after they start collecting.
 */
package com.norbetra.android.core.event

import com.norbetra.android.core.logger.Logger
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterIsInstance

open class BaseEventBus<T>(private val tag: String) {

    /**
     * One extra buffer slot lets tryEmit succeed without suspending; on overflow the oldest
     * pending event is dropped.
     */
    private val _events = MutableSharedFlow<T>(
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

    suspend inline fun <reified E : T> subscribe(crossinline action: suspend (E) -> Unit) {
        subscribe<E>().collect { action(it) }
    }
}
