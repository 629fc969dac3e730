/*
 * Runs the passenger's post-ride rating screen: it exposes the driver's name and photo once, and a
 * rating state that the view redraws as the star value changes. Tip state is fetched from the
 * rating API when the screen is shown and again after each payment-update event, and it is cached
 * in a field. Moving the stars switches the panel between improvement indications, the cached tip
 * state and nothing. Submitting disables the button, posts the request, and on success marks the
 * ride rated and advances the passenger state machine.
 */
package com.nornera.app.norbetra.passenger.ride.rate

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.nornera.app.norbetra.common.model.AndRide
import com.nornera.app.norbetra.common.server.v3.ServerCallback
import com.nornera.app.norbetra.common.server.v3.ServerCallbackService
import com.nornera.app.norbetra.common.util.LiveSingle
import com.nornera.app.norbetra.common.util.MoneyFormatter
import com.nornera.app.norbetra.common.util.NonNullLiveData
import com.nornera.app.norbetra.common.util.Plurals
import com.nornera.app.norbetra.common.util.StringHolder
import com.nornera.app.norbetra.common.util.StringResource
import com.nornera.app.norbetra.common.util.StringTemplate
import com.nornera.app.norbetra.common.util.asStringHolder
import com.nornera.app.norbetra.common.util.getValue
import com.nornera.app.norbetra.passenger.Analytics
import com.nornera.app.norbetra.passenger.PassengerPreferencer
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.model.AndPassengerState
import com.nornera.app.norbetra.passenger.notifications.PassengerNotificator
import com.nornera.app.norbetra.passenger.statemachine.PassengerStateMachine
import com.nornera.app.norbetra.passenger.util.FeatureFlagHelper
import com.norbetra.android.base.utils.PriceRoundingModes
import com.norbetra.android.basepas.events.BaseEventBus
import com.norbetra.android.basepas.events.EventBus
import com.norbetra.android.basepas.events.OpenCloseMenuEvent
import com.norbetra.android.basepas.events.RidePaymentUpdatedEvent
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.infra.core.time.ServerTime
import com.norbetra.api.client.PasRatingApi
import com.norbetra.api.model.rating.PasRatingRequest
import com.norbetra.api.model.rating.PasTipInfo
import com.norbetra.api.model.value.Money
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.launch

class RateRideViewModel @Inject constructor(
        private val andPassengerState: AndPassengerState,
        private val analytics: Analytics,
        private val pasRatingApi: PasRatingApi,
        private val serverCallbackService: ServerCallbackService,
        private val serverTime: ServerTime,
        private val rateApplicationState: RateApplicationState,
        private val passengerStateMachine: PassengerStateMachine,
        private val passengerPreferencer: PassengerPreferencer,
        private val featureFlags: FeatureFlagHelper,
        private val moneyFormatter: MoneyFormatter,
        private val notificator: PassengerNotificator,
        private val eventBus: EventBus,
) : ViewModel() {

    /**
     * Rereads the state's current ride on every access, and the !! throws if there is none, so
     * every method here assumes a current ride exists.
     */
    private val ride: AndRide
        get() = andPassengerState.currentRide!!

    /**
     * Starts as Disabled and is replaced only by fetchTips; onRatingChanged copies it into the
     * displayed state for ratings above 3.
     */
    private var tips: RateData.RatingType.Tip = RateData.RatingType.Tip.Disabled

    private val _initData = LiveSingle<InitData>()
    val initData: LiveData<InitData> by _initData

    private val _rateData = NonNullLiveData<RateData>()
    val rateData: LiveData<RateData> by _rateData

    /**
     * initRateData must run before anything reads _rateData.value, since later updates copy from
     * that value.
     */
    init {
        initData()
        initRateData()

        // Collects for the ViewModel's lifetime and refetches tips after each payment update, so a
        // tip paid elsewhere can show as already given.
        viewModelScope.launch {
            (eventBus as BaseEventBus).events.collect {
                if (it is RidePaymentUpdatedEvent) {
                    fetchTips()
                }
            }
        }

        CoreAnalytics.event("FEEDBACK_DISPLAYED", mapOf("type" to "BASIC"))
    }

    /**
     * Maps the star value to a panel, for example 2.5 gives Indication, 3.5 and 5 give the cached
     * tips, and 0 or below gives None with the input hidden.
     */
    fun onRatingChanged(rating: Float) {
        val ratingType = when {
            rating > 0 && rating <= 3 -> RateData.RatingType.Indication(StringTemplate(R.string.what_can_driver_improve, listOf(ride.taxiInfo.firstName)))
            rating > 3 -> tips
            else -> RateData.RatingType.None
        }

        // For 3.5 the panel shows tips but the info text stays negative, because buildInfoText
        // switches only at 4.
        _rateData.value = _rateData.value.copy(rateInfoText = buildInfoText(rating),
                ratingType = ratingType, showInput = rating > 0)
    }

    /**
     * Reads the rating type from the displayed state, so the caller's indications and tip are
     * dropped unless the matching panel is on screen.
     */
    fun sendDriverRating(rating: Int, indications: List<String>, tip: Money?, comment: String?) {
        if (!comment.isNullOrEmpty()) {
            analytics.event("onFeedbackCommentEdit")
        }

        // Indications and tip are sent only when the current rating type offers them
        val ratingType = _rateData.value.ratingType
        val effectiveIndications = if (ratingType !is RateData.RatingType.Indication) emptyList() else indications
        // A tip is sent only when tips are Enabled, and it may still be null when the user chose
        // the no-tip option.
        val effectiveTip = (ratingType as? RateData.RatingType.Tip.Enabled)?.let { tip }

        val data = PasRatingRequest(rating, comment, effectiveIndications, effectiveTip, null, "BASIC")
        // Disabled while the request is in flight so a second tap cannot send a second rating;
        // only onFailure turns it back on.
        _rateData.value = _rateData.value.copy(submitEnabled = false)


        pasRatingApi.rateRide(ride.id, data).enqueue(serverCallbackService.getCallback(object : ServerCallback<Unit> {
            override fun onSuccess(response: Unit) {
                super.onSuccess(response)
                logRatingSent(rating)
                andPassengerState.setRideRated()
                // The app-rating prompt is requested only for a 5-star rating and only while the
                // user has not opted out.
                if (passengerPreferencer.doNotDisplayRateAppDialog.not() && rating == 5) {
                    rateApplicationState.setRateApplication(true)
                }
                // Triggered last, after the ride is marked rated and the prompt flag is set.
                passengerStateMachine.onRideFinished.trigger()
            }

            override fun onFailure(t: Throwable) {
                super.onFailure(t)
                _rateData.value = _rateData.value.copy(submitEnabled = true)
            }
        }, true))
    }

    fun onHomeClicked() {
        eventBus.emitEvent(OpenCloseMenuEvent(true))
    }

    /**
     * Also clears the pending rate-driver notification, since the user is now on the screen it
     * points to.
     */
    fun onScreenShown() {
        notificator.cancelRateDriverNotification()
        fetchTips()
    }

    private fun initData() {
        _initData.value = InitData(ride.taxiInfo.firstName, ride.taxiInfo.imageRef?.href)
    }

    private fun initRateData() {
        val data = RateData(
                rateInfoText = buildInfoText(null)
        )

        _rateData.value = data
    }

    /**
     * A null rating, used before any stars are set, gives the negative text, as does any value
     * below 4.
     */
    private fun buildInfoText(rating: Float?): StringHolder =
            if (rating != null && rating >= 4.0f) {
                StringResource(R.string.rating_info_positive)
            } else {
                StringResource(R.string.rating_info_negative)
            }

    /**
     * Buckets server time minus ride end into ordered labels, for example 2 hours gives
     * "30_1-24[h]" and 8 days gives "60_1-2[w]", and a negative difference falls to the first
     * bucket.
     */
    private fun logRatingSent(rating: Int) {
        // Time elapsed since the end of the ride, bucketed for analytics
        val timeDiff = serverTime.timeMillis() - ride.finishedAt.time
        val label = when {
            timeDiff >= TimeUnit.DAYS.toMillis(14) -> "70_2+[w]"
            timeDiff >= TimeUnit.DAYS.toMillis(7) -> "60_1-2[w]"
            timeDiff >= TimeUnit.DAYS.toMillis(3) -> "50_3-7[d]"
            timeDiff >= TimeUnit.DAYS.toMillis(1) -> "40_1-3[d]"
            timeDiff >= TimeUnit.HOURS.toMillis(1) -> "30_1-24[h]"
            timeDiff >= TimeUnit.MINUTES.toMillis(10) -> "20_10-60[min]"
            else -> "10_0-10[min]"
        }

        analytics.event(EVT_FEEDBACK, hashMapOf(
                "submissionTimeAfterEoR" to label,
                "rating" to rating.toString()))
    }

    /**
     * Does nothing when the tips feature flag is off, so tips stays Disabled.
     */
    private fun fetchTips() {
        if (!featureFlags.showRideTips) return

        pasRatingApi.getRideTipInfo(ride.id).enqueue(serverCallbackService.getCallback(
                object : ServerCallback<PasTipInfo> {
                    override fun onSuccess(response: PasTipInfo) {
                        super.onSuccess(response)
                        // Checked in order: expired wins over already given, and both win over the
                        // enabled flag and the offered amounts.
                        tips = if (response.expiration.expired) {
                            RateData.RatingType.Tip.Expired(
                                    StringTemplate(R.string.tip_expired, listOf(Plurals(R.plurals.hours, response.expiration.period.toHours().toInt())))
                            )
                        } else if (response.alreadyGiven) {
                            RateData.RatingType.Tip.AlreadyGiven(
                                    StringTemplate(R.string.tip_already_given, listOf(ride.taxiInfo.firstName)))
                        } else {
                            if (response.enabled) {
                                generateTips(response.options)
                            } else {
                                RateData.RatingType.Tip.Disabled
                            }
                        }
                        val data = _rateData.value
                        // Replaces the panel only when tips are currently shown, so an Indication
                        // panel for a low rating is not overwritten, and the new value is used on
                        // the next rating change.
                        if (data.ratingType is RateData.RatingType.Tip) {
                            _rateData.value = data.copy(ratingType = tips)
                        }
                    }
                }))
    }

    /**
     * An empty list gives Disabled; otherwise a no-tip entry comes first, so two offered amounts
     * give three choices.
     */
    private fun generateTips(tips: List<Money>): RateData.RatingType.Tip {
        if (tips.isEmpty()) return RateData.RatingType.Tip.Disabled

        val values = mutableListOf<RateData.RatingType.Tip.Enabled.TipValue>()
        values += RateData.RatingType.Tip.Enabled.TipValue(StringResource(R.string.no_tip))
        values += tips.map { t ->
            RateData.RatingType.Tip.Enabled.TipValue(moneyFormatter.formatPrice(t, true, PriceRoundingModes.ROUNDED).asStringHolder(), t)
        }
        return RateData.RatingType.Tip.Enabled(
                description = StringResource(R.string.tip_title),
                values = values
        )
    }

    /**
     * Immutable snapshot for the view, always updated through copy of the current value.
     */
    data class RateData(
            val rateInfoText: StringHolder? = null,
            val ratingType: RatingType = RatingType.None,
            val showInput: Boolean = false,
            val submitEnabled: Boolean = true
    ) {
        sealed class RatingType {
            object None : RatingType()
            data class Indication(val title: StringHolder) : RatingType()
            sealed class Tip : RatingType() {
                object Disabled : Tip()
                data class Enabled(
                        val description: StringHolder,
                        val values: List<TipValue>
                ) : Tip() {
                    /**
                     * A null value marks the no-tip choice.
                     */
                    data class TipValue(
                            val label: StringHolder,
                            val value: Money? = null)
                }

                data class AlreadyGiven(val description: StringHolder) : Tip()
                data class Expired(val description: StringHolder) : Tip()
            }
        }
    }

    data class InitData(
            val driverName: String,
            val driverImageUri: String?
    )
}

private const val EVT_FEEDBACK = "Pas Feedback Submitted"
