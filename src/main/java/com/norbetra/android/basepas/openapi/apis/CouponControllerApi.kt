package com.norbetra.android.basepas.openapi.apis

import com.norbetra.android.basepas.openapi.models.CouponInfo
import com.norbetra.android.basepas.openapi.models.CouponInfoResponse
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The coupon code is URL-encoded into the path. Claiming is a POST without a body, while listing
 * is a GET.
 */
interface CouponControllerApi {
    /**
     * Claim promo code for user
     *
     * @param couponCode  
     * @return [CouponInfo]
     */
    @POST("pas/coupons/{couponCode}/claim")
    suspend fun claimCoupon(@Path("couponCode") couponCode: kotlin.String): CouponInfo

    /**
     * Get user promo codes
     *
     * @return [CouponInfoResponse]
     */
    @GET("pas/coupons")
    suspend fun getUserCoupons(): CouponInfoResponse

}
