/*
 * Enumerates the two kinds of ride: TAXI and DELIVERY.
 */
package com.norbetra.api.model.ride

enum class RideType {
	TAXI,
	DELIVERY
}
