/*
 * Drives the ongoing-ride screen and its detail pane from one view model. The repository's ride
 * flow is combined with notification permission state, the chat unread count and a ticker to build
 * detail Data. It is combined with upcoming rides to build screen Data, and both are exposed as
 * StateFlows started in viewModelScope. Building detail Data also pushes the state title into the
 * app notification and reschedules the ticker, so the title is rebuilt about every 30 seconds
 * while that flow runs. User actions push screens onto RideNavigator or HomeNavigator, and
 * change-route events pause, resume or reload repository updates.
 */
package com.norbetra.android.pas.ride

import com.norbetra.android.change_route.di.ChangeRouteInitialItem
import com.norbetra.android.core.location.LocationAndAddress
import com.norbetra.android.core.places.AddressPlace
import com.norbetra.android.core.utils.oneOf
import com.norbetra.android.open_api.generated.models.OverviewServiceType
import com.norbetra.android.open_api.generated.models.PlaceWithCoordinates
import com.norbetra.android.open_api.generated.models.StopStatus
import com.norbetra.android.open_api.generated.models.TaxiStop
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norbetra.android.change_route.di.ChangeRouteComponent
import com.norbetra.android.change_route.di.ChangeRouteFinishEvent
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.app.FeatureFlagHelper
import com.norbetra.android.core.chat.RideChatRepository
import com.norbetra.android.core.chat.RideChatRepositoryProvider
import com.norbetra.android.core.components.PromoRowDefaults
import com.norbetra.android.core.components.ride.PaymentDetailDialogData
import com.norbetra.android.core.components.ride.StopRowData
import com.norbetra.android.core.event.MenuEventDispatcher
import com.norbetra.android.core.formatter.DateTimeFormatter
import com.norbetra.android.core.formatter.format
import com.norbetra.android.core.formatter.newFormat
import com.norbetra.android.core.icons.chatAndPhone
import com.norbetra.android.core.icons.locationArrow
import com.norbetra.android.core.icons.LtgIcons
import com.norbetra.android.core.icons.time15Min
import com.norbetra.android.core.icons.waitHourglass
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.notification.AppStateNotificationController
import com.norbetra.android.core.notification.NotificationChannel
import com.norbetra.android.core.notification.NotificationDeeplinkHolder
import com.norbetra.android.core.order.HomeNavigator
import com.norbetra.android.core.permissions.CheckNotificationPermissionState
import com.norbetra.android.core.permissions.DefaultRequestNotificationPermissionUseCase
import com.norbetra.android.core.ride.OngoingRideFinishEvent
import com.norbetra.android.core.ride.OngoingRideRepository
import com.norbetra.android.core.ride.pickup
import com.norbetra.android.core.ride.cancel.CancelLimousineRideViewModel
import com.norbetra.android.core.ride.cancel.CancelLimousineRideViewModelImpl
import com.norbetra.android.core.ride.cancel.CancelTaxiRideViewModel
import com.norbetra.android.core.ride.cancel.CancelTaxiTaxiRideViewModelImpl
import com.norbetra.android.core.rides.UpcomingRidesRepository
import com.norbetra.android.core.time.ServerTime
import com.norbetra.android.core.utils.WhileSubscribedOrRetained
import com.norbetra.android.core.utils.getPrepositionForHourOfDay
import com.norbetra.android.core.utils.toOverviewServiceType
import com.norbetra.android.open_api.generated.models.Money
import com.norbetra.android.open_api.generated.models.OngoingTaxiRide
import com.norbetra.android.open_api.generated.models.PreOrderCancelFeeInfo
import com.norbetra.android.open_api.generated.models.PromoStrip
import com.norbetra.android.open_api.generated.models.PromoStripType
import com.norbetra.android.open_api.generated.models.TaxiOrderType
import com.norbetra.android.pas.ride.R
import com.norbetra.android.pas.ride.detail.CircledActionItemData
import com.norbetra.android.pas.ride.detail.DriverWidgetData
import com.norbetra.android.pas.ride.detail.OngoingRideDetailContract
import com.norbetra.android.pas.ride.detail.PriceRowData
import com.norbetra.android.pas.ride.detail.VehicleInfoData
import com.norbetra.android.pas.ride.detail.stateTitle
import com.norbetra.android.pas.ride.di.OngoingRideComponent
import com.norbetra.android.pas.ride.di.OngoingRideFinishedListener
import dev.zacsweers.metro.Inject
import kotlin.time.toJavaInstant
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Maps stops to change-route items and skips any stop whose destination is null. The first stop
 * (index 0 of the input list, not of the kept items) is never editable. Other stops are editable
 * only while IN_QUEUE or ARRIVING, and COMPLETED or CANCELLED stops are marked finished. Example:
 * [pickup ARRIVED, A IN_QUEUE, B with null destination] gives two items, the pickup not editable
 * and A editable.
 */
internal fun List<TaxiStop>.toChangeRouteInitialItems(
    serviceType: OverviewServiceType,
): List<ChangeRouteInitialItem> = buildList {
    this@toChangeRouteInitialItems.forEachIndexed { index, taxiStop ->
        val isFirst = index == 0
        val item = taxiStop.destination?.toAddressPlace(serviceType)?.let { addressPlace ->
            ChangeRouteInitialItem(
                id = taxiStop.id,
                place = addressPlace,
                editable = !isFirst && taxiStop.status.oneOf(StopStatus.IN_QUEUE, StopStatus.ARRIVING),
                finished = taxiStop.status.oneOf(StopStatus.COMPLETED, StopStatus.CANCELLED),
            )
        }
        item?.let { add(it) }
    }
}

/**
 * Copies the lat, lon, title and id of the place into a LocationAndAddress and tags the result
 * with the given service type.
 */
private fun PlaceWithCoordinates.toAddressPlace(type: OverviewServiceType): AddressPlace =
    AddressPlace(LocationAndAddress(coordinates.lat, coordinates.lon, title, id), type)

/**
 * Implements both the screen and the detail contracts, so the two panes share one ride flow and
 * one set of navigation actions. inputParams only supplies rideId. upcomingRidesRepository and the
 * permission factory are used only while properties are initialized.
 */
@Inject
internal class OngoingRideViewModel(
    inputParams: OngoingRideComponent.InputParams,
    private val notificationDeeplinkHolder: NotificationDeeplinkHolder,
    private val ongoingRideRepository: OngoingRideRepository,
    private val menuEventDispatcher: MenuEventDispatcher,
    private val dateTimeFormatter: DateTimeFormatter,
    private val serverTime: ServerTime,
    private val context: Context,
    private val checkPermissionState: CheckNotificationPermissionState,
    private val rideNavigator: RideNavigator,
    private val featureFlagHelper: FeatureFlagHelper,
    private val cancelRideViewModelFactory: CancelTaxiTaxiRideViewModelImpl.Factory,
    private val cancelLimousineRideViewModelFactory: CancelLimousineRideViewModelImpl.Factory,
    private val finishedListener: OngoingRideFinishedListener,
    private val rideChatRepositoryProvider: RideChatRepositoryProvider,

    private val homeNavigator: HomeNavigator,
    private val notificationController: AppStateNotificationController,
    upcomingRidesRepository: UpcomingRidesRepository,
    requestNotificationPermissionFactory: DefaultRequestNotificationPermissionUseCase.Factory,
) : ViewModel(), OngoingRideScreenContract, OngoingRideDetailContract {

    // Re-reads the permission state for the taxi-at-pickup, ride-cancel and message channels on
    // every access. The result is not cached, so it must be copied into notificationsAllowedState
    // for detailData to see a change.
    private val _notificationsAllowedState: CheckNotificationPermissionState.State?
        get() {
            val channels = setOf(
                NotificationChannel.TAXI_AT_PICKUP,
                NotificationChannel.RIDE_CANCEL,
                NotificationChannel.MESSAGE,
            )
            return checkPermissionState(channels)
        }
    // Starts with the value read at construction. The only writer is the permission callback
    // below, so a change made elsewhere is not seen until that callback runs.
    private val notificationsAllowedState = MutableStateFlow(_notificationsAllowedState)

    // The callback given to the factory re-reads the permission state into
    // notificationsAllowedState, which makes detailData recombine with the new notificationState.
    override val requestPermissionUseCase: DefaultRequestNotificationPermissionUseCase =
        requestNotificationPermissionFactory.create {
            notificationsAllowedState.value = _notificationsAllowedState
        }

    override val rideId: String = inputParams.rideId
    // Fires 30 000 ms after each schedule call. Its tickFlow feeds detailData so the state title
    // is rebuilt even while the ride itself does not change.
    private val titleUpdateTicker = TitleUpdateTicker(viewModelScope, delay = 30_000)

    // Although lazy, this is first read by the detailData initializer during construction, so the
    // provider is queried then. It must stay declared above detailData, because property
    // initializers run in order and the lazy delegate would not exist yet.
    private val rideChatRepository: RideChatRepository by lazy {
        rideChatRepositoryProvider.getOrCreate(rideId)
    }

    // combine emits only after each of the four flows has a value, and any new value rebuilds the
    // whole Data. A null ride yields null Data and returns before the ticker is rescheduled.
    override val detailData: StateFlow<OngoingRideDetailContract.Data?> = combine(
        ongoingRideRepository.rideFlow,
        notificationsAllowedState,
        rideChatRepository.unreadCount,
        titleUpdateTicker.tickFlow,
    ) { ride, notificationsAllowedState, unreadMessagesCount, _ ->
        ride ?: return@combine null
        // Each rebuild cancels the pending tick and starts a new 30 s wait. The title therefore
        // refreshes 30 s after the latest emission of any source, not on a fixed clock.
        titleUpdateTicker.schedule()

        val stateTitle = ride.stateTitle(serverTime, dateTimeFormatter)
        // Side effect inside the combine: the same title goes to the RIDE app-state notification
        // every time Data is built.
        notificationController.setNotificationTitle(
            type = AppStateNotificationController.Type.RIDE,
            title = stateTitle,
        )
        val stopStatuses = ride.taxiStops.map { it.status }

        // noteToDriver comes only from the first stop. promoStripe is null when the ride has no
        // promo strip or its type is UNKNOWN.
        OngoingRideDetailContract.Data(
            stateTitle = stateTitle,
            stopStatuses = stopStatuses,
            secondaryInfo = ride.secondaryInfo(),
            vehicleInfoData = VehicleInfoData(
                carName = ride.vehicle.name,
                chips = ride.vehicle.chips,
            ),
            driverWidgetData = ride.driverWidgetData(unreadMessagesCount),
            circledActionItems = ride.circledActionItems(
                unreadMessagesCount = unreadMessagesCount,
            ),
            price = ride.price,
            stops = ride.stops(),
            priceRowData = ride.getPriceRowData(),
            paymentMethod = ride.paymentMethod,
            projectCode = ride.projectCode,
            tier = ride.tier,
            specialRequests = ride.taxiSpecialRequests,
            noteToDriver = ride.taxiStops.firstOrNull()?.noteForDriver,
            routeEditable = ride.routeEditable,
            cancellable = ride.cancellable,
            pickUpPointInstructions = ride.pickUpPointInstructions,
            notificationState = notificationsAllowedState,
            promoStripe = ride.promoStrip?.promoStripe(),
        )
    }.stateIn(viewModelScope, WhileSubscribedOrRetained, null)

    // Emits even while the ride is null, so the screen still gets allowNewOrder. allowNewOrder is
    // false only when the remaining count is exactly 0. A null upcomingRides gives null != 0,
    // which is true, and so does a count of 2. infoOverlayData and cancelFeeInfo are null while
    // there is no ride.
    override val rideData: StateFlow<OngoingRideScreenContract.Data?> = combine(
        ongoingRideRepository.rideFlow,
        upcomingRidesRepository.upcomingRides,
    ) { ride, upcomingRides ->
        OngoingRideScreenContract.Data(
            allowNewOrder = upcomingRides?.nonMainNonPreOrderOrdersRemaining != 0,
            infoOverlayData = ride?.infoOverlayData(),
            cancelFeeInfo = ride?.cancelFeeInfo,
        )
    }.stateIn(viewModelScope, WhileSubscribedOrRetained, null)

    /**
     * Each waiting-tip deeplink, held already or stored while the ride screen shows, is handled
     * once, after the first non-null ride arrives. Other deeplink kinds are left in the holder
     * untouched.
     */
    init {
        viewModelScope.launch {
            notificationDeeplinkHolder.state.filterIsInstance<NotificationDeeplinkHolder.NotificationDeeplink.WaitingTipPrompt>().collect { deeplink ->
                val currentRideId = ongoingRideRepository.rideFlow.filterNotNull().first().rideId
                if (deeplink.rideId == currentRideId) {
                    openWaitingTip()
                }
                // Clears the holder whether or not the ids matched, so a prompt for another ride
                // is dropped as well.
                notificationDeeplinkHolder.update(null)
            }
        }
    }

    // The cancel view model reports success through this callback, which ends the ride flow with
    // RideCancelled.
    override fun createRideCancelViewModel(rideId: String): CancelTaxiRideViewModel =
        cancelRideViewModelFactory.create(rideId) {
            finishedListener.finish(OngoingRideFinishEvent.RideCancelled)
        }

    // Works like the taxi variant, but the caller must already hold non-null fee info, for example
    // rideData's cancelFeeInfo, because its withFeeTexts is passed on.
    override fun createLimousineCancelViewModel(
        rideId: String,
        cancelFeeInfo: PreOrderCancelFeeInfo,
    ): CancelLimousineRideViewModel =
        cancelLimousineRideViewModelFactory.create(
            rideId = rideId,
            feeTexts = cancelFeeInfo.withFeeTexts,
            onCanceled = { finishedListener.finish(OngoingRideFinishEvent.RideCancelled) },
        )

    // Periodic repository updates are paused when the confirm request is sent. They are resumed
    // when the confirm response arrives or the change-route flow is closing.
    fun handleChangeRouteFinishEvent(event: ChangeRouteFinishEvent) {
        when (event) {
            ChangeRouteFinishEvent.RouteChangeConfirmRequestSent -> {
                ongoingRideRepository.setPeriodicUpdatesPaused(true)
            }

            ChangeRouteFinishEvent.RouteChangeConfirmResponseReceived,
            ChangeRouteFinishEvent.RouteChangeIsClosing,
                -> {
                ongoingRideRepository.setPeriodicUpdatesPaused(false)
            }

            // Pops the editor at once. The reload runs in viewModelScope and is not awaited.
            ChangeRouteFinishEvent.RouteChanged -> {
                rideNavigator.back()
                viewModelScope.launch {
                    ongoingRideRepository.load()
                }
            }

            ChangeRouteFinishEvent.Dismiss -> {
                rideNavigator.back()
            }
        }
    }

    // open is called inside a coroutine, so it may suspend while the click handler returns
    // immediately.
    override fun onMenuClick() {
        viewModelScope.launch {
            menuEventDispatcher.open()
        }
    }

    override fun onChangeRoute() {
        CoreAnalytics.event("onChangeRoute")
        viewModelScope.launch {
            // Builds the editor's items from the ride returned by load(true), not from rideFlow.
            // On a null result no screen opens and only a warning is logged.
            val ongoingRide = ongoingRideRepository.load(true)
            if (ongoingRide != null) {
                // A ride with no tier or no service type gives every place the TAXI type.
                val serviceType =
                    ongoingRide.tier?.serviceType?.toOverviewServiceType() ?: OverviewServiceType.TAXI
                val initialItems = ongoingRide.taxiStops.toChangeRouteInitialItems(serviceType)
                // The editor's params carry the loaded ride's id rather than this view model's
                // rideId.
                rideNavigator.addUnique(
                    Screen.EditRoute(
                        ChangeRouteComponent.InputParams(
                            rideId = ongoingRide.rideId,
                            initialItems = initialItems,
                        ),
                    ),
                )
            } else {
                Logger.datadog(
                    clazz = this::class,
                    content = "editRoute - update OngoingRide failed",
                    priority = Log.WARN,
                )
            }
        }
    }

    // Chat and web views open on HomeNavigator, not on the ride's own RideNavigator backstack.
    override fun openRideChat() {
        homeNavigator.addUnique(HomeNavigator.Screen.RideChat(rideId))
    }

    override fun openSafetyWebView(url: String, title: String) {
        homeNavigator.addUnique(
            HomeNavigator.Screen.WebView(url, title),
        )
    }

    // Called both by the deeplink collector in init and by the waiting-tip action item.
    private fun openWaitingTip() {
        rideNavigator.addUnique(Screen.WaitingTip)
    }

    // Gives an overlay only while the first stop is IN_QUEUE. No stops or any other status gives
    // null. Pre-orders and short pre-orders get an arrival text with a clock icon. Every other
    // order type gets the taxi_is_serving_previous_customer text with no icon.
    private fun OngoingTaxiRide.infoOverlayData(): InfoOverlayData? {
        val pickupStop = taxiStops.firstOrNull() ?: return null
        if (pickupStop.status != StopStatus.IN_QUEUE) {
            return null
        }

        return if (
            orderType.oneOf(
                TaxiOrderType.PREORDER,
                TaxiOrderType.SHORT_PREORDER,
            )
        ) {
            @Suppress("DEPRECATION")
            val arrivalEstimate = pickupStop.destinationArrivalEstimate
            var preDriverText = string(R.string.pas_preorder_arrive_argS)
            // The preposition is chosen from the hour of the pickup estimate in the
            // ServerTime.PRAGUE_TIMEZONE zone and filled in as the resource's one format argument.
            // The formatted time is then appended after a space, outside the resource. Example: an
            // estimate at 09:15 in that zone passes hour 9, and the text ends with that time as
            // dateTimeFormatter renders it.
            val prepositionRes = getPrepositionForHourOfDay(
                arrivalEstimate.toJavaInstant()
                    .atZone(ServerTime.PRAGUE_TIMEZONE)
                    .hour,
            )
            preDriverText = String.format(
                preDriverText,
                string(prepositionRes),
            )
            preDriverText += " " + dateTimeFormatter.formatTime(arrivalEstimate, ServerTime.PRAGUE_TIMEZONE)
            InfoOverlayData(text = preDriverText, icon = LtgIcons.time15Min)
        } else {
            InfoOverlayData(text = string(R.string.taxi_is_serving_previous_customer))
        }
    }

    // Returns at most two items: an optional top item and the share item, which is always present.
    // The top item is the waiting-tip action when waitingTipEnabled is set, otherwise
    // contact-driver while pickup is not COMPLETED, otherwise nothing. Example: tip disabled,
    // pickup ARRIVED and 3 unread messages give [contact driver with badge 3, share].
    private fun OngoingTaxiRide.circledActionItems(unreadMessagesCount: Int): List<CircledActionItemData> {
        val pickupCompleted = taxiStops.pickup.status == StopStatus.COMPLETED
        val topItem = when {
            // The badge shows the formatted waiting tip, or nothing when the price has no
            // waitingTip.
            waitingTipEnabled -> CircledActionItemData(
                LtgIcons.waitHourglass,
                description = string(R.string.action_item_reward_driver_for_waiting),
                badgeInfoText = price.waitingTip?.format(),
                onClick = {
                    CoreAnalytics.event("onWaitingTip")
                    openWaitingTip()
                },
            )

            // Badge and accessibility text are passed only for a count above 0, so a count of 0
            // shows no badge.
            !pickupCompleted -> CircledActionItemData(
                LtgIcons.chatAndPhone,
                string(R.string.action_item_contact_driver),
                unreadMessagesCount.takeIf { it > 0 },
                unreadMessagesCount.takeIf { it > 0 }?.let { string(R.string.accessibility_unread_messages, it) },
                onClick = {
                    CoreAnalytics.event("onContactDriverBeforePOB")
                    openRideChat()
                },
            )

            else -> null
        }

        return listOfNotNull(
            topItem,
            CircledActionItemData(
                LtgIcons.locationArrow,
                string(R.string.action_item_share_trip_status),
                onClick = {
                    CoreAnalytics.event("onShareETA")
                    shareRide(shareUrl)
                },
            ),
        )
    }

    // Produces one row per stop, with empty strings for a missing destination, title or address,
    // so the row count equals the stop count.
    private fun OngoingTaxiRide.stops(): List<StopRowData> {
        return taxiStops.map {
            @Suppress("DEPRECATION")
            val destination = it.destination
            StopRowData(destination?.title.orEmpty(), destination?.address.orEmpty())
        }
    }

    // The hyperlink flag is read on every Data rebuild. This chat callback logs a different
    // analytics event than the contact-driver action item.
    private fun OngoingTaxiRide.driverWidgetData(unreadMessagesCount: Int) = DriverWidgetData(
        driver = driver,
        showDriveHyperlink = featureFlagHelper.showDriverHyperlinkInRide,
        unreadMessagesCount = unreadMessagesCount,
        onOpenChat = {
            CoreAnalytics.event("onContactDriverAfterPOB")
            openRideChat()
        },
    )

    // UNKNOWN maps to null so the strip is dropped; SAFETY uses PromoRowDefaults.SafetyInfo. The
    // when has no else branch, so a new PromoStripType value must be handled here before this
    // compiles.
    private fun PromoStrip.promoStripe(): OngoingRideDetailContract.Data.PromoStripe? {
        return when (type) {
            PromoStripType.UNKNOWN -> null
            PromoStripType.SAFETY ->
                OngoingRideDetailContract.Data.PromoStripe(
                    label = label,
                    promoRowDefaults = PromoRowDefaults.SafetyInfo,
                )
        }
    }

    // Returns the drop-off text only while pickup is IN_QUEUE, ARRIVING or ARRIVED, and null for
    // any other status. The estimate is the last stop's destinationArrivalEstimate, formatted in
    // the ServerTime.PRAGUE_TIMEZONE zone.
    private fun OngoingTaxiRide.secondaryInfo(): String? {
        val showDropoffTimeInfo = listOf(
            StopStatus.IN_QUEUE,
            StopStatus.ARRIVING,
            StopStatus.ARRIVED,
        ).contains(taxiStops.pickup.status)
        return if (showDropoffTimeInfo) {
            val estimateTime =
                dateTimeFormatter.formatTime(taxiStops.last().destinationArrivalEstimate, ServerTime.PRAGUE_TIMEZONE)
            string(R.string.dropoff_at_argS, estimateTime)
        } else {
            null
        }
    }

    // finalPrice starts with the estimate label unless the price is fixed. With a discount, the
    // shown price is totalPrice.amount minus discount.amount.amount, in totalPrice's currency.
    // Example: a total of 250 and a discount of 50 give 200 as priceText and the 250 text as
    // originalPriceText. That original text keeps the estimate label when the price is not fixed.
    private fun OngoingTaxiRide.getPriceRowData(): PriceRowData {
        val finalPrice = buildString {
            if (!price.fixedPrice) {
                append("${string(R.string.estimate)} ")
            }
            append(price.totalPrice.newFormat())
        }
        val badge = price.discount?.badge
        val finalPriceWithDiscount = price.discount?.let { discount ->
            val priceWithDiscount = price.totalPrice.amount - discount.amount.amount
            Money(priceWithDiscount, price.totalPrice.ccy).newFormat()
        }
        val detailDialogData = PaymentDetailDialogData(price, R.string.inride_price_detail)
        // With a discount the discounted price leads and the full price is shown struck through.
        return PriceRowData(
            priceText = finalPriceWithDiscount ?: finalPrice,
            originalPriceText = finalPriceWithDiscount?.let { finalPrice },
            discountText = badge,
            detail = detailDialogData,
        )
    }

    // Wraps a plain-text send intent in a chooser.
    private fun shareRide(url: String) {
        val sendIntent = Intent(Intent.ACTION_SEND).apply {
            putExtra(
                Intent.EXTRA_TEXT,
                context.getString(R.string.ride_sharing_msg, url),
            )
            type = "text/plain"
        }

        val shareIntent = Intent.createChooser(sendIntent, context.getString(R.string.ride_sharing_title))
        // The flag is set on the chooser intent, because starting an activity from a non-Activity
        // Context requires FLAG_ACTIVITY_NEW_TASK.
        shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(shareIntent)
    }

    // Shorthands over context.getString. The vararg overload fills format arguments.
    private fun string(@StringRes id: Int) = context.getString(id)

    private fun string(@StringRes id: Int, vararg args: Any?) = context.getString(id, *args)
}
