/*
 * Exposes an order component through the feature API, reading its values from that component and
 * cancelling the component's coroutine scope on stop.
 */
package com.norbetra.android.pas.feature.order.feature

import com.norbetra.android.pas.feature.order.di.OrderComponent
import com.norbetra.android.pas.feature.order.params.OrderingParams
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow

internal class OrderFeatureImpl(
    override val component: OrderComponent,
    override val localId: String,
) : OrderFeature {

    /**
     * This is read from the repository on every access, so callers always get the repository's
     * current value rather than a snapshot.
     */
    override val orderingParams: OrderingParams
        get() = component.orderingParamsRepository().orderingParams

    override val events: Flow<OrderOutputEvent> = component.outputFlow().events

    override fun stop() {
        component.coroutineScope().cancel()
    }
}
