/*
 * Wraps an integer rating and derives thresholds and string resource ids from it: 4 or more counts
 * as positive for favorites, but only 5 counts for tips and feedback.
 */
package com.norbetra.android.pas_ride_feedback

@JvmInline
internal value class Rating(val value: Int) {
    val isPositiveForFavorite: Boolean
        get() = value >= 4

    val isPositiveForTipAndFeedback: Boolean
        get() = value >= 5

    val feedbackTitle: Int
        get() = when (value) {
            5 -> R.string.feedback_positive_title
            4 -> R.string.feedback_neutral_title
            else -> R.string.feedback_negative_title
        }

    val feedbackHint: Int
        get() = if (isPositiveForTipAndFeedback) R.string.custom_feedback_dialog_hint_positive
        else R.string.custom_feedback_dialog_hint_negative

    /**
     * Null for a 5, so no customer service line; any lower value, including 4, gets one.
     */
    val bottomInfo: Int?
        get() = if (isPositiveForTipAndFeedback) null
        else R.string.feedback_customer_service_info
}
