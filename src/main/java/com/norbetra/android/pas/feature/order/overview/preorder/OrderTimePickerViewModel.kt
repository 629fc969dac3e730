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

/**
 * A previously chosen time counts only when it is OrderTime.Date; other order times start from
 * now. Without availability, the earliest bound defaults to 30 minutes ahead.
 */
internal fun getLowestAllowedDate(orderingParamsRepository: OrderingParamsRepository, preOrderAvailability: PreOrderAvailability?): ZonedDateTime {
    val orderDate = (orderingParamsRepository.orderTime as? OrderTime.Date)?.date ?: nowInPrague()
    val earliestAdvancedTime = preOrderAvailability?.earliestAllowedPreOrder ?: 30.toDuration(DurationUnit.MINUTES)
    return orderDate.coerceInDurationFromNow(earliestAdvancedTime, preOrderAvailability?.latestAllowedPreOrder)
}

/**
 * Either bound is null when its duration is null, and then the date is not limited on that side.
 */
private fun ZonedDateTime.coerceInDurationFromNow(durationStart: Duration?, durationEnd: Duration?): ZonedDateTime {
    // Both bounds use this one rounded instant, so they agree on what "now" is.
    val timeNow = nowInPrague().truncatedTo(ChronoUnit.MINUTES).ceilToNextMinuteIfMultipleOf(5)
    return coerceIn(
        durationStart?.let { timeNow + it }?.ceilToNearestXMinutes(5),
        durationEnd?.let { timeNow.getLastPossibleDateForPicker(it) }
    )
}

/**
 * The date is used only by Date and Flight; Date always clears the flight number.
 */
internal fun OrderTimePickerState.OrderTimeOption.toOrderTime(date: ZonedDateTime): OrderTime {
    return when (this) {
        is OrderTimePickerState.OrderTimeOption.Now -> OrderTime.Now
        is OrderTimePickerState.OrderTimeOption.Minutes -> OrderTime.Minutes(minutes = minutes)
        is OrderTimePickerState.OrderTimeOption.Date -> OrderTime.Date(date = date, flightNumber = null)
        is OrderTimePickerState.OrderTimeOption.Flight -> OrderTime.Date(date = date, flightNumber = flightNumber)
    }
}
