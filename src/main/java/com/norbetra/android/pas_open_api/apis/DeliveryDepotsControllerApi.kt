/*
 * Groups three suspend Retrofit calls under pas/delivery-depots. A POST serializes a
 * PreliminaryReservationRequest body through the configured converter and returns the server's
 * reservation response. Two GETs read the AlzaBox intro and the depot list. The calls share no
 * state, need no set order, and each can carry its own headers.
 */
package com.norbetra.android.pas_open_api.apis

import com.norbetra.android.pas_open_api.models.AlzaBoxIntro
import com.norbetra.android.pas_open_api.models.DepotsResponse
import com.norbetra.android.pas_open_api.models.PreliminaryReservationRequest
import com.norbetra.android.pas_open_api.models.PreliminaryReservationResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * Because each method returns a body type rather than a Response, a non-2xx reply makes the
 * suspend call throw instead of returning a value.
 */
interface DeliveryDepotsControllerApi {

    /**
     * Create a preliminary reservation in Delivery Depots
     *
     * @return PreliminaryReservationResponse
     */
    @POST("pas/delivery-depots/preliminary-reservation")
    suspend fun createPreliminaryReservation(@Body preliminaryReservationRequest: PreliminaryReservationRequest, @HeaderMap headers: Map<String, String> = mapOf()) : PreliminaryReservationResponse

    /**
     * Alza box intro
     *
     * @return AlzaBoxIntro
     */
    @GET("pas/delivery-depots/intro/alza-box")
    suspend fun getAlzaBoxIntro(@HeaderMap headers: Map<String, String> = mapOf()) : AlzaBoxIntro

    /**
     * Get delivery depots
     *
     * @return DepotsResponse
     */
    @GET("pas/delivery-depots")
    suspend fun getDeliveryDepots(@HeaderMap headers: Map<String, String> = mapOf()) : DepotsResponse

}
