/*
 * Fetches payout information for one driver; the payoutsCount argument goes out under the query
 * name payouts, not its Kotlin name.
 */
package com.norbetra.api.client

import com.norbetra.api.model.driver.PayoutsInfo
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface DriverApi {

    @GET("/v3.0/drivers/{driverId}/payoutsInfo")
    fun getPayoutsInfo(
        @Path("driverId") driverId: String,
        @Query("payouts") payoutsCount: Int
    ): Call<PayoutsInfo>

}
