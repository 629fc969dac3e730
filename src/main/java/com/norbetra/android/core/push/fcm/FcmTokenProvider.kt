/*
 * Fetches the Firebase Cloud Messaging registration token either through callbacks or as a
 * suspending Result, and logs a warning on failure in both forms.
 */
package com.norbetra.android.core.push.fcm

import com.google.firebase.messaging.FirebaseMessaging
import com.norbetra.android.core.logger.Logger
import dev.zacsweers.metro.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class FcmTokenProvider @Inject constructor() {

    /**
     * The listeners are attached without an executor, so both callbacks run on the main thread.
     */
    fun getToken(onSuccess: (String) -> Unit, onFailure: (Exception) -> Unit) {
        FirebaseMessaging.getInstance().token
            .addOnSuccessListener(onSuccess)
            .addOnFailureListener {
                Logger.warn("failure while getting FCM token", it)
                onFailure(it)
            }
    }

    suspend fun getToken(): Result<String> {
        return suspendCancellableCoroutine { cont ->
            FirebaseMessaging.getInstance().token
                .addOnSuccessListener {
                    cont.resume(Result.success(it))
                }
                .addOnFailureListener {
                    Logger.warn("failure while getting FCM token", it)
                    // A failure resumes with Result.failure instead of throwing, so callers must
                    // check the result.
                    cont.resume(Result.failure(it))
                }
        }
    }
}
