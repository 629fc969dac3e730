package com.norbetra.android.pas.base.promocode

import com.nornera.app.norbetra.common.util.StringHolder
import com.norbetra.android.pas_open_api.models.CouponInfo

interface PromoCodeFormatter {

    fun formatAmount(promoCode: CouponInfo): String

    fun formatMaximumPromo(promoCode: CouponInfo): StringHolder

    fun formatLimitationInfo(promoCode: CouponInfo): String

    /**
     * Nullable, so callers must handle a coupon for which no rides-left count is returned.
     */
    fun getPromoCodeRidesLeft(promoCode: CouponInfo): Int?

    fun getMessageByErrorCode(code: String): String
}
