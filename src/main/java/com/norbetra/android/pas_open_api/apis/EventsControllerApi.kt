/*
 * Declares three Retrofit calls that send app event data: a PUT of a registration request and two
 * POSTs of an Event, one to the anonymous endpoint and one to the plain events endpoint. Every
 * call returns Unit, so callers learn only whether the request succeeded or threw.
 */
package com.norbetra.android.pas_open_api.apis

import com.norbetra.android.pas_open_api.models.Event
import com.norbetra.android.pas_open_api.models.EventsRegistrationRequest
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT

interface EventsControllerApi {

    /**
     * Register application events.
     */
    @PUT("pas/events/registration")
    suspend fun eventsRegister(@Body eventsRegistrationRequest: EventsRegistrationRequest, @HeaderMap headers: Map<String, String> = mapOf()) : Unit

    /**
     * Receive anonymous application events.
     */
    @POST("pas/events/anonymous")
    suspend fun logAnonymousEvent(@Body event: Event, @HeaderMap headers: Map<String, String> = mapOf()) : Unit

    /**
     * Receive application events.
     */
    @POST("pas/events")
    suspend fun logEvent(@Body event: Event, @HeaderMap headers: Map<String, String> = mapOf()) : Unit

}
