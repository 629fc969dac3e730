/*
 * Declares a Retrofit interface with one suspend call that posts a PassengerRegistrationFinish
 * body to complete passenger registration; it returns Unit and throws on any non-2xx reply.
 */
package com.norbetra.android.open_api.generated.apis

import com.norbetra.android.open_api.generated.models.PassengerRegistrationFinish
import retrofit2.http.POST

interface PassengerRegistrationControllerApi {

    /**
     * POST pas/registration/finish
     *
     * @param passengerRegistrationFinish
     * @return void
     */
    @POST("pas/registration/finish")
    suspend fun finishRegistration(
        @retrofit2.http.Body passengerRegistrationFinish: PassengerRegistrationFinish,
        @retrofit2.http.HeaderMap headers: Map<String, String> = emptyMap(),
    )

}
