package com.norbetra.android.open_api.generated.apis

import com.norbetra.android.open_api.generated.models.CompleteDigitalWalletPaymentTaxiFallback
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * No return type is declared, so the call yields Unit and ignores any response body. A failed
 * request surfaces as an exception from the suspend call.
 */
interface DigitalWalletPaymentControllerApi {
    /**
     * Completes the digital wallet payment with the taxi fallback
     *
     * @param completeDigitalWalletPaymentTaxiFallback
     * @param headers
     * @return kotlin.Unit
     */
    @POST("pas/digital-wallet/v2/taxi-fallback")
    suspend fun completeDigitalWalletPaymentTaxiFallback(@Body completeDigitalWalletPaymentTaxiFallback: CompleteDigitalWalletPaymentTaxiFallback, @HeaderMap headers: Map<String, String> = mapOf())
}
