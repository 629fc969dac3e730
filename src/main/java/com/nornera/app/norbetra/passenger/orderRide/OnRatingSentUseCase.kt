/*
 * Handles a submitted ride rating. A five-star rating marks the app-rating prompt as due unless
 * the user opted out, and a follow-up question from the response is stored with its ride id. The
 * rate-driver notification is then cancelled and the passenger state is reset.
 */
package com.nornera.app.norbetra.passenger.orderRide

import com.norbetra.android.core.PasNotificator
import com.norbetra.android.core.feedback.FeedbackDataHolder
import com.norbetra.android.core.order.RateApplicationState
import com.norbetra.android.core.passenger.PassengerStateRepository
import com.norbetra.android.core.persistence.preferences.BasePasPreferencer
import com.norbetra.android.pas_ride_feedback.di.RatingSentResult

import dev.zacsweers.metro.Inject

@Inject
class OnRatingSentUseCase(
    private val preferencer: BasePasPreferencer,
    private val rateApplicationState: RateApplicationState,
    private val passengerStateRepository: PassengerStateRepository,
    private val feedbackDataHolder: FeedbackDataHolder,
    private val pasNotificator: PasNotificator
) {
    fun execute(data: RatingSentResult) {

        // For example, a rating of 4 gives false. A rating of 5 with the opt-out flag unset gives
        // true. The flag is only ever set here, never cleared.
        val shouldDisplayRatingDialog =
            !preferencer.doNotDisplayRateAppDialog && data.rating == 5

        if (shouldDisplayRatingDialog) {
            rateApplicationState.rateApplication = true
        }

        // The holder is updated only when both the response and its question are non-null.
        // Otherwise, earlier feedback data is left untouched.
        data.response?.let { response ->
            response.question?.let {
                feedbackDataHolder.update(
                    FeedbackDataHolder.FeedbackData(
                        question = it,
                        rideId = response.rideId
                    )
                )
            }
        }

        pasNotificator.apply {
            cancel(PasNotificator.RATE_DRIVER_NOTIFICATION)
        }

        passengerStateRepository.reset()
    }
}
