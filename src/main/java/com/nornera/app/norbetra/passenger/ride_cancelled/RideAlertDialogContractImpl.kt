/*
 * Turns the alert held in a shared holder into dialog content and clears that alert when the user
 * closes the dialog or taps a button. The dialog data combines the alert state with passenger
 * state and maps each alert variant to a title, a message and up to two buttons. Each button logs
 * an analytics action, navigates through the home navigator and then empties the holder. Emptying
 * the holder turns the dialog data back to null. The recreate-order button also hands its prefill
 * to the callback the caller supplied.
 */
package com.nornera.app.norbetra.passenger.ride_cancelled

import android.content.Context
import com.nornera.app.norbetra.passenger.R
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.app.FeatureFlagHelper
import com.norbetra.android.core.chat.isChatBotSupportedForAppLanguage
import com.norbetra.android.core.order.HomeNavigator
import com.norbetra.android.core.passenger.PassengerStateRepository
import com.norbetra.android.core.ride.cancel.RideAlertsHolder
import com.norbetra.android.core.rides.RidesMode
import com.norbetra.android.core.utils.WhileSubscribedOrRetained
import com.norbetra.android.open_api.generated.models.CancelOngoingTaxiRideResponse
import com.norbetra.android.open_api.generated.models.MultiPickupDeliveryRideCancelledByDriverMsgContent
import com.norbetra.android.open_api.generated.models.OrderUnitActionType
import com.norbetra.android.open_api.generated.models.PasPreOrderFailureMsgContent
import com.norbetra.android.open_api.generated.models.TaxiOrderPrefill
import com.norbetra.android.open_api.generated.models.TaxiRideCancelledMsgContent
import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Created through Factory. The caller's scope keeps the data flow running and launches the
 * dismissal after a prefill tap, and the caller's callback receives the prefill.
 */
@AssistedInject
class RideAlertDialogContractImpl(
    @Assisted val scope: CoroutineScope,
    @Assisted val onPrefillOrder: (TaxiOrderPrefill) -> Unit,
    private val rideAlertsHolder: RideAlertsHolder,
    private val featureFlagHelper: FeatureFlagHelper,
    private val context: Context,
    private val homeNavigator: HomeNavigator,
    passengerStateRepository: PassengerStateRepository,
) : RideAlertDialogContract {

    /**
     * Stays null until both the alert and the passenger state are non-null. The initial value
     * given to stateIn is null, so collectors show no dialog before the first combined value
     * arrives. A mapped alert can still be null when a cancel response has no modal.
     */
    override val data: StateFlow<RideAlertDialogContract.UiData?> = combine(
        rideAlertsHolder.state,
        passengerStateRepository.state,
    ) { alertData, passengerState ->
        if (passengerState == null || alertData == null) {
            null
        } else {
            alertData.toUiData()
        }
    }.stateIn(scope, WhileSubscribedOrRetained, null)

    /**
     * Logs "close" first, then clears the holder.
     */
    override fun onDismiss() {
        logActionEvent("close")
        dismiss()
    }

    private fun dismiss() {
        rideAlertsHolder.update(null)
    }

    /**
     * The when has no else branch, so it must cover every AlertData subtype. A new subtype needs
     * its own mapping here.
     */
    private fun RideAlertsHolder.AlertData.toUiData(): RideAlertDialogContract.UiData? = when (this) {
        is RideAlertsHolder.AlertData.PreOrderFailedData -> msg.toUtData()
        is RideAlertsHolder.AlertData.TaxiRideCancelledData -> msg.toUiData()
        is RideAlertsHolder.AlertData.TaxiRideCancelledByPassengerData -> response.toUiData()
        is RideAlertsHolder.AlertData.DeliveryRideCancelled -> msg.toUiData()
        is RideAlertsHolder.AlertData.TaxiOtherPersonRideCancelled -> toUiData()
    }

    /**
     * Needs modal to be non-null and throws otherwise. A confirm button appears only when the
     * message carries a prefill.
     */
    private fun PasPreOrderFailureMsgContent.toUtData(): RideAlertDialogContract.UiData = modal!!.let { modal ->
        RideAlertDialogContract.UiData(
            title = modal.title,
            message = modal.body,
            confirmButton = orderPrefill?.let { orderPrefill -> prefillOrderButtonData(orderPrefill) },
        )
    }

    private fun TaxiRideCancelledMsgContent.toUiData(): RideAlertDialogContract.UiData {
        // Picks the action button from actionType. A null type gives no action button.
        val actionButtonData = when (actionType) {
            OrderUnitActionType.CONTACT_ORDERER -> contactOrdererButtonData(rideId)
            OrderUnitActionType.CONTACT_SUPPORT -> contactSupportButtonData()
            OrderUnitActionType.SHOW_RIDE_LIST -> showRideListButton()
            null -> null
        }

        // With a prefill, recreate-order takes the confirm slot and the action button moves to the
        // neutral slot. For example, CONTACT_SUPPORT with a prefill gives confirm "recreate order"
        // and neutral "contact support". Without a prefill, the action button is the confirm
        // button.
        return if (orderPrefill != null) {
            RideAlertDialogContract.UiData(
                title = modal.title,
                message = modal.body,
                confirmButton = prefillOrderButtonData(orderPrefill = orderPrefill!!),
                neutralButton = actionButtonData,
            )
        } else RideAlertDialogContract.UiData(
            title = modal.title,
            message = modal.body,
            confirmButton = actionButtonData,
            neutralButton = null,
        )
    }

    /**
     * Has no buttons at all. Throws when modal is null.
     */
    private fun MultiPickupDeliveryRideCancelledByDriverMsgContent.toUiData(): RideAlertDialogContract.UiData = modal!!.let { modal ->
        RideAlertDialogContract.UiData(
            title = modal.title,
            message = modal.body,
            confirmButton = null,
        )
    }

    /**
     * Returns null instead of throwing when modal is missing. The data flow then emits null, so no
     * dialog shows.
     */
    private fun CancelOngoingTaxiRideResponse.toUiData(): RideAlertDialogContract.UiData? = modal?.let { modal ->
        RideAlertDialogContract.UiData(
            title = modal.title,
            message = modal.body,
            confirmButton = prefillableOrder?.let { prefillOrder ->
                prefillOrderButtonData(prefillOrder)
            },
        )
    }

    /**
     * Passes orderUnitPublicId as the ride id for the contact-orderer button. This variant never
     * offers a recreate-order button.
     */
    private fun RideAlertsHolder.AlertData.TaxiOtherPersonRideCancelled.toUiData(): RideAlertDialogContract.UiData {
        val actionButtonData = when (actionType) {
            OrderUnitActionType.CONTACT_ORDERER -> contactOrdererButtonData(orderUnitPublicId)
            OrderUnitActionType.CONTACT_SUPPORT -> contactSupportButtonData()
            OrderUnitActionType.SHOW_RIDE_LIST -> showRideListButton()
            null -> null
        }
        return RideAlertDialogContract.UiData(
            title = modal.title,
            message = modal.body,
            confirmButton = actionButtonData,
            neutralButton = null,
        )
    }

    /**
     * Steps run in order: log the action, make sure Home is on the navigator, pass the prefill to
     * the caller, then clear the alert in a coroutine on the caller's scope.
     */
    private fun prefillOrderButtonData(orderPrefill: TaxiOrderPrefill): RideAlertDialogContract.ButtonData = RideAlertDialogContract.ButtonData(
        text = context.getString(R.string.recreate_order),
        onClick = {
            logActionEvent("prefillOrder")
            homeNavigator.addUnique(HomeNavigator.Screen.Home)
            onPrefillOrder(orderPrefill)
            scope.launch { dismiss() }
        },
    )

    /**
     * Opens Chat only when the chat-bot flag is on and the app language is supported. In every
     * other case it opens Help.
     */
    private fun contactSupportButtonData() = RideAlertDialogContract.ButtonData(
        text = context.getString(R.string.contact_support),
        onClick = {
            logActionEvent("contactSupport")
            if (featureFlagHelper.useChatBot && isChatBotSupportedForAppLanguage()) {
                homeNavigator.addUnique(HomeNavigator.Screen.Chat)
            } else {
                homeNavigator.addUnique(HomeNavigator.Screen.Help)
            }
            dismiss()
        },
    )

    /**
     * Opens the ride detail screen for the given id and then clears the alert.
     */
    private fun contactOrdererButtonData(rideId: String): RideAlertDialogContract.ButtonData = RideAlertDialogContract.ButtonData(
        text = context.getString(R.string.contact_orderer),
        onClick = {
            logActionEvent("contactOrderer")
            homeNavigator.addUnique(HomeNavigator.Screen.Rides(RidesMode.Detail(rideId, false)))
            dismiss()
        },
    )

    /**
     * Opens the full rides list and then clears the alert.
     */
    private fun showRideListButton(): RideAlertDialogContract.ButtonData = RideAlertDialogContract.ButtonData(
        text = context.getString(R.string.show_ride),
        onClick = {
            logActionEvent("showRide")
            homeNavigator.addUnique(HomeNavigator.Screen.Rides(RidesMode.List))
            dismiss()
        },
    )

    /**
     * Only the scope and the callback are passed in here. The other constructor parameters are
     * injected.
     */
    @AssistedFactory
    fun interface Factory {
        fun create(scope: CoroutineScope, onPrefillOrder: (TaxiOrderPrefill) -> Unit): RideAlertDialogContractImpl
    }
}

/**
 * Shared by the dismiss handler and every button. The action value ("close", "prefillOrder",
 * "contactSupport", "contactOrderer" or "showRide") tells the events apart under one event name.
 */
private fun logActionEvent(action: String) {
    CoreAnalytics.event(event = "rideCancelledDialogAction", params = mapOf("action" to action))
}
