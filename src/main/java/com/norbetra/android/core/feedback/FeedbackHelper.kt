/*
 * Abstracts opening a mail client for feedback from a title plus optional user and ride ids;
 * FeedbackInfo groups the optional identifiers.
 */
package com.norbetra.android.core.feedback

import android.content.Context

interface FeedbackHelper {

    data class FeedbackInfo(
        val userId: String?,
        val orderId: String? = null,
        val rideId: String? = null,
        val driverPhoneNumber: String? = null,
    )

    fun openMailClientForFeedback(context: Context, title: String, userId: String?, rideId: String?)
}
