/*
 * Forwards analytics events to Firebase Analytics and also writes them to the app logger.
 */
package com.norbetra.android.core.analytics

import android.app.Application
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.utils.toBundle

object CoreAnalytics: Analytics {

    /**
     * Stays null until init runs, so events sent before that are only logged locally and never
     * reach Firebase.
     */
    private var firebaseAnalytics: FirebaseAnalytics? = null

    fun init(app: Application) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(app)
    }

    override fun event(event: String) {
        event(event, emptyMap())
    }

    override fun event(event: String, params: Map<String, String>?) {
        Logger.info(event, params ?: emptyMap())
        firebaseAnalytics?.logEvent(event, params?.toBundle())
    }

    override fun event(event: String, bundle: Bundle) {
        // The bundle overload logs an empty parameter map, so the bundle's contents appear only in
        // Firebase.
        Logger.info(event, emptyMap())
        firebaseAnalytics?.logEvent(event, bundle)
    }

    override fun setUserId(userId: String?) {
        firebaseAnalytics?.setUserId(userId)
    }
}
