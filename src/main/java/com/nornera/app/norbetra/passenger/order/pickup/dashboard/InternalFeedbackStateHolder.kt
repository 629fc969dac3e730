/*
 * Holds an internal feedback URL built from a ride id, which InitialDialogsViewModel reads and
 * resets. SingleIn gives one instance per PassengerGraphScope graph, so writers and the view model
 * share it.
 */
package com.nornera.app.norbetra.passenger.order.pickup.dashboard

import com.norbetra.android.core.di.PassengerGraphScope
import dev.zacsweers.metro.SingleIn
import com.norbetra.android.core.app.FeatureFlagHelper
import javax.inject.Inject

@SingleIn(PassengerGraphScope::class)
class InternalFeedbackStateHolder @Inject constructor(
        private val featureFlagHelper: FeatureFlagHelper
){
    var feedbackUrl: String? = null
        private set

    fun set(rideId: String) {
        val helper = featureFlagHelper.internalRideFeedback
        // With the feature flag disabled, any earlier URL is cleared rather than kept.
        feedbackUrl = if (helper.enabled) helper.feedbackUrl(rideId) else null
    }

    fun reset() {
        feedbackUrl = null
    }
}
