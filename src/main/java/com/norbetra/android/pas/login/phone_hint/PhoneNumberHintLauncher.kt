/*
 * Returns a remembered function that asks the Identity sign-in client for a phone number hint. It
 * reports the chosen number or a failure through the callbacks passed to that call. The function
 * stores both callbacks in state, fetches the hint PendingIntent and launches it. The result
 * handler then reads the number from the returned Intent. Every ending path logs any failure,
 * calls at most one callback and clears both holders.
 */
package com.norbetra.android.pas.login.phone_hint

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest
import com.google.android.gms.auth.api.identity.Identity
import com.norbetra.android.core.logger.Logger

@Composable
fun rememberPhoneNumberHintLauncher(): (onSuccess: (String) -> Unit, onFailed: () -> Unit) -> Unit {
    val context = LocalContext.current
    val signInClient = remember { Identity.getSignInClient(context) }
    // Callbacks of the pending request, cleared once the request has finished
    val phoneCallbackHolder = remember { mutableStateOf<((String) -> Unit)?>(null) }
    // These are held in state because the result handler is registered once and must reach the
    // callbacks of the latest request.
    val failCallbackHolder = remember { mutableStateOf<(() -> Unit)?>(null) }
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartIntentSenderForResult(),
        onResult = { result ->
            try {
                // Throws when no number can be read from the result, so control goes to the
                // failure callback.
                val phoneNumber: String = signInClient.getPhoneNumberFromIntent(result.data)
                phoneCallbackHolder.value?.invoke(phoneNumber)
            } catch (e: Exception) {
                Logger.datadog("GetPhoneNumber", "Failed to get phone number from Intent", throwable = e)
                failCallbackHolder.value?.invoke()
            } finally {
                // Clearing here means a later result cannot reach callbacks of a finished request.
                phoneCallbackHolder.value = null
                failCallbackHolder.value = null
            }
        }
    )
    // Keyed on the client and launcher, so callers get the same function across recompositions.
    return remember(signInClient, launcher) {
        { onSuccess, onFailed ->
            phoneCallbackHolder.value = onSuccess
            failCallbackHolder.value = onFailed
            val request = GetPhoneNumberHintIntentRequest.builder().build()
            signInClient.getPhoneNumberHintIntent(request)
                .addOnSuccessListener { pendingIntent ->
                    runCatching { launcher.launch(IntentSenderRequest.Builder(pendingIntent!!).build()) }
                        .onFailure { e ->
                            Logger.datadog("GetPhoneNumber", "Failed to launch phone number Intent", throwable = e)
                            // Launching can throw. This calls this request's own onFailed
                            // directly, since the result handler will never run.
                            onFailed()
                            phoneCallbackHolder.value = null
                            failCallbackHolder.value = null
                        }
                }
                .addOnFailureListener { e ->
                    Logger.datadog("GetPhoneNumber", "Failed to get phone number Intent", throwable = e)
                    // The hint Intent itself could not be obtained, so this request fails before
                    // anything is launched.
                    onFailed()
                    phoneCallbackHolder.value = null
                    failCallbackHolder.value = null
                }
        }
    }
}
