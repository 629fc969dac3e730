/*
 * Drives the pickup-time picker screen. It builds the time options (Now, in 15 minutes, a later
 * date, a flight) from the preorder availability config, keeps the picked date inside the allowed
 * window, and writes the chosen time back into OrderingParamsRepository. Config changes enter
 * through handlePreorderAvailability, which first decides which order time to select and then
 * rebuilds the options around it. User actions arrive through onEvent and change the shared state
 * through updateState. Saving and closing end in close, which clears the preorder action, signals
 * the dismiss bus and navigates back.
 */
package com.norbetra.android.pas.feature.order.overview.preorder

import com.norbetra.android.core.order.OrderTime
import com.norbetra.android.core.preorder.getLastPossibleDateForPicker
import com.norbetra.android.core.utils.ceilToNearestXMinutes
import com.norbetra.android.core.utils.ceilToNextMinuteIfMultipleOf
import com.norbetra.android.core.utils.nowInPrague
import com.norbetra.android.core.utils.plus
import com.norbetra.android.open_api.generated.models.PreOrderAvailability
import com.norbetra.android.pas.feature.order.params.OrderingParamsRepository
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import androidx.lifecycle.viewModelScope
import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.StringResource
import com.norbetra.android.core.StringTemplate
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.formatter.DateTimeFormatter
import com.norbetra.android.core.location.toLocationAndAddress
import com.norbetra.android.core.mvi.BaseViewModel
import com.norbetra.android.core.places.AddressPlace
import com.norbetra.android.core.preorder.getEarliestPreorderWarning
import com.norbetra.android.core.promocode.PromoCodeClaimsRepository
import com.norbetra.android.core.utils.checkDstSpringForwardAdjustment
import com.norbetra.android.core.utils.isAvailable
import com.norbetra.android.core.utils.replace
import com.norbetra.android.feature.order.R
import com.norbetra.android.open_api.generated.models.OrderNowAvailability
import com.norbetra.android.open_api.generated.models.PassengerOverviewTierData
import com.norbetra.android.open_api.generated.models.PlaceWithCoordinates
import com.norbetra.android.open_api.generated.models.PreOrderAvailabilityType
import com.norbetra.android.pas.feature.order.NavOp
import com.norbetra.android.pas.feature.order.OrderNavigator
import com.norbetra.android.pas.feature.order.overview.OrderOverviewRepository
import com.norbetra.android.pas.feature.order.overview.utils.PreorderConfirmedActionFlow
import com.norbetra.android.pas.feature.order.params.OrderPlacesRepository
import com.norbetra.android.pas.feature.order.params.PreOrderAction
import com.norbetra.android.pas.feature.order.utils.availableOnlyForPreorder
import com.norbetra.android.route_planner.models.StopId
import dev.zacsweers.metro.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Picks the starting date for the picker: the stored date if the order time is OrderTime.Date,
 * otherwise now, clamped into the window that the availability allows. With no availability, the
 * earliest bound defaults to 30 minutes and there is no latest bound. For example, a current time
 * of 10:02 plus 30 minutes is 10:32, which ceilToNearestXMinutes(5) lifts to 10:35; a stored 10:10
 * becomes 10:35, while a stored 14:00 is kept.
 */
internal fun OrderingParamsRepository.getLowestAllowedDate(preOrderAvailability: PreOrderAvailability?): ZonedDateTime {
    val orderDate = (orderTime as? OrderTime.Date)?.date ?: nowInPrague()
    val earliestAdvancedTime = preOrderAvailability?.earliestAllowedPreOrder ?: 30.toDuration(DurationUnit.MINUTES)
    return orderDate.coerceInDurationFromNow(earliestAdvancedTime, preOrderAvailability?.latestAllowedPreOrder)
}

/**
 * Clamps this date between now plus durationStart and the last picker date for durationEnd. Now
 * comes from nowInPrague, truncated to whole minutes and passed through
 * ceilToNextMinuteIfMultipleOf(5). The lower bound is then rounded with ceilToNearestXMinutes(5).
 * A null duration leaves the matching bound null.
 */
private fun ZonedDateTime.coerceInDurationFromNow(durationStart: Duration?, durationEnd: Duration?): ZonedDateTime {
    val timeNow = nowInPrague().truncatedTo(ChronoUnit.MINUTES).ceilToNextMinuteIfMultipleOf(5)
    return coerceIn(
        durationStart?.let { timeNow + it }?.ceilToNearestXMinutes(5),
        durationEnd?.let { timeNow.getLastPossibleDateForPicker(it) }
    )
}

/**
 * Maps a picker option to the stored order time. The date argument is used only by Date and
 * Flight. A plain Date option always drops the flight number, while Flight keeps the one typed in.
 */
internal fun OrderTimePickerState.OrderTimeOption.toOrderTime(date: ZonedDateTime): OrderTime {
    return when (this) {
        is OrderTimePickerState.OrderTimeOption.Now -> OrderTime.Now
        is OrderTimePickerState.OrderTimeOption.Minutes -> OrderTime.Minutes(minutes = minutes)
        is OrderTimePickerState.OrderTimeOption.Date -> OrderTime.Date(date = date, flightNumber = null)
        is OrderTimePickerState.OrderTimeOption.Flight -> OrderTime.Date(date = date, flightNumber = flightNumber)
    }
}

/**
 * The initial state's date comes from getLowestAllowedDate(null), so before any config arrives the
 * default 30-minute earliest bound applies.
 */
@Inject
class OrderTimePickerViewModel(
    internal val orderingParamsRepository: OrderingParamsRepository,
    private val preorderConfirmedActionFlow: PreorderConfirmedActionFlow,
    private val orderNavigator: OrderNavigator,
    private val orderPlacesRepository: OrderPlacesRepository,
    private val orderTimePickerDismissBus: OrderTimePickerDismissBus,
    private val promoCodeClaimsRepository: PromoCodeClaimsRepository,
    private val orderOverviewRepository: OrderOverviewRepository,
    val dateTimeFormatter: DateTimeFormatter,
    getPreorderAvailabilityUseCase: GetPreorderAvailabilityUseCase,
) : BaseViewModel<OrderTimePickerState, OrderTimePicker, OrderTimePickerCommand>(
    OrderTimePickerState(orderingParamsRepository.getLowestAllowedDate(null))
) {

    /**
     * Set the first time a config with a known preorder type reaches handleInitialPreorderSwitch.
     * Because of this, the automatic switch to Date or Flight happens at most once per view model,
     * however many configs arrive.
     */
    private var initialPreorderSwitchHandled = false

    init {
        // A null config is emitted first so the options are shown in the loading state
        val preOrderConfigFlow = getPreorderAvailabilityUseCase.config
            .filter { it?.preOrderAvailability != null }
            .onStart { emit(null) }
        // The null config from onStart runs handlePreorderAvailability once before any real
        // config. That pass fills options with the Date and Flight entries that
        // handleInitialPreorderSwitch later looks up. Real configs without preOrderAvailability
        // are dropped by the filter.
        viewModelScope.launch {
            preOrderConfigFlow.collect { config -> handlePreorderAvailability(config) }
        }

        // Every selected-tier emission replaces the cancellation banner; tiers that are not
        // PassengerOverviewTierData set it to null.
        orderOverviewRepository.selectedTier.onEach { tierData ->
            updateState { with(it) {
                copy(cancellationBanner = (tierData as? PassengerOverviewTierData)?.cancellationBanner)
            } }
        }.launchIn(viewModelScope)

        // Evaluated on each overview data emission, reading the repository's order time at that
        // moment rather than listening to it.
        val isPreorderFlow = orderOverviewRepository.overviewData
            .map { orderingParamsRepository.orderTime is OrderTime.Date }
        // Promo code visibility depends on both the preorder flag and the picked date, of which
        // only the day (LocalDate) is passed on.
        val shownPromoCodeFlow = promoCodeClaimsRepository.getShownPromoCodeFlow(
            isPreorderFlow,
            stateFlow.map { it.date.toLocalDate() }
        )
        viewModelScope.launch {
            // Collected with a PromoCodeValidityCollector that receives viewModelScope and this
            // view model.
            shownPromoCodeFlow.collect(PromoCodeValidityCollector(viewModelScope, this@OrderTimePickerViewModel))
        }

        CoreAnalytics.event("onScheduleSection")
    }

    /**
     * Resolves which order time to select, in priority order: the one-off initial switch, a
     * fallback correction of the stored time, the option already selected in the state (paired
     * with the state's date), and finally the repository's order time as it is. The options list
     * is then rebuilt with that time marked selected. The first two helpers may also change the
     * state's date and the repository before the rebuild.
     */
    internal suspend fun handlePreorderAvailability(config: GetPreorderAvailabilityUseCase.PreOrderConfig?) {
        val currentState = currentState()
        val orderTimeToSet = handleInitialPreorderSwitch(config)
            ?: handleFallbackTime(config, orderingParamsRepository.orderTime)
            ?: currentState.options.firstOrNull { option: OrderTimePickerState.OrderTimeOption -> option.selected }
                ?.toOrderTime(currentState.date)
            ?: orderingParamsRepository.orderTime

        val options = createOptionsList(
            selectedOrderTime = orderTimeToSet,
            preOrderConfig = config
        )
        updateState { with(it) {
            copy(options = options.toImmutableList())
        } }
    }

    /**
     * Does its work only on the first config with a non-null preorder type; later calls return
     * null. When preorder is AVAILABLE, it picks the Flight option if flights are allowed and
     * either a ShowingDialog action asks for a flight or no order time is selected yet. Otherwise
     * it picks the Date option if preOrderAction is ShowingDialog. It then moves the state's date
     * to the lowest allowed date and returns the matching order time. Any other type, or no
     * matching option, gives null.
     */
    private fun handleInitialPreorderSwitch(
        preOrderConfig: GetPreorderAvailabilityUseCase.PreOrderConfig?,
    ): OrderTime? {
        val preOrderAvailabilityType = preOrderConfig?.preOrderAvailability?.type
        if (preOrderAvailabilityType != null && !initialPreorderSwitchHandled) {
            // Set before the type check, so a first config that is not AVAILABLE also uses up the
            // single switch.
            initialPreorderSwitchHandled = true

            if (preOrderAvailabilityType != PreOrderAvailabilityType.AVAILABLE) {
                return null
            }

            val shouldHandleFlight = preOrderConfig.preOrderAvailability.flightNumberAllowed && (
                (orderingParamsRepository.preOrderAction as? PreOrderAction.ShowingDialog)?.selectFlight == true
                    || orderingParamsRepository.orderingParams.selectedOrderTime == null
                )
            val shouldHandleDate = orderingParamsRepository.preOrderAction is PreOrderAction.ShowingDialog

            // Looks the option up in the current state's options, which come from the previous
            // createOptionsList run. Flight wins over Date when both conditions hold.
            val options = when {
                shouldHandleFlight -> {
                    currentState().options.filterIsInstance<OrderTimePickerState.OrderTimeOption.Flight>()
                        .firstOrNull()
                }

                shouldHandleDate -> {
                    currentState().options.filterIsInstance<OrderTimePickerState.OrderTimeOption.Date>()
                        .firstOrNull()
                }

                else -> null
            } ?: return null

            // The date is recomputed from the stored order time and the config's bounds, not taken
            // from the current state.
            val newDate = orderingParamsRepository.getLowestAllowedDate(preOrderConfig.preOrderAvailability)
            updateState { with(it) { copy(date = newDate) } }
            return options.toOrderTime(newDate)
        }
        return null
    }

    /**
     * Corrects the stored order time when it no longer fits the config and returns the corrected
     * time, or null when nothing changes. Cases, in order: no availability gives null. A non-Date
     * or null time becomes a Date at the lowest allowed date, but only when the ride is available
     * just for preorder. A Date with a flight number where flights are not allowed becomes Now. A
     * non-available preorder with order-now available becomes Now. Otherwise the state's date is
     * clamped to the window.
     */
    private fun handleFallbackTime(
        preOrderConfig: GetPreorderAvailabilityUseCase.PreOrderConfig?,
        originalOrderTime: OrderTime?,
    ): OrderTime? {
        // A date computed only because the ride is available just for preorder is not saved
        val shouldSaveOrderTime = originalOrderTime is OrderTime.Date
        val newOrderTimeJustForFallbackComputation = when {
            preOrderConfig?.preOrderAvailability == null -> null
            originalOrderTime !is OrderTime.Date -> {
                if (isOnlyForPreorder(preOrderConfig)) {
                    OrderTime.Date(
                        orderingParamsRepository.getLowestAllowedDate(preOrderConfig.preOrderAvailability),
                        null
                    )
                } else {
                    null
                }
            }

            (originalOrderTime.flightNumber != null && !preOrderConfig.preOrderAvailability.flightNumberAllowed) -> {
                OrderTime.Now
            }

            preOrderConfig.preOrderAvailability.type != PreOrderAvailabilityType.AVAILABLE &&
                preOrderConfig.orderNowAvailability.isAvailable() -> {
                OrderTime.Now
            }

            else -> {
                // The latest bound is one hour less than the config's latestAllowed, matching the
                // Date option's window. For example, a latestAllowed of 48 hours clamps with a
                // 47-hour end.
                val currentDate = currentState().date
                val earliest = preOrderConfig.earliestAllowed
                val latest = preOrderConfig.latestAllowed?.minus(1.toDuration(DurationUnit.HOURS))
                val newDate = currentDate.coerceInDurationFromNow(earliest, latest)
                val clearFlightNumber =
                    (originalOrderTime.flightNumber != null && !preOrderConfig.preOrderAvailability.flightNumberAllowed)
                when {
                    // A changed date gives a copy that keeps the flight number unless
                    // clearFlightNumber is set. An unchanged date with no flight to clear gives
                    // null, which leaves the choice to the next step in
                    // handlePreorderAvailability.
                    currentDate != newDate -> {
                        originalOrderTime.copy(
                            date = newDate,
                            flightNumber = if (clearFlightNumber) null else originalOrderTime.flightNumber
                        )
                    }

                    clearFlightNumber -> originalOrderTime.copy(flightNumber = null)
                    else -> null
                }
            }
        }

        // Only a time that was already a Date is written back. For example, a stored Now on a
        // preorder-only ride yields a Date for the picker's selection and date, but the repository
        // keeps Now until the user saves.
        if (shouldSaveOrderTime && newOrderTimeJustForFallbackComputation != null) {
            orderingParamsRepository.orderTime = newOrderTimeJustForFallbackComputation
        }
        // Any Date result also moves the picker's date, so the selected Date option and the shown
        // date agree.
        if (newOrderTimeJustForFallbackComputation is OrderTime.Date) {
            updateState { with(it) {
                copy(date = newOrderTimeJustForFallbackComputation.date)
            } }
        }
        return newOrderTimeJustForFallbackComputation
    }

    /**
     * Builds the options in a fixed order: Now and Minutes (left out together when order-now is
     * HIDDEN), then Date and Flight, which are always added. The list therefore has four entries,
     * or two when order-now is HIDDEN. A null config gives Date the loading subtitle and disables
     * both Date and Flight. A Date with a flight number selects Flight; a Date without one selects
     * Date only when preorder is AVAILABLE.
     */
    private suspend fun createOptionsList(
        selectedOrderTime: OrderTime?,
        preOrderConfig: GetPreorderAvailabilityUseCase.PreOrderConfig?,
    ): List<OrderTimePickerState.OrderTimeOption> = buildList {
        // Now, Minutes
        if (preOrderConfig?.orderNowAvailability != OrderNowAvailability.HIDDEN) {
            val selected = selectedOrderTime is OrderTime.Now
            val isAvailable = preOrderConfig?.orderNowAvailability.isAvailable()
            add(OrderTimePickerState.OrderTimeOption.Now(selected, isAvailable))
            // The Minutes option is fixed at 15 minutes and shares the Now option's enabled flag.
            add(
                OrderTimePickerState.OrderTimeOption.Minutes(
                    selected = selectedOrderTime is OrderTime.Minutes,
                    minutes = 15,
                    enabled = isAvailable
                )
            )
        }
        val earliestAllowedWarning = preOrderConfig?.getEarliestAllowedWarning()
        val preOrderAvailability = preOrderConfig?.preOrderAvailability
        val preOrderAvailabilityType = preOrderAvailability?.type
        // Date
        val isValid = preOrderAvailabilityType == PreOrderAvailabilityType.AVAILABLE
        val selected = isValid && selectedOrderTime is OrderTime.Date &&
            selectedOrderTime.flightNumber == null
        val subtitle: StringHolder = when (preOrderAvailabilityType) {
            null -> StringResource(R.string.schedule_loading)
            // Shows the minimal distance in kilometres, from minimalDistanceMeters divided by
            // 1000.
            PreOrderAvailabilityType.SHORT_RIDE -> StringTemplate(
                R.string.schedule_short_ride,
                // We know minimal distance is set, if the short ride threshold is being used
                listOf((preOrderConfig.preOrderAvailability.minimalDistanceMeters!! / 1000).toString())
            )
            PreOrderAvailabilityType.AVAILABLE -> StringResource(R.string.we_choose_driver)
            PreOrderAvailabilityType.NOT_AVAILABLE -> StringResource(R.string.schedule_pickup_not_supported)
            PreOrderAvailabilityType.NO_DESTINATION -> StringResource(R.string.preorder_availability_no_destination_title)
            PreOrderAvailabilityType.UNSUPPORTED_DESTINATION -> StringResource(R.string.schedule_destination_not_supported)
            PreOrderAvailabilityType.UNSUPPORTED_TIER -> StringResource(R.string.preorder_availability_unsupported_tier)
            PreOrderAvailabilityType.UNKNOWN -> StringResource(R.string.schedule_pickup_not_supported)
        }
        // The Date window offered to the user ends one hour before latestAllowed; for example, 72
        // hours becomes 71.
        add(
            OrderTimePickerState.OrderTimeOption.Date(
                selected = selected,
                enabled = isValid,
                description = subtitle,
                earliestAllowed = preOrderConfig?.earliestAllowed,
                latestAllowed = preOrderConfig?.latestAllowed?.minus(1.toDuration(DurationUnit.HOURS)),
                earliestAllowedWarning = earliestAllowedWarning
            )
        )

        // Flight
        val flightNumber = (selectedOrderTime as? OrderTime.Date)?.flightNumber
        // Flights are allowed only when preorder is AVAILABLE and the availability permits flight
        // numbers. The same flag enables the option and picks its subtitle.
        val flightNumberAllowed = preOrderAvailabilityType == PreOrderAvailabilityType.AVAILABLE &&
            preOrderAvailability.flightNumberAllowed
        val isUnsupportedTier = preOrderAvailabilityType == PreOrderAvailabilityType.UNSUPPORTED_TIER
        val flightSubtitle: StringHolder = when {
            flightNumberAllowed -> StringResource(R.string.based_on_landing_time)
            isUnsupportedTier -> StringResource(R.string.preorder_availability_unsupported_tier)
            else -> StringResource(R.string.available_only_for_pickup_from)
        }
        // Flight is selected whenever the chosen time carries a flight number, even if flights are
        // not allowed now; a missing number becomes an empty string. The airport suggestion is
        // passed only when flights are not allowed and the tier is supported. The window ends one
        // hour before latestAllowedForFlight.
        add(
            OrderTimePickerState.OrderTimeOption.Flight(
                selected = flightNumber != null,
                enabled = flightNumberAllowed,
                description = flightSubtitle,
                earliestAllowed = preOrderConfig?.earliestAllowed,
                latestAllowed = preOrderConfig?.latestAllowedForFlight?.minus(1.toDuration(DurationUnit.HOURS)),
                earliestAllowedWarning = earliestAllowedWarning,
                flightNumber = flightNumber ?: "",
                airportPlace = when {
                    flightNumberAllowed -> null
                    isUnsupportedTier -> null
                    else -> preOrderAvailability?.airportPlaceSuggestion
                }
            )
        )
    }

    /**
     * Routes UI events. Saving or closing ends in close, and picking a new date also hides the
     * bottom sheet.
     */
    override fun onEvent(event: OrderTimePicker) {
        when (event) {
            is OrderTimePicker.OnOptionSelected -> onOptionSelected(event.option)
            is OrderTimePicker.OnAirportLinkClicked -> setAirportAddress(event.place)
            is OrderTimePicker.OnDateChanged -> updateState { with(it) { copy(date = event.date, showBottomSheet = false) } }
            OrderTimePicker.OnSaveClicked -> onSaveClicked()
            is OrderTimePicker.OnFlightNumberChanged -> updateFlightData {
                // Flight numbers are cut to their first 10 characters; for example, a 12-character
                // input keeps only the first 10.
                copy(flightNumber = event.flightNumber.take(10))
            }
            is OrderTimePicker.OnToggleBottomSheet -> updateState { with(it) { copy(showBottomSheet = event.show) } }
            OrderTimePicker.OnClose -> close()
            // Reads the state before clearing the dialog, then saves the selected option with that
            // date without running the DST check again, and closes. Dismissing only clears the
            // dialog and keeps the picker open.
            OrderTimePicker.OnDstSpringForwardConfirmed -> {
                val state = currentState()
                updateState { with(it) { copy(dstSpringForwardDialogData = null) } }
                val selectedOption = state.options.firstOrNull { it.selected }
                if (selectedOption != null) {
                    saveOrderTime(selectedOption, state.date)
                }
                close()
            }
            OrderTimePicker.OnDstSpringForwardDismissed -> updateState { with(it) { copy(dstSpringForwardDialogData = null) } }
        }
    }

    /**
     * Records a PreOrderAction.ShowDialog with selectFlightOption set, stores the airport as the
     * pickup candidate and opens the route planner at stop A. It does not go through close, so the
     * recorded action is not cleared here.
     */
    private fun setAirportAddress(place: PlaceWithCoordinates) {
        orderingParamsRepository.preOrderAction = PreOrderAction.ShowDialog(selectFlightOption = true)
        with(orderPlacesRepository) {
            pickupCandidateForRoutePlanner =
                AddressPlace(place.toLocationAndAddress(), orderingParamsRepository.serviceType)
        }
        orderNavigator.performNavigation(NavOp.GoToRoutePlanner(StopId.A))
    }

    /**
     * Logs the choice, marks as selected only the options of the chosen kind, and re-clamps the
     * date to the chosen option's earliest and latest durations. Now and Minutes leave both bounds
     * null. For a Date option with a 15-minute earliestAllowed at 10:22, an earlier date is raised
     * to 10:37, which ceilToNearestXMinutes(5) lifts to 10:40.
     */
    private fun onOptionSelected(selectedOption: OrderTimePickerState.OrderTimeOption) {
        CoreAnalytics.event(
            when (selectedOption) {
                is OrderTimePickerState.OrderTimeOption.Now -> "onPickupTimeNow"
                is OrderTimePickerState.OrderTimeOption.Minutes -> "onPickupTime15Min"
                is OrderTimePickerState.OrderTimeOption.Date -> "onPickupTimeLater"
                is OrderTimePickerState.OrderTimeOption.Flight -> "onPickupTimeFlight"
            }
        )

        updateState { with(it) {
            // Filled from the matching Date or Flight option during the loop and used for the
            // clamp after it.
            var earliestAllowed: Duration? = null
            var latestAllowed: Duration? = null
            val list = options.toMutableList()
            list.forEachIndexed { index, option ->
                val newItem = when (option) {
                    is OrderTimePickerState.OrderTimeOption.Minutes -> {
                        option.copy(selected = selectedOption is OrderTimePickerState.OrderTimeOption.Minutes)
                    }
                    is OrderTimePickerState.OrderTimeOption.Now -> {
                        option.copy(selected = selectedOption is OrderTimePickerState.OrderTimeOption.Now)
                    }
                    is OrderTimePickerState.OrderTimeOption.Date -> {
                        val selected = selectedOption is OrderTimePickerState.OrderTimeOption.Date
                        if (selected) {
                            latestAllowed = option.latestAllowed
                            earliestAllowed = option.earliestAllowed
                        }
                        option.copy(selected = selected)
                    }
                    is OrderTimePickerState.OrderTimeOption.Flight -> {
                        val selected = selectedOption is OrderTimePickerState.OrderTimeOption.Flight
                        if (selected) {
                            latestAllowed = option.latestAllowed
                            earliestAllowed = option.earliestAllowed
                        }
                        option.copy(selected = selected)
                    }
                }
                list[index] = newItem
            }
            copy(
                options = list.toImmutableList(),
                date = date.coerceInDurationFromNow(
                    durationStart = earliestAllowed,
                    durationEnd = latestAllowed
                )
            )
        } }
    }

    /**
     * Saves the first selected option and closes, with two exceptions. A Flight with a blank
     * number sends an error command, and a Date or Flight date that needs a DST spring-forward
     * adjustment opens the confirmation dialog instead; in both cases the picker stays open. With
     * no selected option it just closes.
     */
    private fun onSaveClicked() {
        val state = currentState()
        state.options.firstOrNull { it.selected }?.let {
            // Field validation
            if (it is OrderTimePickerState.OrderTimeOption.Flight && it.flightNumber.isBlank()) {
                sendCommand(OrderTimePickerCommand.ShowFlightNumberError)
                return
            }
            // Check for DST spring-forward anomaly before saving
            if (it is OrderTimePickerState.OrderTimeOption.Date || it is OrderTimePickerState.OrderTimeOption.Flight) {
                val adjustment = state.date.checkDstSpringForwardAdjustment()
                if (adjustment != null) {
                    updateState { with(it) { copy(dstSpringForwardDialogData = adjustment) } }
                    return
                }
            }
            saveOrderTime(it, state.date)
        }
        close()
    }

    /**
     * Writes the order time and, for Date and Flight selections (both map to OrderTime.Date),
     * emits on the preorder-confirmed flow. It then logs the type, service and tier; a null tier
     * id is logged as "tier-".
     */
    private fun saveOrderTime(
        selectedOption: OrderTimePickerState.OrderTimeOption,
        date: ZonedDateTime,
    ) {
        val orderTime = selectedOption.toOrderTime(date)
        orderingParamsRepository.orderTime = orderTime
        if (orderTime is OrderTime.Date) {
            viewModelScopeExHandled.launch { preorderConfirmedActionFlow.flow.emit(Unit) }
        }
        // analytics
        CoreAnalytics.event(
            "onSetPickupTime",
            mapOf(
                "type" to when (selectedOption) {
                    is OrderTimePickerState.OrderTimeOption.Now -> "now"
                    is OrderTimePickerState.OrderTimeOption.Minutes -> "minutes"
                    is OrderTimePickerState.OrderTimeOption.Date -> "later"
                    is OrderTimePickerState.OrderTimeOption.Flight -> "flight"
                },
                "service" to orderingParamsRepository.serviceType.name,
                "tier" to "tier-" + (orderingParamsRepository.selectedTierId ?: "")
            )
        )
    }

    /**
     * Applies the transform to every Flight entry through replace and leaves the other options
     * untouched.
     */
    private fun updateFlightData(
        copyTransform: OrderTimePickerState.OrderTimeOption.Flight.() -> OrderTimePickerState.OrderTimeOption.Flight,
    ) {
        updateState { with(it) {
            copy(
                options = options.replace(
                    { it is OrderTimePickerState.OrderTimeOption.Flight },
                    {
                        (this as? OrderTimePickerState.OrderTimeOption.Flight)?.copyTransform() ?: this
                    }
                )
            )
        } }
    }

    /**
     * False when the config or its preorder availability is missing. Otherwise it calls
     * availableOnlyForPreorder with whether order-now is available.
     */
    private fun isOnlyForPreorder(config: GetPreorderAvailabilityUseCase.PreOrderConfig?): Boolean {
        val preOrderConfig = config?.preOrderAvailability
        return preOrderConfig != null &&
            preOrderConfig.availableOnlyForPreorder(config.orderNowAvailability.isAvailable())
    }

    private fun GetPreorderAvailabilityUseCase.PreOrderConfig.getEarliestAllowedWarning(): StringHolder? {
        return getEarliestPreorderWarning(preOrderAvailability.earliestAllowedPreOrder, ctaTierName)
    }

    /**
     * Clears the preorder action first, notifies the dismiss bus in a coroutine, then navigates
     * back.
     */
    private fun close() {
        orderingParamsRepository.preOrderAction = null
        viewModelScopeExHandled.launch { orderTimePickerDismissBus.onDismiss() }
        orderNavigator.back()
    }
}
