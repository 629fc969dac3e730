/*
 * Drives the sign-in choices on the introduction screen: phone, Google and Facebook. Each path
 * first logs a funnel event. The phone path goes straight to the Callback. The Google and Facebook
 * paths gather a credential or profile and hand it to LoginClient, whose Verify3rdPartyCallback
 * outcomes are mapped onto the Callback. The screen sets the Callback in a nullable field and
 * onCleared clears it, so results that arrive after clearing are dropped.
 */
package com.nornera.app.norbetra.passenger.login

import android.content.Context
import android.os.Bundle
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.GetCredentialException
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.nornera.app.norbetra.passenger.util.FunnelLogger
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.norbetra.android.core.analytics.Crashlytics
import com.norbetra.android.core.logger.Logger
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

class IntroductionViewModel @Inject constructor(
        private val loginClient: LoginClient,
        private val funnelLogger: FunnelLogger
) : ViewModel() {

    var callback: Callback? = null

    init {
        // Logged once per view model instance, at construction.
        funnelLogger.logIntroductionScreen()
    }

    //region Navigation
    interface Callback {
        fun onBack()
        fun onThirdPartyLogin()
        fun onPhoneLogin()
    }
    //endregion

    //region Login
    fun onPhoneSignIn() {
        funnelLogger.logSignInStartsByPhone()
        callback?.onPhoneLogin()
    }

    /**
     * Builds a Credential Manager request with a single Sign in with Google option and runs it on
     * the IO dispatcher inside viewModelScope. Only a CustomCredential response is parsed into a
     * GoogleIdTokenCredential, and any other credential type ends without a callback. A
     * GetCredentialException is recorded to Crashlytics and no callback fires.
     */
    fun startGoogleSignIn(context: Context) {
        val signInWithGoogleOption: GetSignInWithGoogleOption = GetSignInWithGoogleOption.Builder(SERVER_WEB_APP_CLIENT_ID)
                .build()

        val getCredentialRequest: GetCredentialRequest = GetCredentialRequest.Builder()
                .addCredentialOption(signInWithGoogleOption)
                .build()
        val credentialManager: CredentialManager = CredentialManager.create(context)
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    val googleIdTokenCredential: GetCredentialResponse = credentialManager.getCredential(context, getCredentialRequest)
                    val customCredential = googleIdTokenCredential.credential as? CustomCredential
                    customCredential?.data?.let {
                        val result: GoogleIdTokenCredential = GoogleIdTokenCredential.createFrom(it)
                        // Called from inside the IO dispatcher block, so LoginClient receives the
                        // result off the main thread.
                        resolveGoogleSignIn(result)
                    }
                } catch (e: GetCredentialException) {
                    Crashlytics.recordException(e)
                }
            }
        }
    }

    /**
     * Logs the Google start event, then maps LoginClient's outcome: a verified account goes to
     * third-party login, a required phone sign-in goes to phone login, and failure does nothing.
     */
    fun resolveGoogleSignIn(result: GoogleIdTokenCredential) {
        funnelLogger.logSignInStartsByGoogle()

        loginClient.handleGoogleSignInResult(result, object : LoginClient.Verify3rdPartyCallback {
            override fun on3rdPartyVerified() {
                callback?.onThirdPartyLogin()
            }

            override fun onSignInByPhone() {
                callback?.onPhoneLogin()
            }

            override fun onFailed() {
                // Nothing to do
            }
        })
    }

    fun resolveFacebookSignIn(accessToken: AccessToken) {
        funnelLogger.logSignInStartsByFacebook()

        // Requests the token owner's own profile. If the Graph object is null, null is passed on
        // and LoginClient decides the outcome. A missing field becomes null rather than throwing.
        val request: GraphRequest = GraphRequest.newMeRequest(accessToken) { obj, response ->
            Logger.logcat("newMeRequest response: $obj", "Facebook")
            handleFacebookSignInResult(if (obj != null) {
                with(FacebookFields) {
                    LoginClient.FacebookUserData(
                            obj.getStringOrNull(ID),
                            obj.getStringOrNull(EMAIL),
                            obj.getStringOrNull(FIRST_NAME),
                            obj.getStringOrNull(LAST_NAME)
                    )
                }
            } else {
                null
            })
        }

        request.apply {
            val parameters = Bundle()
            with(FacebookFields) {
                parameters.putString("fields", listOf(ID, FIRST_NAME, LAST_NAME, EMAIL).joinToString(","))
            }
            // Must be set before executeAsync so the request names exactly the fields the callback
            // reads.
            this.parameters = parameters
        }.executeAsync()
    }

    private fun handleFacebookSignInResult(userData: LoginClient.FacebookUserData?) {
        loginClient.handleFacebookSignInResult(userData, object : LoginClient.Verify3rdPartyCallback {
            override fun on3rdPartyVerified() {
                callback?.onThirdPartyLogin()
            }

            override fun onSignInByPhone() {
                callback?.onPhoneLogin()
            }

            override fun onFailed() {
                // Clears the Facebook SDK's logged-in state on failure, which the Google path does
                // not do.
                LoginManager.getInstance().logOut()
            }
        })
    }

    override fun onCleared() {
        super.onCleared()
        // Dropping the reference keeps late Graph or LoginClient responses from reaching the
        // released screen.
        this.callback = null
    }

    //region Facebook Login
    private companion object FacebookFields {
        /**
         * The companion is named so with(FacebookFields) can read these keys. Building the request
         * and parsing the response use the same constants, which keeps them in step.
         */
        const val ID = "id"
        const val EMAIL = "email"
        const val FIRST_NAME = "first_name"
        const val LAST_NAME = "last_name"
    }

    /**
     * getString throws JSONException when the key is absent, for example on a profile with no
     * email, so this returns null instead.
     */
    private fun JSONObject.getStringOrNull(name: String) = try {
        getString(name)
    } catch (e: JSONException) {
        null
    }

    //endregion
}

private const val SERVER_WEB_APP_CLIENT_ID = "YOUR_WEB_CLIENT_ID.apps.googleusercontent.com"
