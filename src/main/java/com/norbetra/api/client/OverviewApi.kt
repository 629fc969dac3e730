/*
 * Posts an OverviewDataRequest to the /pas overview route and returns OverviewData through a Call
 * that runs only when executed.
 */
package com.norbetra.api.client

import com.norbetra.api.model.OverviewData
import com.norbetra.api.model.OverviewDataRequest

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface OverviewApi {

    @POST("/pas/overviews")
    fun overviewData(@Body info: OverviewDataRequest): Call<OverviewData>
}
