/*
 * Passes analytics consent on to the Facebook, Firebase Analytics and Adjust SDKs. applyConsent
 * reads two entries from a consent list and sets the Facebook and Firebase switches. enableAll and
 * disableAll set all three SDKs to the same value. Each call overwrites the previous settings, so
 * the latest call wins.
 */
package com.norbetra.android.core.consent

import android.content.Context
import com.adjust.sdk.Adjust
import com.facebook.FacebookSdk
import com.google.firebase.analytics.FirebaseAnalytics
import com.norbetra.android.core.di.CoreGraphScope
import com.norbetra.android.core.logger.Logger
import com.usercentrics.sdk.UsercentricsServiceConsent
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

@Inject
@SingleIn(CoreGraphScope::class)
class AnalyticsConsentManager(private val context: Context) {

    companion object {
        private const val TAG = "AnalyticsConsent"
    }

    /**
     * Adjust is not changed here. A service missing from the list counts as refused.
     */
    fun applyConsent(consents: List<UsercentricsServiceConsent>) {
        val fbConsent = consents.findConsent("Ug1jBcZJq")
        val fbAnalyticsConsent = consents.findConsent("kjk3gPD2cxt_Ea")

        Logger.logcat("Applying Facebook consent: $fbConsent, Firebase consent: $fbAnalyticsConsent", TAG)

        applyFBConsent(fbConsent)
        applyFirebaseAnalyticsConsent(fbAnalyticsConsent)
    }

    fun enableAll() {
        Logger.logcat("Usercentrics disabled, enabling all analytics", TAG)
        applyFirebaseAnalyticsConsent(true)
        applyFBConsent(true)
        Adjust.trackMeasurementConsent(true)
    }

    fun disableAll() {
        Logger.logcat("Disabling all analytics", TAG)
        applyFirebaseAnalyticsConsent(false)
        applyFBConsent(false)
        Adjust.trackMeasurementConsent(false)
    }

    /**
     * Returns the status of the first entry with a matching templateId. If nothing matches,
     * including an empty list, it returns false.
     */
    private fun List<UsercentricsServiceConsent>.findConsent(templateId: String): Boolean {
        return firstOrNull { it.templateId == templateId }?.status ?: false
    }

    private fun applyFBConsent(consent: Boolean) {
        // One flag controls both automatic event logging and advertiser ID collection.
        FacebookSdk.setAutoLogAppEventsEnabled(consent)
        FacebookSdk.setAdvertiserIDCollectionEnabled(consent)
    }

    private fun applyFirebaseAnalyticsConsent(consent: Boolean) {
        FirebaseAnalytics.getInstance(context).setAnalyticsCollectionEnabled(consent)
    }
}
