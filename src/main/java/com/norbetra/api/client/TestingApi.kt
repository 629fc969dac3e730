/*
 * Retrofit interface with one GET call; its response body is not read into any value.
 */
package com.norbetra.api.client

import kotlin.Unit

import retrofit2.Call
import retrofit2.http.GET

interface TestingApi {

    @GET("/v2/testing/timeout")
    fun timeout1(): Call<Unit>
}
