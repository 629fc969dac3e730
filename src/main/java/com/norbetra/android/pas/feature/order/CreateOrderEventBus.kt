/*
 * Defines a scoped event bus whose four object events reset the flow, edit pickup or destination,
 * or return to start.
 */
package com.norbetra.android.pas.feature.order

import com.norbetra.android.core.event.BaseEventBus
import com.norbetra.android.pas.feature.order.di.OrderTempScope
import javax.inject.Inject

@OrderTempScope
class CreateOrderEventBus @Inject constructor() : BaseEventBus<CreateOrderEventBus.Event>("CreateOrderEventBus") {

    sealed class Event {
        object ResetFlow : Event()
        object EditPickup : Event()
        object EditDestination : Event()
        object GoBackToStart : Event()
    }
}
