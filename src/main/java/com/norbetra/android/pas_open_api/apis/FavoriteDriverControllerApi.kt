/*
 * Manages favorite drivers through Retrofit. A POST and a DELETE on the same driverId path add and
 * remove one driver, and a GET reads the whole list as FavoriteDrivers.
 */
package com.norbetra.android.pas_open_api.apis

import com.norbetra.android.pas_open_api.models.FavoriteDrivers
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Add and remove share one path and differ only by HTTP method, so each annotation decides the
 * effect.
 */
interface FavoriteDriverControllerApi {

    /**
     * Add Favorite Driver
     */
    @POST("pas/favorite-drivers/{driverId}")
    suspend fun addFavoriteDriver(@Path("driverId") driverId: kotlin.String, @HeaderMap headers: Map<String, String> = mapOf()) : Unit

    /**
     * Get Favorite Drivers.
     *
     * @return FavoriteDrivers
     */
    @GET("pas/favorite-drivers")
    suspend fun getFavoriteDrivers(@HeaderMap headers: Map<String, String> = mapOf()) : FavoriteDrivers

    /**
     * Remove Favorite Driver
     */
    @DELETE("pas/favorite-drivers/{driverId}")
    suspend fun removeFavoriteDriver(@Path("driverId") driverId: kotlin.String, @HeaderMap headers: Map<String, String> = mapOf()) : Unit

}
