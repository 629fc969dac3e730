/*
 * Finish payload: the given rating plus a feedback question response that may be null.
 */
package com.norbetra.android.pas_ride_feedback.di

import com.norbetra.android.open_api.generated.models.FeedbackQuestionResponse

public data class RatingSentResult(
    val rating: Int,
    val response: FeedbackQuestionResponse?,
)
