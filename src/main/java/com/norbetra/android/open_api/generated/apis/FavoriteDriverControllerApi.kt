package com.norbetra.android.open_api.generated.apis

import com.norbetra.android.open_api.generated.models.FavoriteDrivers
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Methods to manage favorite drivers.
 */
interface FavoriteDriverControllerApi {
    /**
     * Adds a favorite Driver
     * 
     * @param headers Map of headers to replace or currently present headers
     */
    @POST("pas/favorite-drivers/{driverId}")
    suspend fun addFavoriteDriver(@retrofit2.http.Path("driverId") driverId: kotlin.String, @retrofit2.http.HeaderMap headers: Map<String, String> = mapOf()): Unit

    /**
     * Fetches list of favorite drivers
     * 
     * @param headers Map of headers to replace or currently present headers
     * @return [FavoriteDrivers]
     */
    @GET("pas/favorite-drivers")
    suspend fun getFavoriteDrivers(@retrofit2.http.HeaderMap headers: Map<String, String> = mapOf()): FavoriteDrivers

    /**
     * Removes a favorite Driver
     * 
     * @param headers Map of headers to replace or currently present headers
     */
    @DELETE("pas/favorite-drivers/{driverId}")
    suspend fun removeFavoriteDriver(@retrofit2.http.Path("driverId") driverId: kotlin.String, @retrofit2.http.HeaderMap headers: Map<String, String> = mapOf()): Unit

}
