/*
 * Runs the post-ride feedback screen. It builds one UiState from the ride and payment data that
 * FeedbackScreenDataHelper holds, and each UiEvent sent to onEvent replaces that state with a
 * modified copy. One-off actions go to the screen through a buffered channel exposed as a Flow.
 * Tip availability comes from the rating API when the screen is shown and after every
 * RidePaymentUpdatedEvent, while a polling loop reloads passenger state every five seconds as long
 * as the payment is in process. Submit validates the INDICATIONS path, then hands the rating to
 * RateRideUseCase on the injected component scope instead of viewModelScope.
 */
package com.norbetra.android.pas_ride_feedback

import androidx.compose.ui.geometry.Rect
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.StringTemplate
import com.norbetra.android.core.event.EventBus
import com.norbetra.android.core.event.OpenCloseMenuEvent
import com.norbetra.android.basepas.events.RidePaymentUpdatedEvent
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.coroutines.LivingViewOwner
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.utils.plusOrMinus
import com.norbetra.android.core.components.ValidationInfo
import com.norbetra.android.open_api.generated.apis.RideRatingControllerApi
import com.norbetra.android.open_api.generated.models.PasTipInfo
import com.norbetra.android.open_api.generated.models.TipAmountType
import com.norbetra.android.pas_ride_feedback.di.RideFeedbackComponent
import com.norbetra.android.pas_ride_feedback.helpers.PaymentInfoViewState
import com.norbetra.android.pas_ride_feedback.helpers.TouchesRecorder
import com.norbetra.android.pas_ride_feedback.helpers.toPaymentInfoViewState
import com.norbetra.android.pas_ride_feedback.helpers.getToolbarText
import com.norbetra.android.pas_ride_feedback.model.FeedbackScreenData
import com.norbetra.android.pas_ride_feedback.model.FeedbackScreenDataHelper
import com.norbetra.android.pas_ride_feedback.model.TipOption
import com.norbetra.android.pas_ride_feedback.usecases.RateRideUseCase
import java.time.Duration
import kotlin.time.toJavaDuration
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The constructor is internal and injected. The component passed in is removed from
 * RideFeedbackComponent.componentHolder in onCleared.
 */
class FeedbackViewModel @Inject internal constructor(
    private val componentCoroutineScope: CoroutineScope,
    private val rideRatingControllerApi: RideRatingControllerApi,
    private val rateRideUseCase: RateRideUseCase,
    private val eventBus: EventBus,
    private val feedbackScreenDataHelper: FeedbackScreenDataHelper,
    private val component: RideFeedbackComponent,
    private val touchesRecorder: TouchesRecorder,
) : ViewModel() {

    /**
     * Has no initializer, so the init block must assign it before anything reads uiState.
     */
    private val _uiState: MutableStateFlow<UiState>
    val uiState: StateFlow<UiState>

    /**
     * With a BUFFERED channel, send suspends only when the buffer is full. receiveAsFlow hands
     * each action to a single collector once, so actions are not replayed to later collectors.
     */
    private val _uiActions = Channel<UiAction>(Channel.BUFFERED)
    val uiActions: Flow<UiAction> = _uiActions.receiveAsFlow()

    /**
     * Reads through the helper on every access, so data refreshed by reloadPassengerState is seen
     * without copying it here.
     */
    private val paymentModel: FeedbackScreenData.PaymentData
        get() = feedbackScreenDataHelper.feedbackScreenData.paymentData

    private val rideData: FeedbackScreenData.RideData
        get() = feedbackScreenDataHelper.feedbackScreenData.rideData

    /**
     * Initializers and init blocks run in textual order. isExtendedRatingVisible is therefore set
     * only after this block, which does not read it.
     */
    init {
        val title = paymentModel.getToolbarText()
        val paymentInfoState = PaymentInfoState(
            expandState = PaymentInfoState.ExpandState.COLLAPSED,
            viewState = paymentModel.toPaymentInfoViewState()
        )
        val driverInfo = DriverInfo(rideData.driverName, rideData.profileImageUrl)

        // Uses the default list of six indications with nothing selected.
        val indications = Indications(
            selected = emptySet(),
        )
        // Starts with no rating and tips disabled; fetchTips later swaps in the real tip state.
        _uiState = MutableStateFlow(
            UiState(
                title = title,
                paymentInfoState = paymentInfoState,
                driverInfo = driverInfo,
                rating = 0,
                feedbackType = FeedbackType.NONE,
                indications = indications,
                tipState = TipsState.Disabled,
            )
        )
        uiState = _uiState.asStateFlow()

        // Tips are fetched again after each payment update.
        viewModelScope.launch {
            // Collects for as long as viewModelScope lives. Other event types are ignored.
            eventBus.events.collect { event ->
                if (event is RidePaymentUpdatedEvent) {
                    updateViews(paymentModel)
                    fetchTips()
                }
            }
        }
        // Sent once each time a view model is constructed.
        CoreAnalytics.event("FEEDBACK_DISPLAYED", mapOf("type" to "EXTENDED"))
    }

    /**
     * Stays true until a nonzero rating is chosen, and becomes true again if the rating goes back
     * to 0.
     */
    private var isExtendedRatingVisible = true

    fun onRatingsBarPositioned(rect: Rect) {
        // The recorder keeps the bar bounds alongside the recorded touch events.
        touchesRecorder.extendedRatingsBar = rect
    }

    fun onTouchdown(x: Float, y: Float) {
        if (isExtendedRatingVisible) {
            // Coordinates are truncated, not rounded: x = 12.7 is logged as 12.
            touchesRecorder.addEvent("touchDown (x:${x.toInt()}, y:${y.toInt()})")
        }
    }

    /**
     * Every UiEvent subtype is routed to its own private handler.
     */
    fun onEvent(event: UiEvent) {
        when (event) {
            is UiEvent.IndicationChanged -> onIndicationChanged(event.indication)
            is UiEvent.RatingChanged -> onRatingChanged(event.rating)
            is UiEvent.FeedbackComment -> onFeedbackCommentChanged(event.comment)
            is UiEvent.TipSelected -> onTipSelected(event.tipOption)
            UiEvent.ShowBottomSheet -> showBottomSheet()
            UiEvent.Submit -> onSubmit()
            UiEvent.ExpandOrCollapsePaymentInfo -> onExpandOrCollapsePaymentInfo()
            UiEvent.HomeClicked -> onHomeClicked()
        }
    }

    fun startProcessPaymentStateCheck(livingViewOwner: LivingViewOwner) {
        // The loop runs inside livingViewOwner.launchWhenVisible. Its condition is checked before
        // each pass, so a null payment or one not IN_PROCESS never enters the loop.
        livingViewOwner.launchWhenVisible {
            while (paymentModel.payment?.state == com.nornera.api.taxi.value.Payment.State.IN_PROCESS && isActive) {
                // Any Exception from the reload is swallowed, so one failed reload does not stop
                // polling; the delay still follows.
                try {
                    feedbackScreenDataHelper.reloadPassengerState()
                    // Views are refreshed only once the state has left IN_PROCESS; the loop
                    // condition then ends polling on the next check.
                    if (paymentModel.payment?.state != com.nornera.api.taxi.value.Payment.State.IN_PROCESS)
                        updateViews(paymentModel)
                } catch (_: Exception) {
                }
                delay(UPDATE_STATE_INTERVAL_MS)
            }
        }
    }

    private fun onRatingChanged(rating: Int) {
        // Only a rating of exactly 0 keeps touch recording on.
        isExtendedRatingVisible = rating == 0
        touchesRecorder.addEvent("rate: $rating")
        // Rating 2 maps to INDICATIONS, 5 to TIP, and 0 or any negative value to NONE.
        val feedbackType = when {
            rating in 1..3 -> FeedbackType.INDICATIONS
            rating > 3 -> FeedbackType.TIP
            else -> FeedbackType.NONE
        }
        // Any rating change, including to 0, hides the payment info and clears both error
        // displays.
        _uiState.value = uiState.value.copy(
            paymentInfoState = uiState.value.paymentInfoState.copy(
                expandState = PaymentInfoState.ExpandState.HIDDEN
            ),
            rating = rating,
            feedbackType = feedbackType,
            showIndicatorsError = false,
            validationInfo = null,
        )
    }

    /**
     * The new selection is computed twice from the same old set and indication, so the stored set
     * and the validation always agree.
     */
    private fun onIndicationChanged(indication: Indication) {
        val oldState = uiState.value
        // Validation is computed from the resulting set of selected indications.
        // It applies while OTHER stays selected and clears once OTHER is deselected.
        _uiState.value = oldState.copy(
            indications = oldState.indications.copy(
                selected = oldState.indications.selected.plusOrMinus(indication)
            ),
            showIndicatorsError = false,
            validationInfo = createValidation(
                indications = oldState.indications.selected.plusOrMinus(indication),
                driverName = oldState.driverInfo.driverName,
                comment = oldState.feedbackComment,
            )
        )
    }

    /**
     * Only a selection that contains OTHER produces validation; any other set gives null.
     */
    private fun createValidation(
        indications: Set<Indication>,
        comment: String,
        driverName: String,
    ): ValidationInfo? {
        return if (Indication.OTHER in indications) {
            createValidation(indication = Indication.OTHER, driverName = driverName, comment = comment)
        } else null
    }

    /**
     * Only OTHER yields a ValidationInfo. Its isError is set when the comment is blank: "" or "
     * " is an error, "late" is not. The message template takes the driver name.
     */
    private fun createValidation(
        indication: Indication,
        comment: String,
        driverName: String,
    ): ValidationInfo? {
        return if (indication == Indication.OTHER) {
            ValidationInfo(
                isRequired = true,
                isOnlineRequested = true,
                isError = comment.isBlank(),
                text = StringTemplate(R.string.driver_rating_title_error, listOf(driverName))
            )
        } else null
    }

    /**
     * Validation is recomputed on every comment change against the current selection.
     * showIndicatorsError is left as it was.
     */
    private fun onFeedbackCommentChanged(feedbackComment: String) {
        val oldState = uiState.value
        val validation = createValidation(
            indications = oldState.indications.selected,
            driverName = oldState.driverInfo.driverName,
            comment = feedbackComment,
        )
        _uiState.value = oldState.copy(
            feedbackComment = feedbackComment,
            validationInfo = validation,
        )
    }

    /**
     * Ignored unless tips are offered as options.
     */
    private fun onTipSelected(tipOption: TipOption) {
        val oldState = uiState.value
        val tipState = oldState.tipState as? TipsState.TipsOptions ?: return
        // A custom tip is always stored. If its value is null, the selection falls back to NoTip,
        // so an empty custom entry unselects any fixed or percent tip.
        val newTipState = if (tipOption is TipOption.Custom) {
            tipState.copy(
                customTip = tipOption,
                selected = if (tipOption.value == null) TipOption.NoTip else tipOption
            )
        } else {
            tipState.copy(selected = tipOption)
        }
        _uiState.value = uiState.value.copy(
            tipState = newTipState
        )
    }

    private fun showBottomSheet() {
        // send is a suspending call, so it is launched in a coroutine.
        viewModelScope.launch {
            _uiActions.send(UiAction.ShowBottomSheet)
        }
    }

    private fun onHomeClicked() {
        // Only an event is emitted; any navigation is left to its listeners.
        eventBus.emitEvent(OpenCloseMenuEvent(true))
    }

    /**
     * Checks apply only to the INDICATIONS feedback type. NONE and TIP submit directly.
     */
    private fun onSubmit() {
        val oldState = uiState.value
        if (oldState.feedbackType == FeedbackType.INDICATIONS) {
            // Fails only when no indication is selected and the comment is blank.
            if (!areIndicationsValid(oldState.indications.selected, oldState.feedbackComment)) {
                _uiState.value = uiState.value.copy(showIndicatorsError = true)
                CoreAnalytics.event("onIncompleteFeedback", mapOf("reason" to "noIndications"))
                return
            }

            // Second check: a selection of {OTHER} with comment "" passes the first check but
            // fails here with an error validation.
            val validationInfo = createValidation(
                indications = oldState.indications.selected,
                driverName = oldState.driverInfo.driverName,
                comment = oldState.feedbackComment,
            )
            if (validationInfo?.isError == true) {
                _uiState.value = uiState.value.copy(
                    validationInfo = validationInfo,
                )
                CoreAnalytics.event("onIncompleteFeedback", mapOf("reason" to "emptyComment"))
                return
            }
        }

        // Only a rating of 1 logs the comment and the recorded touches.
        if (oldState.rating == 1) {
            Logger.datadog("Feedback", "comment: ${oldState.feedbackComment}, events: $touchesRecorder", 5)
        }

        // Runs on the component scope, not viewModelScope. Every value comes from the oldState
        // snapshot, and the tip is null unless tips were offered as options.
        componentCoroutineScope.launch {
            rateRideUseCase.execute(
                rideId = rideData.rideId,
                rating = oldState.rating,
                feedbackType = oldState.feedbackType,
                indications = oldState.indications.selected.map { it.value },
                selectedTip = (oldState.tipState as? TipsState.TipsOptions)?.selected,
                comment = oldState.feedbackComment,
                rideFinishedAt = rideData.finishedAt
            )
        }
    }

    /**
     * Either one selected indication or a non-blank comment is enough.
     */
    private fun areIndicationsValid(indications: Set<Indication>, feedbackComment: String): Boolean {
        return indications.isNotEmpty() || feedbackComment.isNotBlank()
    }

    fun onScreenShown() {
        // Together with the payment-update collector, this is the only trigger for fetchTips.
        fetchTips()
    }

    private fun fetchTips() {
        viewModelScope.launch {
            try {
                val tipInfo = rideRatingControllerApi.getRideTipInfo(rideData.rideId)
                val tipState = tipInfo.toTipState(rideData.driverName)
                // The state is replaced only when the kind of tip state changes. A fresh
                // TipsOptions therefore does not overwrite the user's current selection, and a
                // second Expired keeps its old period.
                if (tipState::class != uiState.value.tipState::class) {
                    _uiState.value = _uiState.value.copy(
                        tipState = tipState
                    )
                }
            } catch (_: Throwable) {
            }
        }
    }

    private fun updateViews(paymentData: FeedbackScreenData.PaymentData) {
        val old = uiState.value
        // Replaces only the title and payment view state; expandState is kept.
        _uiState.value = old.copy(
            title = paymentModel.getToolbarText(),
            paymentInfoState = old.paymentInfoState.copy(viewState = paymentData.toPaymentInfoViewState())
        )
    }

    private fun onExpandOrCollapsePaymentInfo() {
        // COLLAPSED or HIDDEN become EXPANDED, and EXPANDED becomes COLLAPSED.
        val expandState =
            if (uiState.value.paymentInfoState.expandState != PaymentInfoState.ExpandState.EXPANDED) PaymentInfoState.ExpandState.EXPANDED else PaymentInfoState.ExpandState.COLLAPSED
        val oldState = uiState.value
        _uiState.value = oldState.copy(
            paymentInfoState = oldState.paymentInfoState.copy(
                expandState = expandState
            ),
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Removes this view model's component from the shared holder when the view model is
        // cleared.
        RideFeedbackComponent.componentHolder.deleteComponent(component)
        Logger.logcat("onCleared()")
    }

    private fun PasTipInfo.toTipState(driverName: String): TipsState {
        // Priority order is expired, then already given, then enabled; otherwise tips are
        // disabled.
        return when {
            expiration.expired -> TipsState.Expired(expiration.period.toJavaDuration())
            alreadyGiven -> TipsState.AlreadyGiven(driverName)
            enabled -> {
                // Currency of the first offered tip, used for the custom tip option
                val currency = tipOptions.firstOrNull()?.amount?.ccy ?: "CZK"
                // Only FIXED and PERCENT amount types become options; any other type is dropped.
                val options = tipOptions.mapNotNull { tip ->
                    when (tip.amountType) {
                        TipAmountType.FIXED -> TipOption.Fixed(tip.amount)
                        TipAmountType.PERCENT -> TipOption.Percent(tip.amount, tip.percent!!)
                        else -> null
                    }
                }
                val noTip = TipOption.NoTip
                // Positional arguments: NoTip is passed as selected, so it starts preselected, and
                // the custom tip starts with a null value.
                TipsState.TipsOptions(options, noTip, TipOption.Custom(null, currency))
            }

            else -> TipsState.Disabled
        }
    }

    /**
     * A single immutable snapshot of the screen; each handler publishes a copy of it.
     */
    data class UiState(
        val title: StringHolder,
        val paymentInfoState: PaymentInfoState,
        val driverInfo: DriverInfo,

        val rating: Int,
        val feedbackType: FeedbackType,
        val indications: Indications,
        val feedbackComment: String = "",
        val tipState: TipsState,

        val showIndicatorsError: Boolean = false,
        val validationInfo: ValidationInfo? = null,

        val submitEnabled: Boolean = true,
    ) {
        /**
         * Null unless tips are offered as options.
         */
        val customDialogData: TipOption.Custom?
            get() = (tipState as? TipsState.TipsOptions)?.customTip
    }

    data class PaymentInfoState(
        val expandState: ExpandState,
        val viewState: PaymentInfoViewState,
    ) {
        /**
         * HIDDEN is set on any rating change; onExpandOrCollapsePaymentInfo turns it into
         * EXPANDED.
         */
        enum class ExpandState {
            EXPANDED,
            COLLAPSED,
            HIDDEN
        }
    }

    enum class FeedbackType {
        NONE, INDICATIONS, TIP
    }

    data class DriverInfo(
        val driverName: String,
        val driverImageUri: String?,
    )

    /**
     * The list is fixed by its default; only selected changes.
     */
    data class Indications(
        val indications: List<Indication> = listOf(
            Indication.ATTITUDE,
            Indication.CLEANLINESS,
            Indication.DRIVING,
            Indication.CONVERSATION,
            Indication.VEHICLE_TECHNICAL_STATE,
            Indication.OTHER,
        ),
        val selected: Set<Indication>,
    )

    /**
     * Each value equals the constant's name and is what onSubmit passes to the use case.
     */
    enum class Indication(val value: String) {
        ATTITUDE("ATTITUDE"),
        CLEANLINESS("CLEANLINESS"),
        DRIVING("DRIVING"),
        CONVERSATION("CONVERSATION"),
        VEHICLE_TECHNICAL_STATE("VEHICLE_TECHNICAL_STATE"),
        OTHER("OTHER")
    }

    /**
     * Disabled is the initial state; the other three come only from toTipState.
     */
    sealed class TipsState {
        object Disabled : TipsState()
        data class Expired(val period: Duration) : TipsState()
        data class AlreadyGiven(val driverName: String) : TipsState()
        /**
         * selected holds the option sent with the rating; customTip keeps the last custom entry,
         * even when NoTip is selected.
         */
        data class TipsOptions(
            val options: List<TipOption>,
            val selected: TipOption? = null,
            val customTip: TipOption.Custom,
        ) : TipsState() {
        }
    }

    /**
     * The inputs the screen sends to onEvent.
     */
    sealed class UiEvent {
        data class IndicationChanged(val indication: Indication) : UiEvent()
        data class RatingChanged(val rating: Int) : UiEvent()
        data class FeedbackComment(val comment: String) : UiEvent()
        data class TipSelected(val tipOption: TipOption) : UiEvent()
        object ShowBottomSheet : UiEvent()
        object Submit : UiEvent()
        object ExpandOrCollapsePaymentInfo : UiEvent()
        object HomeClicked : UiEvent()
    }

    /**
     * One-off commands delivered through uiActions.
     */
    sealed class UiAction {
        object ShowBottomSheet : UiAction()
        object OpenInternalFeedback: UiAction()
    }

    private companion object {
        /**
         * Pause between payment-state reloads: 5,000 ms, or five seconds.
         */
        const val UPDATE_STATE_INTERVAL_MS = 5_000L
    }
}
