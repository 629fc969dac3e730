/*
 * State of the passenger state machine whose screen is the order-ride activity, which it returns
 * as its activity class.
 */
package com.nornera.app.norbetra.passenger.statemachine

import com.nornera.app.norbetra.passenger.activity.orderRide.OrderRideActivity
import com.norbetra.android.core.statemachine.AbstractActivityState

class OrderRideState constructor(name: String) : AbstractActivityState<PassengerStateContext>(name) {

    override fun getActivityClass(): Class<OrderRideActivity> {
        return OrderRideActivity::class.java
    }
}
