package com.norbetra.android.open_api.generated.apis

import com.norbetra.android.open_api.generated.models.CouponInfo
import com.norbetra.android.open_api.generated.models.CouponInfoResponse
import com.norbetra.android.open_api.generated.models.ReferralInfo
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit service for coupon endpoints. Each call can take extra headers for that request and
 * sends none by default. Retrofit URL-encodes path values such as couponCode before the request
 * goes out.
 */
interface CouponControllerApi {
    /**
     * Claims a coupon.
     */
    @POST("pas/coupons/{couponCode}/claim")
    suspend fun claimCoupon(@Path("couponCode") couponCode: kotlin.String, @HeaderMap headers: Map<String, String> = emptyMap()): CouponInfo

    /**
     * Get referral code, for the location when one is given (the older pas_open_api copy took lat/lon).
     */
    @GET("pas/coupons/referral")
    suspend fun getReferralInfo(@Query("lat") lat: kotlin.Double? = null, @Query("lon") lon: kotlin.Double? = null, @HeaderMap headers: Map<String, String> = emptyMap()): ReferralInfo

    /**
     * List users claimed coupons.
     */
    @GET("pas/coupons")
    suspend fun getUserCoupons(@HeaderMap headers: Map<String, String> = emptyMap()): CouponInfoResponse

}
