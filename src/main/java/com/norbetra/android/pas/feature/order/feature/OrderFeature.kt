package com.norbetra.android.pas.feature.order.feature

import com.norbetra.android.pas.feature.order.di.OrderComponent
import com.norbetra.android.pas.feature.order.params.OrderingParams
import kotlinx.coroutines.flow.Flow

/**
 * API of the order feature.
 */
interface OrderFeature {

    /**
     * Order component
     */
    val component: OrderComponent

    /**
     * Current ordering params, read from the component's repository rather than held here.
     */
    val orderingParams: OrderingParams

    val events: Flow<OrderOutputEvent>

    /**
     * Feature scoped local ID
     */
    val localId: String

    /**
     * Cancels the coroutine scope of the order component.
     */
    fun stop()

    data class InputParams(
        /**
         * Indicate simple toolbar for fullscreen root, e.g. dialog
         */
        val isDialogToolbar: Boolean,
        val inRide: Boolean,
        val profileUrl: String?,
    )

    companion object {
        // Returns the internal implementation, exposing the given component and localId unchanged.
        fun create(component: OrderComponent, localId: String): OrderFeature =
            OrderFeatureImpl(component, localId)
    }
}
