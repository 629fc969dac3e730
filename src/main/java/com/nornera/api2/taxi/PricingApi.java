/*
 * Retrofit endpoints under v1 paths for coupon claims. One claims a coupon by the code in the
 * path; the other lists a user's claims. Each result is wrapped in HalEnvelope.
 */
package com.nornera.api2.taxi;

import com.nornera.api.taxi.entity.HalEnvelope;
import com.nornera.api.taxi.value.CouponClaim;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PricingApi {

    @POST("v1/couponClaims/{couponCode}")
    Call<HalEnvelope<CouponClaim>> claimCoupon(@Path("couponCode") String couponCode);

    /**
     * The result is wrapped twice: an envelope around a list of enveloped claims. A null
     * applicationId, region or country is left out of the query string.
     */
    @GET("v1/users/{userId}/couponClaims")
    Call<HalEnvelope<List<HalEnvelope<CouponClaim>>>> getClaimInformation(@Path("userId") String userId,
                                                                          @Query("applicationId") String application,
                                                                          @Query("region") String region,
                                                                          @Query("country") String country);

}
