/*
 * Backs the pickup-time choice of an order. It builds a list of schedule options (now, in some
 * minutes, a later date) from region info and the server's pre-order availability, and exposes
 * them as LiveData together with date picker bounds and the schedule button state. Two coroutines
 * started in init keep this current: one recomputes the button when order type or time changes in
 * the injected OrderingParams, and the other rebuilds the options when new overview data arrives.
 * A selection goes through scheduleOptionSelected into scheduleOptionConfirmed, which writes the
 * order time back to OrderingParams and posts to timeConfirmed. A SharedPreferences entry keyed by
 * user id records whether the schedule was opened and which coupon regions were visited, and this
 * drives the button's unseen flag.
 */
package com.nornera.app.norbetra.passenger.order.overview

import android.content.SharedPreferences
import androidx.annotation.DrawableRes
import androidx.core.content.edit
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.nornera.app.norbetra.common.util.LiveSingle
import com.nornera.app.norbetra.common.util.NonNullLiveData
import com.norbetra.android.core.Plurals
import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.StringResource
import com.norbetra.android.core.StringTemplate
import com.nornera.app.norbetra.passenger.R
import com.norbetra.android.pas.feature.order.data.OrderTime
import com.nornera.app.norbetra.passenger.model.Passenger
import com.nornera.app.norbetra.passenger.order.CreateOrderAnalytics
import com.nornera.app.norbetra.passenger.order.RegionInfoClient
import com.nornera.app.norbetra.passenger.order.models.OrderType
import com.nornera.app.norbetra.passenger.order.models.OrderingParams
import com.norbetra.android.core.utils.PRAGUE_TIMEZONE
import com.norbetra.android.basepas.openapi.models.OverviewData
import com.norbetra.android.open_api.generated.models.PreOrderAvailability
import com.norbetra.android.open_api.generated.models.PreOrderAvailabilityType
import java.time.Duration
import java.time.Instant
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import okhttp3.internal.toImmutableList

class ScheduleViewModel @Inject constructor(
    private val orderingParams: OrderingParams,
    private val passenger: Passenger,
    private val regionInfoClient: RegionInfoClient,
    @Named("visitedScheduleRegions")
    private val preferences: SharedPreferences,
    private val analytics: CreateOrderAnalytics,
    private val overviewDataInteractor: OrderOverviewDataInteractor
) : ViewModel() {

    /**
     * NotAvailable for RECEIVE or SEND orders, or when the option list holds neither Minutes nor
     * Date. Otherwise Available with the current order time and the unseen flag.
     */
    private val _scheduleState = MutableLiveData<ScheduleState>()
    val scheduleState: LiveData<ScheduleState> = _scheduleState

    /**
     * Replaced on every createScheduleOptions call. Bounds are null when there is no pre-order
     * config, as on the first call from init.
     */
    private val _datePickerData = NonNullLiveData<InitData>()
    val datePickerData: LiveData<InitData> = _datePickerData

    /**
     * Always starts with Now. updateScheduleButton reads this list, so it must be set before that
     * method runs.
     */
    private val _scheduleOptions = NonNullLiveData<List<ScheduleOption>>()
    val scheduleOptions: LiveData<List<ScheduleOption>> = _scheduleOptions

    private val _timeConfirmed = LiveSingle<Unit>()
    val timeConfirmed: LiveData<Unit> = _timeConfirmed

    /**
     * Must stay below the property initializers, because init() writes to the LiveData fields and
     * those are only assigned in declaration order.
     */
    init {
        init()
    }

    /**
     * The key's presence alone counts, even with an empty set. onScheduleOpened stores an empty
     * set just to create it.
     */
    private fun getWasScheduleSeen(): Boolean {
        return preferences.contains(passenger.userId)
    }

    private fun getVisitedRegions(): Set<String> {
        // A missing key yields the empty default set.
        return preferences.getStringSet(passenger.userId, setOf())!!
    }

    /**
     * Recomputes the button right after writing, so the unseen flag clears as soon as a visit is
     * recorded.
     */
    private fun setVisitedRegions(value: Set<String>) {
        preferences.edit {
            putStringSet(passenger.userId, value)
        }
        updateScheduleButton(orderingParams.orderType, orderingParams.orderTime)
    }

    private fun init() {
        //Initialization. resets ScheduleButton and maybe orderTime state to normal values
        handlePreorderAvailability(null, null)

        // Only a change in the (orderType, orderTime) pair reaches updateScheduleButton. Changes
        // to other ordering params are dropped by distinctUntilChanged.
        viewModelScope.launch {
            orderingParams
                .paramsFlow
                .map { it.orderType to it.orderTime }
                .distinctUntilChanged()
                .collect { (orderType, orderTime) ->
                    updateScheduleButton(orderType, orderTime)
                }
        }

        // Null overview data is skipped, so the last built options stay in place until real data
        // arrives.
        viewModelScope.launch {
            overviewDataInteractor.overviewData
                .filterNotNull()
                .collect { overviewData ->
                    handlePreorderAvailability(
                        overviewData.preOrderAvailability,
                        overviewData.toPreorderConfig()
                    )
                }
        }
    }

    /**
     * Normalizes the order time before the options are built, so their selected flags match the
     * corrected time. For example, a Date time with availability NOT_AVAILABLE becomes Now, and a
     * Minutes time in a region without shortPreOrderInterval also becomes Now.
     */
    internal fun handlePreorderAvailability(
        preOrderAvailability: PreOrderAvailability?,
        preOrderConfig: PreOrderConfig?
    ) {
        if ((preOrderAvailability == null || preOrderAvailability.type == PreOrderAvailabilityType.NOT_AVAILABLE)
            && orderingParams.orderTime is OrderTime.Date
        ) {
            //reset order time to "Now", when pre-order is missing or "Not available"
            orderingParams.orderTime = OrderTime.Now
        }

        val regionConfig = regionInfoClient.getRegionInfo()
        if (regionConfig?.shortPreOrderInterval == null
            && orderingParams.orderTime is OrderTime.Minutes
        ) {
            //reset order time to "Now", when minutes aren't available
            orderingParams.orderTime = OrderTime.Now
        }

        createScheduleOptions(preOrderAvailability, preOrderConfig)
    }

    /**
     * Example: options [Now, Minutes(15), Date] with the schedule opened before and the current
     * coupon region in the stored set give Available(orderTime, unseen = false). If the region is
     * missing from the set, unseen becomes true, but only because a Date option is present.
     */
    internal fun updateScheduleButton(orderType: OrderType, orderTime: OrderTime) {
        if (orderType == OrderType.RECEIVE || orderType == OrderType.SEND) {
            _scheduleState.value = ScheduleState.NotAvailable
        } else if (_scheduleOptions.value.none { it is ScheduleOption.Minutes || it is ScheduleOption.Date }) {
            _scheduleState.value = ScheduleState.NotAvailable
        } else {
            val available = _scheduleOptions.value
            val unseen = !getWasScheduleSeen()
                    || (available.any { it is ScheduleOption.Date }
                    && !getVisitedRegions().contains(regionInfoClient.getRegionInfo()?.couponRegion))
            _scheduleState.value = ScheduleState.Available(orderTime, unseen)
        }
    }


    /**
     * Builds the options in a fixed order: Now, then Minutes if the region defines an interval,
     * then Date if pre-order is offered in any form other than NOT_AVAILABLE. It also refreshes
     * the date picker data and the button.
     */
    private fun createScheduleOptions(
        preOrderAvailability: PreOrderAvailability?,
        preOrderConfig: PreOrderConfig?
    ) {
        val selectedAction = orderingParams.orderTime
        // The picker opens on the chosen pre-order date, or on the current moment in
        // PRAGUE_TIMEZONE.
        val date = (selectedAction as? OrderTime.Date)?.date
            ?: Instant.now().atZone(PRAGUE_TIMEZONE)
        _datePickerData.value = InitData(
            earliestAllowed = preOrderConfig?.earliestAllowed,
            latestAllowed = preOrderConfig?.latestAllowed,
            date = date
        )
        val config = mutableListOf<ScheduleOption>()
        config += ScheduleOption.Now(selectedAction is OrderTime.Now)
        val regionInfo = regionInfoClient.getRegionInfo()
        val preOrderInterval = regionInfo?.shortPreOrderInterval
        if (preOrderInterval != null) {
            // The interval is given in seconds and is floored to whole minutes, so 900 gives 15
            // and 899 gives 14.
            config += ScheduleOption.Minutes(
                selected = selectedAction is OrderTime.Minutes,
                minutes = TimeUnit.SECONDS.toMinutes(preOrderInterval.toLong()).toInt()
            )
        }
        // A Date option is still listed for SHORT_RIDE, UNSUPPORTED_DESTINATION and
        // NO_DESTINATION, but disabled, with a description giving the reason.
        if (preOrderAvailability != null && preOrderAvailability.type != PreOrderAvailabilityType.NOT_AVAILABLE) {
            val enabled: Boolean
            val description: StringHolder
            when (preOrderAvailability.type) {
                PreOrderAvailabilityType.SHORT_RIDE -> {
                    // minimalDistanceMeters must be non-null for SHORT_RIDE. Integer division
                    // floors to whole kilometres, so 2500 m shows "2".
                    description = StringTemplate(
                        R.string.schedule_short_ride,
                        listOf((preOrderAvailability.minimalDistanceMeters!! / 1000).toString())
                    )
                    enabled = false
                }
                PreOrderAvailabilityType.UNSUPPORTED_DESTINATION -> {
                    description = StringResource(R.string.schedule_destination_not_supported)
                    enabled = false
                }
                PreOrderAvailabilityType.NO_DESTINATION -> {
                    description = StringResource(R.string.preorder_availability_no_destination_title)
                    enabled = false
                }
                else -> {
                    //else, fallback to 'available' state
                    description = StringResource(R.string.we_choose_driver)
                    enabled = true
                }
            }
            // Without a chosen date, the option proposes the current time plus 30 minutes.
            config += ScheduleOption.Date(
                selected = selectedAction is OrderTime.Date,
                enabled = enabled,
                date = if (selectedAction is OrderTime.Date) selectedAction.date.toInstant()
                else Instant.now().plus(30, ChronoUnit.MINUTES),
                description = description
            )
        }

        // The button depends on which option kinds exist, so it is recomputed after each rebuild.
        _scheduleOptions.value = config.toImmutableList()
        updateScheduleButton(orderingParams.orderType, orderingParams.orderTime)
    }

    fun scheduleOptionSelected(selectedScheduleOption: ScheduleOption) {
        // Logs exactly one analytics event per option kind.
        val now = selectedScheduleOption is ScheduleOption.Now
        if (now) {
            analytics.logSelectOrderTimeNow()
        } else if (selectedScheduleOption is ScheduleOption.Minutes) {
            analytics.logSelectOrderTimeXMin()
        } else if (selectedScheduleOption is ScheduleOption.Date) {
            analytics.logSelectOrderTimeDate()
        }

        // Every choice moves the highlight. Now and Minutes need no further input and are committed
        // at once. Date lets a time be picked, then commits through scheduleOptionConfirmed.
        _scheduleOptions.value = _scheduleOptions.value.map { option ->
            when (option) {
                is ScheduleOption.Now -> option.copy(selected = now)
                is ScheduleOption.Minutes -> option.copy(selected = selectedScheduleOption is ScheduleOption.Minutes)
                is ScheduleOption.Date -> option.copy(selected = selectedScheduleOption is ScheduleOption.Date)
            }
        }
        if (now || selectedScheduleOption is ScheduleOption.Minutes) {
            scheduleOptionConfirmed(selectedScheduleOption)
        }
    }

    /**
     * Converts the option into an OrderTime. A Date option's Instant is placed in PRAGUE_TIMEZONE,
     * and only this branch logs the scheduled pickup event.
     */
    fun scheduleOptionConfirmed(selectedOption: ScheduleOption) {
        val orderTime = when (selectedOption) {
            is ScheduleOption.Now -> OrderTime.Now
            is ScheduleOption.Minutes -> OrderTime.Minutes(selectedOption.minutes)
            is ScheduleOption.Date -> {
                analytics.logSetScheduledPickupTime()
                OrderTime.Date(selectedOption.date.atZone(PRAGUE_TIMEZONE))
            }
        }
        // Assigned before timeConfirmed is posted, so observers of the event see the new time in
        // OrderingParams.
        orderingParams.orderTime = orderTime
        _timeConfirmed.setValue(Unit)
    }

    /**
     * When a date option is shown and the region has a coupon region, that region is added to the
     * visited set. Otherwise, on the first opening only, an empty set is stored to mark the
     * schedule as seen. If the schedule was seen before and no coupon region is known, nothing is
     * written.
     */
    fun onScheduleOpened(hasDateOption: Boolean) {
        analytics.logScheduleOpened()

        val couponRegion = regionInfoClient.getRegionInfo()?.couponRegion
        if (hasDateOption && couponRegion != null) {
            setVisitedRegions(getVisitedRegions() + couponRegion)
        } else if (!getWasScheduleSeen()) {
            setVisitedRegions(setOf())
        }
    }

    /**
     * Carries the overview's earliest and latest pre-order bounds unchanged, nulls included.
     */
    internal fun OverviewData.toPreorderConfig(): PreOrderConfig = PreOrderConfig(
        earliestAllowed = earliestAllowedPreOrder,
        latestAllowed = latestAllowedPreOrder
    )

    /**
     * Now and Minutes share the same description and default to enabled. Only Date can be disabled
     * or carry its own description.
     */
    sealed class ScheduleOption(
        open val selected: Boolean,
        open val enabled: Boolean = true,
        val title: StringHolder,
        open val description: StringHolder,
        @DrawableRes val iconRes: Int
    ) {
        // selected is declared as var here, but scheduleOptionSelected replaces options through
        // copy instead of mutating them.
        data class Now(override var selected: Boolean) : ScheduleOption(
            selected = selected,
            title = StringResource(R.string.pas_preorder_now),
            description = StringResource(R.string.you_choose_driver),
            iconRes = R.drawable.ic_schedule_now
        )

        // The title's plural form is chosen from the minutes count.
        data class Minutes(override var selected: Boolean, val minutes: Int) : ScheduleOption(
            selected = selected,
            title = Plurals(R.plurals.pickup_in_minutes, minutes),
            description = StringResource(R.string.you_choose_driver),
            iconRes = R.drawable.ic_schedule_fifteen_minutes
        )

        data class Date(
            override val selected: Boolean,
            override val enabled: Boolean,
            val date: Instant,
            override val description: StringHolder
        ) : ScheduleOption(
            selected = selected,
            enabled = enabled,
            title = StringResource(R.string.later),
            description,
            R.drawable.ic_calendar
        )
    }

    sealed class ScheduleState {
        object NotAvailable : ScheduleState()

        /**
         * unseen is true until the schedule has been opened and, when a Date option exists, until
         * the current coupon region is recorded as visited.
         */
        data class Available(val orderTime: OrderTime, val unseen: Boolean) : ScheduleState()
    }

    /**
     * Bounds are Durations and stay null when no pre-order config is known. date is the picker's
     * starting value.
     */
    data class InitData(val earliestAllowed: Duration?, val latestAllowed: Duration?, val date: ZonedDateTime)

    /**
     * Built from OverviewData by toPreorderConfig.
     */
    data class PreOrderConfig(val earliestAllowed: Duration?, val latestAllowed: Duration?)
}
