/*
 * Coupon endpoints under /v1 that read a user's claims, filtered by application, region and
 * country, and claim a code.
 */
package com.norbetra.api.client

import com.norbetra.api.model.entity.HalEnvelope
import com.norbetra.api.model.value.CouponClaim

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PricingApi {

    /**
     * All three query values are non-null, so each request carries applicationId, region and
     * country. The result nests each CouponClaim in its own HalEnvelope inside a list envelope.
     */
    @GET("/v1/users/{userId}/couponClaims")
    @Deprecated("since 0.8.40")
    fun getClaimInformation(
        @Path("userId")
        userId: String,

        @Query("applicationId")
        applicationId: String,

        @Query("region")
        region: String,

        @Query("country")
        country: String,
    ): Call<HalEnvelope<List<HalEnvelope<CouponClaim>>>>

    /**
     * PasCouponApi.claimCoupon posts to the /pas coupon route and returns a CouponInfo.
     */
    @POST("/v1/couponClaims/{couponCode}")
    @Deprecated("since 0.8.40")
    fun claimCoupon(
        @Path("couponCode")
        couponCode: String,
    ): Call<HalEnvelope<CouponClaim>>
}
