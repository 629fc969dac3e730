/*
 * Builds and sends a passenger's extended ride rating. It records an analytics event for a
 * non-blank comment, keeps the tip only for TIP feedback and the indications only for INDICATIONS
 * feedback, then posts the request through ApiProcessor. After the API call returns, it logs the
 * sent rating and emits FeedbackSent with the ride id and rating on the event bus.
 */
package com.norbetra.android.pas_ride_feedback.usecases

import com.norbetra.android.core.event.EventBus
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.core.time.ServerTime
import com.norbetra.android.open_api.generated.apis.RideRatingControllerApi
import com.norbetra.android.open_api.generated.models.PasRatingRequest
import com.norbetra.android.pas_ride_feedback.FeedbackViewModel
import com.norbetra.android.pas_ride_feedback.di.RideFeedbackComponent
import com.norbetra.android.pas_ride_feedback.model.TipOption
import com.norbetra.android.pas_ride_feedback.model.toFullTip
import com.norbetra.android.pas_ride_feedback.util.logRatingSent
import java.util.Date
import javax.inject.Inject

internal class RateRideUseCase @Inject constructor(
    private val rideRatingControllerApi: RideRatingControllerApi,
    private val serverTime: ServerTime,
    private val eventBus: EventBus,
    private val apiProcessor: ApiProcessor,
) {
    internal suspend fun execute(
        rideId: String,
        rating: Int,
        feedbackType: FeedbackViewModel.FeedbackType,
        indications: List<String>,
        selectedTip: TipOption?,
        comment: String?,
        rideFinishedAt: Date,
    ) {
        if (!comment.isNullOrBlank()) {
            CoreAnalytics.event("onFeedbackCommentEdit")
        }

        // A tip chosen under any other feedback type is dropped, and toFullTip can still give null
        // for NoTip or an empty custom value.
        val tip = if (feedbackType == FeedbackViewModel.FeedbackType.TIP) {
            selectedTip?.toFullTip()
        } else {
            null
        }

        val finalIndications = processIndications(indications, feedbackType, comment)

        val request = PasRatingRequest(
            negativeIndications = finalIndications,
            rating = rating,
            comment = comment,
            fullTip = tip,
            type = "EXTENDED",
        )
        // logRatingSent and FeedbackSent run after rateRide returns, inside the same block handed
        // to apiProcessor.launch.
        apiProcessor.launch(true) {
            rideRatingControllerApi.rateRide(rideId, request)
            logRatingSent(rating)
            eventBus.emitEvent(RideFeedbackComponent.OutputEvent.FeedbackSent(rideId, rating))
        }
    }

    // A non-blank comment adds the OTHER indication if it is not selected yet.
    private fun processIndications(
        indications: List<String>,
        feedbackType: FeedbackViewModel.FeedbackType,
        comment: String?,
    ): List<String> {
        // Other feedback types send no indications at all, even when a comment is present.
        if (feedbackType != FeedbackViewModel.FeedbackType.INDICATIONS) return emptyList()
        val updatedIndications = indications.toMutableList()
        // Example: a comment "late" with indications [A] gives [A, OTHER]; if OTHER is already
        // selected, the list stays as it is, so OTHER is not added twice.
        if (!comment.isNullOrBlank() && !indications.contains(FeedbackViewModel.Indication.OTHER.value)) {
            updatedIndications.add(FeedbackViewModel.Indication.OTHER.value)
        }
        return updatedIndications
    }
}
