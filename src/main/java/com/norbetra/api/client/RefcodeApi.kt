/*
 * Reads and replaces a user's Refcode under /v2/refcodes and checks a single refcode string.
 */
package com.norbetra.api.client

import com.norbetra.api.model.value.Refcode

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface RefcodeApi {

    @PUT("/v2/refcodes/{user}")
    fun changeRefcode(@Path("user") userId: String, @Body refcode: Refcode): Call<Refcode>

    @GET("/v2/refcodes/{user}")
    fun getRefcode(@Path("user") userId: String): Call<Refcode>

    /**
     * The body is discarded, so the result of the check shows only in the HTTP status of the
     * response.
     */
    @GET("/v2/refcodes/check")
    fun checkRefcode(@Query("refcode") refcode: String): Call<Unit>
}
