package com.norbetra.android.pas.feature.order.di

import com.norbetra.android.core.SingleAction
import com.norbetra.android.pas.feature.order.feature.OrderOutputEvent
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@Inject
@SingleIn(OrderScope::class)
class OrderOutputFlow(private val scope: CoroutineScope) {

    private val _events = SingleAction<OrderOutputEvent>()

    val events: Flow<OrderOutputEvent> = _events.actions

    fun emit(event: OrderOutputEvent) {
        // Launched in scope so non-suspending callers can emit; sending starts on the caller's
        // thread in call order and may finish after this returns.
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            _events.send(event)
        }
    }
}
