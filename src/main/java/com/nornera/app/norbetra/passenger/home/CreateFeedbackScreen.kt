/*
 * Cancels the rate-driver notification before the creator builds a new feedback fragment, so the
 * fragment is returned only after that cancel call returns.
 */
package com.nornera.app.norbetra.passenger.home

import com.nornera.app.norbetra.passenger.notifications.PassengerNotificator
import com.norbetra.android.pas_ride_feedback.FeedbackCreator
import com.norbetra.android.pas_ride_feedback.FeedbackFragment
import javax.inject.Inject

class CreateFeedbackScreen @Inject constructor(
    private val notificator: PassengerNotificator,
    private val creator: FeedbackCreator
) {
    fun execute(): FeedbackFragment {
        notificator.cancelRateDriverNotification()
        return creator.newInstance()
    }
}
