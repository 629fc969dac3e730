/*
 * Declares a Retrofit POST to pas/overviews that sends an OverviewDataRequest as the body and
 * returns the OverviewData estimate parsed from the response.
 */
package com.norbetra.android.basepas.openapi.apis

import com.norbetra.android.basepas.openapi.models.OverviewData
import com.norbetra.android.basepas.openapi.models.OverviewDataRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface OverviewControllerApi {
    /**
     * Estimate order
     *
     * @param overviewDataRequest 
     * @return [OverviewData]
     */
    @POST("pas/overviews")
    suspend fun estimateOverview1(@Body overviewDataRequest: OverviewDataRequest): OverviewData

}
