/*
 * Declares the Retrofit call that posts a VerifyPhoneRequest body to pas/user/verify-phone and
 * decodes a VerifyPhoneResponse.
 */
package com.norbetra.android.open_api.generated.apis

import com.norbetra.android.open_api.generated.models.VerifyPhoneRequest
import com.norbetra.android.open_api.generated.models.VerifyPhoneResponse
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * The suspend call throws on a non-2xx status instead of returning a response, and its headers
 * default to none.
 */
interface PhoneVerificationControllerApi {

    /**
     * POST /pas/user/verify-phone
     *
     * @return [VerifyPhoneResponse]
     */
    @POST("pas/user/verify-phone")
    suspend fun verifyPhone(@Body verifyPhoneRequest: VerifyPhoneRequest, @HeaderMap headers: Map<String, String> = mapOf()): VerifyPhoneResponse

}
