package com.nornera.app.norbetra.passenger.order.pickup.dashboard

import com.nornera.app.norbetra.passenger.injection.PassengerScope
import com.nornera.app.norbetra.passenger.util.FeatureFlagHelper
import javax.inject.Inject

@PassengerScope
class InternalFeedbackStateHolder @Inject constructor(
        private val featureFlagHelper: FeatureFlagHelper
){
    var feedbackUrl: String? = null
        private set

    /**
     * When the flag is off, this also clears any earlier URL, so no feedback dialog follows.
     */
    fun set(rideId: String) {
        val helper = featureFlagHelper.getInternalRideFeedback()
        feedbackUrl = if (helper.enabled) helper.feedbackUrl(rideId) else null
    }

    fun reset() {
        feedbackUrl = null
    }
}
