/*
 * Sends a passenger's extended ride rating to the server, then fetches an optional feedback
 * question. If that succeeds, it logs analytics, thanks the user or charges a digital-wallet tip,
 * and notifies the finish listener. execute builds the request and runs both calls inside one
 * apiProcessor.getResult block, whose value is the question from loadFeedbackQuestion. That
 * question, possibly null, travels with the rating in the finish event.
 */
package com.norbetra.android.pas_ride_feedback

import android.content.Context
import android.widget.Toast

import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.analytics.FacebookAnalytics
import com.norbetra.android.core.google_pay.StartGooglePayUseCase
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.core.server.interceptor.HttpLoggerConfig
import com.norbetra.android.core.server.interceptor.HttpLoggerLevel
import com.norbetra.android.open_api.generated.apis.FeedbackControllerApi
import com.norbetra.android.open_api.generated.apis.RideRatingControllerApi
import com.norbetra.android.open_api.generated.models.DigitalWalletPaymentSubjectType
import com.norbetra.android.open_api.generated.models.FeedbackQuestionResponse
import com.norbetra.android.open_api.generated.models.FullTip
import com.norbetra.android.open_api.generated.models.PasRatingRequest
import com.norbetra.android.pas_ride_feedback.di.RatingRideComponent
import com.norbetra.android.pas_ride_feedback.di.RatingRideFinishEvent
import com.norbetra.android.pas_ride_feedback.di.RatingRideFinishedListener
import com.norbetra.android.pas_ride_feedback.di.RatingSentResult

import dev.zacsweers.metro.Inject

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

@Inject
class SendRatingUseCase(
    private val context: Context,
    private val rideRatingControllerApi: RideRatingControllerApi,
    private val apiProcessor: ApiProcessor,
    private val inputParams: RatingRideComponent.InputParams,
    private val startGooglePayUseCase: StartGooglePayUseCase,
    private val feedbackControllerApi: FeedbackControllerApi,
    private val finishedListener: RatingRideFinishedListener
) {
    internal suspend fun execute(
        rating: Int,
        digitalWalletPayment: Boolean,
        newFavoriteStatus: Boolean?,
        negativeIndications: List<String>?,
        positiveIndications: List<String>?,
        fullTip: FullTip?,
        tipAsDefault: Boolean,
        comment: String?
    ) {
        val ratingRequest = PasRatingRequest(
            rating = rating,
            comment = comment,
            driverNewFavoriteStatus = newFavoriteStatus,
            fullTip = fullTip,
            negativeIndications = negativeIndications,
            positiveIndications = positiveIndications,
            tipAsDefault = tipAsDefault,
            type = "EXTENDED"
        )
        // The rating call runs first, and the block's last expression, the feedback question,
        // becomes the success result.
        apiProcessor.getResult {
            rideRatingControllerApi.rateRide(inputParams.rideId, ratingRequest, HttpLoggerConfig(HttpLoggerLevel.BODY).toHeaders())
            loadFeedbackQuestion()
        }.onSuccess { result ->
            CoreAnalytics.event("ratingSentSuccess")
            FacebookAnalytics.event("fb_mobile_rate")
            // For a wallet payment with a tip, only the payment runs and no toast shows. Any other
            // case shows a toast, with the tip text only when a tip exists but no wallet is used.
            if (digitalWalletPayment.not() || fullTip == null) {
                showToast(tipWasGiven = fullTip != null)
            }
            // Charge tip from user, when digital wallet is used for payment
            if (digitalWalletPayment && fullTip != null) {
                // The payment runs as a child of the calling coroutine's job, so cancelling the
                // caller also cancels the payment.
                CoroutineScope(coroutineContext).launch {
                    startGooglePayUseCase.invoke(
                        false,
                        fullTip.amount.amount,
                        fullTip.amount.ccy,
                        DigitalWalletPaymentSubjectType.TAXI_RATING_TIP,
                        inputParams.rideId
                    )
                }
            }
            // Called right after the payment is launched, without waiting for it to finish.
            finishedListener.finish(RatingRideFinishEvent.RatingSent(RatingSentResult(rating, result)))
        }

    }

    private suspend fun loadFeedbackQuestion(): FeedbackQuestionResponse? {
        return try {
            // Waits at most 5000 ms for the question.
            withTimeout(5000) {
                feedbackControllerApi.getFeedbackQuestion()
            }
        } catch (e: Exception) {
            // If the caller itself was cancelled, this rethrows and cancellation goes on. A
            // timeout or other failure only yields null, so the rating still counts as sent.
            coroutineContext.ensureActive()
            Logger.warn("Failed to get feedback question", e)
            null
        }
    }

    private fun showToast(tipWasGiven: Boolean) {
        Toast.makeText(
            context,
            context.getString(if (tipWasGiven) R.string.thanks_for_rating_and_tip else R.string.thanks_for_rating),
            Toast.LENGTH_SHORT
        ).show()
    }
}
