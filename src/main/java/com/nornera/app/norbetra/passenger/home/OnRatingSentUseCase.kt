/*
 * Handles a sent ride rating: a five-star rating flags the app-rating prompt unless the user opted
 * out, any feedback question is stored with its ride id, and the passenger state is reset last.
 */
package com.nornera.app.norbetra.passenger.home

import com.nornera.app.norbetra.passenger.model.PassengerStateRepository
import com.norbetra.android.core.feedback.FeedbackDataHolder
import com.norbetra.android.core.order.RateApplicationState
import com.norbetra.android.core.persistence.preferences.BasePasPreferencer
import com.norbetra.android.open_api.generated.models.FeedbackQuestionResponse
import javax.inject.Inject

class OnRatingSentUseCase @Inject constructor(
    private val preferencer: BasePasPreferencer,
    private val rateApplicationState: RateApplicationState,
    private val passengerStateRepository: PassengerStateRepository,
    private val feedbackDataHolder: FeedbackDataHolder
) {
    fun execute(rating: Int, feedbackQuestionResponse: FeedbackQuestionResponse?) {
        // Both conditions must hold; for example, a rating of 4, or doNotDisplayRateAppDialog set
        // to true, leaves the flag untouched, and nothing here sets it back to false.
        if (!preferencer.doNotDisplayRateAppDialog && rating == 5) {
            rateApplicationState.rateApplication = true
        }
        // Skipped when the response or its question is null.
        feedbackQuestionResponse?.question?.let { question ->
            feedbackDataHolder.update(
                FeedbackDataHolder.FeedbackData(
                    question,
                    feedbackQuestionResponse.rideId
                )
            )
        }
        // Runs on every call, after the updates above.
        passengerStateRepository.reset()
    }
}
