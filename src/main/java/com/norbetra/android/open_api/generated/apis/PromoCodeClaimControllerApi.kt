/*
 * Declares the Retrofit calls for promo-code claims: claiming a code, selecting one claim,
 * deselecting all, and listing claims. All four return PromoCodeClaims, so the claim state after
 * each change arrives as the same type the listing call returns.
 */
package com.norbetra.android.open_api.generated.apis

import com.norbetra.android.open_api.generated.models.PromoCodeClaims
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every method takes an optional tierId that defaults to null, and Retrofit leaves a null query
 * parameter out of the URL, so omitting it sends no tierId. The code path value is
 * percent-encoded, so a code holding a slash is sent as %2F inside one segment.
 */
interface PromoCodeClaimControllerApi {

    /**
     * POST /pas/promo-codes/claims/{code}
     *
     * @param tierId  (optional)
     * @return [PromoCodeClaims]
     */
    @POST("pas/promo-codes/claims/{code}")
    suspend fun claimPromoCode(@Path("code") code: String, @Query("tierId") tierId: kotlin.String? = null, @HeaderMap headers: Map<String, String> = mapOf()): PromoCodeClaims

    /**
     * POST /pas/promo-codes/claims/deselect
     *
     * @param tierId  (optional)
     * @return [PromoCodeClaims]
     */
    @POST("pas/promo-codes/claims/deselect")
    suspend fun deselectAllClaims(@Query("tierId") tierId: kotlin.String? = null, @HeaderMap headers: Map<String, String> = mapOf()): PromoCodeClaims

    /**
     * GET /pas/promo-codes/claims
     *
     * @param tierId  (optional)
     * @return [PromoCodeClaims]
     */
    @GET("pas/promo-codes/claims")
    suspend fun getPromoCodeClaims(@Query("tierId") tierId: kotlin.String? = null, @HeaderMap headers: Map<String, String> = mapOf()): PromoCodeClaims

    /**
     * POST /pas/promo-codes/claims/{claimId}/select
     *
     * @param tierId  (optional)
     * @return [PromoCodeClaims]
     */
    @POST("pas/promo-codes/claims/{claimId}/select")
    suspend fun selectClaim(@Path("claimId") claimId: String, @Query("tierId") tierId: kotlin.String? = null, @HeaderMap headers: Map<String, String> = mapOf()): PromoCodeClaims

}
