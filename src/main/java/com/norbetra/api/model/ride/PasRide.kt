/*
 * Holds one ride's API data: its status, places, times, driver, payment, links and pre-order
 * limits. Only rideId, type, status, statusGroup, pickupName and cancellable have no default, so
 * callers must pass them. Any other field may be left out and then stays null.
 */
package com.norbetra.api.model.ride

import com.norbetra.api.model.value.PasTimeInterval
import java.time.Duration
import java.time.Instant

/**
 * As a data class, equals, hashCode and copy use every constructor field listed here.
 */
data class PasRide(
    val rideId: String,
    val at: Instant? = null,
    val type: RideType?,
    val deliveryType: PasDeliveryType? = null,
    val status: PasRideStatus?,
    val statusGroup: StatusGroup?,
    val pickupName: String,
    val destinationName: String? = null,
    val driverInfo: PasRideDriverInfo? = null,
    val orderedAt: Instant? = null,
    val startedAt: Instant? = null,
    val finishedAt: Instant? = null,
    val rating: Int? = null,
    val payment: PasRidePayment? = null,
    val contractUrl: String? = null,
    val confirmationOfTransportUrl: String? = null,
    val verificationCode: String? = null,
    val shareUrl: String? = null,
    val arrivalWindow: PasTimeInterval? = null,
    val noteIds: List<String>? = null,
    val noteForDriver: String? = null,
    val earliestAllowedPreOrder: Duration? = null,
    val latestAllowedPreOrder: Duration? = null,
    val cancellable: Boolean,
) {
    /**
     * A ride falls into one of three groups, or none when statusGroup is null.
     */
    enum class StatusGroup { SCHEDULED, IN_PROGRESS, PAST }
}
