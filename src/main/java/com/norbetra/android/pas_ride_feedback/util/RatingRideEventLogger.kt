/*
 * Logs a submitted ride rating to core analytics, with the rating as text, plus a Facebook rate
 * event that has no parameters.
 */
package com.norbetra.android.pas_ride_feedback.util

import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.analytics.FacebookAnalytics

fun logRatingSent(rating: Int) {
    CoreAnalytics.event(
        "Pas Feedback Submitted",
        hashMapOf("rating" to rating.toString())
    )
    FacebookAnalytics.event("fb_mobile_rate")
}
