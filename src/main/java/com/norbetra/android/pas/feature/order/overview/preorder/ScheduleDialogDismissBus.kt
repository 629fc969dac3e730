package com.norbetra.android.pas.feature.order.overview.preorder

import com.norbetra.android.pas.feature.order.di.OrderScope
import dev.zacsweers.metro.SingleIn
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Tells the order screens that [ScheduleDialog] was dismissed. No file of the tree held this
 * class; it is written from its callers and its checked-in factory.
 */
@SingleIn(OrderScope::class)
class ScheduleDialogDismissBus @Inject constructor() {

    private val _onDismissFlow = MutableSharedFlow<Unit>()
    val onDismissFlow: SharedFlow<Unit> = _onDismissFlow.asSharedFlow()

    suspend fun onDismiss() = _onDismissFlow.emit(Unit)
}
