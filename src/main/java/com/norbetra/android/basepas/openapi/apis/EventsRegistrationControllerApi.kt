/*
 * Declares a Retrofit PUT to pas/events/registration that sends the request as the JSON body. The
 * call returns nothing. A null userAgent omits the User-Agent header.
 */
package com.norbetra.android.basepas.openapi.apis

import com.norbetra.android.open_api.generated.models.EventsRegistrationRequest
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.PUT

interface EventsRegistrationControllerApi {
    /**
     * Register user events
     *
     * @param userAgent  (optional)
     * @param eventsRegistrationRequest 
     */
    @PUT("pas/events/registration")
    suspend fun eventsRegister(@Header("User-Agent") userAgent: kotlin.String?, @Body eventsRegistrationRequest: EventsRegistrationRequest)
}
