/*
 * Registers for events with a PUT carrying the request body; the Unit result ignores any response
 * body.
 */
package com.norbetra.api.client

import com.norbetra.api.model.event.EventsRegistrationRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.PUT

interface EventsApi {

    @PUT("/pas/events/registration")
    fun eventsRegister(@Body request: EventsRegistrationRequest): Call<Unit>
}
