package com.nornera.app.norbetra.passenger.ride_cancelled

import com.norbetra.android.core.analytics.CoreAnalytics
import kotlin.collections.mapOf

/**
 * Logs a rideCancelledDialogAction analytics event with the chosen action as its only property.
 */
private fun logActionEvent(action: String) {
    CoreAnalytics.event(name = "rideCancelledDialogAction", properties = mapOf("action" to action))
}
