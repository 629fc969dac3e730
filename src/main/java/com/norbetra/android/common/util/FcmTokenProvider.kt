/*
 * Fetches the current Firebase Cloud Messaging token asynchronously, passing it to onSuccess, or
 * logging a warning and passing the exception to onFailure.
 */
package com.norbetra.android.common.util

import com.google.firebase.messaging.FirebaseMessaging
import com.norbetra.android.core.logger.Logger

import javax.inject.Inject

class FcmTokenProvider @Inject constructor() {

    fun getToken(onSuccess: (String) -> Unit, onFailure: (Exception) -> Unit) {
        FirebaseMessaging.getInstance().token
            .addOnSuccessListener { onSuccess(it!!) }
            .addOnFailureListener {
                Logger.warn("failure while getting FCM token", it)
                onFailure(it)
            }
    }
}
