/*
 * Declares the Retrofit GET that reads ReferralInfo from pas/promo-codes/referral.
 */
package com.norbetra.android.open_api.generated.apis

import com.norbetra.android.open_api.generated.models.ReferralInfo
import retrofit2.http.GET
import retrofit2.http.HeaderMap

/**
 * Takes no arguments apart from the optional headers, which default to an empty map.
 */
interface PromoCodeControllerApi {

    /**
     * GET /pas/promo-codes/referral
     *
     * @return [ReferralInfo]
     */
    @GET("pas/promo-codes/referral")
    suspend fun getReferralInfo(@HeaderMap headers: Map<String, String> = mapOf()): ReferralInfo

}
