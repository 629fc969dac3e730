/*
 * Declares a suspending Retrofit GET that returns the delivery depots for a given latitude and
 * longitude.
 */
package com.norbetra.android.open_api.generated.apis

import com.norbetra.android.open_api.generated.models.DepotsResponsePoc
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

interface DeliveryDepotsPocControllerApi {

    /**
     * lat and lon become query parameters, and headers default to none.
     */
    @GET("pas/delivery-depots/poc")
    suspend fun getDeliveryDepotsPoc(@Query("lat") lat: kotlin.Double, @Query("lon") lon: kotlin.Double, @HeaderMap headers: Map<String, String> = emptyMap()): DepotsResponsePoc

}
