package com.nornera.app.norbetra.passenger.orderRide

import androidx.compose.runtime.mutableStateListOf

import com.norbetra.android.core.navigation3.BaseNavigator3

/**
 * Back stack for the order-ride flow, starting with the given screen. onFinished does nothing when
 * the flow ends.
 */
class OrderRideNavigator(initialScreen: OrderRideScreen) :
    BaseNavigator3<OrderRideScreen>() {

    override val backstack = mutableStateListOf<OrderRideScreen>(initialScreen)

    override fun onFinished() {}
}
