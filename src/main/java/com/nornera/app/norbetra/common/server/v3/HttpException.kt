/*
 * Exception that carries the Retrofit call and its received response.
 */
package com.nornera.app.norbetra.common.server.v3

import retrofit2.Call
import retrofit2.Response

class HttpException(val call: Call<*>, val response: Response<*>) : Exception()
