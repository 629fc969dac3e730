/*
 * Requests a MileusToken with a POST that takes no arguments.
 */
package com.norbetra.api.client

import com.norbetra.api.model.mileus.MileusToken
import retrofit2.Call
import retrofit2.http.POST

interface MileusApi {

    @POST("/pas/mileus/token")
    fun getToken(): Call<MileusToken>
}
