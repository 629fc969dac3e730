/*
 * Drives the passenger ride detail screen for one ride id by combining the repository's ride
 * dataState, a calendar event id and working hours into a single uiState, choosing native detail
 * content or a web tracking page from the ride's detail type. The ride is reloaded at start, on
 * push messages for this ride, after a favourite-driver change, after a date change and from the
 * error retry. Navigation goes out as one-off actions through the action flow. The change-date
 * dialog is a nullable state flow: a value opens it and null closes it. Cancelling, ordering again
 * and favouriting run their use cases or APIs in viewModelScope.
 */
package com.nornera.app.norbetra.passenger.rides.detail

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.feedback.WorkingHoursRepository
import com.nornera.app.norbetra.passenger.rides.detail.changedate.ChangeDateState
import com.norbetra.android.core.SingleAction
import com.norbetra.android.core.chat.RideChatRepository
import com.norbetra.android.core.chat.RideChatRepositoryProvider
import com.norbetra.android.core.components.WebViewCommandFlow
import com.norbetra.android.core.formatter.DateTimeFormatter
import com.norbetra.android.core.formatter.formatTitle
import com.norbetra.android.core.fragments.LogViewModel
import com.norbetra.android.core.order.HomeNavigator
import com.norbetra.android.core.push.MessageQueue
import com.norbetra.android.core.ride.cancel.CancelTaxiRideViewModel
import com.norbetra.android.core.ride.cancel.CancelTaxiTaxiRideViewModelImpl
import com.norbetra.android.core.rides.CancelRideUseCase
import com.norbetra.android.core.rides.RideType
import com.norbetra.android.core.rides.UpcomingRidesRepository
import com.norbetra.android.core.rides.rideType
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.core.time.ServerTime
import com.norbetra.android.core.utils.WhileSubscribedOrRetained
import com.norbetra.android.core.utils.appendQueryParams
import com.norbetra.android.core.utils.collectLatestIn
import com.norbetra.android.core.wire.DataState
import com.norbetra.android.core.wire.UiModel
import com.norbetra.android.open_api.generated.apis.FavoriteDriverControllerApi
import com.norbetra.android.open_api.generated.apis.RideControllerApi
import com.norbetra.android.open_api.generated.models.PasRide
import com.norbetra.android.open_api.generated.models.RideDetailType
import com.norbetra.android.open_api.generated.models.RideStatus
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.time.jdk8.toJavaInstant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class RideDetailViewModel @AssistedInject constructor(
    @Assisted val rideId: String,
    private val context: Context,
    private val dateTimeFormatter: DateTimeFormatter,
    internal val cancelRideUseCase: CancelRideUseCase,
    private val messageQueue: MessageQueue,
    internal val rideDetailRepository: RideDetailRepository,
    private val nativeRideDetailFactory: NativeRideDetailFactory,
    internal val apiProcessor: ApiProcessor,
    internal val favoriteDriverControllerApi: FavoriteDriverControllerApi,
    private val workingHoursRepository: WorkingHoursRepository,
    private val cancelTaxiRideViewModelFactory: CancelTaxiTaxiRideViewModelImpl.Factory,
    private val upcomingRidesRepository: UpcomingRidesRepository,
    internal val ridesApi: RideControllerApi,
    internal val prefillOrderUseCase: PrefillOrderUseCase,
    private val rideChatRepositoryProvider: RideChatRepositoryProvider,
    private val homeNavigator: HomeNavigator,
) : LogViewModel(), RideDetailScreenContract {

    /**
     * Assisted factory, so the ride id is supplied at creation while every other dependency is
     * injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(rideId: String): RideDetailViewModel
    }

    /**
     * Guard used by [toggleFavoriteDriver] to prevent concurrent favorite/unfavorite requests.
     *
     * Pattern: CAS(false→true) to acquire, finally-reset to release.
     * If already true, drop the request (prevents rapid double-clicks).
     */
    private val sendingFavoriteInProgress = AtomicBoolean(false)

    /**
     * Created only on first access, keyed by this view model's ride id.
     */
    internal val rideChatRepository: RideChatRepository by lazy {
        rideChatRepositoryProvider.getOrCreate(rideId)
    }

    /**
     * Actions are sent through sendAction, which launches a coroutine, so non-suspending callers
     * can emit them too.
     */
    private val _action = SingleAction<Action>()
    val action: Flow<Action> = _action.actions

    private val _showChangeDateDialog = MutableStateFlow<ChangeDateState?>(null)
    override val showChangeDateDialog: MutableStateFlow<ChangeDateState?> = _showChangeDateDialog

    override val uiState: StateFlow<UiModel<RideDetailScreenContract.UiData>>
    override val webViewCommandFlow = WebViewCommandFlow()

    /**
     * Holds the calendar event id for the native detail. It feeds the uiState combine and is also
     * handed to the detail factory, so any new value emitted into it rebuilds the native content.
     */
    private val calendarEventIdFlow = MutableStateFlow<Long?>(null)

    init {
        // Re-evaluated whenever any of the three sources emits. Loading maps to Loading, and an
        // error maps to an Error whose retry lambda reloads the ride. A success is mapped by
        // detail type.
        uiState = combine(
            rideDetailRepository.dataState,
            calendarEventIdFlow,
            workingHoursRepository.workingHours,
        ) { dataState, calendarEventId, workingHours ->
            when (dataState) {
                DataState.Loading -> UiModel.Loading
                is DataState.Error -> UiModel.Error {
                    viewModelScope.launch {
                        rideDetailRepository.update(rideId)
                    }
                }
                is DataState.Success -> {
                    when (dataState.data.detailType) {
                        // A main ride is not shown here: the screen is asked to go back and stays
                        // in Loading meanwhile.
                        RideDetailType.MAIN_RIDE -> {
                            sendAction(Action.OnBack)
                            UiModel.Loading
                        }

                        RideDetailType.NATIVE_DETAIL -> {
                            UiModel.Content(
                                dataState.data.toNativeData(calendarEventId, workingHours)
                            )
                        }

                        RideDetailType.TRACKING -> {
                            UiModel.Content(
                                dataState.data.toWebTrackingData()
                            )
                        }
                    }
                }
            }
        }
            .stateIn(viewModelScope, WhileSubscribedOrRetained, UiModel.Loading)

        subscribePushMessages()

        viewModelScope.launch {
            rideDetailRepository.update(rideId)
        }
        viewModelScope.launch {
            workingHoursRepository.loadIfNotExist()
        }
        // Runs for the whole view model scope, independent of uiState collectors, and sends
        // OnBackToHome for every successful load whose detail type is MAIN_RIDE.
        rideDetailRepository.dataState
            .map { (it as? DataState.Success)?.data }
            .filterNotNull()
            .collectLatestIn(viewModelScope) {
                if (it.detailType == RideDetailType.MAIN_RIDE) {
                    sendAction(Action.OnBackToHome)
                }
            }
    }

    /**
     * The lambda given to the factory sends OnBack whenever the cancel view model calls it.
     */
    override fun createRideCancelViewModel(rideId: String): CancelTaxiRideViewModel {
        return cancelTaxiRideViewModelFactory.create(rideId) { sendAction(Action.OnBack) }
    }

    /**
     * Only messages whose rideId equals this screen's ride id trigger a reload. Messages for other
     * rides are dropped.
     */
    private fun subscribePushMessages() {
        messageQueue.items
            .filter { message -> message.rideId == rideId }
            .onEach {
                rideDetailRepository.update(rideId)
            }
            .launchIn(viewModelScope)
    }

    /**
     * The order-again callback is passed as null when orderAgainEnabled is false, so the detail
     * gets no action for it. The change-date callback always points at openChangeDateDialog.
     */
    private fun PasRide.toNativeData(
        calendarEventId: Long?,
        workingHours: String?,
    ): RideDetailScreenContract.UiData.NativeData {
        return RideDetailScreenContract.UiData.NativeData(
            headerData = formatTitle(isTodayArriving = false),
            cancelDialogType = cancelDialogData(),
            rideDetailData = nativeRideDetailFactory.create(
                ride = this,
                calendarEventId = calendarEventId,
                calendarEventIdFlow = calendarEventIdFlow,
                skipExternalNav = true,
                onChangeDate = ::openChangeDateDialog,
                onOrderAgain = if (orderAgainEnabled) {
                    { onOrderAgain(this) }
                } else {
                    null
                },
                workingHours = workingHours,
            ),
        )
    }

    /**
     * Share is always in the menu, and Cancel is added only when the ride is cancellable. The
     * tracker URL is the share URL with utm_source=mobileApp appended.
     */
    private fun PasRide.toWebTrackingData(): RideDetailScreenContract.UiData.WebTrackingData {
        return RideDetailScreenContract.UiData.WebTrackingData(
            headerData = formatTitle(isTodayArriving = false),
            menuItems = listOfNotNull(
                RideDetailScreenContract.MenuItem.Share(shareUrl!!),
                RideDetailScreenContract.MenuItem.Cancel.takeIf { cancellable },
            ),
            cancelDialogType = cancelDialogData(),
            trackerUrl = appendQueryParams(
                url = shareUrl!!,
                params = mapOf("utm_source" to "mobileApp")
            ),
        )
    }

    /**
     * Called after a date change: reloads this ride, refreshes the upcoming rides list and closes
     * the dialog by nulling its state.
     */
    fun onDateChanged() {
        viewModelScope.launch {
            rideDetailRepository.update(rideId)
        }
        upcomingRidesRepository.refreshData()
        _showChangeDateDialog.value = null
    }

    fun dismissChangeDateDialog() {
        _showChangeDateDialog.value = null
    }

    /**
     * The flag is acquired inside the coroutine and released in finally, so it is cleared even
     * when the request throws or the coroutine is cancelled.
     */
    override fun toggleFavoriteDriver(event: RideDetailScreenContract.FavoriteChangedEvent) {
        viewModelScope.launch {
            if (!sendingFavoriteInProgress.compareAndSet(false, true)) return@launch
            try {
                if (event.favorite)
                    sendFavoriteDriverUpdate(
                        { favoriteDriverControllerApi.addFavoriteDriver(event.driverId) },
                        R.string.favorite_driver_added
                    )
                else
                    sendFavoriteDriverUpdate(
                        { favoriteDriverControllerApi.removeFavoriteDriver(event.driverId) },
                        R.string.favorite_driver_removed
                    )
            } finally {
                sendingFavoriteInProgress.set(false)
            }
        }
    }

    /**
     * The call goes through apiProcessor.getResult. Only a successful result reloads the ride and
     * shows the toast, and on failure this method does nothing further.
     */
    private suspend fun sendFavoriteDriverUpdate(update: suspend () -> Unit, @StringRes text: Int) {
        val result = apiProcessor.getResult {
            update()
        }
        if (result.isSuccess) {
            rideDetailRepository.update(rideId)
            Toast.makeText(context, context.getText(text), Toast.LENGTH_SHORT).show()
        }
    }

    override fun onBack() {
        sendAction(Action.OnBack)
    }

    /**
     * Returns the launched Job, which callers here ignore.
     */
    internal fun sendAction(action: Action) = viewModelScope.launch { _action.send(action) }

    /**
     * If the ride has no start time, the method returns before setting the state, so no dialog
     * opens. promoCodeExpiresAtExclusive is the start of the day after promoCodeValidTo in the
     * Prague zone: a code valid to the 10th expires at 00:00 on the 11th, so the whole 10th still
     * counts.
     */
    internal fun openChangeDateDialog(ride: PasRide) {
        _showChangeDateDialog.value = ChangeDateState(
            rideId = ride.rideId,
            at = ride.at?.toJavaInstant()?.atZone(ServerTime.PRAGUE_TIMEZONE) ?: return,
            earliestPreOrder = ride.earliestAllowedPreOrder,
            latestPreOrder = ride.latestAllowedPreOrder,
            promoCodeExpiresAtExclusive = ride.paymentDetails?.promoCodeValidTo?.plusDays(1)
                ?.atStartOfDay(ServerTime.PRAGUE_TIMEZONE),
            paidServiceName = ride.serviceName,
            promoCodeValidTo = ride.paymentDetails?.promoCodeValidTo
                ?.let(dateTimeFormatter::dayMonthYearNumbers),
        )
    }

    override fun openChat() {
        homeNavigator.navigate(HomeNavigator.Screen.RideChat(rideId))
    }

    /**
     * OnBack leaves this screen, while OnBackToHome is sent when the loaded ride turns out to be a
     * main ride.
     */
    interface Action {
        data object OnBack : Action
        data object OnBackToHome : Action
    }

    /**
     * Checks run in order: not cancellable gives null, then a SCHEDULED status, then taxi rides
     * split by whether they are still IN_SEARCHING, and any non-taxi ride gets the delivery
     * dialog.
     */
    private fun PasRide.cancelDialogData(): RideDetailScreenContract.CancelDialogType? {
        if (!cancellable) {
            return null
        }

        if (status == RideStatus.SCHEDULED) {
            // Null when the ride has no start time. Otherwise the message template receives the
            // lowercased short date and then the time as its two arguments.
            val scheduledDescription: String? = at?.let {
                val text = string(R.string.preorder_list_cancel_dialog_message)
                val shortRideDate = dateTimeFormatter.formatShortDate(it).lowercase(Locale.getDefault())
                val rideTime = dateTimeFormatter.formatTime(it)
                String.format(text, shortRideDate, rideTime)
            }
            return RideDetailScreenContract.CancelDialogType.ScheduledRide(
                title = string(R.string.preorder_list_cancel_dialog_header),
                description = scheduledDescription,
                onCancelRequest = { cancelRide(rideId, this.rideType) },
                testTagYesButton = "onScheduledRideCancelYes",
                testTagNoButton = "onScheduledRideCancelNo",
            )
        }

        if (this.rideType is RideType.Taxi) {
            // A taxi still searching reuses the ScheduledRide dialog type with its own texts and
            // test tags. Any other taxi status hands only the ride id to OngoingTaxiRide.
            if (status == RideStatus.IN_SEARCHING) {
                return RideDetailScreenContract.CancelDialogType.ScheduledRide(
                    title = string(R.string.cancel_ride_question),
                    description = string(R.string.in_search_cancel_dialog_message),
                    onCancelRequest = { cancelRide(rideId, this.rideType) },
                    testTagYesButton = "onInSearchRideCancelYes",
                    testTagNoButton = "onInSearchRideCancelNo",
                )
            } else {
                return RideDetailScreenContract.CancelDialogType.OngoingTaxiRide(rideId)
            }
        } else {
            return RideDetailScreenContract.CancelDialogType.DeliveryRide(
                title = "${string(R.string.cancel_ride)}?",
                onCancelRequest = { cancelRide(rideId, this.rideType) },
            )
        }
    }

    /**
     * Fire and forget: the launch ignores the outcome, and the screen learns of it through later
     * repository updates.
     */
    private fun cancelRide(rideId: String, rideType: RideType) {
        viewModelScope.launch {
            cancelRideUseCase.cancel(rideId, rideType)
        }
    }

    /**
     * Passes the whole ride to the prefill use case in viewModelScope.
     */
    private fun onOrderAgain(ride: PasRide) {
        viewModelScope.launch {
            prefillOrderUseCase(ride)
        }
    }

    /**
     * Resolves the string through the injected context.
     */
    private fun string(@StringRes id: Int): String {
        return context.getString(id)
    }
}
