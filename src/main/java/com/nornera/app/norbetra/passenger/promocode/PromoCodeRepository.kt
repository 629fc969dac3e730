/*
 * Holds the passenger's current coupon as a state flow. The flow can be set from a claim response,
 * from a CouponClaim, or from a fetch of the user's coupons where the first one returned wins. The
 * CouponClaim extension converts that model into CouponInfo, turning epoch milliseconds, day names
 * and time strings into java.time types.
 */
package com.nornera.app.norbetra.passenger.promocode

import com.nornera.api.taxi.value.CouponClaim
import com.norbetra.android.core.di.PassengerGraphScope
import dev.zacsweers.metro.SingleIn
import com.norbetra.android.core.di.MainCoroutineScope
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.open_api.generated.apis.CouponControllerApi
import com.norbetra.android.open_api.generated.models.CouponInfo
import com.norbetra.android.open_api.stable.ErrorResponse
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import com.norbetra.android.open_api.generated.models.Interval
import com.norbetra.android.open_api.generated.models.TimeLimit
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalTime

@SingleIn(PassengerGraphScope::class)
class PromoCodeRepository @Inject constructor(
        private val couponControllerApi: CouponControllerApi,
        private val apiProcessor: ApiProcessor,
        @MainCoroutineScope private val globalScope: CoroutineScope
) {
    /**
     * State flow of applied promo code
     */
    private val _promoCodeState: MutableStateFlow<CouponInfo?> = MutableStateFlow(null)
    val promoCodeState = _promoCodeState.asStateFlow()

    /**
     * Last promo code cached
     */
    val promoCode: CouponInfo?
        get() = _promoCodeState.value

    /**
     * Set coupon claim as promo code
     *
     */
    fun setCouponClaim(couponClaim: CouponClaim?) {
        // A null claim clears the current promo code.
        _promoCodeState.value = couponClaim?.toCouponInfo()
    }

    /**
     * Set coupon info as promo code
     *
     */
    fun setCouponInfo(couponInfo: CouponInfo) {
        _promoCodeState.value = couponInfo
    }

    /**
     * Fetch promo code from backend
     *
     */
    fun fetchPromoCode() {
        // This runs asynchronously on the main coroutine scope through ApiProcessor, so the state
        // changes later. An empty coupon list sets it to null.
        apiProcessor.launch(globalScope) {
            val coupons = couponControllerApi.getUserCoupons()
            _promoCodeState.value = coupons.coupons.firstOrNull()
        }
    }

    /**
     * Throwable with error detail
     *
     */
    class ClaimException(val detail: ErrorResponse<Any>?) : Throwable()
}

/**
 * DayOfWeek.valueOf needs enum names such as MONDAY, and LocalTime.parse needs ISO times such as
 * 08:30. Any other value throws during conversion.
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
        TimeLimit(
            days = it.days.map { DayOfWeek.valueOf(it) },
            time = Interval(
                from = LocalTime.parse(it.time.from),
                to = LocalTime.parse(it.time.to)
            )
        )
    }
)
