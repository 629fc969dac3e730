package com.norbetra.android.pas_open_api.apis

import com.norbetra.android.pas_open_api.models.PassengerRegistrationFinish
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * The body carries the token and deviceTokens from the device. A 204 marks the passenger as
 * registered, and other statuses throw HttpException.
 */
interface PassengerRegistrationControllerApi {
    /**
     *
     * Mark passenger as registered. Pass token and deviceTokens from device.
     *
     * Responses:
     *  - 204: Passenger registered successfully.
     *
     * @param passengerRegistrationFinish
     * @return [kotlin.Unit]
     */
    @POST("pas/registration/finish")
    suspend fun finishRegistration(@Body passengerRegistrationFinish: PassengerRegistrationFinish, @HeaderMap headers: Map<String, String> = mapOf())

}
