/*
 * Drives the pickup-time dialog that offers now, in 15 minutes, a picked date or a flight-based
 * pickup, and stores the chosen time in OrderingParamsHolder. Preorder availability arrives as a
 * flow, and each value goes through handlePreorderAvailability. That method settles the order time
 * in this order: a one-time preselection, then a fallback adjustment, then the current selection,
 * then the stored time. It then rebuilds the option list, including promo code validity. User
 * events change only the selection, date and flight number in state until save converts the
 * selected option with toOrderTime, although a fallback adjustment can write to the holder
 * directly. Closing clears the preorder action and signals the dismiss bus unless an airport link
 * has sent the user to the route planner, and all dates are kept inside windows measured from
 * nowInPrague.
 */
package com.norbetra.android.pas.feature.order.overview.preorder

import androidx.lifecycle.viewModelScope
import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.StringResource
import com.norbetra.android.core.StringTemplate
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.location.toLocationAndAddress
import com.norbetra.android.core.mvi.BaseViewModel
import com.norbetra.android.core.order.OrderTime
import com.norbetra.android.core.places.AddressPlace
import com.norbetra.android.core.preorder.getEarliestPreorderWarning
import com.norbetra.android.core.preorder.getLastPossibleDateForPicker
import com.norbetra.android.core.promocode.PromoCodeClaimsRepository
import com.norbetra.android.core.promocode.ShownPromoCode
import com.norbetra.android.core.utils.ceilToNearestXMinutes
import com.norbetra.android.core.utils.isAvailable
import com.norbetra.android.core.utils.nowInPrague
import com.norbetra.android.core.utils.plus
import com.norbetra.android.core.utils.replace
import com.norbetra.android.feature.order.R
import com.norbetra.android.open_api.generated.models.OverviewServiceType
import com.norbetra.android.open_api.generated.models.PlaceWithCoordinates
import com.norbetra.android.open_api.generated.models.PreOrderAvailability
import com.norbetra.android.open_api.generated.models.PreOrderAvailabilityType
import com.norbetra.android.pas.feature.order.NavOp
import com.norbetra.android.pas.feature.order.OrderNavigator
import com.norbetra.android.pas.feature.order.overview.datasource.TaxiOrderOverviewDataSource
import com.norbetra.android.pas.feature.order.overview.preorder.ScheduleDialogState.ScheduleOption
import com.norbetra.android.pas.feature.order.overview.utils.PreorderConfirmedActionFlow
import com.norbetra.android.pas.feature.order.params.OrderPlacesRepository
import com.norbetra.android.pas.feature.order.params.OrderingParamsHolder
import com.norbetra.android.pas.feature.order.params.PreOrderAction
import com.norbetra.android.pas.feature.order.utils.availableOnlyForPreorder
import com.norbetra.android.route_planner.models.StopId
import java.time.ZonedDateTime
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * The super call builds the default state before any availability is known, so its date comes from
 * getLowestAllowedDate with a 30-minute floor and no upper limit.
 */
internal class ScheduleDialogViewModel @Inject constructor(
    getPreorderAvailabilityUseCase: GetPreorderAvailabilityUseCase,
    private val orderingParamsHolder: OrderingParamsHolder,
    private val preorderConfirmedActionFlow: PreorderConfirmedActionFlow,
    private val orderNavigator: OrderNavigator,
    private val orderPlacesRepository: OrderPlacesRepository,
    private val scheduleDialogDismissBus: ScheduleDialogDismissBus,
    private val promoCodeClaimsRepository: PromoCodeClaimsRepository,
    private val taxiOrderOverviewDataSource: TaxiOrderOverviewDataSource,
) : BaseViewModel<ScheduleDialogState, ScheduleDialogEvent, ScheduleDialogCommand>(
    default = ScheduleDialogState(
        date = getLowestAllowedDate(
            orderingParamsHolder = orderingParamsHolder,
            preOrderAvailability = null,
        ),
    ),
) {

    /**
     * Set on the first availability value that has a type, even when no preselection follows, so
     * the preselection in handleInitialPreorderSwitch is attempted at most once per view model.
     */
    private var initialPreorderSwitchHandled: Boolean = false

    // In case user sets airport pickup location,
    // preOrder may be switched to disabled automatically.
    // We don't want to reset preOrderAction in that case to keep the dialog opened.
    private var resetPreOrderActionOnClear: AtomicBoolean = AtomicBoolean(true)

    /**
     * Nulls from the use case are dropped and a single null is emitted first, so the first pass
     * builds a loading option list with Date and Flight disabled; the preselection on a later pass
     * reads options from that list.
     */
    init {
        // Start with no config to show the loading state
        val flow = getPreorderAvailabilityUseCase.config
            .filter { it != null }
            .onStart<GetPreorderAvailabilityUseCase.PreOrderConfig?> { emit(null) }
        // Collection runs for the life of viewModelScope, so every availability change recomputes
        // the selected time and rebuilds the options.
        viewModelScope.launch {
            flow.collect { config -> handlePreorderAvailability(config) }
        }
        CoreAnalytics.event("onScheduleSection")
    }

    /**
     * Chooses the time to mark as selected, then replaces the option list; the date in state is
     * changed only by the helpers it calls.
     */
    private suspend fun handlePreorderAvailability(config: GetPreorderAvailabilityUseCase.PreOrderConfig?) {
        // This snapshot is still current when the third fallback step runs, because each helper
        // changes the date in state only when it also returns a non-null time.
        val state = currentState()
        // First time
        val orderTime = handleInitialPreorderSwitch(config)
            ?: handleFallbackTime(config, orderingParamsHolder.orderTime)
            // Next time we have already selected values in state
            ?: state.options.firstOrNull { it.selected }?.toOrderTime(state.date)
            ?: orderingParamsHolder.orderTime
        // Only options are replaced below; the update reads the state at that moment, so date
        // changes made by the helpers are kept.
        val options = createOptionsList(orderTime, config)
        updateState { with(it) {
            copy(
                options = options.toImmutableList(),
            )
        } }
    }

    /**
     * User can switch preorder ON on main order screen
     * and automatically choose default options
     * Also, they can select Flight option which will take them to AddressPlaces, Map.
     * If everything is initialized, and we use this button after returning from the map.
     * We shouldn't switch to take this code - we are not in initial state anymore.
     */
    private fun handleInitialPreorderSwitch(config: GetPreorderAvailabilityUseCase.PreOrderConfig?): OrderTime? {
        // A null config (the loading pass) or a missing type returns before the flag is set, so
        // the one-time check waits for real availability.
        val type = config?.preOrderAvailability?.type ?: return null
        if (initialPreorderSwitchHandled) return null
        initialPreorderSwitchHandled = true

        // Was initialized by clicking on buttons on the main screen?
        val dialog = orderingParamsHolder.preOrderAction as? PreOrderAction.ShowingDialog
            ?: return null

        // Only available type will fire preselection on main screen
        // Else, user interact with screen and select the option
        if (type != PreOrderAvailabilityType.AVAILABLE) {
            return null
        }

        // Options come from the list built by the previous pass, so a Flight choice carries the
        // flight number already held in that option.
        val shouldSelect: ScheduleOption? = if (dialog.selectFlight) {
            if (config?.preOrderAvailability?.flightNumberAllowed == true) {
                currentState().options.filterIsInstance<ScheduleOption.Flight>().firstOrNull()
            } else {
                // Available options does not support flight pickup
                // But we want flight pickup, we don't have to select default option
                null
            }
        } else {
            currentState().options.filterIsInstance<ScheduleOption.Date>().firstOrNull()
        }

        // Without a matching option there is no preselection, and the later steps decide the time.
        if (shouldSelect == null) {
            return null
        }
        // The stored preorder date, or now, is clamped into the server's preorder window and
        // written to state, so the picker and the returned time agree.
        val date = getLowestAllowedDate(
            orderingParamsHolder = orderingParamsHolder,
            preOrderAvailability = config?.preOrderAvailability,
        )
        updateState { with(it) { copy(date = date) } }
        return shouldSelect.toOrderTime(date)
    }

    /**
     * Reconciles a stored time with new availability. It returns the adjusted time, or null when
     * nothing changes, usually writes that time to the holder and mirrors any adjusted date into
     * state.
     */
    private fun handleFallbackTime(config: GetPreorderAvailabilityUseCase.PreOrderConfig?, originalOrderTime: OrderTime): OrderTime? {
        val preOrderAvailability = config?.preOrderAvailability
        // Cleared only in the preorder-only branch, where the suggested date is shown but the
        // holder keeps its current time until save.
        var shouldUpdateOrderTime = true
        val adjustedOrderTime: OrderTime? = when {
            preOrderAvailability == null -> null

            originalOrderTime is OrderTime.Date -> {
                when {
                    // A stored flight pickup falls back to Now when flight numbers are no longer
                    // allowed, and any stored date falls back to Now when preordering is not
                    // AVAILABLE.
                    originalOrderTime.flightNumber != null && !preOrderAvailability.flightNumberAllowed -> OrderTime.Now
                    preOrderAvailability.type != PreOrderAvailabilityType.AVAILABLE -> OrderTime.Now
                    else -> {
                        val oldValue = currentState().date
                        // The shown date is clamped between earliestAllowed and latestAllowed
                        // minus one hour from now; for example, a latestAllowed of 48 hours passes
                        // 47 hours as the end.
                        val adjustedDate = with(config) {
                            oldValue.coerceInDurationFromNow(this?.earliestAllowed, this?.latestAllowed?.minus(1.hours))
                        }
                        val shouldRemoveFlightOption: Boolean =
                            originalOrderTime.flightNumber != null && !preOrderAvailability.flightNumberAllowed
                        when {
                            // Adjust date in ordering and on screen
                            oldValue != adjustedDate -> originalOrderTime.copy(
                                date = adjustedDate,
                                flightNumber = originalOrderTime.flightNumber.takeUnless { shouldRemoveFlightOption },
                            )

                            shouldRemoveFlightOption -> {
                                originalOrderTime.copy(flightNumber = null)
                            }

                            // Leave value untouched
                            else -> null
                        }
                    }
                }
            }

            // Reached only when the stored time is Now or Minutes, since Date is handled above; if
            // ordering now is impossible, the lowest allowed date is proposed.
            isOnlyForPreorder(config) -> {
                shouldUpdateOrderTime = false
                OrderTime.Date(
                    getLowestAllowedDate(
                        orderingParamsHolder = orderingParamsHolder,
                        preOrderAvailability = config?.preOrderAvailability,
                    ),
                    null,
                )
            }

            else -> null
        }
        // A null result leaves the stored time as it is.
        if (shouldUpdateOrderTime && adjustedOrderTime != null) {
            orderingParamsHolder.orderTime = adjustedOrderTime
        }

        // A Now result leaves the date in state unchanged.
        if (adjustedOrderTime is OrderTime.Date) {
            updateState { with(it) { copy(date = adjustedOrderTime.date) } }
        }
        return adjustedOrderTime
    }

    /**
     * Always returns four options in the order Now, Minutes, Date, Flight; selection flags come
     * from selectedOrderTime, and enabled flags and descriptions come from the availability type.
     */
    private suspend fun createOptionsList(
        selectedOrderTime: OrderTime?,
        preOrderConfig: GetPreorderAvailabilityUseCase.PreOrderConfig?,
    ): List<ScheduleOption> {
        // When only preorder is possible, Now and 15 minutes stay in the list but are disabled.
        val pickupInPastAllowed = !isOnlyForPreorder(preOrderConfig)
        val result = mutableListOf(
            ScheduleOption.Now(
                selected = selectedOrderTime is OrderTime.Now,
                enabled = pickupInPastAllowed,
            ),
            ScheduleOption.Minutes(
                selected = selectedOrderTime is OrderTime.Minutes,
                minutes = 15,
                enabled = pickupInPastAllowed,
            ),
        )
        // One warning built from earliestAllowedPreOrder is shared by Date and Flight; it is null
        // on the loading pass or when no earliest preorder is given.
        val earliestAllowedWarning = preOrderConfig?.let(::getEarliestAllowedWarning)

        // Each branch yields whether Date is selected, its description and whether it is enabled;
        // only AVAILABLE enables it, and a null type means the loading pass.
        val (datePickerSelected, datePickerTitle, enabledForPickupLater) = when (preOrderConfig?.preOrderAvailability?.type) {
            PreOrderAvailabilityType.SHORT_RIDE -> {
                // Because of !!, a SHORT_RIDE availability must carry minimalDistanceMeters; the
                // value is divided by 1000 to turn meters into kilometres for the text.
                val distanceDescription = preOrderConfig?.preOrderAvailability?.minimalDistanceMeters!! / 1000
                Triple(false, StringTemplate(R.string.schedule_short_ride, listOf(distanceDescription.toString())), false)
            }

            PreOrderAvailabilityType.UNSUPPORTED_DESTINATION -> Triple(false, StringResource(R.string.schedule_destination_not_supported), false)
            PreOrderAvailabilityType.NO_DESTINATION -> Triple(false, StringResource(R.string.preorder_availability_no_destination_title), false)
            PreOrderAvailabilityType.UNSUPPORTED_TIER -> Triple(false, StringResource(R.string.preorder_availability_unsupported_tier), false)
            PreOrderAvailabilityType.NOT_AVAILABLE, PreOrderAvailabilityType.UNKNOWN ->
                Triple(false, StringResource(R.string.schedule_pickup_not_supported), false)

            // Date is selected only for a date without a flight number, so a flight pickup marks
            // Flight instead.
            PreOrderAvailabilityType.AVAILABLE ->
                Triple(
                    selectedOrderTime is OrderTime.Date && selectedOrderTime.flightNumber == null,
                    StringResource(R.string.we_choose_driver),
                    true,
                )

            null -> Triple(false, StringResource(R.string.schedule_loading), false)
        }

        // This suspends until the promo code flow emits once.
        // This is false when there is no overview data or the selected tier is not among the
        // tiers.
        val selectedTierInOverviewOptions = taxiOrderOverviewDataSource.overviewData.value?.tiers
            ?.find { tier -> tier.tierId == orderingParamsHolder.selectedTierId }
            ?.promoCodeClaimEligible == true
        // Eligibility is wrapped in a one-value flow and first() takes the first shown promo code;
        // only an Available result supplies validTo, which both date options receive.
        val accountPromoCodeForTier = promoCodeClaimsRepository.getShownPromoCodeFlow(flowOf(selectedTierInOverviewOptions), flowOf(null)).first()
        val promoCodeValidTo = (accountPromoCodeForTier as? ShownPromoCode.Available)
            ?.promoCodeClaim
            ?.validTo

        // Date uses latestAllowed and Flight uses latestAllowedForFlight, each one hour earlier,
        // so the two pickers can end at different times.
        result.add(
            ScheduleOption.Date(
                selected = datePickerSelected,
                enabled = enabledForPickupLater,
                description = datePickerTitle,
                earliestAllowed = preOrderConfig?.earliestAllowed,
                latestAllowed = preOrderConfig?.latestAllowed?.minus(1.hours),
                earliestAllowedWarning = earliestAllowedWarning,
                promoCodeClaimInvalidAfter = promoCodeValidTo,
            ),
        )

        // Any stored date with a flight number marks Flight selected whatever the availability;
        // its number is shown, or an empty string when there is none.
        val flightOnlySelected = selectedOrderTime as? OrderTime.Date
        val flightNumber = flightOnlySelected?.flightNumber
        // Flight is enabled only when preorder is AVAILABLE and flight numbers are allowed.
        val selectableFlight = preOrderConfig?.preOrderAvailability?.type == PreOrderAvailabilityType.AVAILABLE &&
            preOrderConfig?.preOrderAvailability?.flightNumberAllowed == true
        val unsupportedTier = preOrderConfig?.preOrderAvailability?.type == PreOrderAvailabilityType.UNSUPPORTED_TIER
        // The airport suggestion is passed only in the last branch, where flights are not
        // selectable and the tier is not the cause.
        val (flightHeaderDescription, airportPlaceSuggestion) = when {
            selectableFlight -> StringResource(R.string.based_on_landing_time) to null
            unsupportedTier -> StringResource(R.string.preorder_availability_unsupported_tier) to null
            else -> StringResource(R.string.available_only_for_pickup_from) to
                preOrderConfig?.preOrderAvailability?.airportPlaceSuggestion
        }
        result.add(
            ScheduleOption.Flight(
                selected = flightNumber != null,
                enabled = selectableFlight,
                description = flightHeaderDescription,
                earliestAllowed = preOrderConfig?.earliestAllowed,
                latestAllowed = preOrderConfig?.latestAllowedForFlight?.minus(1.hours),
                earliestAllowedWarning = earliestAllowedWarning,
                flightNumber = flightNumber.orEmpty(),
                airportPlace = airportPlaceSuggestion,
                promoCodeClaimInvalidAfter = promoCodeValidTo,
            ),
        )
        return result
    }

    /**
     * Date, flight number, option and bottom sheet events change only state; save, close and the
     * airport link reach the holder, navigator or buses.
     */
    override fun onEvent(event: ScheduleDialogEvent) {
        when (event) {
            is ScheduleDialogEvent.OnClose -> close()
            is ScheduleDialogEvent.OnDateChanged -> updateState { with(it) {
                copy(
                    date = event.date,
                    showBottomSheet = false,
                )
            } }

            is ScheduleDialogEvent.OnAirportLinkClicked -> setAirportAddress(event.place)
            is ScheduleDialogEvent.OnFlightNumberChanged ->
                updateFlightData { copy(flightNumber = event.flightNumber.take(10)) }

            is ScheduleDialogEvent.OnOptionSelected -> onOptionSelected(event.option)
            is ScheduleDialogEvent.OnSaveClicked -> onSaveClicked()
            is ScheduleDialogEvent.OnToggleBottomSheet -> {
                updateState { with(it) {
                    copy(showBottomSheet = event.show)
                } }
            }
        }
    }

    /**
     * Stores the airport as the pickup candidate and opens the route planner at stop A, asking for
     * the dialog to be shown again with the flight option.
     */
    private fun setAirportAddress(place: PlaceWithCoordinates) {
        // Keep dialog open on different navigation (In case user sets airport pickup location,
        // preOrder may switch to disabled automatically)
        resetPreOrderActionOnClear.set(false)
        // With the flag now false, every later close() call skips clearing this action and sending
        // Close.
        orderingParamsHolder.preOrderAction = PreOrderAction.ShowDialog(selectFlightOption = true)
        // We are setting Pickup address for maps
        orderPlacesRepository.pickupCandidateForRoutePlanner = AddressPlace(place.toLocationAndAddress(), OverviewServiceType.TAXI)
        orderNavigator.performNavigation(NavOp.GoToRoutePlanner(StopId.A))
    }

    /**
     * Selection is matched by option type, so the chosen type becomes selected and every other
     * option is unselected.
     */
    private fun onOptionSelected(selectedOption: ScheduleOption) {
        val eventName: String = when (selectedOption) {
            is ScheduleOption.Date -> "onPickupTimeLater"
            is ScheduleOption.Flight -> "onPickupTimeFlight"
            is ScheduleOption.Minutes -> "onPickupTime15Min"
            is ScheduleOption.Now -> "onPickupTimeNow"
        }
        CoreAnalytics.event(eventName)

        // The window of a chosen Date or Flight option is captured while mapping and then used to
        // clamp the date; for Now or 15 minutes both bounds stay null and the date is left as is.
        updateState { with(it) {
            var earliest: Duration? = null
            var latest: Duration? = null
            copy(
                options = options
                    .map { option ->
                        when (option) {
                            is ScheduleOption.Date -> {
                                (selectedOption is ScheduleOption.Date).also { selected ->
                                    if (selected) {
                                        earliest = option.earliestAllowed
                                        latest = option.latestAllowed
                                    }
                                }.let { selected ->
                                    option.copy(selected = selected)
                                }
                            }

                            is ScheduleOption.Flight -> {
                                (selectedOption is ScheduleOption.Flight).also { selected ->
                                    if (selected) {
                                        // Switching to Flight clamps with latestAllowedForFlight
                                        // minus one hour, so a date picked under Date beyond that
                                        // limit is pulled back.
                                        earliest = option.earliestAllowed
                                        latest = option.latestAllowed
                                    }
                                }.let { selected ->
                                    option.copy(selected = selected)
                                }
                            }

                            is ScheduleOption.Minutes -> option.copy(selected = selectedOption is ScheduleOption.Minutes)
                            is ScheduleOption.Now -> option.copy(selected = selectedOption is ScheduleOption.Now)
                        }
                    }
                    .toImmutableList(),
                date = date.coerceInDurationFromNow(earliest, latest),
            )
        } }
    }

    /**
     * Writes the chosen time to the holder and closes; Date and Flight both take the date from
     * state.
     */
    private fun onSaveClicked() {
        val currentState = currentState()
        // Nothing is saved while no option is selected, e.g. while availability is still loading.
        val option = currentState.options.firstOrNull { it.selected } ?: return
        // A flight pickup needs a non-blank number, so the dialog stays open and shows an error
        // instead.
        if (option is ScheduleOption.Flight && option.flightNumber.isBlank()) {
            sendCommand(ScheduleDialogCommand.ShowFlightNumberError)
            return
        }

        val orderTime = option.toOrderTime(currentState.date)
        orderingParamsHolder.orderTime = orderTime
        // Flight pickups also produce OrderTime.Date, so both scheduled kinds emit on the
        // preorder-confirmed flow, while Now and 15 minutes do not.
        if (orderTime is OrderTime.Date) {
            viewModelScopeExHandled.launch {
                preorderConfirmedActionFlow.flow.emit(Unit)
            }
        }
        if (option is ScheduleOption.Date) {
            CoreAnalytics.event("onSetScheduledPickupTime")
        } else if (option is ScheduleOption.Flight) {
            CoreAnalytics.event("onSetFlightPickup")
        }
        close()
    }

    /**
     * Applies the transform to Flight options through replace; the cast guard returns any other
     * option unchanged.
     */
    private fun updateFlightData(
        copyTransform: ScheduleOption.Flight.() -> ScheduleOption.Flight,
    ) {
        updateState { with(it) {
            copy(
                options = options.replace(
                    { option -> option is ScheduleOption.Flight },
                    { (this as? ScheduleOption.Flight)?.let(copyTransform) ?: this },
                ),
            )
        } }
    }

    /**
     * False while config or its availability is null, as on the loading pass; otherwise it depends
     * on the availability and on whether ordering now is available.
     */
    private fun isOnlyForPreorder(config: GetPreorderAvailabilityUseCase.PreOrderConfig?): Boolean =
        config?.preOrderAvailability?.let { availability ->
            availability.availableOnlyForPreorder(config.orderNowAvailability.isAvailable())
        } ?: false

    /**
     * Null when availability or its earliestAllowedPreOrder is missing; the warning also uses the
     * CTA tier name.
     */
    private fun getEarliestAllowedWarning(config: GetPreorderAvailabilityUseCase.PreOrderConfig): StringHolder? = config.preOrderAvailability
        ?.earliestAllowedPreOrder
        ?.let { getEarliestPreorderWarning(it, config.ctaTierName) }

    /**
     * Clears preOrderAction, notifies the dismiss bus in a coroutine and sends Close, but only
     * while resetPreOrderActionOnClear is true.
     */
    private fun close() {
        if (resetPreOrderActionOnClear.get()) {
            orderingParamsHolder.preOrderAction = null
            viewModelScopeExHandled.launch {
                scheduleDialogDismissBus.onDismiss()
            }
            sendCommand(ScheduleDialogCommand.Close)
        }
    }
}

/**
 * Returns the date stored in the current [OrderTime] (or now when there is none),
 * coerced into the pre-order range allowed by [preOrderAvailability].
 */
internal fun getLowestAllowedDate(
    orderingParamsHolder: OrderingParamsHolder,
    preOrderAvailability: PreOrderAvailability?
): ZonedDateTime {
    // A stored Date is the starting point; Now, Minutes or no stored date start from the current
    // time.
    val date = (orderingParamsHolder.orderTime as? OrderTime.Date)?.date ?: nowInPrague()

    // Without availability the floor is 30 minutes from now and there is no ceiling, which is the
    // case for the default state.
    val earliestPreOrder = preOrderAvailability?.earliestAllowedPreOrder
        ?: 30.toDuration(DurationUnit.MINUTES)

    return date.coerceInDurationFromNow(
        durationStart = earliestPreOrder,
        durationEnd = preOrderAvailability?.latestAllowedPreOrder
    )
}

/**
 * Clamps the receiver between now plus durationStart, passed through ceilToNearestXMinutes(5), and
 * the picker limit for durationEnd. A null duration drops that bound, and the stdlib coerceIn
 * throws if the lower bound lands after the upper one.
 */
private fun ZonedDateTime.coerceInDurationFromNow(
    durationStart: kotlin.time.Duration?,
    durationEnd: kotlin.time.Duration?
): ZonedDateTime {
    val now = nowInPrague()
    return coerceIn(
        minimumValue = durationStart?.let { now.plus(it).ceilToNearestXMinutes(5) },
        maximumValue = durationEnd?.let { now.getLastPossibleDateForPicker(it) }
    )
}

/**
 * Now and Minutes ignore the date; Date and Flight both give OrderTime.Date, and only Flight keeps
 * its flight number, which is how a flight pickup is told apart later.
 */
internal fun ScheduleDialogState.ScheduleOption.toOrderTime(date: ZonedDateTime): OrderTime =
    when (this) {
        is ScheduleDialogState.ScheduleOption.Now -> OrderTime.Now
        is ScheduleDialogState.ScheduleOption.Minutes -> OrderTime.Minutes(minutes)
        is ScheduleDialogState.ScheduleOption.Date -> OrderTime.Date(date = date, flightNumber = null)
        is ScheduleDialogState.ScheduleOption.Flight -> OrderTime.Date(date = date, flightNumber = flightNumber)
    }
