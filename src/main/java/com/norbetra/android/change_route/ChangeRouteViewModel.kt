/*
 * Drives route changes for a ride: the edited stops are sent to the backend for a price token,
 * which is shown in a price modal; on confirmation, Google Pay may run before the confirm request
 * is sent. State lives in ChangeRouteContent and changes only through updateState. modalState
 * holds one price or error modal, while errorDialogData is a separate slot that can appear over
 * the price modal. onChangesConfirmed must succeed before confirmPrice or tryRefreshPrice can act,
 * because it stores the token and lastItems they read. Progress and exit are reported to the
 * shared finishListener.
 */
package com.norbetra.android.change_route

import com.norbetra.android.change_route.dialogs.PriceModalData
import com.norbetra.android.core.StringResource
import com.norbetra.android.core.StringTemplate
import com.norbetra.android.core.formatter.MoneyFormatter
import com.norbetra.android.open_api.generated.models.ChangeTaxiRoutePriceToken
import com.norbetra.android.pas.change_route.R
import androidx.lifecycle.viewModelScope
import com.norbetra.android.change_route.di.ChangeRouteComponent
import com.norbetra.android.change_route.di.ChangeRouteFinishEvent
import com.norbetra.android.change_route.di.ChangeRouteFinishListener
import com.norbetra.android.change_route.dialogs.ErrorModalData
import com.norbetra.android.change_route.usecases.ChangeRouteUseCase
import com.norbetra.android.change_route.usecases.ConfirmChangeRouteUseCase
import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.asStringHolder
import com.norbetra.android.core.components.NavigationIcon
import com.norbetra.android.core.google_pay.StartGooglePayUseCase
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.map.BasicMapController
import com.norbetra.android.core.mvi.BaseViewModel
import com.norbetra.android.core.permissions.LocationPermissionsManager
import com.norbetra.android.core.region_info.pickupplaces.GuidedAreasDataHolder
import com.norbetra.android.open_api.generated.models.DigitalWalletPaymentSubjectType
import com.norbetra.android.open_api.generated.models.OverviewServiceType
import com.norbetra.android.route_planner.di.RoutePlannerInputParams
import com.norbetra.android.route_planner.models.StopId
import com.norbetra.android.route_planner.models.StopItem
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.launch

/**
 * Maps a price token to price modal content, and a null priceChanged counts as unchanged. When the
 * price changed, the title carries the new price, and the price before discount, promo badge and
 * promised tip are shown when present. When it is unchanged, the price goes into the description,
 * and discount and tip are dropped.
 */
internal fun ChangeTaxiRoutePriceToken.mapToPriceDialogData(): PriceModalData {
    val priceFormatted = MoneyFormatter.formatPrice(price)
    return if (priceChanged == true) {
        val originalPrice = priceBeforeDiscount?.let {
            MoneyFormatter.formatPrice(it)
        }
        PriceModalData.Content(
            title = StringTemplate(R.string.price_dialog_fixed_changed_title, priceFormatted),
            formattedPriceBeforeDiscount = originalPrice,
            description = StringResource(R.string.price_dialog_fixed_changed_message),
            priceToken = token,
            confirmButtonText = StringResource(R.string.price_dialog_confirm_new_price),
            promoCodeText = discount?.badge,
            promisedTip = promisedTip,
            loading = false,
        )
    } else {
        PriceModalData.Content(
            title = StringResource(R.string.price_dialog_fixed_unchanged_title),
            formattedPriceBeforeDiscount = null,
            description = StringTemplate(R.string.price_dialog_fixed_unchanged_message, priceFormatted),
            priceToken = token,
            confirmButtonText = StringResource(R.string.continue_button),
            promoCodeText = null,
            promisedTip = null,
            loading = false,
        )
    }
}

@Inject
internal class ChangeRouteViewModel(
    private val inputParams: ChangeRouteComponent.InputParams,
    private val changeRouteUseCase: ChangeRouteUseCase,
    private val confirmChangeRouteUseCase: ConfirmChangeRouteUseCase,
    private val startGooglePayUseCase: StartGooglePayUseCase,
    val basicMapController: BasicMapController,
    val locationPermissionsManager: LocationPermissionsManager,
    val pickupPlacesController: GuidedAreasDataHolder,
    val finishListener: ChangeRouteFinishListener,
) : BaseViewModel<ChangeRouteContent, ChangeRouteEvent, ChangeRouteCommand>(
    ChangeRouteContent()
) {

    val routePlannerInputParams: RoutePlannerInputParams

    init {
        // The route planner opens on stop B for a taxi with a close icon, seeded from the ride's
        // initial stops.
        routePlannerInputParams = inputParams.initialItems.toResolvedItems().let { initialItems ->
            RoutePlannerInputParams(
                stopId = StopId.B,
                serviceType = OverviewServiceType.TAXI,
                mode = RoutePlannerInputParams.Mode.Default,
                navigationIcon = NavigationIcon.CLOSE,
                initialItems = initialItems
            )
        }
    }

    /**
     * Reports RouteChangeIsClosing whenever the ViewModel is cleared, including after a successful
     * change.
     */
    override fun onCleared() {
        finishListener.finish(ChangeRouteFinishEvent.RouteChangeIsClosing)
        super.onCleared()
    }

    override fun onEvent(event: ChangeRouteEvent) {
        when (event) {
            is ChangeRouteEvent.OnChangesConfirmed -> onChangesConfirmed(event.items)
            ChangeRouteEvent.ConfirmPrice -> confirmPrice()
            ChangeRouteEvent.Dismiss -> dismiss()
            ChangeRouteEvent.DismissModal -> dismissModal()
            ChangeRouteEvent.DismissErrorDialog -> dismissErrorDialog()
            ChangeRouteEvent.TryRefreshPrice -> tryRefreshPrice()
        }
    }

    /**
     * Acts only while a loaded price modal is shown. The token comes from the state snapshot taken
     * here, which holds the token last stored by updateWithTokenData.
     */
    private fun confirmPrice() {
        viewModelScope.launch {
            val currentState = currentState()
            val priceContent = (currentState.modalState as? ChangeRouteModalState.Price)?.data as? PriceModalData.Content
                ?: return@launch
            // The modal keeps its content but shows loading, which also makes tryRefreshPrice
            // ignore events during the request.
            showPrice(priceContent.copy(loading = true))

            // A missing token makes response null, which is handled below. For wallet payments,
            // Google Pay runs first, and a failure returns early from let. In that case
            // RouteChangeConfirmRequestSent is not sent and the confirm call is skipped.
            val response = currentState.changeRouteTokenData?.let { tokenData ->
                if (tokenData.initDigitalWalletPayment) {
                    val confirmResult = startGooglePayUseCase.invoke(
                        cancelWithScopeCancellation = true,
                        tokenData.price.amount,
                        tokenData.price.ccy,
                        DigitalWalletPaymentSubjectType.TAXI_CHANGE_ROUTE,
                        tokenData.token
                    )
                    // Only cancellation by the user maps to GooglePayCancelled; any other failure
                    // reason becomes GooglePayError.
                    if (confirmResult is StartGooglePayUseCase.Result.Failure) {
                        return@let if (confirmResult.reason == StartGooglePayUseCase.Result.Reason.CANCELLED_BY_USER) {
                            ConfirmChangeRouteUseCase.Response.GooglePayCancelled
                        } else {
                            ConfirmChangeRouteUseCase.Response.GooglePayError
                        }
                    }
                }

                // Sent only when the confirm request is about to go out.
                finishListener.finish(ChangeRouteFinishEvent.RouteChangeConfirmRequestSent)
                confirmChangeRouteUseCase.invoke(
                    inputParams.rideId,
                    tokenData
                )
            }

            // Reported for every outcome, including a Google Pay failure and a missing token.
            finishListener.finish(ChangeRouteFinishEvent.RouteChangeConfirmResponseReceived)

            when (response) {
                is ConfirmChangeRouteUseCase.Response.Success -> {
                    CoreAnalytics.event("changeRouteSuccess")
                    // dismiss sends Dismiss, so listeners receive Dismiss and then RouteChanged,
                    // in that order.
                    dismiss()
                    finishListener.finish(ChangeRouteFinishEvent.RouteChanged)
                }
                is ConfirmChangeRouteUseCase.Response.PriceChanged -> {
                    // The new token replaces the old one and opens a fresh price modal. The error
                    // dialog sits in its own slot on top, so the new price stays confirmable.
                    updateWithTokenData(response.priceToken)
                    showErrorDialog(response.title.asStringHolder(), response.message?.asStringHolder())
                }
                is ConfirmChangeRouteUseCase.Response.ValidationError -> showError(
                    response.title.asStringHolder(),
                    response.message?.asStringHolder()
                )
                // Closes the price modal without showing any error.
                ConfirmChangeRouteUseCase.Response.GooglePayCancelled -> dismissModal()
                ConfirmChangeRouteUseCase.Response.GooglePayError -> {
                    dismissModal()
                    showErrorDialog(
                        StringResource(R.string.google_pay_failed_change_route_title),
                        StringResource(R.string.please_try_to_pay_again)
                    )
                }
                // Network failures show a generic message with no description.
                ConfirmChangeRouteUseCase.Response.NetworkError -> showError(
                    StringResource(R.string.error_unknown_description),
                    null
                )
                // Reached only when no token was stored, meaning no price request had succeeded
                // before confirmation.
                null -> {
                    Logger.datadog(
                        this::class,
                        "changeRoute confirm failed - token data missing"
                    )
                    showError(
                        StringResource(R.string.error_unknown_description),
                        StringResource(R.string.error_unknown_description)
                    )
                }
            }

        }
    }

    private fun dismissModal() {
        updateState { it.copy(modalState = null) }
    }

    private fun dismissErrorDialog() {
        updateState { it.copy(errorDialogData = null) }
    }

    /**
     * Shows a loading modal, then prices the new stops against the initial ones. lastItems is
     * saved before the content shows, so tryRefreshPrice can repeat this exact request.
     */
    private fun onChangesConfirmed(items: List<StopItem.Resolved>) {
        viewModelScope.launch {
            showPrice(PriceModalData.Loading)

            val response = changeRouteUseCase.invoke(
                inputParams.rideId,
                old = inputParams.initialItems.toResolvedItems(),
                new = items
            )

            when (response) {
                is ChangeRouteUseCase.Response.Success -> {
                    updateState { it.copy(lastItems = items) }
                    updateWithTokenData(response.priceToken)
                }
                // An unchanged route closes the feature instead of showing a price.
                ChangeRouteUseCase.Response.SameRoute -> dismiss()
                is ChangeRouteUseCase.Response.ValidationError -> showError(
                    response.title.asStringHolder(),
                    response.message?.asStringHolder()
                )
                ChangeRouteUseCase.Response.NetworkError -> showError(
                    StringResource(R.string.error_unknown_description),
                    null
                )
            }
        }
    }

    /**
     * Repeats the last successful price request only when a loaded price modal is idle. Nothing
     * happens before the first success, while loading, or after an error modal has replaced the
     * price.
     */
    private fun tryRefreshPrice() {
        val currentState = currentState()
        val lastItems = currentState.lastItems ?: return
        val priceState = currentState.modalState as? ChangeRouteModalState.Price ?: return
        if (priceState.data is PriceModalData.Content && !priceState.data.loading) {
            onChangesConfirmed(lastItems)
        }
    }

    private fun dismiss() {
        finishListener.finish(ChangeRouteFinishEvent.Dismiss)
    }

    /**
     * The error modal replaces whatever modal was shown, including the price.
     */
    private fun showError(title: StringHolder, description: StringHolder?) {
        updateState {
            ErrorModalData(title, description).let { data -> it.copy(modalState = ChangeRouteModalState.Error(data)) }
        }
    }

    /**
     * Kept apart from modalState, so it can show without closing the price modal.
     */
    private fun showErrorDialog(title: StringHolder, description: StringHolder?) {
        updateState { it.copy(errorDialogData = ChangeRouteErrorDialogData(title, description)) }
    }

    private fun showPrice(data: PriceModalData) {
        updateState { it.copy(modalState = ChangeRouteModalState.Price(data)) }
    }

    /**
     * The token is stored before the modal is shown, so confirmPrice reads the same token the user
     * sees.
     */
    private fun updateWithTokenData(changeRouteTokenData: ChangeTaxiRoutePriceToken) {
        updateState { it.copy(changeRouteTokenData = changeRouteTokenData) }
        showPrice(changeRouteTokenData.mapToPriceDialogData())
    }

}
