/*
 * Keeps the feedback URL for the current ride. set fills it from the feature flag config and reset
 * clears it.
 */
package com.nornera.app.norbetra.passenger.home

import com.norbetra.android.core.app.FeatureFlagHelper
import com.norbetra.android.pas.base.order.InternalFeedbackStateHolder
import javax.inject.Inject

class InternalFeedbackStateHolderImpl @Inject constructor(
    private val featureFlagHelper: FeatureFlagHelper
) : InternalFeedbackStateHolder {

    override var feedbackUrl: String? = null
        private set

    override fun set(rideId: String) {
        featureFlagHelper.internalRideFeedback.run {
            // Inside run, feedbackUrl(rideId) calls the flag object's method, while the assignment
            // writes this holder's property. When the flag is disabled, null is stored.
            feedbackUrl = if (enabled) feedbackUrl(rideId) else null
        }
    }

    override fun reset() {
        feedbackUrl = null
    }
}
