/*
 * Drives the pickup-time choice for an order by turning preorder availability and config into
 * date-picker bounds and a list of schedule options, then writing the chosen time back into the
 * shared OrderingParams. Init collects the two use-case flows together, and each combined emission
 * first resets an order time that is no longer allowed, then rebuilds the options. Choosing Now or
 * Minutes confirms at once. Choosing Date only marks it selected until scheduleOptionConfirmed is
 * called, which sets orderTime and then emits timeConfirmed.
 */
package com.nornera.app.norbetra.passenger.order.overview.preorder

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.nornera.app.norbetra.common.util.LiveSingle
import com.nornera.app.norbetra.common.util.NonNullLiveData
import com.norbetra.android.core.Plurals
import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.StringResource
import com.norbetra.android.core.StringTemplate
import com.nornera.app.norbetra.common.util.getValue
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.order.CreateOrderAnalytics
import com.nornera.app.norbetra.passenger.order.RegionInfoClient
import com.nornera.app.norbetra.passenger.order.models.OrderingParams
import com.norbetra.android.core.utils.PRAGUE_TIMEZONE
import com.norbetra.android.pas.feature.order.data.OrderTime
import com.norbetra.android.pas.feature.order.overview.preorder.GetPreorderAvailabilityUseCase
import com.norbetra.android.pas.feature.order.preorder.PreorderVisitedRegionsStorage
import com.norbetra.android.open_api.generated.models.PreOrderAvailability
import com.norbetra.android.open_api.generated.models.PreOrderAvailabilityType
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.time.Duration
import java.time.Instant
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlin.time.toJavaDuration
import okhttp3.internal.toImmutableList

/**
 * The use case is supplied through Factory at creation and is only read in init, so it is not kept
 * as a property.
 */
class ScheduleViewModel @AssistedInject constructor(
	@Assisted getPreorderAvailabilityUseCase: GetPreorderAvailabilityUseCase,
	private val orderingParams: OrderingParams,
	private val regionInfoClient: RegionInfoClient,
	private val analytics: CreateOrderAnalytics,
	private val visitedRegionsStorage: PreorderVisitedRegionsStorage
) : ViewModel() {

	private val _datePickerData = NonNullLiveData<InitData>()
	val datePickerData: LiveData<InitData> by _datePickerData

	private val _scheduleOptions = NonNullLiveData<List<ScheduleOption>>()
	val scheduleOptions: LiveData<List<ScheduleOption>> by _scheduleOptions

	/**
	 * Emitted only by scheduleOptionConfirmed, after orderingParams.orderTime has already been
	 * updated.
	 */
	private val _timeConfirmed = LiveSingle<Unit>()
	val timeConfirmed: LiveData<Unit> by _timeConfirmed

	init {
		viewModelScope.launch {
			// combine emits nothing until both flows have emitted once, so no options or picker
			// data are published before then.
			combine(
				getPreorderAvailabilityUseCase.preorderAvailability,
				getPreorderAvailabilityUseCase.config,
			) { availability, config ->
				availability to config
			}.collect { (availability, config) ->
				handlePreorderAvailability(availability, config)
			}
		}
		// Analytics is logged once per ViewModel, even before any options exist.
		scheduleDialogOpened()
	}

	private fun scheduleDialogOpened() {
		analytics.logScheduleOpened()
		// With no region info or no couponRegion, the early return skips storing a visited region,
		// but the analytics event above was already logged.
		visitedRegionsStorage.setVisitedRegion(regionInfoClient.getRegionInfo()?.couponRegion ?: return)
	}

	/**
	 * Because && binds tighter than ||, the reset fires in two cases: availability is null or
	 * NOT_AVAILABLE while a Date is set, or the region has no shortPreOrderInterval while Minutes
	 * is set. It must run before createScheduleOptions, which reads orderTime to decide which
	 * option is selected.
	 */
	@VisibleForTesting
	fun handlePreorderAvailability(
		preOrderAvailability: PreOrderAvailability?,
		preOrderConfig: GetPreorderAvailabilityUseCase.PreOrderConfig?
	) {
		// reset scheduleTime to Now if future orders are not allowed
		// but user attempts to pre-order (even via short interval time)
		if ((
				(preOrderAvailability == null || preOrderAvailability.type == PreOrderAvailabilityType.NOT_AVAILABLE) &&
					orderingParams.orderTime is OrderTime.Date
				) ||
			regionInfoClient.getRegionInfo()?.shortPreOrderInterval == null && orderingParams.orderTime is OrderTime.Minutes
		) {
			orderingParams.orderTime = OrderTime.Now
		}

		createScheduleOptions(preOrderAvailability, preOrderConfig)
	}

	private fun createScheduleOptions(
		preOrderAvailability: PreOrderAvailability?,
		preOrderConfig: GetPreorderAvailabilityUseCase.PreOrderConfig?
	) {
		val orderTime = orderingParams.orderTime
		val isFuturePreorder = orderTime is OrderTime.Date
		// When no date is set, the picker opens at the current time in PRAGUE_TIMEZONE.
		val initialDate = (orderTime as? OrderTime.Date)?.date ?: Instant.now().atZone(PRAGUE_TIMEZONE)
		// Both bounds are null when config is null.
		_datePickerData.value = InitData(
			preOrderConfig?.earliestAllowed?.toJavaDuration(),
			preOrderConfig?.latestAllowed?.toJavaDuration(),
			initialDate
		)

		// Options are built in the order Now, Minutes, Date. Now is always added and is selected
		// exactly when orderTime is Now. The short interval is given in seconds and converted to
		// whole minutes by truncating, so 900 gives 15 and 90 gives 1.
		val scheduleOptions = mutableListOf<ScheduleOption>()

		// add now option
		scheduleOptions.add(ScheduleOption.Now(orderTime is OrderTime.Now))

		// add short pre-order option
		regionInfoClient.getRegionInfo()?.shortPreOrderInterval?.let { shortPreOrderInterval ->
			val minutesScheduleOption = ScheduleOption.Minutes(
				selected = orderTime is OrderTime.Minutes,
				minutes = TimeUnit.SECONDS.toMinutes(shortPreOrderInterval.toLong()).toInt()
			)
			scheduleOptions.add(minutesScheduleOption)
		}

		// add future pre-order option
		if (preOrderAvailability != null && preOrderAvailability.type != PreOrderAvailabilityType.NOT_AVAILABLE) {
			// The four listed types show a disabled Date option with a reason. Any other type
			// enables it. For SHORT_RIDE, minimalDistanceMeters divided by 1000 is the number
			// filled into the template.
			val (enabled, description) = when (preOrderAvailability.type) {
				PreOrderAvailabilityType.NO_DESTINATION -> false to StringResource(R.string.preorder_availability_no_destination_title)
				PreOrderAvailabilityType.UNSUPPORTED_DESTINATION -> false to StringResource(R.string.schedule_destination_not_supported)
				PreOrderAvailabilityType.UNSUPPORTED_TIER -> false to StringResource(R.string.preorder_availability_unsupported_tier)
				PreOrderAvailabilityType.SHORT_RIDE -> {
					false to StringTemplate(
						R.string.schedule_short_ride,
						listOf((preOrderAvailability.minimalDistanceMeters!! / 1000).toString())
					)
				}
				else -> true to StringResource(R.string.we_choose_driver)
			}
			// An existing Date keeps its instant. Otherwise the option defaults to 30 minutes from
			// now, so at 10:00 it shows 10:30.
			val scheduledOption = ScheduleOption.Date(
				selected = isFuturePreorder,
				enabled = enabled,
				date = if (isFuturePreorder) orderTime.date.toInstant() else Instant
					.now()
					.plus(30, ChronoUnit.MINUTES),
				description = description
			)
			scheduleOptions.add(scheduledOption)
		}

		// Analytics fires on every selection, but only the Now and Minutes branches go on to
		// confirm.
		_scheduleOptions.value = scheduleOptions.toImmutableList()
	}

	fun scheduleOptionSelected(selectedScheduleOption: ScheduleOption) {
		val isNow = selectedScheduleOption is ScheduleOption.Now
		if (isNow) {
			analytics.logSelectOrderTimeNow()
		} else if (selectedScheduleOption is ScheduleOption.Minutes) {
			analytics.logSelectOrderTimeXMin()
		} else if (selectedScheduleOption is ScheduleOption.Date) {
			analytics.logSelectOrderTimeDate()
		}

		val isMinutes = selectedScheduleOption is ScheduleOption.Minutes

		if (!isNow && !isMinutes) {
			// Date is only marked as selected here,
			// Now and Minutes are confirmed right away

			val newList = _scheduleOptions.value.map {
				when (it) {
					is ScheduleOption.Now -> it.copy(selected = isNow)
					is ScheduleOption.Minutes -> it.copy(selected = isMinutes)
					is ScheduleOption.Date -> it.copy(selected = selectedScheduleOption is ScheduleOption.Date)
				}
			}
			_scheduleOptions.value = newList
		} else {
			scheduleOptionConfirmed(selectedScheduleOption)
		}
	}

	fun scheduleOptionConfirmed(selectedOption: ScheduleOption) {
		// The Date instant is converted back into a zoned time in PRAGUE_TIMEZONE, and only this
		// branch logs the scheduled pickup time.
		val orderTime = when (selectedOption) {
			is ScheduleOption.Now -> OrderTime.Now
			is ScheduleOption.Minutes -> OrderTime.Minutes(selectedOption.minutes)
			is ScheduleOption.Date -> {
				analytics.logSetScheduledPickupTime()
				OrderTime.Date(
					selectedOption.date.atZone(PRAGUE_TIMEZONE)
				)
			}
		}
		orderingParams.orderTime = orderTime
		_timeConfirmed.setValue(Unit)
	}

	/**
	 * Title and icon are fixed per subclass. Now and Minutes are always enabled, while Date
	 * carries its enabled flag and description from the availability type.
	 */
	sealed class ScheduleOption(
		open val selected: Boolean,
		open val enabled: Boolean,
		val title: StringHolder,
		open val description: StringHolder,
		val iconRes: Int,
	) {

		data class Now(
			override var selected: Boolean
		) : ScheduleOption(
			selected = selected,
			enabled = true,
			title = StringResource(R.string.pas_preorder_now),
			description = StringResource(R.string.you_choose_driver),
			iconRes = R.drawable.ic_schedule_now
		)

		/**
		 * The title is a plural resource chosen by the minutes count.
		 */
		data class Minutes(
			override var selected: Boolean,
			val minutes: Int
		) : ScheduleOption(
			selected = selected,
			enabled = true,
			title = Plurals(
				pluralId = R.plurals.pickup_in_minutes,
				value = minutes
			),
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
			description = description,
			iconRes = R.drawable.ic_calendar
		)
	}

	/**
	 * Lets callers pass the use case at creation while the other constructor dependencies come
	 * from injection.
	 */
	@AssistedFactory
	interface Factory {
		fun create(
			getPreorderAvailabilityUseCase: GetPreorderAvailabilityUseCase
		): ScheduleViewModel
	}

	/**
	 * The bounds are converted from kotlin.time durations to java.time Duration. date is the
	 * picker's starting value.
	 */
	data class InitData(
		val earliestAllowed: Duration?,
		val latestAllowed: Duration?,
		val date: ZonedDateTime
	)
}
