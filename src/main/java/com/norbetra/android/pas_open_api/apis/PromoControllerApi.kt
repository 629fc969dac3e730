package com.norbetra.android.pas_open_api.apis

import com.norbetra.android.pas_open_api.models.SafetyDialog
import retrofit2.http.GET
import retrofit2.http.HeaderMap

/**
 *
 *
 * This interface defines the methods for API calls.
 */
interface PromoControllerApi {
    /**
     *
     * Returns safety Dialog for pas
     *
     *
     * @param headers Optional headers to be added to the request
     * @return [SafetyDialog]
     */
    @GET("pas/promo/safety-dialog")
    suspend fun safetyDialog(@HeaderMap headers: Map<String, String> = mapOf()): SafetyDialog
}
