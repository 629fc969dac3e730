/*
 * Lists the current user's coupons and claims one by code under /pas. Neither route names a user,
 * and the claimed code is URL-encoded into the path.
 */
package com.norbetra.api.client

import com.norbetra.api.model.coupon.CouponInfo
import com.norbetra.api.model.coupon.CouponInfoResponse

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface PasCouponApi {

    @POST("/pas/coupons/{couponCode}/claim")
    fun claimCoupon(
        @Path("couponCode") couponCode: String,
    ): Call<CouponInfo>

    @GET("/pas/coupons")
    fun getUserCoupons(): Call<CouponInfoResponse>
}
