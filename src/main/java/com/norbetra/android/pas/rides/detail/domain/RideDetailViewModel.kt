/*
 * Drives the ride-detail screen for one ride. It loads the ride from the repository and reloads it
 * on matching status pushes and after user actions. It turns each loaded ride into either native
 * detail content or a web tracking page, or navigates back. UI events come in through onEvent.
 * Changes to the displayed state go out through updateContent and setState, and one-off effects
 * such as toasts go out through sendCommand. For the web page it also runs a JavaScript bridge
 * that pushes payment, location-permission and location calls into webViewCommandFlow.
 */
package com.norbetra.android.pas.rides.detail.domain

import android.content.Context
import androidx.annotation.StringRes
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.Priority
import com.norbetra.android.core.R
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.chat.RideChatRepository
import com.norbetra.android.core.chat.RideChatRepositoryProvider
import com.norbetra.android.core.components.WebViewCommandFlow
import com.norbetra.android.core.components.preorder.PromoCodeValidityWarningData
import com.norbetra.android.core.feedback.HelpRepository
import com.norbetra.android.core.formatter.DateTimeFormatter
import com.norbetra.android.core.formatter.formatTitle
import com.norbetra.android.core.google_pay.GooglePayAvailability
import com.norbetra.android.core.google_pay.GooglePayRepository
import com.norbetra.android.core.location.LocationProvider
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.mvi.BaseStatefulViewModel
import com.norbetra.android.core.mvi.MVIState
import com.norbetra.android.core.order.HomeNavigator
import com.norbetra.android.core.permissions.LocationPermissionsManager
import com.norbetra.android.core.push.MessageQueue
import com.norbetra.android.core.ride.cancel.CancelTaxiTaxiRideViewModelImpl
import com.norbetra.android.core.rides.CancelRideUseCase
import com.norbetra.android.core.rides.RideType
import com.norbetra.android.core.rides.UpcomingRidesRepository
import com.norbetra.android.core.rides.rideType
import com.norbetra.android.core.time.ServerTime
import com.norbetra.android.core.user.UserRepository
import com.norbetra.android.core.utils.appendQueryParams
import com.norbetra.android.core.utils.isWebViewPaymentRequestSupported
import com.norbetra.android.core.wire.DataState
import com.norbetra.android.open_api.generated.models.PasRide
import com.norbetra.android.open_api.generated.models.RideDetailType
import com.norbetra.android.open_api.generated.models.RideStatus
import com.norbetra.android.pas.rides.RidesNavigator
import com.norbetra.android.pas.rides.Screen
import com.norbetra.android.pas.rides.detail.changedate.ChangeDateState
import com.norbetra.android.pas.rides.detail.changedate.ChangeDateViewModel
import com.norbetra.android.pas.rides.di.RidesFinishEvent
import com.norbetra.android.pas.rides.di.RidesFinishedListener
import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.AssistedInject
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.time.toJavaInstant
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filterIsInstance
import com.norbetra.android.open_api.generated.models.RideStatusChangedMsgContent

/**
 * The rideId and openWebViewOverNativeDetail values come from the assisted factory per screen, and
 * every other dependency is injected. The repository's dataState is the single source of ride data
 * that all handlers read back after triggering an update.
 */
@AssistedInject
internal class RideDetailViewModel(
    @Assisted val rideId: String,
    @Assisted val openWebViewOverNativeDetail: Boolean,
    private val context: Context,
    private val dateTimeFormatter: DateTimeFormatter,
    private val cancelRideUseCase: CancelRideUseCase,
    private val messageQueue: MessageQueue,
    private val rideDetailRepository: RideDetailRepository,
    private val nativeRideDetailFactory: NativeRideDetailFactory,
    private val helpRepository: HelpRepository,
    private val upcomingRidesRepository: UpcomingRidesRepository,
    private val rideChatRepositoryProvider: RideChatRepositoryProvider,
    private val homeNavigator: HomeNavigator,
    private val navigator: RidesNavigator,
    private val finishListener: RidesFinishedListener,
    private val toggleFavoriteDriverUseCase: ToggleFavoriteDriverUseCase,
    private val orderAgainUseCase: OrderAgainUseCase,
    private val googlePayRepository: GooglePayRepository,
    private val userRepository: UserRepository,
    private val locationProvider: LocationProvider,
    val locationPermissionsManager: LocationPermissionsManager,
    val cancelTaxiRideViewModelFactory: CancelTaxiTaxiRideViewModelImpl.Factory,
    val changeDateViewModelFactory: ChangeDateViewModel.Factory,
) : BaseStatefulViewModel<RideDetailContent, RideDetailEvent, RideDetailCommand>() {

    @AssistedFactory
    interface Factory {
        /**
         * Creates a view model bound to one ride id. When openWebViewOverNativeDetail is true, the
         * rating and tip web view opens once the first loaded ride turns out to be a native
         * detail.
         */
        fun create(rideId: String, openWebViewOverNativeDetail: Boolean): RideDetailViewModel
    }

    /**
     * Kept so that a repeated InitJSBridge event cancels the previous bridge collectors before
     * starting new ones, and no JS call is sent twice.
     */
    private var initJsBridgeJob: Job? = null

    /**
     * Guards toggleFavoriteDriver: compareAndSet lets only one toggle run at a time, and later
     * taps are dropped rather than queued.
     */
    private val sendingFavoriteInProgress = AtomicBoolean(false)

    private val rideChatRepository: RideChatRepository by lazy {
        rideChatRepositoryProvider.getOrCreate(rideId)
    }

    /**
     * Holds the id of a calendar event saved from the native detail. Because it feeds the combine
     * in init, setting it rebuilds the content with the new id.
     */
    private val calendarEventIdFlow = MutableStateFlow<Long?>(null)

    /**
     * Outgoing channel of JavaScript calls for the tracking web view, filled by initJSBridge and
     * enablePaymentMethodsInWebView.
     */
    val webViewCommandFlow = WebViewCommandFlow()

    /**
     * High-accuracy location requests at a 15000 ms interval, used only while the bridge streams
     * the passenger's own position.
     */
    private val locationRequest = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 15000).build()

    /**
     * The push subscription starts before loadData, so a status change arriving during the first
     * load still triggers a reload. Help data is loaded in parallel so that support hours can
     * appear in the content.
     */
    init {
        subscribePushMessages()
        loadData()
        launch {
            helpRepository.loadIfNotExist()
        }
        // Any emission of the ride state, the calendar id or the help data re-renders the whole
        // screen. For example, saving a calendar event rebuilds the native data from the latest
        // ride with the new id.
        combine(
            rideDetailRepository.dataState,
            calendarEventIdFlow,
            helpRepository.help
        ) { state, calendarEventId, help ->
            Triple(state, calendarEventId, help)
        }.onEach { (dataState, calendarEventId, help) ->
            handleDataState(dataState, calendarEventId, help?.customerSupportAnsweringHours)
        }.launchIn(viewModelScopeExHandled)

        // Waits for the first non-Loading state. If that state is an error or not NATIVE_DETAIL,
        // nothing opens. The isPassengerInApp flag is true only when the signed-in user owns the
        // ride.
        if (openWebViewOverNativeDetail) {
            viewModelScopeExHandled.launch {
                rideDetailRepository.dataState
                    .filter { it !is DataState.Loading }
                    .first()
                    .dataOrNull?.takeIf { it.detailType == RideDetailType.NATIVE_DETAIL }
                    ?.let { pasRide -> onOpenRatingAndTipWebView(pasRide.userId == userRepository.userId) }
            }
        }
    }

    /**
     * Maps each UI event to a navigation, a state change or a repository action. Most branches end
     * in rideDetailRepository.update, whose new state reaches the screen through the combine in
     * init.
     */
    override fun onEvent(event: RideDetailEvent) {
        when (event) {
            is RideDetailEvent.OnToggleFavoriteDriver -> toggleFavoriteDriver(event.favorite, event.driverId)
            is RideDetailEvent.OnBackPressed -> navigator.back()
            is RideDetailEvent.OnChangeDateDismissed -> updateContent {
                it.copy(
                    changeDateDialogData = null
                )
            }

            is RideDetailEvent.OnOpenChat -> openChat()
            is RideDetailEvent.OnReload -> loadData()
            is RideDetailEvent.OnDateChanged -> {
                // Closes the dialog first, then refreshes both this ride and the upcoming-rides
                // list so both show the new date.
                updateContent { it.copy(changeDateDialogData = null) }
                launch { rideDetailRepository.update(rideId) }
                upcomingRidesRepository.refreshData()
            }

            is RideDetailEvent.OnCancelRideConfirmed -> {
                logCancelConfirmAnalytics()
                // Only the scheduled and delivery variants start a cancellation from this event.
                // Limousine rides are cancelled through OnLimousineCancelConfirmed.
                when (val cancelDialogData = event.data) {
                    is CancelDialogType.ScheduledRide -> {
                        cancelRide(
                            rideId = cancelDialogData.rideId,
                            rideType = cancelDialogData.rideType
                        )
                    }

                    is CancelDialogType.DeliveryRide -> {
                        cancelRide(
                            rideId = cancelDialogData.rideId,
                            rideType = cancelDialogData.rideType
                        )
                    }

                    is CancelDialogType.OngoingTaxiRide -> {
                    }

                    is CancelDialogType.LimousineRide -> {}
                }
            }

            is RideDetailEvent.OnLimousineCancelConfirmed -> {
                logCancelConfirmAnalytics()
                cancelLimousineRide(rideId = event.data.rideId, afterConfirmedText = event.afterConfirmedText)
            }

            is RideDetailEvent.ShowCancelDialog -> {
                // Analytics depends on the content currently shown: delivery rides log one event,
                // and non-delivery web tracking logs another. With no content, nothing is logged,
                // but the dialog still opens.
                currentContent()?.screenState?.let { screenState ->
                    if (screenState.isDelivery) {
                        CoreAnalytics.event("onDeliveryOngoingCancelTap")
                    } else if (screenState is ScreenState.WebTrackingData) {
                        CoreAnalytics.event("onSecondaryTaxiOngoingCancelTap")
                    }
                }
                updateContent { it.copy(showCancelDialog = true) }
            }

            is RideDetailEvent.HideCancelDialog -> updateContent { it.copy(showCancelDialog = false) }

            is RideDetailEvent.InitJSBridge -> initJSBridge()
        }
    }

    /**
     * Shows the loading state immediately, then asks the repository to refresh. The result arrives
     * through dataState, not through a return value.
     */
    private fun loadData() {
        setState(MVIState.Loading)
        launch {
            rideDetailRepository.update(rideId)
        }
    }

    /**
     * Translates the repository state into screen state. Success is split by the server's
     * detailType, Error becomes a generic error with no message, and Loading shows the loader.
     */
    private fun handleDataState(
        dataState: DataState<PasRide>,
        calendarEventId: Long?,
        customerSupportAnsweringHours: String?
    ) {
        when (dataState) {
            is DataState.Success -> {
                val rideData = dataState.data
                when (rideData.detailType) {
                    // A MAIN_RIDE detail is not shown here; the screen closes instead.
                    RideDetailType.MAIN_RIDE -> navigator.back()
                    RideDetailType.NATIVE_DETAIL -> updateStateToContent(
                        RideDetailContent(
                            screenState = rideData.toNativeData(
                                calendarEventId,
                                customerSupportAnsweringHours
                            )
                        )
                    )

                    RideDetailType.TRACKING ->
                        updateStateToContent(RideDetailContent(screenState = rideData.toWebTrackingData()))
                }
            }

            is DataState.Error -> setState(MVIState.Error(null))
            DataState.Loading -> setState(MVIState.Loading)
        }
    }

    /**
     * Reloads the ride whenever a RideStatusChangedMsgContent for this same rideId arrives in the
     * message queue. Messages for other rides are ignored.
     */
    private fun subscribePushMessages() {
        messageQueue.items
            .filterIsInstance<RideStatusChangedMsgContent>()
            .filter { it.rideId == rideId }
            .onEach { rideDetailRepository.update(rideId) }
            .launchIn(viewModelScopeExHandled)
    }

    /**
     * Builds the native screen from the ride. The factory gets callbacks that route back into this
     * view model: calendar saves, date changes, order-again and rating.
     */
    private fun PasRide.toNativeData(
        newlyCreatedCalendarEventId: Long?,
        customerSupportAnsweringHours: String?
    ): ScreenState.NativeData {
        val title = formatTitle(isForScheduledConfirmation = false)
        val cancelDialogData = cancelDialogData(this)
        val isDelivery = rideType() is RideType.Delivery
        val data = nativeRideDetailFactory.create(
            ride = this,
            newlyCreatedCalendarEventId = newlyCreatedCalendarEventId,
            showPreorderBanner = true,
            onCalendarEventSaved = { newId -> calendarEventIdFlow.value = newId },
            onChangeDate = { pasRide -> openChangeDateDialog(pasRide) },
            onOrderAgain = if (this.orderAgainEnabled) {
                {
                    // Present only when the ride has orderAgainEnabled. A null callback is passed
                    // otherwise.
                    onOrderAgain(this)
                }
            } else {
                null
            },
            onRateFeedback = { onOpenRatingAndTipWebView(false) },
            workingHours = customerSupportAnsweringHours
        )
        return ScreenState.NativeData(
            title = title,
            cancelDialogData = cancelDialogData,
            isDelivery = isDelivery,
            data = data
        )
    }

    /**
     * The ride's shareUrl serves both as the Share menu entry and, with tracking query parameters
     * added, as the web page URL. Cancel appears in the menu only when the ride is cancellable.
     */
    private fun PasRide.toWebTrackingData(): ScreenState.WebTrackingData {
        return ScreenState.WebTrackingData(
            title = formatTitle(isForScheduledConfirmation = false),
            menuItems = listOfNotNull(
                MenuItem.Share(shareUrl!!),
                if (cancellable) MenuItem.Cancel else null
            ),
            isDelivery = rideType() is RideType.Delivery,
            cancelDialogData = cancelDialogData(this),
            url = shareUrl.appendQueryParams(userRepository.userId == userId)
        )
    }

    /**
     * The repository is reloaded and a toast is shown only on success. The finally block releases
     * the flag even if the use case throws, so later toggles are not blocked.
     */
    private fun toggleFavoriteDriver(favorite: Boolean, driverId: String) {
        launch {
            // Ignore the request while a previous toggle is still running
            if (!sendingFavoriteInProgress.compareAndSet(false, true)) return@launch
            try {
                toggleFavoriteDriverUseCase(favorite, driverId).onSuccess {
                    rideDetailRepository.update(rideId)
                    sendCommand(RideDetailCommand.ShowToast(messageRes = it.toastMessageRes))
                }
            } finally {
                sendingFavoriteInProgress.set(false)
            }
        }
    }

    /**
     * Does nothing for rides without a scheduled time. latestLimit is the start of the day after
     * the promo code's last valid day in the server zone. So if the code is valid through day D,
     * dates up to the end of D are allowed.
     */
    private fun openChangeDateDialog(ride: PasRide) {
        val at = ride.at ?: return
        val newState = ChangeDateState(
            rideId = ride.rideId,
            date = at.toJavaInstant().atZone(ServerTime.PRAGUE_TIMEZONE),
            earliestAllowed = ride.earliestAllowedPreOrder,
            latestAllowed = ride.latestAllowedPreOrder,
            latestLimit = ride.paymentDetails?.promoCodeValidTo
                ?.plusDays(1L)
                ?.atStartOfDay(ServerTime.PRAGUE_TIMEZONE),
            serviceName = ride.serviceName,
            promoCodeValidityWarningData = PromoCodeValidityWarningData(
                true,
                ride.paymentDetails?.promoCodeValidFrom,
                ride.paymentDetails?.promoCodeValidTo,
                dateTimeFormatter
            )
        )
        updateContent { it.copy(changeDateDialogData = newState) }
    }

    private fun openChat() {
        homeNavigator.addUnique(HomeNavigator.Screen.RideChat(rideId))
    }

    /**
     * Branch order sets precedence. A ride that is not cancellable gets no dialog. Any cancel fee
     * makes it a limousine dialog, even when it is scheduled. After that come scheduled rides,
     * then taxis. Everything else falls through to the delivery dialog.
     */
    private fun cancelDialogData(ride: PasRide): CancelDialogType? {
        when {
            ride.cancellable.not() -> return null
            ride.cancelFeeInfo != null -> {
                return CancelDialogType.LimousineRide(
                    rideId = ride.rideId,
                    rideType = ride.rideType(),
                    cancelFeeInfo = ride.cancelFeeInfo
                )
            }

            ride.status == RideStatus.SCHEDULED -> {
                // The message is filled with the lower-cased short date and the time in the server
                // zone. It is null when the ride has no time.
                val datetime = ride.at?.let {
                    string(R.string.preorder_list_cancel_dialog_message).format(
                        dateTimeFormatter.formatShortDate(
                            date = it,
                            zoneId = ServerTime.PRAGUE_TIMEZONE
                        ).lowercase(Locale.getDefault()),
                        dateTimeFormatter.formatTime(
                            date = it,
                            zoneId = ServerTime.PRAGUE_TIMEZONE
                        )
                    )
                }
                return CancelDialogType.ScheduledRide(
                    title = string(R.string.preorder_list_cancel_dialog_header),
                    rideId = ride.rideId,
                    rideType = ride.rideType(),
                    message = datetime,
                    confirmEvent = "onScheduledRideCancelYes",
                    dismissEvent = "onScheduledRideCancelNo"
                )
            }

            // A taxi still being searched for gets a confirm dialog reusing the ScheduledRide
            // shape. Any other taxi status gets OngoingTaxiRide.
            ride.rideType() is RideType.Taxi -> {
                return when {
                    ride.status == RideStatus.IN_SEARCHING -> {
                        CancelDialogType.ScheduledRide(
                            title = string(R.string.cancel_ride_question),
                            rideId = ride.rideId,
                            rideType = ride.rideType(),
                            message = string(R.string.in_search_cancel_dialog_message),
                            confirmEvent = "onInSearchRideCancelYes",
                            dismissEvent = "onInSearchRideCancelNo",
                        )
                    }

                    else -> CancelDialogType.OngoingTaxiRide(
                        rideId = ride.rideId,
                    )
                }
            }

            else -> return CancelDialogType.DeliveryRide(
                title = (string(R.string.cancel_ride) + "?"),
                rideId = ride.rideId,
                rideType = ride.rideType()
            )
        }
    }

    /**
     * Converts the app ride type to the API type through apiType and reloads the ride only after a
     * successful cancellation.
     */
    private fun cancelRide(rideId: String, rideType: RideType) {
        launch {
            cancelRideUseCase(rideId, rideType.apiType).onSuccess {
                rideDetailRepository.update(rideId)
            }
        }
    }

    /**
     * Always sends the TAXI API type. On success it shows the confirmation text supplied by the
     * dialog and replaces the back stack with the rides list.
     */
    private fun cancelLimousineRide(rideId: String, afterConfirmedText: String) {
        launch {
            val result = cancelRideUseCase(rideId, com.norbetra.android.open_api.generated.models.RideType.TAXI)
            if (result.isSuccess) {
                sendCommand(RideDetailCommand.ShowToastText(afterConfirmedText))
                navigator.replaceAll(Screen.RidesList)
            }
            if (result.isSuccess) {
                rideDetailRepository.update(rideId)
            }
        }
    }

    /**
     * Closes the rides flow back to home only when the use case succeeds and returns true. A false
     * result or a failure leaves the screen as it is.
     */
    private fun onOrderAgain(rideDetail: PasRide) {
        launch {
            val result = orderAgainUseCase(rideDetail)
            if (result.isSuccess && result.getOrThrow()) {
                finishListener.finish(RidesFinishEvent.BackToHome)
            }
        }
    }

    /**
     * Reads just the current repository value. If no ride or no shareUrl is loaded yet, nothing
     * opens. The page opens in an in-app web view when payment requests are supported there,
     * otherwise in a custom tab.
     */
    private fun onOpenRatingAndTipWebView(isPassengerInApp: Boolean?) {
        viewModelScopeExHandled.launch {
            val dataState = rideDetailRepository.dataState.first()
            dataState.dataOrNull?.shareUrl?.appendQueryParams(isPassengerInApp)?.let { uri ->
                if (isWebViewPaymentRequestSupported()) {
                    navigator.addUnique(Screen.RideWebView(rideId, uri))
                } else {
                    homeNavigator.openCustomTab(uri)
                }
            }
        }
    }

    /**
     * All bridge collectors are children of one job, so cancelling initJsBridgeJob stops them
     * together.
     */
    private fun initJSBridge() {
        Logger.logcat("initJSBridge")
        initJsBridgeJob?.cancel()
        initJsBridgeJob = viewModelScopeExHandled.launch {
            // Names the outer coroutine scope so that each child below is launched in it and is
            // cancelled with initJsBridgeJob.
            val self = this

            self.launch {
                rideDetailRepository.dataState.map { it.dataOrNull }
                    .filterNotNull()
                    .collectLatest {
                        // Every time ride data is present, the payment enable calls are resent;
                        // collectLatest drops an unfinished send when newer data arrives.
                        enablePaymentMethodsInWebView()
                    }
            }

            locationPermissionsManager.stateFlow
                .onEach { permissionState ->
                    webViewCommandFlow.send(
                        WebViewCommandFlow.Command.JsCall("NativeBridge.onLocationPermissionChanged($permissionState)")
                    )
                }
                .launchIn(self)

            // Ownership is read once, from the state at bridge start. Location streaming starts
            // only if the loaded ride's userId equals the signed-in user's id at that moment.
            val isMyRide = userRepository.userId == rideDetailRepository.dataState.value.dataOrNull?.userId
            if (isMyRide) {
                self.launch {
                    locationProvider.locationUpdatesFlow(locationRequest).filterNotNull().collect { location ->
                        webViewCommandFlow.send(
                            WebViewCommandFlow.Command.JsCall(
                                "NativeBridge.onLocationChanged(${location.latitude}, ${location.longitude})"
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Card payment is always enabled. The Google Pay call is sent only when availability is
     * Available at the moment of the call.
     */
    private suspend fun enablePaymentMethodsInWebView() {
        webViewCommandFlow.send(WebViewCommandFlow.Command.JsCall("NativeBridge.enablePayByCardInWebView()"))
        if (googlePayRepository.googlePayAvailability.value == GooglePayAvailability.Available) {
            webViewCommandFlow.send(WebViewCommandFlow.Command.JsCall("NativeBridge.enableGooglePayInWebView()"))
        }
    }

    /**
     * Always adds utm_source and adds isPassengerInApp only when it is known. For example, true
     * yields utm_source=mobileApp and isPassengerInApp=true, while null yields only utm_source.
     */
    private fun String.appendQueryParams(isPassengerInApp: Boolean?): String {
        return appendQueryParams(
            queryParams = buildMap {
                put("utm_source", "mobileApp")
                isPassengerInApp?.let {
                    put("isPassengerInApp", isPassengerInApp.toString())
                }
            }
        )
    }

    /**
     * Resolves app string resources through the injected context, used for cancel dialog titles
     * and messages.
     */
    private fun string(@StringRes id: Int) = context.getString(id)

    /**
     * Uses the same content-based split as the ShowCancelDialog analytics, but logs the confirm
     * events.
     */
    private fun logCancelConfirmAnalytics() {
        currentContent()?.screenState?.let { screenState ->
            if (screenState.isDelivery) {
                CoreAnalytics.event("onDeliveryOngoingCancelConfirm")
            } else if (screenState is ScreenState.WebTrackingData) {
                CoreAnalytics.event("onSecondaryTaxiOngoingCancelConfirm")
            }
        }
    }
}

/**
 * The API's ride type for this ride: every delivery role maps to DELIVERY.
 */
private val RideType.apiType: com.norbetra.android.open_api.generated.models.RideType
    get() = when (this) {
        is RideType.Taxi -> com.norbetra.android.open_api.generated.models.RideType.TAXI
        is RideType.Delivery -> com.norbetra.android.open_api.generated.models.RideType.DELIVERY
    }
