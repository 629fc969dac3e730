/*
 * Tracks whether the app is in the foreground. It publishes that state in three ways: a state
 * flow, a stored preference flag and analytics events. appInForeground() marks the app active at
 * once and cancels any pending background report. appGoesToBackground() only schedules that report
 * on the handler, so the caller must pair the two calls in lifecycle order.
 */
package com.nornera.app.norbetra.common.util

import com.norbetra.android.core.persistence.preferences.Preferencer

import android.os.Handler
import android.util.Log
import com.norbetra.android.core.analytics.AbstractAnalytics
import com.nornera.app.norbetra.common.injection.CommonScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

@CommonScope
class AppInForegroundWatcher @Inject constructor(
        private val preferencer: Preferencer,
        private val abstractAnalytics: AbstractAnalytics,
        private val handler: Handler) {

    private val appInBackgroundRunnable = Runnable {
        Log.d(TAG, "Sending AppGoesToBackground event")
        abstractAnalytics.event("AppGoesToBackground")
        preferencer.isAppInForeground = false
        appInForeground.value = false
    }

    val appInForeground = MutableStateFlow(false)

    fun appInForeground() {
        // Cancelling here means that returning within 1000 ms leaves the flow, the flag and
        // analytics unchanged.
        handler.removeCallbacks(appInBackgroundRunnable)
        appInForeground.value = true
        if (!preferencer.isAppInForeground) {
            Log.d(TAG, "Sending AppBecomeActive event")
            abstractAnalytics.event("AppBecomeActive")
            preferencer.isAppInForeground = true
        }
    }

    // Background state is reported only after a short delay, so quick activity switches don't count
    fun appGoesToBackground() {
        handler.postDelayed(appInBackgroundRunnable, 1000L)
    }

}
