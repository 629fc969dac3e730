/*
 * Retrofit GET calls to paths named after HTTP status codes, each returning Call<Unit>.
 */
package com.norbetra.android.core

import retrofit2.Call
import retrofit2.http.GET

interface TestApi {

    @GET("/403")
    fun code403(): Call<Unit>

    @GET("/417")
    fun code417(): Call<Unit>

    @GET("/409")
    fun code409(): Call<Unit>

    @GET("/500")
    fun code500(): Call<Unit>
}
