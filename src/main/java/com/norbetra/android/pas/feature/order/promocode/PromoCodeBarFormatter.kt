/*
 * Produces the text shown in the promo code bar as string holders built from resources and
 * templates, rather than as plain strings. title pairs the formatted discount with an optional
 * expiry countdown measured against server time. warning picks the message that explains why a
 * code cannot be applied. The overview view model calls both with the coupon taken from the
 * current promo code state.
 */
package com.norbetra.android.pas.feature.order.promocode

import com.norbetra.android.core.Plurals
import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.StringResource
import com.norbetra.android.core.StringTemplate
import com.norbetra.android.core.asStringHolder
import com.norbetra.android.core.promocode.PromoCodeFormatter
import com.norbetra.android.core.promocode.PromoCodeStateUseCase
import com.norbetra.android.core.time.ServerTime
import com.norbetra.android.feature.order.R
import com.norbetra.android.open_api.generated.models.CouponInfo
import java.util.concurrent.TimeUnit
import javax.inject.Inject

internal class PromoCodeBarFormatter @Inject constructor(
    private val promoCodeFormatter: PromoCodeFormatter,
    private val serverTime: ServerTime,
) {

    fun title(promoCode: CouponInfo): PromoCodeTitle {
        return PromoCodeTitle(
            discount = StringTemplate(
                R.string.promo_code_info_title_discount,
                listOf(promoCodeFormatter.formatAmount(promoCode))
            ),
            expiration = remainingTime(promoCode)
        )
    }

    private fun remainingTime(promoCode: CouponInfo): StringHolder? {
        val expiryDate = promoCode.expiryDate ?: return null
        // Server time rather than the device clock sets the countdown, and an expiry that has
        // already passed gives a negative span.
        val timeToExpire = expiryDate.toEpochMilli() - serverTime.timeMillis()
        val days = (timeToExpire / TimeUnit.DAYS.toMillis(1)).toInt()
        val hours = (timeToExpire / TimeUnit.HOURS.toMillis(1)).toInt()
        val minutes = (timeToExpire / TimeUnit.MINUTES.toMillis(1)).toInt()
        // Integer division truncates, and the largest non-zero unit wins. For example, 90,000,000
        // ms gives 1 day, and 3,000,000 ms gives 0 days, 0 hours and 50 minutes. Any span under a
        // minute, including an expired one, gives the less-than-a-minute text.
        return when {
            days > 30 -> null // dont show expiration if the time is longer than 30 days
            days > 0 -> Plurals(R.plurals.days, days)
            hours > 0 -> Plurals(R.plurals.hours, hours)
            minutes > 0 -> Plurals(R.plurals.minutes, minutes)
            else -> StringResource(R.string.less_than_minute)
        }?.let { timeUntilExpire ->
            StringTemplate(
                R.string.promo_code_info_title_expiration,
                listOf(timeUntilExpire)
            )
        }
    }

    /**
     * Only the time-range reason reads the coupon itself, taking its limitation text from the
     * shared formatter. The other reasons map to fixed string resources.
     */
    fun warning(
        promoCode: CouponInfo,
        reason: PromoCodeStateUseCase.PromoCodeState.NotAvailable.Reason
    ): StringHolder = when (reason) {
        is PromoCodeStateUseCase.PromoCodeState.NotAvailable.Reason.InvalidPaymentTypeCash -> {
            StringResource(R.string.promo_code_not_available_cash)
        }
        is PromoCodeStateUseCase.PromoCodeState.NotAvailable.Reason.InvalidPaymentTypeCredits -> {
            StringResource(R.string.promo_code_not_available_credits)
        }
        is PromoCodeStateUseCase.PromoCodeState.NotAvailable.Reason.InvalidPayer -> {
            StringResource(R.string.promo_code_not_personal_warning)
        }
        is PromoCodeStateUseCase.PromoCodeState.NotAvailable.Reason.NotApplicableInTimeRange -> {
            (promoCodeFormatter.formatLimitationInfo(promoCode) ?: "").asStringHolder()
        }
    }
}
