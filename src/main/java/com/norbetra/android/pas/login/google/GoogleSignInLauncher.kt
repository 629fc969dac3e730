/*
 * Exposes a remembered callback that starts a Sign in with Google request through Credential
 * Manager and reports the outcome as a GoogleSignInResult. Each call launches performGoogleSignIn
 * in the composition's scope, which runs the request on IO, maps the credential or the caught
 * exception to one result case, and delivers it on Main. Reading onResult through updated state
 * means a new lambda passed on recomposition receives results without recreating the callback.
 */
package com.norbetra.android.pas.login.google

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.NoCredentialException
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.utils.findActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private const val SERVER_WEB_APP_CLIENT_ID =
    "YOUR_SERVER_WEB_APP_CLIENT_ID.apps.googleusercontent.com"

@Composable
fun rememberGoogleSignInLauncher(onResult: (GoogleSignInResult) -> Unit): () -> Unit {
    val activity = LocalContext.findActivity()
    val scope = rememberCoroutineScope()
    val currentOnResult = rememberUpdatedState(onResult)

    // The same lambda is returned until activity or scope changes. Every invocation starts its own
    // request, so two quick calls run two sign-ins.
    return remember(activity, scope) {
        {
            scope.launch {
                performGoogleSignIn(activity) { currentOnResult.value(it) }
            }
        }
    }
}

/**
 * Switching to Main lets onResult update UI state whichever dispatcher produced the result.
 */
private suspend fun sendResult(onResult: (GoogleSignInResult) -> Unit, result: GoogleSignInResult) {
    withContext(Dispatchers.Main) { onResult(result) }
}

private const val LOG_EVENT = "GoogleSignIn"

private suspend fun performGoogleSignIn(activity: Activity, onResult: (GoogleSignInResult) -> Unit) {
    val getSignInWithGoogleOption = GetSignInWithGoogleOption.Builder(
        serverClientId = SERVER_WEB_APP_CLIENT_ID,
    ).build()

    val request = GetCredentialRequest.Builder()
        .addCredentialOption(getSignInWithGoogleOption)
        .build()

    val credentialManager = CredentialManager.create(activity)

    // Only GetCredentialException and its subtypes are caught here. Any other exception leaves the
    // launched coroutine.
    withContext(Dispatchers.IO) {
        try {
            val result = credentialManager.getCredential(activity, request)
            val credential = result.credential

            // A Google ID credential arrives as a CustomCredential whose data bundle is parsed
            // into a GoogleIdTokenCredential. Any other type becomes an Error.
            if (credential is CustomCredential) {
                val googleIdTokenCredential = GoogleIdTokenCredential.createFrom(credential.data)
                sendResult(onResult, GoogleSignInResult.Success(googleIdTokenCredential))
            } else {
                Logger.datadog(LOG_EVENT, "Unexpected credential type: ${credential.type}")
                sendResult(onResult, GoogleSignInResult.Error(IllegalStateException("Unexpected credential type: ${credential.type}")))
            }
        } catch (e: GetCredentialCancellationException) {
            Logger.datadog(LOG_EVENT, "User cancelled sign-in")
            sendResult(onResult, GoogleSignInResult.Cancelled)
        } catch (e: NoCredentialException) {
            Logger.datadog(LOG_EVENT, "No credentials available", throwable = e)
            sendResult(onResult, GoogleSignInResult.NoCredentials)
        } catch (e: GetCredentialException) {
            Logger.datadog(LOG_EVENT, "Google sign-in error", throwable = e)
            sendResult(onResult, GoogleSignInResult.Error(e))
        }
    }
}
