/*
 * Enumerates eleven ride states, declared from SCHEDULED through STORED.
 */
package com.norbetra.api.model.ride

enum class PasRideStatus {
	SCHEDULED,
	IN_SEARCHING,
	ARRIVAL,
	WAITING,
	POB,
	CANCELLED,
	UNDELIVERED,
	DRIVER_NOT_FOUND,
	FINISHED,
	STORING,
	STORED
}
