/*
 * Contract for opening a mail app for feedback, with optional user and ride ids.
 */
package com.norbetra.android.pas.base.feedback

import android.content.Context

interface FeedbackHelper {

    data class FeedbackInfo(
        val userId: String?
    )

    fun openMailClientForFeedback(context: Context, title: String?, userId: String?, rideId: String?)
}
