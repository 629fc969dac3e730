/*
 * Builds feedback screen data from the passenger state's current ride, splitting it into ride and
 * payment sections, and exposes a suspending reload of passenger state through the client.
 */
package com.nornera.app.norbetra.passenger.home

import com.nornera.api.taxi.entity.Ride
import com.nornera.app.norbetra.passenger.model.AndPassengerState
import com.nornera.app.norbetra.passenger.server.appinit.PassengerStateClient
import com.norbetra.android.pas_ride_feedback.model.FeedbackScreenData
import com.norbetra.android.pas_ride_feedback.model.FeedbackScreenDataHelper

class DefaultFeedbackScreenDataHelper(
    private val andPassengerState: AndPassengerState,
    private val passengerStateClient: PassengerStateClient
) : FeedbackScreenDataHelper {

    override val feedbackScreenData: FeedbackScreenData get() {
        // Throws NullPointerException when no current ride is set, and the getter maps the ride
        // again on every read.
        val ride = andPassengerState.currentRide!!
        return ride.toFeedbackScreenData()
    }

    override suspend fun reloadPassengerState() {
        // Suspends until the client's load, called with false, returns.
        passengerStateClient.loadPassengerStateSuspend(false)
    }

    /**
     * The profile image link is null whenever the image itself is absent; the other fields pass
     * through as they are, in constructor order.
     */
    private fun Ride.toFeedbackScreenData(): FeedbackScreenData {
        return FeedbackScreenData(
            FeedbackScreenData.RideData(
                id,
                taxiInfo.profileImage?.href,
                taxiInfo.firstName,
                finishedAt
            ),
            FeedbackScreenData.PaymentData(
                fixedPrice,
                bill,
                paymentType,
                payerType,
                payment,
                paymentDetails,
                estimatedPrice,
                coupon
            )
        )
    }
}
