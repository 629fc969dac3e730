/*
 * Declares Retrofit calls for passenger login, sign-up and profile lookups; each returns an unsent
 * Call that the caller must execute or enqueue.
 */
package com.norbetra.api.client

import com.norbetra.api.model.entity.User
import com.norbetra.api.model.value.LoginInfo
import com.norbetra.api.model.value.PhoneLoginChallenge
import com.norbetra.api.model.value.ProfileStatus
import com.norbetra.api.model.value.UserRegister
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface Bootstrap2Api {

    /**
     * Sends login info for authorization.
     */
    @POST("/v2/passengers/login")
    fun passengerLogin(@Body info: LoginInfo): Call<PhoneLoginChallenge>

    /**
     * Registration posts the UserRegister body and gets the created User back.
     */
    @POST("/v2/passengers")
    fun passengerNew(@Body userInfo: UserRegister): Call<User>

    /**
     * The userId is URL-encoded into the path, so it stays a single path segment.
     */
    @GET("/v2/passengers/{user}")
    fun getPassengerProfile(@Path(value = "user") userId: String): Call<User>

    @GET("/v2/passengers/{user}/profilestatus")
    fun getPassengerProfileStatus(@Path("user") userId: String): Call<ProfileStatus>
}
