/*
 * Asynchronously fetches the current Firebase Cloud Messaging token and reports it through one of
 * two callbacks. Failures are logged as warnings before onFailure runs.
 */
package com.nornera.app.norbetra.common.util

import com.google.firebase.messaging.FirebaseMessaging
import com.norbetra.android.core.logger.Logger
import javax.inject.Inject

class FcmTokenProvider @Inject constructor() {

    fun getToken(onSuccess: (String) -> Unit, onFailure: (Exception) -> Unit) {
        FirebaseMessaging.getInstance().token
            .addOnSuccessListener { onSuccess(it) }
            .addOnFailureListener {
                Logger.warn("failure while getting FCM token", it)
                onFailure(it)
            }
    }
}
