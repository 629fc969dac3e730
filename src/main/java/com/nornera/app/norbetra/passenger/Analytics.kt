package com.nornera.app.norbetra.passenger

import com.norbetra.android.core.analytics.AbstractAnalytics
import com.norbetra.android.core.di.PassengerGraphScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

/**
 * One instance per passenger graph; adds only the verification-code event name.
 */
@Inject
@SingleIn(PassengerGraphScope::class)
class Analytics : AbstractAnalytics() {
    /** The old push handler reports each ride state change it applies. */
    fun trackRideStateChange() = event("rideStateChanged")

    /** The old ride screen reports each order state change it shows. */
    fun trackOrderStateChange(order: com.nornera.api.taxi.entity.Order?) = event("orderStateChanged", mapOf("state" to order?.state.toString()))

    /** The old push handler reports a finished ride, and whether it was the passenger's first. */
    fun logRideFinished(firstRide: Boolean) = event("rideFinished", mapOf("firstRide" to firstRide.toString()))

    companion object {
        const val EVENT_SMS_RECEIVED = "verificationCodeReceived"
    }

    // Events of the old login screens.
    fun logCaptchaScreen() = event("captchaScreen")
    fun logCaptchaEvent(result: String) = event("captcha", mapOf("result" to result))
    fun logPhoneNumberSelectDialogSelected(selected: String) = event("phoneNumberSelectDialog", mapOf("selected" to selected))
    fun logSignUp(userId: String) = event("signUp", mapOf("userId" to userId))

    /** `shortcuts.ShortcutsHelper`: the passenger asked to pin a home or work shortcut. */
    fun logPinnedShortcutAdded(shortcutId: String) = event("pinnedShortcutAdded", mapOf("shortcutId" to shortcutId))
}
