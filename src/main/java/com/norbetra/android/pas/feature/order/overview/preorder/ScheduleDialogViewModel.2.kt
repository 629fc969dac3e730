package com.norbetra.android.pas.feature.order.overview.preorder

import com.norbetra.android.core.order.OrderTime
import com.norbetra.android.core.preorder.getLastPossibleDateForPicker
import com.norbetra.android.core.utils.ceilToNearestXMinutes
import com.norbetra.android.core.utils.nowInPrague
import com.norbetra.android.core.utils.plus
import com.norbetra.android.open_api.generated.models.PreOrderAvailability
import com.norbetra.android.pas.feature.order.params.OrderingParamsHolder
import java.time.ZonedDateTime
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Returns the date stored in the current [OrderTime] (or now when there is none),
 * coerced into the pre-order range allowed by [preOrderAvailability].
 */
internal fun getLowestAllowedDate(
    orderingParamsHolder: OrderingParamsHolder,
    preOrderAvailability: PreOrderAvailability?
): ZonedDateTime {
    // Only a stored date is carried over; Now and Minutes start from the current time instead.
    val date = (orderingParamsHolder.orderTime as? OrderTime.Date)?.date ?: nowInPrague()

    // Without availability data the earliest pre-order is 30 minutes ahead and no latest bound
    // applies.
    val earliestPreOrder = preOrderAvailability?.earliestAllowedPreOrder
        ?: 30.toDuration(DurationUnit.MINUTES)

    return date.coerceInDurationFromNow(
        durationStart = earliestPreOrder,
        durationEnd = preOrderAvailability?.latestAllowedPreOrder
    )
}

private fun ZonedDateTime.coerceInDurationFromNow(
    durationStart: kotlin.time.Duration?,
    durationEnd: kotlin.time.Duration?
): ZonedDateTime {
    val now = nowInPrague()
    // A null bound leaves that side open. The minimum rounds up to a 5-minute step, e.g. now 10:02
    // plus 30 minutes gives 10:35.
    return coerceIn(
        minimumValue = durationStart?.let { now.plus(it).ceilToNearestXMinutes(5) },
        maximumValue = durationEnd?.let { now.getLastPossibleDateForPicker(it) }
    )
}

/**
 * The date argument is used only for Date and Flight, which both become OrderTime.Date; only
 * Flight keeps a flight number.
 */
internal fun ScheduleDialogState.ScheduleOption.toOrderTime(date: ZonedDateTime): OrderTime =
    when (this) {
        is ScheduleDialogState.ScheduleOption.Now -> OrderTime.Now
        is ScheduleDialogState.ScheduleOption.Minutes -> OrderTime.Minutes(minutes)
        is ScheduleDialogState.ScheduleOption.Date -> OrderTime.Date(date = date, flightNumber = null)
        is ScheduleDialogState.ScheduleOption.Flight -> OrderTime.Date(date = date, flightNumber = flightNumber)
    }
