/*
 * Declares one Retrofit POST that sends a CompleteDigitalWalletPaymentTaxiFallback body and
 * returns Unit, so any reply body is ignored.
 */
package com.norbetra.android.pas_open_api.apis

import com.norbetra.android.pas_open_api.models.CompleteDigitalWalletPaymentTaxiFallback
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * Success shows only as a normal return, while a non-2xx status throws instead.
 */
interface DigitalWalletPaymentControllerApi {

    /**
     * Taxi fallback for a digital wallet payment
     */
    @POST("pas/digital-wallet/taxi-fallback")
    suspend fun completeDigitalWalletPaymentTaxiFallback(@Body completeDigitalWalletPaymentTaxiFallback: CompleteDigitalWalletPaymentTaxiFallback, @HeaderMap headers: Map<String, String> = mapOf()) : Unit

}
