/*
 * Declares one Retrofit GET that fetches DepotsResponsePoc for a position sent as required lat and
 * lon query parameters.
 */
package com.norbetra.android.pas_open_api.apis

import com.norbetra.android.pas_open_api.models.DepotsResponsePoc
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

/**
 * Both coordinates are non-null, so both query values are always sent.
 */
interface DeliveryDepotsPocControllerApi {

    /**
     * Get delivery depots POC
     *
     * @return DepotsResponsePoc
     */
    @GET("pas/delivery-depots/poc")
    suspend fun getDeliveryDepotsPoc(@Query("lat") lat: kotlin.Double, @Query("lon") lon: kotlin.Double, @HeaderMap headers: Map<String, String> = mapOf()) : DepotsResponsePoc

}
