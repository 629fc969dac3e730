package com.nornera.app.norbetra.passenger.statemachine

import com.nornera.app.norbetra.common.statemachine.MQTTHandler
import com.nornera.app.norbetra.passenger.activity.orderRide.OrderRideActivity
import com.norbetra.android.core.statemachine.AbstractActivityState

/**
 * Ties this state to OrderRideActivity. The MQTT handler is optional and defaults to null; core's
 * AbstractActivityState takes none, so it is not kept.
 */
class PassengerOrderCreationState(name: String, handler: MQTTHandler? = null) : AbstractActivityState<PassengerStateContext>(name) {
	override fun getActivityClass(): Class<OrderRideActivity> {
		return OrderRideActivity::class.java
	}
}
