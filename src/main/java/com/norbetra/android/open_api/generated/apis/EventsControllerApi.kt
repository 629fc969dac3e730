package com.norbetra.android.open_api.generated.apis

import com.norbetra.android.open_api.generated.models.Event
import com.norbetra.android.open_api.generated.models.EventsRegistrationRequest
import com.norbetra.android.open_api.generated.models.MobileTrackedEventQueue
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Adjust events follow a queue-then-acknowledge flow. Fetch adjustEventQueue, register each event
 * on the device, then call ackAdjustEvent with that event's ID. logAnonymousEvent and logEvent
 * take the same Event body but post to different paths. Calls with no declared return type yield
 * Unit.
 */
interface EventsControllerApi {
    /**
     * Marks event as successfully registered to Adjust on the device
     *
     * @param eventId
     * @param headers
     * @return kotlin.Unit
     */
    @POST("pas/events/adjust/{eventId}/ack")
    suspend fun ackAdjustEvent(@Path("eventId") eventId: kotlin.String, @HeaderMap headers: Map<String, String> = mapOf())
    /**
     * Gets events to be registered to Adjust SDK from device
     *
     * @param headers
     * @return MobileTrackedEventQueue
     */
    @GET("pas/events/adjust")
    suspend fun adjustEventQueue(@HeaderMap headers: Map<String, String> = mapOf()): MobileTrackedEventQueue
    /**
     * Registers events registration data from device to backend
     *
     * @param eventsRegistrationRequest
     * @param headers
     * @return kotlin.Unit
     */
    @PUT("pas/events/registration")
    suspend fun eventsRegister(@Body eventsRegistrationRequest: EventsRegistrationRequest, @HeaderMap headers: Map<String, String> = mapOf())
    /**
     * Creates anonymous mobile event
     *
     * @param event
     * @param headers
     * @return kotlin.Unit
     */
    @POST("pas/events/anonymous")
    suspend fun logAnonymousEvent(@Body event: Event, @HeaderMap headers: Map<String, String> = mapOf())
    /**
     * Creates mobile event
     *
     * @param event
     * @param headers
     * @return kotlin.Unit
     */
    @POST("pas/events")
    suspend fun logEvent(@Body event: Event, @HeaderMap headers: Map<String, String> = mapOf())
}
