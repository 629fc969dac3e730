package com.nornera.app.norbetra.passenger.statemachine

import com.nornera.app.norbetra.common.statemachine.AbstractActivityState
import com.nornera.app.norbetra.common.statemachine.MQTTHandler
import com.nornera.app.norbetra.passenger.activity.orderRide.OrderRideActivity

/**
 * Ties this state to OrderRideActivity. The MQTT handler is optional and defaults to null.
 */
class PassengerOrderCreationState(name: String, handler: MQTTHandler? = null) : AbstractActivityState<PassengerStateContext>(name, handler) {
	override fun getActivityClass(): Class<OrderRideActivity> {
		return OrderRideActivity::class.java
	}
}
