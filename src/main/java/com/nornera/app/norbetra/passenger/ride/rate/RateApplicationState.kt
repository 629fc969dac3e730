/*
 * Holds one mutable flag, false by default, shared within the passenger scope.
 */
package com.nornera.app.norbetra.passenger.ride.rate

import com.nornera.app.norbetra.passenger.injection.PassengerScope
import javax.inject.Inject

@PassengerScope
class RateApplicationState @Inject constructor() {
	var rateApplication: Boolean = false
}
