/*
 * Enumerates three ride kinds: taxi and two delivery roles.
 */
package com.nornera.app.norbetra.passenger.rides

enum class RideKind {
	TAXI, DELIVERY_SENDER, DELIVERY_RECIPIENT
}
