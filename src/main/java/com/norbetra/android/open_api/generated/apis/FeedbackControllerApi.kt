package com.norbetra.android.open_api.generated.apis

import com.norbetra.android.open_api.generated.models.FeedbackAnswerRequest
import com.norbetra.android.open_api.generated.models.FeedbackQuestionResponse
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Retrofit service for the feedback flow. Both calls share the pas/feedback path and differ only
 * by HTTP method. A non-2xx reply makes either suspend call throw HttpException instead of
 * returning.
 */
interface FeedbackControllerApi {
    /**
     * Provides a feedback question for rating the user experience.
     * 
     * @param headers Map of headers to replace or currently present headers
     * @return [FeedbackQuestionResponse]
     */
    @GET("pas/feedback")
    suspend fun getFeedbackQuestion(@retrofit2.http.HeaderMap headers: Map<String, String> = mapOf()): FeedbackQuestionResponse

    /**
     * Records an answer provided by a user for a feedback question.
     * 
     * @param headers Map of headers to replace or currently present headers
     */
    @POST("pas/feedback")
    suspend fun submitFeedbackAnswer(@retrofit2.http.Body feedbackAnswerRequest: FeedbackAnswerRequest, @retrofit2.http.HeaderMap headers: Map<String, String> = mapOf()): Unit

}
