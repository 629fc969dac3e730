/*
 * Drives the change-route screen: it asks for a price quote for a new list of stops, shows it in a
 * modal, and on confirmation runs an optional Google Pay step before sending the confirm request.
 * onChangesConfirmed fills changeRouteTokenData and lastItems, and confirmPrice and
 * tryRefreshPrice then read them, so confirming only works after a successful quote. UI state goes
 * out through modalState (price or error modal), errorDialog and the one-shot onDismiss. Progress
 * events go to ChangeRouteFinishListener, both during confirmation and when the ViewModel is
 * cleared.
 */
package com.norbetra.android.change_route

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norbetra.android.change_route.di.ChangeRouteComponent
import com.norbetra.android.change_route.di.ChangeRouteFinishEvent
import com.norbetra.android.change_route.di.ChangeRouteFinishListener
import com.norbetra.android.change_route.dialogs.ErrorDialogContract
import com.norbetra.android.change_route.dialogs.ErrorModalData
import com.norbetra.android.change_route.dialogs.PriceModalData
import com.norbetra.android.change_route.usecases.ChangeRouteUseCase
import com.norbetra.android.change_route.usecases.ConfirmChangeRouteUseCase
import com.norbetra.android.core.SingleAction
import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.StringResource
import com.norbetra.android.core.StringTemplate
import com.norbetra.android.core.asStringHolder
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.formatter.MoneyFormatterObject
import com.norbetra.android.core.google_pay.StartGooglePayUseCase
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.open_api.generated.models.ChangeTaxiRoutePriceToken
import com.norbetra.android.open_api.generated.models.DigitalWalletPaymentSubjectType
import com.norbetra.android.pas.change_route.R as PascoR
import com.norbetra.android.route_planner.models.StopItem
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Holds the quote token and stop list between calls; every public action launches in
 * viewModelScope except the clearing event.
 */
internal class ChangeRouteContainerViewModel @Inject constructor(
    private val inputParams: ChangeRouteComponent.InputParams,
    private val changeRouteUseCase: ChangeRouteUseCase,
    private val confirmChangeRouteUseCase: ConfirmChangeRouteUseCase,
    private val startGooglePayUseCase: StartGooglePayUseCase,

    private val outputFlow: ChangeRouteFinishListener,
    private val globalScope: CoroutineScope,
) : ViewModel() {

    /**
     * One-shot signal telling the screen to close; sent after a successful confirm or when the
     * quote reports the same route.
     */
    private val _onDismiss = SingleAction<Unit>()
    val onDismiss: Flow<Unit> = _onDismiss.actions

    // Modal Dialog
    private val _modalState = MutableStateFlow<ModalState?>(null)
    /**
     * Null means no modal is shown; otherwise it holds either the price modal or the error modal.
     */
    val modalState: StateFlow<ModalState?> = _modalState.asStateFlow()

    /**
     * Kept apart from modalState, so the PriceChanged branch can refresh the price modal and raise
     * an error dialog at the same time.
     */
    private val _errorDialog = ErrorDialogContractImpl()
    val errorDialog: ErrorDialogContract = _errorDialog

    /**
     * Set only when a quote succeeds, so tryRefreshPrice can ask again with the same stops.
     */
    private var lastItems: List<StopItem.Resolved>? = null

    override fun onCleared() {
        // viewModelScope is already cancelled by the time onCleared runs, so the closing event is
        // sent from the injected outer scope.
        globalScope.launch {
            outputFlow.finish(ChangeRouteFinishEvent.RouteChangeIsClosing)
        }
        super.onCleared()
    }

    /**
     * Token from the latest successful quote; replaced when the confirm response reports a changed
     * price.
     */
    private var changeRouteTokenData: ChangeTaxiRoutePriceToken? = null

    /**
     * Confirms the quoted price. The steps are: show loading, optionally take a Google Pay
     * payment, send the confirm request, then turn the response into UI state.
     */
    fun confirmPrice() {
        viewModelScope.launch {
            // Taps are ignored unless the price modal is showing real content, not the loading
            // placeholder or an error.
            val modalState = _modalState.value as? ModalState.Price ?: return@launch
            val dialogData = modalState.data as? PriceModalData.Content ?: return@launch

            showPrice(dialogData.copy(loading = true))

            // If no token is stored, the response is null. If no wallet payment is needed, or
            // Google Pay succeeds, the inner value is null and the elvis branch sends the real
            // confirm request. For example, a token with initDigitalWalletPayment = true and a
            // CANCELLED_BY_USER failure gives GooglePayCancelled, and no request is sent.
            val response: ConfirmChangeRouteUseCase.Response? = changeRouteTokenData?.let { tokenData ->
                if (!tokenData.initDigitalWalletPayment) {
                    null
                } else {
                    val resultFromGmaPay = startGooglePayUseCase.invoke(
                        cancelWithScopeCancellation = true,
                        price = tokenData.price.amount,
                        currencyCode = tokenData.price.ccy,
                        subjectType = DigitalWalletPaymentSubjectType.TAXI_CHANGE_ROUTE,
                        subjectId = tokenData.token,
                    )
                    // The cancelled check must come before the general Failure branch, because
                    // both match a Failure result.
                    when {
                        resultFromGmaPay is StartGooglePayUseCase.Result.Failure &&
                                resultFromGmaPay.reason == StartGooglePayUseCase.Result.Reason.CANCELLED_BY_USER ->
                            ConfirmChangeRouteUseCase.Response.GooglePayCancelled

                        resultFromGmaPay is StartGooglePayUseCase.Result.Failure ->
                            ConfirmChangeRouteUseCase.Response.GooglePayError

                        else -> null
                    }
                } ?: run {
                    // Reached only when the server confirm call is actually about to be made.
                    outputFlow.finish(ChangeRouteFinishEvent.RouteChangeConfirmRequestSent)
                    confirmChangeRouteUseCase.invoke(inputParams.rideId, tokenData)
                }
            }

            // Sent on every path that gets here, including a missing token and a Google Pay
            // cancellation or error.
            outputFlow.finish(ChangeRouteFinishEvent.RouteChangeConfirmResponseReceived)

            // Only a missing token leaves response null; the modal keeps whatever state showPrice
            // last set.
            if (response == null) {
                Logger.datadog(this::class, "changeRoute confirm failed - token data missing")
                return@launch
            }

            when (response) {
                is ConfirmChangeRouteUseCase.Response.Success -> {
                    CoreAnalytics.event("ChangeRouteSuccess")
                    // The screen is dismissed before the RouteChanged event is sent to the
                    // listener.
                    dismiss()
                    outputFlow.finish(ChangeRouteFinishEvent.RouteChanged)
                }

                is ConfirmChangeRouteUseCase.Response.PriceChanged -> {
                    // Stores the new token and redraws the price modal with it, so the user can
                    // confirm the new price after reading the server's message.
                    updateWithTokenData(response.priceToken)
                    _errorDialog.show(
                        title = response.title.asStringHolder(),
                        description = response.message?.asStringHolder(),
                    )
                }

                is ConfirmChangeRouteUseCase.Response.ValidationError -> {

                    showError(
                        title = response.title.asStringHolder(),
                        description = response.message?.asStringHolder(),
                    )
                }

                is ConfirmChangeRouteUseCase.Response.GooglePayCancelled -> {
                    // User cancelled payment
                    dismissModal()
                }

                is ConfirmChangeRouteUseCase.Response.GooglePayError -> {
                    // Closes the price modal first, so only the payment error dialog stays
                    // visible.
                    dismissModal()
                    _errorDialog.show(
                        title = StringResource(PascoR.string.google_pay_failed_change_route_title),
                        description = StringResource(PascoR.string.please_try_to_pay_again),
                    )
                }

                is ConfirmChangeRouteUseCase.Response.NetworkError -> {
                    // A network failure swaps the price modal for the generic error modal, with no
                    // description.
                    showError(
                        title = StringResource(PascoR.string.error_unknown_description),
                        description = null,
                    )
                }
            }
        }
    }

    /**
     * Closes whichever modal is shown; errorDialog is left as it is.
     */
    fun dismissModal() {
        _modalState.update { null }
    }

    /**
     * Requests a price quote for the edited stops, showing a loading modal until the use case
     * answers.
     */
    fun onChangesConfirmed(items: List<StopItem.Resolved>) {
        viewModelScope.launch {
            showPrice(PriceModalData.Loading)
            val rideId = inputParams.rideId

            // The use case receives both the ride's initial stops, converted to resolved items,
            // and the new ones, so it can compare them.
            val response = changeRouteUseCase(rideId, inputParams.initialItems.toResolvedItems(), items)
            when (response) {
                is ChangeRouteUseCase.Response.Success -> {
                    // Remembered only on success, so a refresh never retries stops that failed
                    // validation.
                    lastItems = items
                    updateWithTokenData(response.priceToken)
                }

                is ChangeRouteUseCase.Response.SameRoute -> {
                    // No modal update here; the screen closes while the loading modal is still
                    // set.
                    dismiss()
                }

                is ChangeRouteUseCase.Response.ValidationError -> {
                    showError(
                        title = response.title.asStringHolder(),
                        description = response.message?.asStringHolder(),
                    )
                }

                is ChangeRouteUseCase.Response.NetworkError -> {
                    showError(
                        title = StringResource(PascoR.string.error_unknown_description),
                        description = null,
                    )
                }
            }
        }
    }

    /**
     * Re-requests the quote for the last successfully quoted stops, but only while a loaded price
     * modal is showing.
     */
    fun tryRefreshPrice() {
        val itemsToRefresh = lastItems ?: return

        val modalState = _modalState.value as? ModalState.Price ?: return
        val dialogData = modalState.data as? PriceModalData.Content ?: return
        // Skipped while a confirm is in progress, so a refresh cannot run alongside it.
        if (dialogData.loading.not()) {
            onChangesConfirmed(itemsToRefresh)
        }
    }

    /**
     * Suspends until the one-shot action is sent, so callers must be inside a coroutine.
     */
    private suspend fun dismiss() {
        _onDismiss.send(Unit)
    }

    private fun showError(
        title: StringHolder,
        description: StringHolder?,
    ) {
        _modalState.update {
            ModalState.Error(
                data = ErrorModalData(
                    title = title,
                    description = description,
                )
            )
        }
    }

    private fun showPrice(data: PriceModalData) {
        _modalState.update {
            ModalState.Price(data = data)
        }
    }

    /**
     * The token must be stored before rendering, because confirmPrice reads it from the field and
     * not from the modal.
     */
    private fun updateWithTokenData(changeRouteTokenData: ChangeTaxiRoutePriceToken) {
        this.changeRouteTokenData = changeRouteTokenData

        showPrice(changeRouteTokenData.toPriceDialogData())
    }

    /**
     * Builds one of two dialog variants from the token's priceChanged flag; both carry the token
     * and start with loading = false.
     */
    private fun ChangeTaxiRoutePriceToken.toPriceDialogData(): PriceModalData {
        val price = MoneyFormatterObject.formatPrice(price)
        // A changed price puts the formatted amount in the title and also shows the pre-discount
        // price, the promo badge and the promised tip.
        return if (priceChanged) {
            PriceModalData.Content(
                title = StringTemplate(PascoR.string.price_dialog_fixed_changed_title, price),
                formattedPriceBeforeDiscount = priceBeforeDiscount?.let { MoneyFormatterObject.formatPrice(it) },
                description = StringResource(PascoR.string.price_dialog_fixed_changed_message),
                priceToken = token,
                confirmButtonText = StringResource(PascoR.string.price_dialog_confirm_new_price),
                promoCodeText = discount?.badge,
                promisedTip = promisedTip,
                loading = false,
            )
        } else {
            // An unchanged price moves the amount into the description and drops the discount,
            // promo and tip fields.
            PriceModalData.Content(
                title = StringResource(PascoR.string.price_dialog_fixed_unchanged_title),
                formattedPriceBeforeDiscount = null,
                description = StringTemplate(PascoR.string.price_dialog_fixed_unchanged_message, price),
                priceToken = token,
                confirmButtonText = StringResource(PascoR.string.continue_button),
                promoCodeText = null,
                promisedTip = null,
                loading = false,
            )
        }
    }

    /**
     * Holds error dialog content as a state flow: show replaces it and hide clears it to null.
     */
    private class ErrorDialogContractImpl : ErrorDialogContract {

        private val _data = MutableStateFlow<ErrorDialogContract.Data?>(null)
        override val data = _data

        fun show(title: StringHolder, description: StringHolder?) {
            _data.update {
                ErrorDialogContract.Data(title, description)
            }
        }

        override fun hide() {
            _data.update { null }
        }
    }

    /**
     * The two modal kinds that modalState can hold at one time.
     */
    sealed interface ModalState {
        data class Error(val data: ErrorModalData) : ModalState
        data class Price(val data: PriceModalData) : ModalState
    }
}
