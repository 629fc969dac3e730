/*
 * Drives the broadcast screen while a taxi order waits for driver offers. The init block combines
 * the service's broadcast data, the selected offer id and the local notification state into a
 * BroadcastModel, built by the mappers title, broadcastInfo, offerItems and cancelOrderData. It
 * also reacts to tip prompts and to payment outage data from the service. onEvent routes user
 * events to offer selection, cancellation, tip handling and screen-visibility updates, and it
 * keeps dialog flags in a separate DialogsModel.
 */
package com.norbetra.android.pas.broadcast.screens.broadcast

import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.StringResource
import com.norbetra.android.core.StringTemplate
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.components.IconSource
import com.norbetra.android.core.components.ride.IconTextRowWidgetData
import com.norbetra.android.core.components.ride.StopRowData
import com.norbetra.android.core.utils.splitAddress
import com.norbetra.android.core.utils.firstWord
import com.norbetra.android.open_api.generated.models.Money
import com.norbetra.android.open_api.generated.models.PasTaxiOrder
import com.norbetra.android.open_api.generated.models.StopDefinition
import com.norbetra.android.pas.broadcast.R
import androidx.lifecycle.viewModelScope
import com.norbetra.android.core.analytics.MarketingAnalytics
import com.norbetra.android.core.broadcast.BroadcastService
import com.norbetra.android.core.broadcast.BroadcastService.BroadcastData
import com.norbetra.android.core.broadcast.DriverNotFoundException
import com.norbetra.android.core.formatter.PhoneNumberFormatter
import com.norbetra.android.core.formatter.newFormat
import com.norbetra.android.core.icons.LtgIcons
import com.norbetra.android.core.icons.profile
import com.norbetra.android.core.mvi.BaseViewModel
import com.norbetra.android.core.notification.AppStateNotificationController
import com.norbetra.android.core.notification.NotificationChannel
import com.norbetra.android.core.permissions.CheckNotificationPermissionState
import com.norbetra.android.core.permissions.DefaultRequestNotificationPermissionUseCase
import com.norbetra.android.core.rides.createProjectCode
import com.norbetra.android.core.rides.toUiModel
import com.norbetra.android.open_api.generated.models.Auction
import com.norbetra.android.pas.broadcast.BroadcastNavigator
import com.norbetra.android.pas.broadcast.Screen
import com.norbetra.android.pas.broadcast.TaxiOfferItemFactory
import com.norbetra.android.pas.broadcast.screens.broadcast.BroadcastEvent.CancelConfirmed
import com.norbetra.android.pas.broadcast.screens.broadcast.BroadcastEvent.CancelDialogDismissed
import com.norbetra.android.pas.broadcast.screens.broadcast.BroadcastEvent.InitiateCancellation
import com.norbetra.android.pas.broadcast.screens.broadcast.BroadcastEvent.OfferSelected
import com.norbetra.android.pas.broadcast.screens.broadcast.BroadcastEvent.OnPause
import com.norbetra.android.pas.broadcast.screens.broadcast.BroadcastEvent.OnResume
import com.norbetra.android.pas.broadcast.screens.broadcast.BroadcastEvent.TipConfirmed
import com.norbetra.android.pas.broadcast.screens.broadcast.BroadcastEvent.ToggleTipPrompt
import com.norbetra.android.pas.broadcast.screens.broadcast.BroadcastState.BroadcastInfo
import com.norbetra.android.pas.broadcast.screens.broadcast.BroadcastState.BroadcastInfo.NotificationData
import com.norbetra.android.pas.broadcast.screens.broadcast.BroadcastState.OfferItem
import com.norbetra.android.pas.broadcast.screens.broadcast.BroadcastState.OfferItem.Skeleton
import com.norbetra.android.pas.broadcast.screens.broadcast.components.CancelOrderScreenData
import com.norbetra.android.pas.broadcast.screens.outage.GPayOutageViewModel
import dev.zacsweers.metro.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Maps each entry of the order's requests to a row with a remote icon and its text.
 */
private fun PasTaxiOrder.toRequestRows() = requests.map { request ->
    IconTextRowWidgetData(
        icon = IconSource.Url(url = request.iconUrl),
        text = request.text,
    )
}

/**
 * Splits the stop's place name into a first line and a second line; a null position passes null to
 * splitAddress.
 */
private fun StopDefinition.toUiModel(): StopRowData {
    return splitAddress(position?.placeName).let { (title, description) ->
        StopRowData(
            firstLine = title,
            secondLine = description,
        )
    }
}

/**
 * Picks the template by which names are present, and cuts the other person's name to its first
 * word. For example, a tier name plus a passenger name select the tier-and-other template with
 * both arguments.
 */
private fun requestingDriversStatus(
    tierName: String?,
    otherPersonName: String?,
): StringHolder = when {
    tierName != null && otherPersonName != null -> StringTemplate(
        template = R.string.broadcast_requesting_drivers_tier_and_other_argS,
        arguments = listOf(tierName, otherPersonName.firstWord()),
    )
    tierName != null -> StringTemplate(
        template = R.string.broadcast_requesting_drivers_tier_argS,
        arguments = listOf(tierName),
    )
    otherPersonName != null -> StringTemplate(
        template = R.string.broadcast_requesting_drivers_other_argS,
        arguments = listOf(otherPersonName.firstWord()),
    )
    else -> StringResource(stringId = R.string.broadcast_requesting_drivers)
}

private fun requestingDriversTitle(tierName: String?,): StringHolder = when {
    tierName != null -> StringTemplate(
        template = R.string.broadcast_title_requesting_drivers_tier_argS,
        arguments = listOf(tierName),
    )
    else -> StringResource(stringId = R.string.broadcast_title_requesting_drivers)
}

private fun selectDriverTitle(tierName: String?,): StringHolder = when {
    tierName != null -> StringTemplate(
        template = R.string.broadcast_title_select_driver_argS,
        arguments = listOf(tierName),
    )
    else -> StringResource(stringId = R.string.broadcast_title_select_driver)
}

/**
 * Logs the chosen price as a float-formatted amount string, together with the currency code.
 */
private fun logOfferSelected(price: Money) {
    CoreAnalytics.event(
        "onBroadcastScreenOfferSelected",
        hashMapOf(
            "ridePriceAmount" to "${price.amount.toFloat()}",
            "ridePriceCcy" to price.ccy,
        )
    )
}

@Inject
class BroadcastViewModel(
  private val checkPermissionState: CheckNotificationPermissionState,
  private val phoneNumberFormatter: PhoneNumberFormatter,
  private val navigator: BroadcastNavigator,
  private val broadcastService: BroadcastService,
  private val notificationController: AppStateNotificationController,
  notificationPermissionFactory: DefaultRequestNotificationPermissionUseCase.Factory,
) : BaseViewModel<BroadcastState, BroadcastEvent, BroadcastCommand>(BroadcastState()) {

  /**
   * Holds screen-local inputs (notification permission) that join the service flows in the combine
   * below; any change to it rebuilds the model.
   */
  private val localDataFlow: MutableStateFlow<LocalData>

  private val requestPermissionUseCase: DefaultRequestNotificationPermissionUseCase

  init {
    // The lambda reads localDataFlow only when it runs. localDataFlow is assigned just below, so
    // the callback must not fire before init finishes.
    requestPermissionUseCase = notificationPermissionFactory.create {
      localDataFlow.update { it.copy(notificationData = checkNotificationsPermission()) }
    }

    // Seeds the permission state with an immediate check, so the first combined emission already
    // has it.
    localDataFlow = MutableStateFlow(LocalData(notificationData = checkNotificationsPermission()))

    viewModelScopeExHandled.launch {
      // combine emits only after all three flows have emitted at least once, and then again
      // whenever any of them changes.
      combine(
        broadcastService.dataFlow,
        broadcastService.selectedOfferId,
        localDataFlow,
      ) { data, selectedOfferId, localData ->
        val title = title(data)
        // Pushes each recomputed title to the broadcast app-state notification, so it stays in
        // step with the screen title.
        notificationController.setNotificationTitle(AppStateNotificationController.Type.BROADCAST, title)
        // Cancel is disabled while an offer is being selected (selectedOfferId is non-null). The
        // whole model is replaced, and dialogsModel is kept as it is.
        BroadcastState.BroadcastModel(
          title = title,
          broadcastInfo = broadcastInfo(data, localData.notificationData),
          offers = offerItems(data, selectedOfferId).toImmutableList(),
          showTierFallbackInfo = data?.auction?.tierFallback == true,
          cancelOrderScreenData = cancelOrderData(data),
          cancelEnabled = selectedOfferId == null,
          promisedTip = data?.promisedTip,
        )
      }.collect { newBroadcastModel ->
        updateState { it.copy(broadcastModel = newBroadcastModel) }
      }
    }

    // Shows the tip suggestion each time the service asks for it, unless the cancel dialog is
    // open, so the two dialogs never stack.
    broadcastService.showTipPrompt.onEach {
      if (currentState().dialogsModel.showCancelDialog.not()) {
        updateState { it.copy(dialogsModel = it.dialogsModel.copy(showTipSuggestion = true)) }
      }
    }.launchIn(viewModelScopeExHandled)

    // collectLatest drops a previous emission's work if a newer one arrives. Each emission asks
    // the navigator to add a GPayOutage screen built from the outage data.
    viewModelScope.launch {
      broadcastService.gPayOutageDataFlow.collectLatest { data ->
        navigator.addUnique(
          Screen.GPayOutage(
            GPayOutageViewModel.Params(
              orderId = data.orderId,
              formattedPrice = data.price.newFormat(),
              offer = data.selectedOffer?.let {
                // Offer details are included only when the outage data has a selected offer;
                // otherwise offer is null.
                GPayOutageViewModel.Params.OfferData(
                  cardTerminal = it.taxiInfo.cardTerminal,
                  driverName = it.taxiInfo.name,
                )
              },
              paymentEligibleUntil = data.paymentEligibleUntil,
            ),
          ),
        )
      }
    }
  }

  /**
   * Title priority: payment processing when gPayData exists, then select-driver once at least one
   * offer is present, else requesting-drivers. Null data gives the requesting title without a
   * tier.
   */
  internal fun title(data: BroadcastData?): StringHolder {
    val foundDriver = data?.offers?.isNotEmpty() == true
    return when {
      data?.gPayData != null -> StringResource(R.string.broadcast_title_payment_processing)
      foundDriver -> selectDriverTitle(data.order.tierName)
      else -> requestingDriversTitle(data?.order?.tierName)
    }
  }

  /**
   * Chooses the status in priority order: payment-deadline countdown, then the last-driver search
   * (no status, permission prompt shown), then the auction-end countdown, then static text.
   * Without an auction it falls back to the requesting-drivers text.
   */
  internal fun broadcastInfo(
    broadcastData: BroadcastData?,
    notificationData: NotificationData,
  ): BroadcastInfo {
    val dataOffers: Auction? = broadcastData?.auction
    val tmpEligibleUntil = broadcastData?.gPayData?.paymentEligibleUntil
    return when {
      // A payment deadline overrides every auction state and turns on the paying disclaimer.
      tmpEligibleUntil != null ->
        BroadcastInfo(
          status = BroadcastInfo.Status.CountDown(
            text = StringResource(R.string.driver_waiting_for_payment),
            endAt = tmpEligibleUntil,
          ),
          notificationData = null,
          showContinuousInfo = false,
          showPayingDisclaimer = true,
        )
      broadcastData != null && dataOffers != null -> {
        val endTime = dataOffers.auctionEndAt
        when {
          // Only this branch passes notificationData through, so the permission prompt appears
          // only while the last driver is being sought.
          dataOffers.lookingForLastDriver ->
            BroadcastInfo(
              status = null,
              notificationData = notificationData,
              showContinuousInfo = true,
              showPayingDisclaimer = false,
            )
          endTime != null ->
            BroadcastInfo(
              status = BroadcastInfo.Status.CountDown(
                text = StringResource(R.string.offers_expiration),
                endAt = endTime,
              ),
              notificationData = null,
              showContinuousInfo = false,
              showPayingDisclaimer = true,
            )
          else -> {
            // Example: two offers and no end time give the order disclaimer with the paying
            // disclaimer on; zero offers give the requesting-drivers text with it off.
            val hasOffers = broadcastData.offers.isNotEmpty()
            val name: StringHolder = if (hasOffers) {
              StringResource(R.string.broadcast_disclaimer_order)
            } else {
              requestingDriversStatus(
                tierName = broadcastData.order.tierName,
                otherPersonName = broadcastData.order.otherPerson?.passengerName,
              )
            }
            BroadcastInfo(
              status = BroadcastInfo.Status.Text(text = name),
              notificationData = null,
              showContinuousInfo = false,
              showPayingDisclaimer = hasOffers,
            )
          }
        }
      }
      else -> {
        // Reached when the data is null or has no auction; the order's tier and passenger names
        // are used when present.
        val name = requestingDriversStatus(
          tierName = broadcastData?.order?.tierName,
          otherPersonName = broadcastData?.order?.otherPerson?.passengerName,
        )
        BroadcastInfo(
          status = BroadcastInfo.Status.Text(text = name),
          notificationData = null,
          showContinuousInfo = false,
          showPayingDisclaimer = false,
        )
      }
    }
  }

  /**
   * Real offers come first, followed by skeletons. Each offer is marked in progress if it is the
   * selected one, and all offers are disabled while any is selected. With no data at all, two
   * skeletons are shown.
   */
  internal fun offerItems(data: BroadcastData?, selectedOfferId: String?): List<OfferItem> {
    return if (data != null) {
      data.offers.map {
        TaxiOfferItemFactory.create(
          offer = it,
          inProgress = it.offerId == selectedOfferId,
          enabled = selectedOfferId == null,
        )
      } + data.getSkeletons()
    } else {
      persistentListOf(Skeleton, Skeleton)
    }
  }

  /**
   * Rules are checked in order. No skeletons when the auction has stopped looking for drivers or
   * payment is underway; one when looking for the last driver; two with no offers; one with one or
   * two offers; one when no offer is active; otherwise none. Example: three offers with one active
   * give none, and three inactive offers give one.
   */
  private fun BroadcastData.getSkeletons(): List<Skeleton> {
    // The comparison is false when auction is null, so a missing auction does not suppress
    // skeletons.
    val noOffersNeeded = auction?.lookingForDrivers == false || gPayData != null
    val onlyOneSkeleton = auction?.lookingForLastDriver == true
    val offersN = offers.size
    val activeOffersN = offers.count { it.active }
    return when {
      noOffersNeeded -> emptyList()
      onlyOneSkeleton -> listOf(Skeleton)
      offersN == 0 -> listOf(Skeleton, Skeleton)
      offersN in 1..2 -> listOf(Skeleton)
      activeOffersN == 0 -> listOf(Skeleton)
      else -> emptyList()
    }
  }

  /**
   * Null data or no order gives the default CancelOrderScreenData. The description shows only
   * while drivers are still sought and no offer is active. Top rows list payment, then the
   * optional promo code and project code, with nulls dropped. Bottom rows put the other passenger
   * first, then each request.
   */
  internal fun cancelOrderData(broadcastData: BroadcastData?): CancelOrderScreenData {
    return broadcastData?.order?.let { pasOrder ->
      val auction = broadcastData.auction
      val isLooking = auction != null && auction.lookingForDrivers
      val offersTotal = broadcastData.offers.size
      val activeOffers = broadcastData.offers.count { it.active }
      val noActiveOffer = isLooking && activeOffers == 0
      CancelOrderScreenData(
        showDescription = noActiveOffer,
        stops = pasOrder.stops.map { stop -> stop.toUiModel() },
        offersCount = offersTotal,
        topRows = listOfNotNull(
          pasOrder.paymentMethod.toUiModel(),
          pasOrder.promoCodeMethod?.toUiModel(),
          pasOrder.projectCode?.let { createProjectCode(it) },
        ),
        bottomRows = listOfNotNull(pasOrder.toOtherPersonRow()) + pasOrder.toRequestRows(),
        suggestTip = broadcastData.auction?.auctionTipPrompt ?: false,
      )
    } ?: CancelOrderScreenData()
  }

  /**
   * Dispatches each event; OnPause and OnResume tell the service whether the screen is visible.
   */
  override fun onEvent(event: BroadcastEvent) {
    when (event) {
      is OnPause -> {
        broadcastService.onBroadcastScreenVisibleChanged(false)
      }
      is OnResume -> {
        broadcastService.onBroadcastScreenVisibleChanged(true)
      }
      is OfferSelected -> {
        acceptOffer(event.offerId, event.price)
      }
      is InitiateCancellation -> {
        initializeCancellation()
      }
      is CancelDialogDismissed -> {
        updateState { it.copy(dialogsModel = it.dialogsModel.copy(showCancelDialog = false)) }
      }
      is CancelConfirmed -> {
        cancelOrder()
      }
      is ToggleTipPrompt -> {
        toggleTipPrompt(event.show)
      }
      is TipConfirmed -> {
        sendTipAdding(event.tipAmount)
      }
    }
  }

  /**
   * runCatching handles a failed selection here. DriverNotFoundException shows a toast, and other
   * errors are only printed. logPurchase runs only if selectOffer returns without throwing.
   */
  private fun acceptOffer(offerId: String, price: Money) {
    viewModelScope.launch {
      runCatching {
          MarketingAnalytics.logAddToCard()
          logOfferSelected(price)
          broadcastService.selectOffer(offerId)
          MarketingAnalytics.logPurchase(price)
        }
        .onFailure {
          when (it) {
          is DriverNotFoundException -> sendCommand(BroadcastCommand.ShowToast(StringResource(R.string.driver_no_longer_available)))
            else -> it.printStackTrace()
          }
        }
    }
  }

  /**
   * Opens the cancel dialog only when the current model allows cancelling; with no model yet, or
   * an offer being selected, the event is ignored.
   */
  private fun initializeCancellation() {
    if (currentState().broadcastModel?.cancelEnabled == true) {
      updateState { it.copy(dialogsModel = it.dialogsModel.copy(showCancelDialog = true)) }
    }
  }

  /**
   * The analytics event is logged before the call. Any exception from cancelOrder is caught by
   * runCatching and discarded.
   */
  private fun cancelOrder() {
    CoreAnalytics.event("cancelBroadcastDialogConfirm")
    runCatching {
      broadcastService.cancelOrder(
        failCancellationSilently = false,
        afterCancelAction = BroadcastService.AfterCancelAction.SURVEY_IF_AVAILABLE,
      )
    }
  }

  /**
   * Showing the tip prompt also closes the cancel dialog; dismissing it leaves the cancel flag
   * unchanged.
   */
  private fun toggleTipPrompt(showPrompt: Boolean) {
    updateState {
      val modifiedDialogsModel = if (showPrompt) {
        // toggled show
        it.dialogsModel.copy(
          showTipSuggestion = true,
          showCancelDialog = false,
        )
      } else {
        // toggled dismiss
        it.dialogsModel.copy(showTipSuggestion = false)
      }
      it.copy(dialogsModel = modifiedDialogsModel)
    }
  }

  private fun sendTipAdding(amount: Int) {
    // Sets sendingTip first so the view shows loading. After addTip, the prompt stays open only on
    // failure, loading is cleared, and either a success toast or a generic error toast follows.
    viewModelScopeExHandled.launch {
      // only enable loading
      updateState {
        it.copy(dialogsModel = it.dialogsModel.copy(sendingTip = true))
      }

      val success = broadcastService.addTip(amount)
      updateState {
        it.copy(
          dialogsModel = it.dialogsModel.copy(
            showTipSuggestion = !success,
            sendingTip = false,
          ),
        )
      }

      val message = if (success) R.string.broadcast_tip_added else R.string.error_unknown_description
      sendCommand(BroadcastCommand.ShowToast(StringResource(message)))
    }
  }

  /**
   * Exposes the permission use case whose callback re-checks permission and refreshes
   * localDataFlow.
   */
  fun getRequestPermissionUseCase(): DefaultRequestNotificationPermissionUseCase = requestPermissionUseCase

  /**
   * A non-null result for the NEW_OFFER channel becomes RequestPermission; null is treated as
   * Allowed.
   */
  private fun checkNotificationsPermission(): NotificationData {
    val data = checkPermissionState(setOf(NotificationChannel.NEW_OFFER))
    return if (data != null) {
      NotificationData.RequestPermission(data)
    } else {
      NotificationData.Allowed
    }
  }

  /**
   * Builds the other passenger's row, if there is one: profile icon, name, and the formatted phone
   * number as the second line when a number exists.
   */
  private fun PasTaxiOrder.toOtherPersonRow(): IconTextRowWidgetData? {
    return otherPerson?.let {
      IconTextRowWidgetData(
        icon = IconSource.Vector(LtgIcons.profile),
        text = it.passengerName,
        secondLine = it.passengerPhoneNumber?.let { number ->
          phoneNumberFormatter.formatPhoneNumber(number)
        },
      )
    }
  }

  /**
   * A data class, so each copy is a new value; the state flow emits it only when it differs from
   * the current one.
   */
  private data class LocalData(
    val notificationData: NotificationData,
  )
}
