/*
 * Declares how one order feature session is started, stopped and exposed to callers.
 */
package com.nornera.app.norbetra.passenger.order

import androidx.fragment.app.Fragment

import com.norbetra.android.pas.feature.order.di.OrderComponent
import com.norbetra.android.pas.feature.order.feature.OrderOutputEvent
import com.norbetra.android.pas.feature.order.params.OrderingParams

import kotlinx.coroutines.flow.Flow

interface OrderFeatureHolder {
    val component: OrderComponent

    val events: Flow<OrderOutputEvent>

    val orderingParams: OrderingParams?

    val isInitialised: Boolean

    /**
     * Returns the local id string that identifies the started session.
     */
    fun start(inRide: Boolean): String

    fun stop()

    fun createContainer(): Fragment
}
