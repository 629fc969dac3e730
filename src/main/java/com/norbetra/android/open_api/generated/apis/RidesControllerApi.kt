/*
 * Declares Retrofit suspend calls for the passenger's ride history, upcoming rides and hiding the
 * order-again banner.
 */
package com.norbetra.android.open_api.generated.apis

import com.norbetra.android.open_api.generated.models.PastRides
import com.norbetra.android.open_api.generated.models.UpcomingRides
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query

interface RidesControllerApi {
    /**
     * The limit is always sent, but Retrofit leaves a null next out of the query string, so the
     * first request needs no cursor.
     */
    @GET("pas/rides/v2/history")
    suspend fun getRidesHistory(
        @Query("limit") limit: Int,
        @Query("next") next: String? = null,
        @HeaderMap headers: Map<String, String> = emptyMap(),
    ): PastRides

    @GET("pas/rides/v2/upcoming")
    suspend fun getUpcomingRides(
        @HeaderMap headers: Map<String, String> = emptyMap(),
    ): UpcomingRides

    @POST("pas/rides/v2/hideOrderAgainBanner")
    suspend fun hideOrderAgainBanner(
        @HeaderMap headers: Map<String, String> = emptyMap(),
    ): Unit

}
