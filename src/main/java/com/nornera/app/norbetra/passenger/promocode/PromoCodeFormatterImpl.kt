/*
 * Turns CouponInfo into display text: the discount, an optional cap, a weekday and time usage
 * window, remaining rides and a message for a server error code. Money goes through the injected
 * MoneyFormatter, cast to BaseMoneyFormatter, with rounded pricing. All wording comes from Android
 * string resources via the context, so output follows the app's locale.
 */
package com.nornera.app.norbetra.passenger.promocode

import android.content.Context
import androidx.annotation.StringRes
import com.nornera.app.norbetra.passenger.R
import com.norbetra.android.core.di.PassengerGraphScope
import dev.zacsweers.metro.SingleIn
import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.StringTemplate
import com.norbetra.android.core.formatter.BaseMoneyFormatter
import com.norbetra.android.core.formatter.MoneyFormatter
import com.norbetra.android.core.formatter.PriceRoundingModes
import com.norbetra.android.core.promocode.PromoCodeFormatter
import com.norbetra.android.open_api.generated.models.CouponInfo
import java.time.DayOfWeek
import javax.inject.Inject
import kotlin.math.max

/**
 * Implementation of promo code formatter
 *
 */
@SingleIn(PassengerGraphScope::class)
class PromoCodeFormatterImpl @Inject constructor(
    private val context: Context,
    private val moneyFormatter: MoneyFormatter
) : PromoCodeFormatter {

    override fun formatAmount(promoCode: CouponInfo): String {
        val percentageDiscount = promoCode.percentageDiscount
        val discount = promoCode.amount
        val currencyCode = promoCode.currency

        // A percentage discount takes precedence. With percentageDiscount 15 the result is "15%"
        // and amount is ignored; otherwise amount is formatted in the coupon's currency.
        return if (percentageDiscount != null) {
            "$percentageDiscount%"
        } else (moneyFormatter as BaseMoneyFormatter).formatPrice(
            discount,
            currencyCode,
            true,
            false,
            PriceRoundingModes.ROUNDED
        )
    }

    override fun formatMaximumPromo(promoCode: CouponInfo): StringHolder? {
        val maximumPromo = promoCode.discountLimit
        val currencyCode = promoCode.currency

        // With no discount limit this returns null. Otherwise it returns a StringTemplate whose
        // only argument is the formatted limit, left for the caller to resolve.
        return maximumPromo?.let {
            val amount = (moneyFormatter as BaseMoneyFormatter).formatPrice(
                it,
                currencyCode,
                true,
                false,
                PriceRoundingModes.ROUNDED
            )
            StringTemplate(R.string.promo_code_maximum_discount, listOf(amount))
        }
    }

    override fun formatLimitationInfo(promoCode: CouponInfo): String? {
        // With no time limit the result is null. Otherwise, for example, days MONDAY and FRIDAY
        // with 08:00 to 10:00 give the use-discount text, then the "on" word and both short day
        // names joined by a comma, then the from and to words with the times.
        return promoCode.timeLimit?.let { timeLimit ->

            val stringBuilder = StringBuilder()
            // Append basic info
            stringBuilder.append(getString(R.string.use_the_discount))

            // Append days
            val days = localiseDaysOfWeek(timeLimit.days)
            // An empty day list drops the "on" part, leaving only the time window.
            if (days.isNotEmpty()) {
                stringBuilder.append(" ${getString(R.string.common_on)} ")
                stringBuilder.append(days.joinToString(separator = ", "))
            }

            // Append time
            val time = timeLimit.time
            stringBuilder.append(" ${getString(R.string.common_from)} ${time.from}")
            stringBuilder.append(" ${getString(R.string.common_to)} ${time.to}")

            // Because let is inline, this return exits formatLimitationInfo itself, not just the
            // lambda.
            return stringBuilder.toString()
        }
    }

    /**
     * Only coupons usable more than once report a count. maxRecurrence 5 with rides 2 gives 3,
     * rides above 5 clamp to 0, and a missing rides value counts as zero. A maxRecurrence that is
     * null or 1 or less gives null.
     */
    override fun getPromoCodeRidesLeft(promoCode: CouponInfo): Int? {
        val maxRecurrence = promoCode.maxRecurrence ?: return null

        if (maxRecurrence > 1) {
            val totalRidesWithPromoCode = maxRecurrence
            val ridesWithPromoCode = promoCode.rides ?: 0
            return max(0, totalRidesWithPromoCode - ridesWithPromoCode)
        }
        return null
    }

    private fun localiseDaysOfWeek(days: List<DayOfWeek>): List<String> {
        val list = ArrayList<String>()

        for (day in days) {
            list.add(getLocalisedDayOfWeek(day))
        }

        return list
    }

    /**
     * Get localised string for day of week.
     * For passed [dayOfWeek] it return short version of it
     *
     */
    private fun getLocalisedDayOfWeek(dayOfWeek: DayOfWeek): String {
        // The when covers every DayOfWeek value, so it needs no else branch.
        return when (dayOfWeek) {
            DayOfWeek.SUNDAY -> getString(R.string.sunday_short)
            DayOfWeek.MONDAY -> getString(R.string.monday_short)
            DayOfWeek.TUESDAY -> getString(R.string.tuesday_short)
            DayOfWeek.WEDNESDAY -> getString(R.string.wednesday_short)
            DayOfWeek.THURSDAY -> getString(R.string.thursday_short)
            DayOfWeek.FRIDAY -> getString(R.string.friday_short)
            DayOfWeek.SATURDAY -> getString(R.string.saturday_short)
        }
    }

    override fun getMessageByErrorCode(code: String?): String {
        // Null, "internal" and any unknown code all fall back to the generic internal error text.
        return when (code) {
            "api-pricing.coupons.limit.exceeded" -> getString(R.string.promo_msg_err_limit_exceeded)
            "api-pricing.coupons.not.firstCCRide" -> getString(R.string.promo_msg_err_not_firstCCRide)
            "api-pricing.coupons.not.claimee" -> getString(R.string.promo_msg_err_not_claimee)
            "api-pricing.coupons.claim.failure" -> getString(R.string.promo_msg_err_claim_failure)
            "api-pricing.coupons.another.claimed" -> getString(R.string.promo_msg_err_another_claimed)
            "api-pricing.coupons.validity.expired" -> getString(R.string.promo_msg_err_validity_expired)
            "api-pricing.coupons.user.claimed" -> getString(R.string.promo_msg_err_user_claimed)
            "api-pricing.coupons.validity.pending" -> getString(R.string.promo_msg_err_validity_pending)
            "internal" -> getString(R.string.promo_msg_err_internal)
            "api-pricing.coupons.not.firstRide" -> getString(R.string.promo_msg_err_not_firstRide)
            else -> getString(R.string.promo_msg_err_internal)
        }
    }

    /**
     * Get string from resources for given [resId]
     *
     */
    private fun getString(@StringRes resId: Int): String {
        return context.getString(resId)
    }
}
