/*
 * Exposes current feedback screen data and a suspending reload of passenger state.
 */
package com.norbetra.android.pas_ride_feedback.model

interface FeedbackScreenDataHelper {
    val feedbackScreenData: FeedbackScreenData

    suspend fun reloadPassengerState()
}
