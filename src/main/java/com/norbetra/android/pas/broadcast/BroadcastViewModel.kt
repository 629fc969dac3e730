/*
 * Turns the broadcast service's order, offer and auction data into screen state and sends user
 * actions back to that service. In init, a combine of the service data flow, the selected offer id
 * and a local permission flow rebuilds the whole BroadcastModel on every emission by calling the
 * internal builder functions below. A second collector opens the tip prompt when the service asks,
 * but never on top of the cancel dialog. Events go to offer acceptance, cancel-dialog handling,
 * order cancellation and tip adding, which report results through toast commands. Dialog flags
 * live in dialogsModel, apart from broadcastModel, so combine emissions do not reset them.
 */
package com.norbetra.android.pas.broadcast

import androidx.lifecycle.viewModelScope
import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.StringResource
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.components.IconSource
import com.norbetra.android.core.components.ride.IconTextRowWidgetData
import com.norbetra.android.core.formatter.PhoneNumberFormatter
import com.norbetra.android.core.icons.LtgIcons
import com.norbetra.android.core.icons.profile
import com.norbetra.android.core.mvi.BaseViewModel
import com.norbetra.android.core.notification.NotificationChannel
import com.norbetra.android.core.permissions.CheckNotificationPermissionState
import com.norbetra.android.core.permissions.DefaultRequestNotificationPermissionUseCase
import com.norbetra.android.core.rides.createProjectCode
import com.norbetra.android.core.rides.toUiModel
import com.norbetra.android.open_api.generated.models.Money
import com.norbetra.android.open_api.generated.models.PasTaxiOrder
import com.norbetra.android.pas.broadcast.screens.broadcast.BroadcastState.BroadcastInfo.Status.CountDown
import com.norbetra.android.pas.broadcast.screens.broadcast.BroadcastState.BroadcastInfo.Status.Text
import com.norbetra.android.pas.broadcast.data.AfterCancelAction
import com.norbetra.android.pas.broadcast.data.BroadcastService
import com.norbetra.android.pas.broadcast.data.DriverNotFoundException
import com.norbetra.android.pas.broadcast.screens.broadcast.components.CancelOrderScreenData
import com.norbetra.android.pas.broadcast_new.R
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * State is built from three inputs: service data, the selected offer, and the notification
 * permission state kept locally.
 */
internal class BroadcastViewModel @Inject constructor(
    private val broadcastService: BroadcastService,
    private val checkPermissionState: CheckNotificationPermissionState,
    private val phoneNumberFormatter: PhoneNumberFormatter,
    notificationPermissionFactory: DefaultRequestNotificationPermissionUseCase.Factory,
) : BaseViewModel<BroadcastState, BroadcastEvent, BroadcastCommand>(BroadcastState()) {

    /**
     * The permission callback re-checks permission and writes the result into localDataFlow, which
     * makes the combine in init emit a new model with updated notification data.
     */
    val requestPermissionUseCase = notificationPermissionFactory.create { localDataFlow.update { it.copy(notificationData = checkNotificationsPermission()) } }

    /**
     * Holds state that the service does not own; for now only the notification permission result.
     */
    private data class LocalData(
        val notificationData: BroadcastState.BroadcastInfo.NotificationData,
    )

    /**
     * Seeded with a permission check at construction so the combine has a first value from this
     * flow.
     */
    private val localDataFlow = MutableStateFlow(
        LocalData(
            notificationData = checkNotificationsPermission(),
        ),
    )

    init {
        viewModelScopeExHandled.launch {
            // combine emits only after all three flows have emitted once, then again on any later
            // change. A non-null selectedOfferId hides the title, and cancel is allowed only when
            // the auction reports tierFallback as true.
            combine(
                broadcastService.dataFlow,
                broadcastService.selectedOfferId,
                localDataFlow,
            ) { data, selectedOfferId, localData ->
                BroadcastState.BroadcastModel(
                    title = title(data),
                    broadcastInfo = broadcastInfo(data, localData.notificationData),
                    items = offerItems(data, selectedOfferId).toImmutableList(),
                    cancelEnabled = data?.auction?.tierFallback == true,
                    cancelOrderData = cancelOrderData(data),
                    showTitle = selectedOfferId == null,
                    promisedTip = data?.promisedTip,
                )
            }.collect { model ->
                updateState { copy(broadcastModel = model) }
            }
        }
        broadcastService.showTipPrompt
            .onEach {
                // Reads current state, so a tip request that arrives while the cancel dialog is
                // open is dropped, not queued until the dialog closes.
                if (!currentState().dialogsModel.showCancelDialog) {
                    updateState {
                        copy(dialogsModel = dialogsModel.copy(showTipPrompt = true))
                    }
                }
            }
            .launchIn(viewModelScopeExHandled)
    }

    /**
     * OnPause and OnResume only tell the service whether the screen is visible; every other event
     * changes local state or starts a service call.
     */
    override fun onEvent(event: BroadcastEvent) {
        when (event) {
            is BroadcastEvent.OnPause -> broadcastService.onBroadcastScreenVisibleChanged(false)
            is BroadcastEvent.OnResume -> broadcastService.onBroadcastScreenVisibleChanged(true)
            is BroadcastEvent.OfferSelected -> acceptOffer(event.offerId, event.price)
            is BroadcastEvent.InitiateCancellation -> initializeCancellation()
            is BroadcastEvent.CancelDialogDismissed -> updateState {
                copy(dialogsModel = dialogsModel.copy(showCancelDialog = false))
            }
            is BroadcastEvent.CancelConfirmed -> cancelOrder()
            is BroadcastEvent.ToggleTipPrompt -> toggleTipPrompt(event.show)
            is BroadcastEvent.TipConfirmed -> sendTipAdding(event.tipAmount)
        }
    }

    @Suppress("ReturnCount")
    internal fun title(data: BroadcastService.BroadcastData?): StringHolder {
        val offersAvailable = data?.offers?.isNotEmpty() == true
        val trafficWarning = data?.order?.tierName

        if (data?.gPayData != null) {
            return StringResource(R.string.broadcast_title_payment_processing)
        }

        if (offersAvailable) {
            // offersAvailable being true means data is non-null here.
            return selectDriverTitle(data.order.tierName)
        }
        return requestingDriversTitle(trafficWarning)
    }

    @Suppress("ReturnCount")
    internal fun broadcastInfo(
        broadcastData: BroadcastService.BroadcastData?,
        notificationData: BroadcastState.BroadcastInfo.NotificationData,
    ): BroadcastState.BroadcastInfo {
        val auctionInfo = broadcastData?.auction
        val lastDriverWaitingTime = broadcastData?.gPayData?.paymentEligibleUntil

        // While a payment deadline exists, a countdown to it is shown and offers count as
        // available, whatever the auction state.
        if (lastDriverWaitingTime != null) {
            return BroadcastState.BroadcastInfo(
                status = CountDown(StringResource(R.string.driver_waiting_for_payment), lastDriverWaitingTime),
                notificationData = null,
                loading = false,
                offersAvailable = true,
            )
        }

        // Without auction data the screen shows the requesting text, with no loading indicator and
        // no offers.
        if (auctionInfo == null) {
            val requestingDrivers = requestingDriversStatus(
                trafficString = broadcastData?.order?.tierName,
                passengerName = broadcastData?.order?.otherPerson?.passengerName,
            )
            return BroadcastState.BroadcastInfo(
                status = Text(requestingDrivers),
                notificationData = null,
                loading = false,
                offersAvailable = false,
            )
        }
        val endsAt = auctionInfo.auctionEndAt

        return when {
            // Positional arguments are status, notificationData, loading, offersAvailable: no
            // status text, a spinner, and the only branch that passes the permission prompt
            // through.
            auctionInfo.lookingForLastDriver -> BroadcastState.BroadcastInfo(null, notificationData, true, false)
            endsAt != null -> BroadcastState.BroadcastInfo(CountDown(StringResource(R.string.offers_expiration), endsAt), null, false, true)
            else -> {
                // auctionInfo is non-null at this point, so broadcastData is too and the assertion
                // cannot throw.
                val noOffers = broadcastData!!.offers.isEmpty()
                BroadcastState.BroadcastInfo(
                    status = when {
                        // Any offer, active or not, switches the text to the order disclaimer and
                        // marks offers as available.
                        !noOffers -> Text(StringResource(R.string.broadcast_disclaimer_order))
                        else -> {
                            val trafficString = broadcastData.order.tierName
                            val passengerName = broadcastData.order.otherPerson?.passengerName
                            Text(requestingDriversStatus(trafficString, passengerName))
                        }
                    },
                    notificationData = null,
                    loading = false,
                    offersAvailable = !noOffers,
                )
            }
        }
    }

    /**
     * With no data yet, two skeleton rows fill the list. Otherwise every offer becomes a row; once
     * one is selected it is marked and all rows are disabled, so no second offer can be picked.
     */
    internal fun offerItems(data: BroadcastService.BroadcastData?, selectedOfferId: String?): List<BroadcastState.OfferItem> =
        if (data != null) {
            val offers = data.offers
            offers.map { offer ->
                TaxiOfferItemFactory.create(offer, isSelected = offer.offerId == selectedOfferId, isEnabled = selectedOfferId == null)
            } + getSkeletons(data)
        } else {
            persistentListOf(BroadcastState.OfferItem.Skeleton, BroadcastState.OfferItem.Skeleton)
        }

    /** Placeholder rows appended after the offers while more drivers may still respond. */
    private fun getSkeletons(data: BroadcastService.BroadcastData): List<BroadcastState.OfferItem.Skeleton> {
        // A null auction does not count as "not looking", so skeletons are then hidden only by a
        // pending payment.
        val noSkeletons = (data.auction?.lookingForDrivers == false) || data.gPayData != null
        return when {
            noSkeletons -> emptyList()
            // Searching for a last driver always shows exactly one skeleton, whatever the offer
            // count.
            data.auction?.lookingForLastDriver == true -> listOf(BroadcastState.OfferItem.Skeleton)
            else -> {
                val noOffers = data.offers.isEmpty()
                val activeOffers = data.offers.count { it.active }
                // Worked cases: 0 offers gives two skeletons, 1 or 2 offers give one, 3 offers
                // with 0 active give one, 3 offers with 1 active give none.
                return when {
                    noOffers -> listOf(BroadcastState.OfferItem.Skeleton, BroadcastState.OfferItem.Skeleton)
                    data.offers.size in 1..2 -> listOf(BroadcastState.OfferItem.Skeleton)
                    activeOffers == 0 -> listOf(BroadcastState.OfferItem.Skeleton)
                    else -> emptyList()
                }
            }
        }
    }

    /**
     * A missing data object or order yields the default screen data instead of a partly filled
     * one.
     */
    internal fun cancelOrderData(broadcastData: BroadcastService.BroadcastData?): CancelOrderScreenData {
        if (broadcastData == null) return CancelOrderScreenData()
        val order = broadcastData.order ?: return CancelOrderScreenData()

        val auction = broadcastData.auction
        val lookingForDrivers = auction?.lookingForDrivers == true

        val offersCount = broadcastData.offers.size
        val activeOffersCount = broadcastData.offers.count { it.active }

        // Example: auction still looking for drivers, 2 offers, both inactive, so the warning is
        // shown; one active offer hides it.
        val showWarning = lookingForDrivers && activeOffersCount == 0

        return CancelOrderScreenData(
            showWarning = showWarning,
            waypoints = order.stops.map { waypoint -> waypoint.toUiModel() },
            offersCount = offersCount,
            orderSettings = listOfNotNull(
                order.paymentMethod.toUiModel(),
                order.promoCodeMethod?.toUiModel(),
                order.projectCode?.createProjectCode(),
            ),
            passengersRows = listOfNotNull(order.toOtherPersonRow()) + order.toRequestRows(),
            showTipPromptToggle = auction?.auctionTipPrompt ?: false,
        )
    }

    private fun acceptOffer(offerId: String, price: Money) {
        // Runs in the plain viewModelScope; failures are handled inside runCatching rather than by
        // the scope's handler.
        viewModelScope.launch {
            runCatching {
                broadcastService.selectOffer(offerId)
                // Logged only when selectOffer returns without throwing.
                logOfferSelected(price)
            }.onFailure {
                // A driver who is gone shows a toast; any other error is only printed.
                when (it) {
                    is DriverNotFoundException -> sendCommand(
                        BroadcastCommand.ShowToast(StringResource(R.string.driver_no_longer_available)),
                    )

                    else -> it.printStackTrace()
                }
            }
        }
    }

    private fun initializeCancellation() {
        // The dialog opens only when a model exists and its cancelEnabled flag (tierFallback) is
        // true; otherwise the event is ignored.
        currentState().broadcastModel?.let {
            if (it.cancelEnabled) {
                updateState { copy(dialogsModel = dialogsModel.copy(showCancelDialog = true)) }
            }
        }
    }

    private fun cancelOrder() {
        // The analytics event is sent before the cancel call, whether or not the call succeeds.
        CoreAnalytics.event("cancelBroadcastDialogConfirm")
        // Exceptions from cancelOrder are caught so onEvent does not throw; this function gives no
        // feedback on failure.
        runCatching {
            broadcastService.cancelOrder(unique = false, afterCancelAction = AfterCancelAction.SURVEY_IF_AVAILABLE)
        }
    }

    private fun toggleTipPrompt(show: Boolean) {
        updateState {
            copy(
                dialogsModel = if (show) {
                    // Showing the tip prompt also closes the cancel dialog, so both are never open
                    // together.
                    dialogsModel.copy(showTipPrompt = true, showCancelDialog = false)
                } else {
                    // Hiding the prompt leaves the cancel dialog flag as it is.
                    dialogsModel.copy(showTipPrompt = false)
                },
            )
        }
    }

    private fun sendTipAdding(newTipAmount: Int) {
        viewModelScopeExHandled.launch {
            // isAddingTip is set before the suspending call so the dialog can show progress while
            // it runs.
            updateState {
                copy(
                    dialogsModel = dialogsModel.copy(isAddingTip = true),
                )
            }

            val result = broadcastService.addTip(newTipAmount)

            // Example: result false keeps showTipPrompt true so the user can retry, clears
            // isAddingTip and shows the unknown-error toast; result true closes the prompt and
            // shows the tip-added toast.
            updateState {
                copy(
                    dialogsModel = dialogsModel.copy(showTipPrompt = !result, isAddingTip = false),
                )
            }

            val toastMessageRes = if (result) R.string.broadcast_tip_added else R.string.error_unknown_description
            sendCommand(BroadcastCommand.ShowToast(StringResource(toastMessageRes)))
        }
    }

    /**
     * A non-null result from the permission checker for the new-offer channel becomes a request
     * prompt that wraps it; null means the permission is allowed.
     */
    private fun checkNotificationsPermission(): BroadcastState.BroadcastInfo.NotificationData =
        checkPermissionState.invoke(setOf(NotificationChannel.NEW_OFFER))?.let { BroadcastState.BroadcastInfo.NotificationData.RequestPermission(it) }
            ?: BroadcastState.BroadcastInfo.NotificationData.Allowed

    /**
     * Returns null when the order has no other passenger, which listOfNotNull drops; the phone
     * number is formatted only when present.
     */
    private fun PasTaxiOrder.toOtherPersonRow() =
        otherPerson?.let { otherPerson ->
            IconTextRowWidgetData(
                iconSource = IconSource.Vector(LtgIcons.profile),
                name = otherPerson.passengerName,
                subName = otherPerson.passengerPhoneNumber?.let { phoneNumberFormatter.formatPhoneNumber(it) },
            )
        }
}
