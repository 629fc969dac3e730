/*
 * Turns a CouponClaim into display text and yes/no checks for the passenger promo code screens.
 * Text is built from string resources through StringProvider, and money through MoneyFormatter.
 * The region and weekday/time limits of a claim are checked against the passenger's coupon region
 * and against server time. Expiry is measured from serverTime as well, so validity and expiry
 * answers change as that clock moves, with no state kept between calls.
 */
package com.nornera.app.norbetra.passenger.promocode

import com.nornera.api.taxi.value.CouponClaim
import com.norbetra.android.core.formatter.MoneyFormatter
import com.norbetra.android.core.StringHolder
import com.nornera.app.norbetra.common.util.StringProvider
import com.norbetra.android.core.StringTemplate
import com.nornera.app.norbetra.passenger.R
import com.norbetra.android.core.di.PassengerGraphScope
import dev.zacsweers.metro.SingleIn
import com.nornera.app.norbetra.passenger.model.PasConfigClient
import com.nornera.app.norbetra.passenger.order.RegionInfoClient
import com.norbetra.android.core.time.ServerTime
import com.norbetra.android.core.formatter.PriceRoundingModes
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlin.math.max

@SingleIn(PassengerGraphScope::class)
class PromoCodeHelper @Inject constructor(
    private val pasConfigClient: PasConfigClient,
    private val stringProvider: StringProvider,
    private val regionInfoClient: RegionInfoClient,
    private val serverTime: ServerTime,
    private val moneyFormatter: MoneyFormatter) {
    /**
     * A percentage discount takes precedence over a fixed amount, so a claim carrying both shows
     * only e.g. "15%". A fixed amount is shown only when its currency is also present.
     */
    fun formatAmount(promoCode: CouponClaim): String {
        val percentageDiscount = promoCode.percentageDiscount
        val amount = promoCode.amount
        val currency = promoCode.currency
        return if (percentageDiscount != null) {
            "$percentageDiscount%"
        } else if (amount != null && currency != null) {
            moneyFormatter.formatPrice(amount, currency, includeCurrencySymbol = true, roundingMode = PriceRoundingModes.ROUNDED)
        } else {
            // With neither a percentage nor an amount with a currency, callers get an empty string
            // rather than null.
            return ""
        }
    }

    /**
     * Returns null unless both a limit and a currency are present. Otherwise the formatted limit
     * is passed to a string template as its only argument.
     */
    fun formatMaximumPromo(promoCode: CouponClaim): StringHolder? {
        val discountLimit = promoCode.discountLimit
        val currency = promoCode.currency
        if (discountLimit == null || currency == null) {
            return null
        }
        val maximumDiscountString = moneyFormatter.formatPrice(discountLimit, currency, includeCurrencySymbol = true, roundingMode = PriceRoundingModes.ROUNDED)
        return StringTemplate(R.string.promo_code_maximum_discount, listOf(maximumDiscountString))
    }

    /**
     * Builds one sentence in a fixed order: the lead-in, then the region, then the days, then the
     * time span. Returns null only when the claim has neither a region nor a time limit.
     */
    fun formatLimitationInfo(promoCode: CouponClaim): String? {
        val region = promoCode.region
        val timeLimit = promoCode.timeLimit
        if (region == null && timeLimit == null) {
            return null
        }
        var appliesInfo = stringProvider.getString(R.string.use_the_discount)
        if (region != null) {
            val regionName = pasConfigClient.getLocalisedRegion(region)
            // An empty localised region name drops the region clause but keeps the rest of the
            // sentence.
            if (regionName.isNotEmpty()) {
                appliesInfo += " ${stringProvider.getString(R.string.in_region)} $regionName"
            }
        }
        if (timeLimit != null) {
            val days = timeLimit.days
            val daysStr = localiseDaysOfWeek(days)
            // Unknown day keys are filtered out in localiseDaysOfWeek, so a list holding only
            // unknown keys omits the "on" clause entirely.
            if (daysStr.isNotEmpty()) {
                appliesInfo += " ${stringProvider.getString(R.string.common_on)} " + daysStr.joinToString(", ")
            }
            val time = timeLimit.time
            // The from/to values are inserted as raw strings, and this clause is appended whenever
            // a time limit exists, even when no days were shown.
            appliesInfo += " ${stringProvider.getString(R.string.common_from)} ${time.from} ${stringProvider.getString(R.string.common_to)} ${time.to}"
        }
        return appliesInfo
    }

    /**
     * Both checks must pass, and each returns true when the claim has no limit of that kind.
     */
    fun isPromoCodeApplicable(promoCode: CouponClaim): Boolean {
        return isPromoCodeInRegion(promoCode) && isPromoCodeInTimeRange(promoCode)
    }

    fun isPromoCodeExpired(promoCode: CouponClaim): Boolean{
        return getPromoCodeValidity(promoCode) < 0
    }

    /**
     * Milliseconds until expiry, negative once expired. expiryDate is subtracted directly from
     * server time, so both are on the same millisecond scale.
     */
    fun getPromoCodeValidity(promoCode: CouponClaim): Long {
        return promoCode.expiryDate - serverTime.timeMillis()
    }

    fun getPromoCodeRidesLeft(promoCode: CouponClaim): Int? {
        val maxRecurrence = promoCode.maxRecurrence
        // Only multi-use claims report a count. For example, maxRecurrence 3 with 1 ride gives 2,
        // and 3 with 5 rides clamps to 0. A maxRecurrence of 1 or null gives null, and missing
        // rides counts as 0.
        return if (maxRecurrence != null && maxRecurrence > 1) {
            max(0, maxRecurrence - (promoCode.rides ?: 0))
        } else {
            null
        }
    }

    fun formatPromoCodeValidityInfo(promoCode: CouponClaim): String {
        val validity = getPromoCodeValidity(promoCode)
        val isExpired = validity < 0
        // Integer division truncates toward zero. So 90,000,000 ms gives 1 day, and 23.9 hours
        // gives 0 days but 23 hours.
        val days = (validity / (1000 * 60 * 60 * 24)).toInt()
        val hours = (validity / (1000 * 60 * 60)).toInt()

        return when {
            days > 0 -> {
                String.format(stringProvider.getQuantityString(R.plurals.promo_remaining_days, days), days)
            }
            hours > 0 -> {
                String.format(stringProvider.getQuantityString(R.plurals.promo_remaining_hours, hours), hours)
            }
            // Below one whole hour, either way. For example, -3,600,000 ms gives hours -1 and
            // shows the expired text, while 1,800,000 ms gives hours 0 and shows the
            // less-than-an-hour text.
            hours <= 0 -> {
                if (isExpired) {
                    stringProvider.getString(R.string.promo_is_expired)
                } else {
                    stringProvider.getString(R.string.promo_remaining_less_than_1_hour)
                }
            }
            else -> ""
        }
    }

    private fun isPromoCodeInRegion(promoCode: CouponClaim): Boolean {
        // A claim without a region applies everywhere. One with a region fails when the
        // passenger's coupon region is unknown.
        val region = promoCode.region ?: return true
        val passengerRegion = regionInfoClient.getRegionInfo()?.couponRegion ?: return false
        return (passengerRegion == region)
    }

    private fun isPromoCodeInTimeRange(promoCode: CouponClaim): Boolean {
        val timeLimit = promoCode.timeLimit ?: return true

        val calendar = Calendar.getInstance()
        // Calendar.getInstance uses the device's default time zone, so the weekday and clock time
        // come from server time seen in that zone.
        calendar.time = Date(serverTime.timeMillis())

        // check if time range has set day
        val currDay = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.ENGLISH).uppercase()
        // Day keys must match the uppercase English weekday name, e.g. "MONDAY", and matching is
        // exact.
        if (!timeLimit.days.contains(currDay)) {
            return false
        }

        val format = java.text.SimpleDateFormat("HH:mm", Locale.getDefault())
        val currTime = format.parse("${calendar.get(Calendar.HOUR_OF_DAY)}:${calendar.get(Calendar.MINUTE)}")
        val fromTime = format.parse(timeLimit.time.from)
        val toTime = format.parse(timeLimit.time.to)

        // Both bounds are inclusive: with from "09:00" and to "17:00", times of 09:00 and 17:00
        // both pass.
        return !currTime.before(fromTime) && !currTime.after(toTime)
    }

    private fun localiseDaysOfWeek(days: List<String>): List<String> {
        return days.mapNotNull { getLocalisedDayOfWeek(it) }
    }

    /**
     * Maps the uppercase English day keys used in time limits to short localised names. Any other
     * key gives null.
     */
    private fun getLocalisedDayOfWeek(key: String): String? {
        return when (key) {
            "MONDAY" -> stringProvider.getString(R.string.monday_short)
            "TUESDAY" -> stringProvider.getString(R.string.tuesday_short)
            "WEDNESDAY" -> stringProvider.getString(R.string.wednesday_short)
            "THURSDAY" -> stringProvider.getString(R.string.thursday_short)
            "FRIDAY" -> stringProvider.getString(R.string.friday_short)
            "SATURDAY" -> stringProvider.getString(R.string.saturday_short)
            "SUNDAY" -> stringProvider.getString(R.string.sunday_short)
            else -> null
        }
    }

    /**
     * A null or unrecognised code falls back to the same internal-error message as "internal".
     */
    fun getMessageByErrorCode(code: String?): String {
        return when (code) {
            "api-pricing.coupons.limit.exceeded" -> stringProvider.getString(R.string.promo_msg_err_limit_exceeded)
            "api-pricing.coupons.not.firstCCRide" -> stringProvider.getString(R.string.promo_msg_err_not_firstCCRide)
            "api-pricing.coupons.not.claimee" -> stringProvider.getString(R.string.promo_msg_err_not_claimee)
            "api-pricing.coupons.claim.failure" -> stringProvider.getString(R.string.promo_msg_err_claim_failure)
            "api-pricing.coupons.another.claimed" -> stringProvider.getString(R.string.promo_msg_err_another_claimed)
            "api-pricing.coupons.validity.expired" -> stringProvider.getString(R.string.promo_msg_err_validity_expired)
            "api-pricing.coupons.user.claimed" -> stringProvider.getString(R.string.promo_msg_err_user_claimed)
            "api-pricing.coupons.validity.pending" -> stringProvider.getString(R.string.promo_msg_err_validity_pending)
            "internal" -> stringProvider.getString(R.string.promo_msg_err_internal)
            "api-pricing.coupons.not.firstRide" -> stringProvider.getString(R.string.promo_msg_err_not_firstRide)
            else -> stringProvider.getString(R.string.promo_msg_err_internal)
        }
    }

}
