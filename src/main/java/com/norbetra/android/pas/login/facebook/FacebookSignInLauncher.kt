/*
 * Provides a Compose helper that returns a function which signs the user in with Facebook and
 * hands the resulting AccessToken to the caller. Calling that function first asks LoginManager for
 * an existing login status. A token found this way goes straight to the callback. Failure or error
 * falls back to a fresh read-permission login, whose result arrives through a CallbackManager
 * registered while the composable is active.
 */
package com.norbetra.android.pas.login.facebook

import android.app.Activity
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.LoginStatusCallback
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.utils.findActivity

@Composable
fun rememberFacebookSignInLauncher(
    onAccessToken: (AccessToken) -> Unit,
): () -> Unit {
    val activity = LocalContext.findActivity()

    // Remembered so that the registration below and the returned launcher share one instance
    // across recompositions.
    val callbackManager = remember { CallbackManager.Factory.create() }
    // Lets the long-lived login callbacks invoke the newest onAccessToken without re-registering.
    val currentOnAccessToken by rememberUpdatedState(onAccessToken)

    // The key is the remembered manager, so registration happens once on entering composition and
    // is undone on dispose.
    DisposableEffect(callbackManager) {
        LoginManager.getInstance().registerCallback(
            callbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) {
                    currentOnAccessToken(loginResult.accessToken)
                }

                // Cancellation is ignored, and the caller receives no signal.
                override fun onCancel() {}

                override fun onError(error: FacebookException) {
                    Logger.datadog("FacebookSignIn", "Facebook login error", throwable = error)
                }
            },
        )

        onDispose {
            LoginManager.getInstance().unregisterCallback(callbackManager)
        }
    }

    // Reads currentOnAccessToken only when invoked, so the remembered lambda still reaches the
    // latest callback.
    return remember(activity, callbackManager) {
        { performFacebookLogin(activity, callbackManager, currentOnAccessToken) }
    }
}

/**
 * Logs out any previous Facebook session before starting the standard
 * login flow with read permissions.
 */
private fun performNormalFacebookLogin(
    activity: Activity,
    callbackManager: CallbackManager,
) {
    LoginManager.getInstance().logOut()

    // The login result is delivered through callbackManager to the onSuccess registered in the
    // composable.
    LoginManager.getInstance().logInWithReadPermissions(
        activity as ActivityResultRegistryOwner,
        callbackManager,
        FB_PERMISSIONS,
    )
}

/**
 * Tries to reuse an existing Facebook session:
 * - If the login status can be retrieved, the access token is delivered immediately.
 * - Otherwise (failure or error), we fall back to the standard login flow.
 */
private fun performFacebookLogin(
    activity: Activity,
    callbackManager: CallbackManager,
    onAccessToken: (AccessToken) -> Unit,
) {
    LoginManager.getInstance().retrieveLoginStatus(
        activity,
        object : LoginStatusCallback {
            override fun onCompleted(accessToken: AccessToken) {
                onAccessToken(accessToken)
            }

            override fun onFailure() {
                performNormalFacebookLogin(activity, callbackManager)
            }

            override fun onError(exception: Exception) {
                Logger.datadog("FacebookSignIn", "retrieveLoginStatus error", throwable = exception)
                // After logging, this takes the same fallback as onFailure.
                performNormalFacebookLogin(activity, callbackManager)
            }
        }
    )
}

private val FB_PERMISSIONS = listOf("email", "public_profile")
