package com.norbetra.android.pas_open_api.apis

import com.norbetra.android.pas_open_api.models.CouponInfo
import com.norbetra.android.pas_open_api.models.CouponInfoResponse
import com.norbetra.android.pas_open_api.models.ReferralInfo
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * couponCode is URL-encoded into a path segment. For the GET calls, lat and lon default to null,
 * and Retrofit leaves out a null query parameter, so both endpoints work without a location.
 */
interface CouponControllerApi {

    /**
     * Claim coupon
     *
     * @return CouponInfo
     */
    @POST("pas/coupons/{couponCode}/claim")
    suspend fun claimCoupon(@Path("couponCode") couponCode: kotlin.String, @HeaderMap headers: Map<String, String> = mapOf()) : CouponInfo

    /**
     * Get user's referral info
     *
     * @param lat  (optional)
     * @param lon  (optional)
     * @return ReferralInfo
     */
    @GET("pas/coupons/referral")
    suspend fun getReferralInfo(@Query("lat") lat: kotlin.Double? = null, @Query("lon") lon: kotlin.Double? = null, @HeaderMap headers: Map<String, String> = mapOf()) : ReferralInfo

    /**
     * Get user's coupons
     *
     * @param lat  (optional)
     * @param lon  (optional)
     * @return CouponInfoResponse
     */
    @GET("pas/coupons")
    suspend fun getUserCoupons(@Query("lat") lat: kotlin.Double? = null, @Query("lon") lon: kotlin.Double? = null, @HeaderMap headers: Map<String, String> = mapOf()) : CouponInfoResponse

}
