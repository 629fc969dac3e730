package com.norbetra.android.pas_open_api.apis

import com.norbetra.android.pas_open_api.models.VerifyPhoneRequest
import com.norbetra.android.pas_open_api.models.VerifyPhoneResponse
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 *
 *
 * This interface defines the methods for API calls.
 */
interface PhoneVerificationControllerApi {
    /**
     *
     * Verify user phone
     *
     *
     * @param verifyPhoneRequest  
     * @param headers Optional headers to be added to the request
     * @return [VerifyPhoneResponse]
     */
    @POST("pas/user/verify-phone")
    suspend fun verifyPhone(@Body verifyPhoneRequest: VerifyPhoneRequest, @HeaderMap headers: Map<String, String> = mapOf()): VerifyPhoneResponse
}
