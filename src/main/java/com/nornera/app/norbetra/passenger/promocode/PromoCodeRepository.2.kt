package com.nornera.app.norbetra.passenger.promocode

import com.nornera.api.taxi.value.CouponClaim
import com.norbetra.android.open_api.generated.models.CouponInfo
import com.norbetra.android.open_api.generated.models.Interval
import com.norbetra.android.open_api.generated.models.TimeLimit
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalTime

/**
 * expiryDate is read as epoch milliseconds; null stays null.
 */
fun CouponClaim.toCouponInfo() = CouponInfo(
    amount = amount,
    countryCode = countryCode,
    couponCode = couponCode,
    currency = currency,
    discountLimit = discountLimit,
    expiryDate = expiryDate?.let { Instant.ofEpochMilli(it) },
    maxRecurrence = maxRecurrence,
    name = name,
    percentageDiscount = percentageDiscount,
    rides = rides,
    timeLimit = timeLimit?.let {
        // DayOfWeek.valueOf and LocalTime.parse throw on a day name or time string they don't
        // accept, so one bad entry fails the whole mapping.
        TimeLimit(
            days = it.days.map { DayOfWeek.valueOf(it) },
            time = Interval(
                from = LocalTime.parse(it.time.from),
                to = LocalTime.parse(it.time.to)
            )
        )
    }
)
