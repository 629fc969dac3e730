/*
 * Thin wrapper that holds the Firebase Crashlytics instance set up by init.
 */
package com.norbetra.android.core.analytics

import com.google.firebase.crashlytics.FirebaseCrashlytics

object Crashlytics {

    private var firebaseCrashlytics: FirebaseCrashlytics? = null

    fun init(isCollectionEnabled: Boolean) {
        firebaseCrashlytics = FirebaseCrashlytics.getInstance().apply {
            setCrashlyticsCollectionEnabled(isCollectionEnabled)
        }
    }

    fun recordException(throwable: Throwable) {
        // Before init, these calls do nothing.
        firebaseCrashlytics?.recordException(throwable)
    }

    fun setUserId(userId: String?) {
        // A null id is ignored, so an id that has already been set is not cleared here.
        userId?.let { firebaseCrashlytics?.setUserId(it) }
    }
}
