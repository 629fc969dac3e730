package com.norbetra.android.open_api.generated.apis

import com.norbetra.android.open_api.generated.models.DigitalWalletPaymentProcessResponse
import com.norbetra.android.open_api.generated.models.GooglePayInitParamsResponse
import com.norbetra.android.open_api.generated.models.GooglePayInitRequest
import com.norbetra.android.open_api.generated.models.GooglePayInitResponse
import com.norbetra.android.open_api.generated.models.GooglePayProcessRequest
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Retrofit service for Google Pay. Both POST calls send their request object as the body through
 * the configured converter, while googlePayInitParams is a plain GET with no body. Every call
 * suspends, so it must run inside a coroutine. A non-2xx reply throws HttpException rather than
 * returning a response object.
 */
interface GooglePayControllerApi {
    /**
     * Initializes Google Pay.
     * 
     * @param headers Map of headers to replace or currently present headers
     * @return [GooglePayInitResponse]
     */
    @POST("pas/google-pay/init")
    suspend fun googlePayInit(@retrofit2.http.Body googlePayInitRequest: GooglePayInitRequest, @retrofit2.http.HeaderMap headers: Map<String, String> = mapOf()): GooglePayInitResponse

    /**
     * Provides Google Pay init values.
     * 
     * @param headers Map of headers to replace or currently present headers
     * @return [GooglePayInitParamsResponse]
     */
    @GET("pas/google-pay/init/params")
    suspend fun googlePayInitParams(@retrofit2.http.HeaderMap headers: Map<String, String> = mapOf()): GooglePayInitParamsResponse

    /**
     * Processes a Google Pay payment.
     * 
     * @param headers Map of headers to replace or currently present headers
     * @return [DigitalWalletPaymentProcessResponse]
     */
    @POST("pas/google-pay/process")
    suspend fun googlePayProcess(@retrofit2.http.Body googlePayProcessRequest: GooglePayProcessRequest, @retrofit2.http.HeaderMap headers: Map<String, String> = mapOf()): DigitalWalletPaymentProcessResponse

}
