/*
 * Broadcasts order-time-picker dismissals to every collector within one order scope. The
 * MutableSharedFlow has no replay or buffer, so onDismiss suspends until all current subscribers
 * receive the signal. A dismissal emitted while nobody is collecting is lost.
 */
package com.norbetra.android.pas.feature.order.overview.preorder

import com.norbetra.android.pas.feature.order.di.OrderScope

import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@Inject
@SingleIn(OrderScope::class)
class OrderTimePickerDismissBus {

    private val _onDismissFlow = MutableSharedFlow<Unit>()
    val onDismissFlow: SharedFlow<Unit> = _onDismissFlow.asSharedFlow()

    suspend fun onDismiss() = _onDismissFlow.emit(Unit)
}
