/*
 * Declares the Retrofit sign-up endpoints. verify3rdParty and verifyPhone both return a
 * PhoneLoginChallenge, one from an ExternalAuth body and one from a SecuredPhoneNumber. phoneLogin
 * posts a PhoneLoginOrRegisterUser and yields a UserLogin.
 */
package com.norbetra.api.client

import com.norbetra.api.model.value.ExternalAuth
import com.norbetra.api.model.value.PhoneLoginChallenge
import com.norbetra.api.model.value.PhoneLoginOrRegisterUser
import com.norbetra.api.model.value.SecuredPhoneNumber
import com.norbetra.api.model.value.UserLogin

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface SignupApi {

    @POST("/v2/signup/verify3rdparty")
    fun verify3rdParty(@Body body: ExternalAuth): Call<PhoneLoginChallenge>

    @POST("/v2/signup/verifyphone")
    fun verifyPhone(@Body body: SecuredPhoneNumber): Call<PhoneLoginChallenge>

    @POST("/v2/signup/phonelogin")
    fun phoneLogin(@Body body: PhoneLoginOrRegisterUser): Call<UserLogin>
}
