/*
 * Declares two Retrofit calls on the single pas/feedback path: a GET that reads a
 * FeedbackQuestionResponse, and a POST that submits a FeedbackAnswerRequest body and returns Unit.
 */
package com.norbetra.android.pas_open_api.apis

import com.norbetra.android.pas_open_api.models.FeedbackAnswerRequest
import com.norbetra.android.pas_open_api.models.FeedbackQuestionResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface FeedbackControllerApi {

    /**
     * Check for feedback question.
     *
     * @return FeedbackQuestionResponse
     */
    @GET("pas/feedback")
    suspend fun getFeedbackQuestion(@HeaderMap headers: Map<String, String> = mapOf()) : FeedbackQuestionResponse

    /**
     * Post feedback answer
     */
    @POST("pas/feedback")
    suspend fun submitFeedbackAnswer(@Body feedbackAnswerRequest: FeedbackAnswerRequest, @HeaderMap headers: Map<String, String> = mapOf()) : Unit

}
