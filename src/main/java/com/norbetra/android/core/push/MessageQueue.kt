/*
 * Fans message objects from add out to every current collector of items, and one graph-scoped
 * instance is shared by all producers and consumers.
 */
package com.norbetra.android.core.push

import com.norbetra.android.core.di.CoreGraphScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@Inject
@SingleIn(CoreGraphScope::class)
class MessageQueue {

    /**
     * There is no replay, so messages added while nobody collects are lost, and a slow collector
     * drops its oldest message first.
     */
    private val _items = MutableSharedFlow<Any>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    val items: SharedFlow<Any> = _items.asSharedFlow()

    fun add(message: Any) {
        _items.tryEmit(message)
    }
}
