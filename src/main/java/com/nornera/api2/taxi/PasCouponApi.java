/*
 * Retrofit endpoints for coupons under pas/coupons: a GET lists the user's coupons, and a
 * body-less POST claims one coupon whose code goes into the path.
 */
package com.nornera.api2.taxi;

import com.nornera.api.taxi.coupon.CouponInfo;
import com.nornera.api.taxi.coupon.CouponInfoResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface PasCouponApi {

    @GET("pas/coupons")
    Call<CouponInfoResponse> getUserCoupons();

    @POST("pas/coupons/{couponCode}/claim")
    Call<CouponInfo> claimCoupon(@Path("couponCode") String couponCode);

}
