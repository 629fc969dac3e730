/*
 * Broadcasts drawer open and close requests as DrawerValue events to anyone collecting eventFlow.
 */
package com.norbetra.android.core.event

import androidx.compose.material3.DrawerValue
import com.norbetra.android.core.di.CoreGraphScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@SingleIn(CoreGraphScope::class)
@Inject
class MenuEventDispatcher {
    /**
     * With default settings (no replay, no buffer), emit suspends until every current collector
     * takes the value, and an event sent while nothing collects is lost.
     */
    private val _eventFlow = MutableSharedFlow<DrawerValue>()
    val eventFlow: SharedFlow<DrawerValue> = _eventFlow.asSharedFlow()

    suspend fun close() {
        _eventFlow.emit(DrawerValue.Closed)
    }

    suspend fun open() {
        _eventFlow.emit(DrawerValue.Open)
    }
}
