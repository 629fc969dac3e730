package com.nornera.app.norbetra.passenger.order.overview

import com.norbetra.android.core.utils.DispatcherProvider
import com.norbetra.android.core.di.PassengerGraphScope
import dev.zacsweers.metro.SingleIn
import com.norbetra.android.core.SingleAction
import com.norbetra.api.model.push.PasOrderingHintMsg
import com.norbetra.api.model.value.OrderingHint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * One instance per PassengerScope, so every collector of orderingHint shares this stream.
 */
@SingleIn(PassengerGraphScope::class)
class OrderingHintHolder @Inject constructor(
    private val dispatchers: DispatcherProvider
) {
    private var _orderingHint: SingleAction<OrderingHint?> = SingleAction()
    val orderingHint: Flow<OrderingHint?> = _orderingHint.actions

    fun setHintMessage(hintMessage: PasOrderingHintMsg) {
        // The new scope is tied to no caller, so the send runs on io after this returns and is not
        // cancelled with a screen.
        CoroutineScope(dispatchers.io).launch {
            _orderingHint.send(hintMessage.hint)
        }
    }
}
