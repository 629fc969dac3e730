/*
 * Drives the waiting-tip dialog: it loads tip options, lets the passenger pick one, and sends the
 * chosen amount either through the tip API or through Google Pay, depending on the ride. The tip
 * repository state, the ride's current waiting tip, the selected option, a loading flag and any
 * payment error are combined into one UiModel that the dialog observes. Sending raises the loading
 * flag and runs the matching payment path. On success it shows a toast, reloads the ride and
 * navigates back. A deduplication id goes with every attempt and is replaced only after failures
 * that should not be retried with the same id.
 */
package com.norbetra.android.pas.ride.waiting_tip

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope
import com.norbetra.android.core.StringResource
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.app.AppConfigurationRepository
import com.norbetra.android.core.asStringHolder
import com.norbetra.android.core.components.tips.TipOption
import com.norbetra.android.core.components.tips.toOptions
import com.norbetra.android.core.formatter.newFormat
import com.norbetra.android.core.fragments.LogViewModel
import com.norbetra.android.core.google_pay.GooglePayRepository
import com.norbetra.android.core.google_pay.StartGooglePayUseCase
import com.norbetra.android.core.google_pay.StartGooglePayUseCase.Result
import com.norbetra.android.core.ride.OngoingRideRepository
import com.norbetra.android.core.utils.WhileSubscribedOrRetained
import com.norbetra.android.core.wire.DataState
import com.norbetra.android.core.wire.UiModel
import com.norbetra.android.open_api.generated.models.DigitalWalletPaymentSubjectType
import com.norbetra.android.open_api.generated.models.FullTip
import com.norbetra.android.open_api.generated.models.Money
import com.norbetra.android.pas.ride.R
import com.norbetra.android.pas.ride.RideNavigator
import dev.zacsweers.metro.Inject
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import com.norbetra.android.pas.ride.waiting_tip.WaitingTipDialogContract.ButtonData
import com.norbetra.android.pas.ride.waiting_tip.WaitingTipDialogContract.UiData

@Inject
class WaitingTipViewModel(
    private val context: Context,
    private val tipRepository: WaitingTipRepository,
    private val sendWaitingTipUseCase: SendWaitingTipUseCase,
    private val rideRepository: OngoingRideRepository,
    private val rideNavigator: RideNavigator,
    private val googlePayRepository: GooglePayRepository,
    private val startGooglePayUseCase: StartGooglePayUseCase,
    private val appConfigurationRepository: AppConfigurationRepository,
) : LogViewModel(), WaitingTipDialogContract {

    /**
     * Kept across retryable API errors, so a repeated send carries the same id. It is regenerated
     * after a non-retryable API error or any Google Pay failure except user cancellation. It also
     * serves as the Google Pay subjectId.
     */
    private var deduplicationId = UUID.randomUUID().toString()

    /**
     * Null until the first click, which keeps the send button disabled because buttonData gets no
     * amount.
     */
    private val selectedTipsFlow = MutableStateFlow<TipOption?>(null)
    private val loadingFlow = MutableStateFlow(false)
    /**
     * While non-null, the error dialog is shown; hideTipPaymentError clears it.
     */
    private val tipPaymentErrorFlow = MutableStateFlow<SendTipErrorDialogData?>(null)

    /**
     * A new UiModel is emitted whenever any of the five sources changes. The ride flow is reduced
     * to its waiting tip and deduplicated, so ride updates that leave the tip unchanged do not
     * rebuild the UI. Until the first emission, stateIn reports Loading.
     */
    override val data: StateFlow<UiModel<UiData>> = combine(
        tipRepository.dataState, loadingFlow,
        rideRepository.rideFlow.map { it?.price?.waitingTip }.distinctUntilChanged(),
        selectedTipsFlow,
        tipPaymentErrorFlow,
    ) { dataState, isLoading, rideTip, selectedTip, tipPaymentError ->
        when (dataState) {
            is DataState.Success -> {
                val dialogData = dataState.data
                // When the ride already has a waiting tip, the title asks for another tip and the
                // total line is shown. Otherwise totalTip is null.
                UiModel.Content(
                    UiData(
                        tippingCases = dialogData.info,
                        tipTitle = tipTitle(rideTip),
                        buttonData = buttonData(isLoading, selectedTip?.amount),
                        tips = dialogData.options.toOptions(false, selectedTip),
                        maxTipAmount = appConfigurationRepository.config.maxTipAmount,
                        tipPaymentError = tipPaymentError,
                        totalTip = rideTip?.totalTip(),
                        tipHint = dialogData.tipHint
                    )
                )
            }

            is DataState.Error -> UiModel.Error { viewModelScope.launch { tipRepository.update() } }
            // The error model carries a retry action that simply reloads the tip repository.
            DataState.Loading -> UiModel.Loading
        }
    }.stateIn(viewModelScope, WhileSubscribedOrRetained, UiModel.Loading)

    init {
        // Loads the tip options once when the view model is created.
        viewModelScope.launch { tipRepository.update() }
        viewModelScope.launch {
            // Closes the dialog when a Google Pay payment for an in-ride tip is reported
            // successful. Payments for other subjects are ignored.
            googlePayRepository.successfulPaymentsFlow.collect { paymentSubject ->
                if (paymentSubject == DigitalWalletPaymentSubjectType.TAXI_IN_RIDE_TIP) {
                    navigateBack()
                }
            }
        }
    }

    override fun hideTipPaymentError() {
        tipPaymentErrorFlow.value = null
    }

    override fun onTipClicked(tip: TipOption) {
        // Replaces any earlier choice, so only one option is ever held as selected.
        selectedTipsFlow.value = tip.select(true)
    }

    override fun onSendClicked() {
        viewModelScope.launch {
            CoreAnalytics.event("onSendWaitingTip")
            // Relies on a tip being selected and the ride being loaded; either `!!` throws if its
            // value is null.
            val tip = selectedTipsFlow.value?.toB4f()!!
            val ride = rideRepository.rideFlow.value!!

            // The flag turns the button into a disabled loading button. It is cleared after either
            // path returns, whether the send succeeded, failed or was cancelled.
            loadingFlow.value = true
            if (ride.digitalWalletPayment) {
                sendGPayWaitingTip(tip.amount)
            } else {
                sendWaitingTip(tip)
            }
            loadingFlow.value = false
        }
    }

    private suspend fun sendWaitingTip(tip: FullTip) {
        // A null response or one without an error shows nothing and keeps the id.
        val response = sendWaitingTipUseCase.invoke(deduplicationId, tip)
        val totalTipAmount = response?.totalTipAmount
        val error = response?.error
        if (totalTipAmount != null) {
            handleSuccessfulSend(tip.amount)
        } else if (error != null) {
            if (!error.retryable) {
                deduplicationId = UUID.randomUUID().toString()
            }
            tipPaymentErrorFlow.value = SendTipErrorDialogData(
                title = error.messageTitle.asStringHolder(),
                body = error.messageBody?.asStringHolder()
            )
        }
    }

    private suspend fun sendGPayWaitingTip(amount: Money) {
        when (val result = startGooglePayUseCase.invoke(
            cancelWithScopeCancellation = false,
            price = amount.amount,
            currencyCode = amount.ccy,
            subjectType = DigitalWalletPaymentSubjectType.TAXI_IN_RIDE_TIP,
            subjectId = deduplicationId,
        )) {
            Result.Success -> handleSuccessfulSend(amount)
            is Result.Failure -> {
                // A user cancellation is silent and keeps the id, so paying again reuses the same
                // subject.
                if (result.reason != Result.Reason.CANCELLED_BY_USER) {
                    deduplicationId = UUID.randomUUID().toString()
                    tipPaymentErrorFlow.value = SendTipErrorDialogData(
                        title = StringResource(R.string.waiting_tip_payment_failed_title),
                        body = StringResource(R.string.please_try_to_pay_again)
                    )
                }
            }
        }
    }

    /**
     * The ride is reloaded and awaited before navigating back, so the previous screen shows the
     * updated waiting tip.
     */
    private suspend fun handleSuccessfulSend(amount: Money) {
        showSuccessToast(amount)
        // Wait for the ride to load again
        withContext(Dispatchers.IO) { rideRepository.load() }
        navigateBack()
    }

    internal fun navigateBack() {
        rideNavigator.back()
    }

    // region UI helpers

    private fun Money.totalTip(): String = string(R.string.waiting_tip_send_total) + " " + newFormat()

    /**
     * Chooses the title from whether the ride already has a waiting tip, not from the current
     * selection.
     */
    private fun tipTitle(rideTip: Money?) = when (rideTip) {
        null -> string(R.string.waiting_tip_select_tip)
        else -> string(R.string.waiting_tip_select_another_tip)
    }

    /**
     * For example, while loading the text is the loading string and the button is disabled. With a
     * selected amount the text includes the formatted amount and the button is enabled. With
     * nothing selected the generic text is shown and the button is disabled.
     */
    private fun buttonData(isLoading: Boolean, tipPayment: Money?): ButtonData {
        val text = when {
            isLoading -> string(R.string.loading)
            tipPayment != null -> context.getString(R.string.waiting_tip_send_tip_argS, tipPayment.newFormat())
            else -> string(R.string.waiting_tip_send_tip)
        }
        return ButtonData(text, enabled = tipPayment != null && !isLoading)
    }

    private fun showSuccessToast(money: Money) {
        Toast.makeText(
            context,
            context.getString(R.string.waiting_tip_toast_success_argS, money.newFormat()),
            Toast.LENGTH_SHORT
        ).show()
    }

    // endregion

    // region Utils

    private fun string(@StringRes id: Int): String = context.getString(id)

    // endregion
}
