package com.nornera.app.norbetra.passenger.order.overview

import com.norbetra.android.core.utils.DispatcherProvider
import com.norbetra.android.core.di.PassengerGraphScope
import dev.zacsweers.metro.SingleIn
import com.norbetra.android.core.SingleAction
import com.norbetra.api.model.push.PasOrderingHintMsg
import com.norbetra.api.model.value.OrderingHint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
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
    private val pendingHints = Channel<OrderingHint?>(Channel.UNLIMITED)

    init {
        CoroutineScope(dispatchers.io).launch {
            for (hint in pendingHints) {
                _orderingHint.send(hint)
            }
        }
    }

    fun setHintMessage(hintMessage: PasOrderingHintMsg) {
        // The hint is queued and sent in order by one coroutine on io, tied to no caller, after this
        // returns and is not cancelled with a screen.
        pendingHints.trySend(hintMessage.hint)
    }
}
