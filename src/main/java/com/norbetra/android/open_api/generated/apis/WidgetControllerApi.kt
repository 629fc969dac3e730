/*
 * Declares one Retrofit suspend GET for widget places.
 */
package com.norbetra.android.open_api.generated.apis

import com.norbetra.android.open_api.generated.models.WidgetPlacesResponse
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

interface WidgetControllerApi {
    /**
     * Both coordinates default to null, and Retrofit leaves null query values out, so either one
     * can be sent alone or both left out.
     */
    @GET("pas/widget/places")
    suspend fun getPlaces(
        @Query("lat") lat: Double? = null,
        @Query("lon") lon: Double? = null,
        @HeaderMap headers: Map<String, String> = emptyMap(),
    ): WidgetPlacesResponse

}
