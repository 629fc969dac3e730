/*
 * Holds what one row of the ride list shows: a title with an optional colored label, the pickup
 * and destination names, a count of extra stops, and an optional target to open when the row is
 * tapped.
 */
package com.nornera.app.norbetra.passenger.rides

import com.norbetra.android.core.components.ride.RideTypeBadgeData

data class RideItem(
    val rideId: String,
    val type: RideTypeBadgeData,
    val title: String,
    val progress: Boolean,
    val label: Label?,
    val pickupName: String,
    val destinationName: String?,
    val additionalStops: Int,
    val navigationType: NavigationType?,
) {

    /**
     * When navigationType is null, the view holder hides the chevron and marks the row not
     * clickable.
     */
    sealed class NavigationType {

        data class DeliveryRecipientDetail(val shareUrl: String) : NavigationType()

        data class PasRideDetail(val rideId: String) : NavigationType()

        object CurrentRide : NavigationType()
    }

    sealed class Label {

        object Canceled : Label()

        object Undelivered : Label()

        object AuctionFailed : Label()

        data class VerificationCode(val code: String) : Label()
    }

}
