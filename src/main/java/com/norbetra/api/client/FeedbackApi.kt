/*
 * Posts Feedback as the request body; the Unit result ignores any response body.
 */
package com.norbetra.api.client

import com.norbetra.api.model.value.Feedback
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface FeedbackApi {

    @POST("/v3.0/feedback")
    fun create(@Body feedback: Feedback): Call<Unit>

}
