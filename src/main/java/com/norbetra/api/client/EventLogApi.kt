/*
 * Posts one Event to the log endpoint; the Unit result ignores any response body.
 */
package com.norbetra.api.client

import com.norbetra.api.model.value.Event
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface EventLogApi {

    @POST("/v2/log/event")
    fun logEvent(@Body event: Event): Call<Unit>

}
