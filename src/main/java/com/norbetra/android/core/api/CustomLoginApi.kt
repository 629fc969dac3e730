/*
 * Declares a suspending Retrofit call that posts a phone login-or-register request and returns the
 * parsed reply.
 */
package com.norbetra.android.core.api

import com.nornera.api.taxi.value.PhoneLoginOrRegisterUser
import retrofit2.http.Body
import retrofit2.http.POST

interface CustomLoginApi {

    @POST("v2/signup/phonelogin")
    suspend fun phoneLogin(@Body request: PhoneLoginOrRegisterUser): PhoneLoginResponse

}
