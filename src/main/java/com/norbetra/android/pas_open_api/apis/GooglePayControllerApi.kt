/*
 * Wraps the Google Pay endpoints in three suspend Retrofit calls. A GET reads init parameters, one
 * POST creates a payment from a GooglePayInitRequest, and a second POST processes a payment from a
 * GooglePayProcessRequest and returns a DigitalWalletPaymentProcessResponse. The interface holds
 * no state, so any sequencing between creating and processing a payment is left to callers and the
 * server.
 */
package com.norbetra.android.pas_open_api.apis

import com.norbetra.android.pas_open_api.models.DigitalWalletPaymentProcessResponse
import com.norbetra.android.pas_open_api.models.GooglePayInitParamsResponse
import com.norbetra.android.pas_open_api.models.GooglePayInitRequest
import com.norbetra.android.pas_open_api.models.GooglePayInitResponse
import com.norbetra.android.pas_open_api.models.GooglePayProcessRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface GooglePayControllerApi {

    /**
     * Create a new payment
     *
     * @return GooglePayInitResponse
     */
    @POST("pas/google-pay/init")
    suspend fun googlePayInit(@Body googlePayInitRequest: GooglePayInitRequest, @HeaderMap headers: Map<String, String> = mapOf()) : GooglePayInitResponse

    /**
     * Google Pay init parameters.
     *
     * @return GooglePayInitParamsResponse
     */
    @GET("pas/google-pay/init/params")
    suspend fun googlePayInitParams(@HeaderMap headers: Map<String, String> = mapOf()) : GooglePayInitParamsResponse

    /**
     * Process new payment
     *
     * @return DigitalWalletPaymentProcessResponse
     */
    @POST("pas/google-pay/process")
    suspend fun googlePayProcess(@Body googlePayProcessRequest: GooglePayProcessRequest, @HeaderMap headers: Map<String, String> = mapOf()) : DigitalWalletPaymentProcessResponse

}
