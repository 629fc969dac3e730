/*
 * Declares Retrofit calls for taxi search and per-position service status; the two search calls
 * share request and result types, so callers pick between them by endpoint alone.
 */
package com.norbetra.api.client

import com.norbetra.api.model.value.OrderCreate
import com.norbetra.api.model.value.TaxiSearchInfo
import com.norbetra.api.model.value.TaxiServiceStatus
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface BootstrapApi {

    @POST("/v2/taxinet/taxisearch")
    fun taxiSearch(@Body orderInfo: OrderCreate): Call<TaxiSearchInfo>

    /**
     * Same OrderCreate body and TaxiSearchInfo result as taxiSearch; only the server path differs.
     */
    @POST("/v2/taxinet/taxisearchinfo")
    fun taxiSearchInfo(@Body orderInfo: OrderCreate): Call<TaxiSearchInfo>

    /**
     * Taxi service status at the given position.
     *
     * @param lon longitude
     * @param lat latitude
     */
    @GET("/v2/taxinet/servicestatus")
    fun getTaxiServiceStatus(
            @Query("lon") lon: Double,
            @Query("lat") lat: Double): Call<TaxiServiceStatus>
}
