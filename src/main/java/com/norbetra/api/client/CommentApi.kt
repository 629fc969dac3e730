/*
 * Posts a Comment as the request body; the Unit result ignores any response body.
 */
package com.norbetra.api.client

import com.norbetra.api.model.value.Comment
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface CommentApi {

    @POST("/v3.0/comments")
    fun create(@Body comment: Comment): Call<Unit>

}
