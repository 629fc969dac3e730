/*
 * Runs the introduction screen's sign-in choices: onEvent hands each IntroductionEvent to a
 * handler that either navigates through LoginNavigator, sends an IntroductionCommand to the view,
 * or passes a third-party result to LoginClient. Google sign-in takes two steps: the view model
 * asks the view to start it, and the view reports back with a success, cancel, no-credentials or
 * error event. Facebook sign-in takes an access token, fetches profile fields with an asynchronous
 * Graph "me" request, and passes the parsed data, or null, to LoginClient. For both providers,
 * LoginClient answers through a Verify3rdPartyCallback whose outcomes lead to phone entry, code
 * verification or failure handling.
 */
package com.norbetra.android.pas.login.introduction

import android.os.Bundle
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.norbetra.android.core.R
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.analytics.Crashlytics
import com.norbetra.android.core.analytics.EventsClient
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.mvi.BaseViewModel
import com.norbetra.android.countryinfo.CountryInfoProvider
import com.norbetra.android.pas.login.LoginClient
import com.norbetra.android.pas.login.LoginClient.FacebookUserData
import com.norbetra.android.pas.login.LoginClient.Verify3rdPartyCallback
import com.norbetra.android.pas.login.LoginNavigator
import dev.zacsweers.metro.Inject
import org.json.JSONException
import org.json.JSONObject

@Inject
internal class IntroductionViewModel(
    private val loginClient: LoginClient,
    private val eventsClient: EventsClient,
    private val navigator: LoginNavigator,
    countryInfoProvider: CountryInfoProvider,
) : BaseViewModel<IntroductionContent, IntroductionEvent, IntroductionCommand>(
    IntroductionContent(
        defaultCountry = countryInfoProvider.defaultCountry,
    )
) {

    /**
     * Logs the screen view to both analytics sinks once for each view model instance, at
     * construction.
     */
    init {
        eventsClient.logEvent("INTRODUCTION_SCREEN")
        CoreAnalytics.event("introScreen")
    }

    override fun onEvent(event: IntroductionEvent) {
        when (event) {
            is IntroductionEvent.OnPhoneSignIn -> onPhoneSignIn()
            is IntroductionEvent.OnGoogleSignIn -> onGoogleSignInClicked()
            is IntroductionEvent.OnFacebookSignIn -> resolveFacebookSignIn(event.accessToken)
            is IntroductionEvent.OnGoogleSignInSuccess -> resolveGoogleSignIn(event.credential)
            is IntroductionEvent.OnGoogleSignInCancelled -> onGoogleSignInCancelled()
            is IntroductionEvent.OnGoogleSignInNoCredentials -> onGoogleSignInNoCredentials()
            is IntroductionEvent.OnGoogleSignInError -> onGoogleSignInError(event.exception)
        }
    }

    // ------------------------------------------------------------------------
    // Överföring till nästa skärm
    // ------------------------------------------------------------------------
    private fun onPhoneSignIn() {
        logAppLoginStart("phoneNumber")
        navigator.navigateToEnterPhoneNumber()
    }

    // ------------------------------------------------------------------------
    // Google Sign In
    // ------------------------------------------------------------------------
    private fun onGoogleSignInClicked() {
        // The view makes the credential request, and its result comes back as one of the
        // OnGoogleSignIn* events handled in onEvent.
        sendCommand(IntroductionCommand.StartGoogleSignIn)
    }

    private fun onGoogleSignInCancelled() {
        // Ignore
    }

    private fun onGoogleSignInNoCredentials() {
        sendCommand(IntroductionCommand.ShowError(R.string.google_sign_in_no_accounts))
    }

    private fun onGoogleSignInError(exception: Throwable) {
        // Only this generic error path is recorded in Crashlytics; the no-credentials case shows
        // its message without recording anything.
        Crashlytics.recordException(exception)
        sendCommand(IntroductionCommand.ShowError(R.string.google_sign_in_error))
    }

    /**
     * Public, so callers can use it directly as well as through onEvent.
     */
    fun resolveGoogleSignIn(result: GoogleIdTokenCredential) {
        logAppLoginStart("GooglePlus")
        // LoginClient picks the outcome: onSignInByPhone leads to phone entry, on3rdPartyVerified
        // leads to code verification, and onFailed shows the Google error message.
        loginClient.handleGoogleSignInResult(result, object : Verify3rdPartyCallback {
            override fun onSignInByPhone() {
                navigator.navigateToEnterPhoneNumber()
            }

            override fun on3rdPartyVerified() {
                navigator.navigateToVerificationCodeFromIntroduction()
            }

            override fun onFailed() {
                sendCommand(IntroductionCommand.ShowError(R.string.google_sign_in_error))
            }
        })
    }

    // ------------------------------------------------------------------------
    // Facebook Sign In
    // ------------------------------------------------------------------------
    private fun resolveFacebookSignIn(accessToken: AccessToken) {
        logAppLoginStart("Facebook")
        // The lambda runs when the Graph response arrives, after this method returns. A null JSON
        // object still produces a call to LoginClient, with null user data.
        val request = GraphRequest.newMeRequest(accessToken) { jsonObject, _ ->
            Logger.logcat("newMeRequest response: $jsonObject", "Facebook")
            handleFacebookSignInResult(
                if (jsonObject == null) {
                    null
                } else {
                    // Each field is read on its own, so a missing key makes only that field null
                    // rather than discarding the whole object.
                    FacebookUserData(
                        id = jsonObject.getStringOrNull(ID),
                        email = jsonObject.getStringOrNull(EMAIL),
                        firstName = jsonObject.getStringOrNull(FIRST_NAME),
                        lastName = jsonObject.getStringOrNull(LAST_NAME)
                    )
                }
            )
        }
        val parameters = Bundle()
        // Limits the response to four fields, sent as "id,first_name,last_name,email".
        parameters.putString("fields", listOf(ID, FIRST_NAME, LAST_NAME, EMAIL).joinToString(","))
        request.parameters = parameters
        request.executeAsync()
    }

    private fun handleFacebookSignInResult(userData: FacebookUserData?) {
        loginClient.handleFacebookSignInResult(
            userData,
            object : Verify3rdPartyCallback {
                override fun onSignInByPhone() {
                    navigator.navigateToEnterPhoneNumber()
                }

                override fun on3rdPartyVerified() {
                    navigator.navigateToVerificationCodeFromIntroduction()
                }

                override fun onFailed() {
                    // Unlike the Google flow, a failure here shows no message to the user and only
                    // logs out of the Facebook LoginManager session.
                    LoginManager.getInstance().logOut()
                }
            }
        )
    }

    // ------------------------------------------------------------------------
    // Logging
    // ------------------------------------------------------------------------
    private fun logAppLoginStart(method: String) {
        // Sends the same event name and method to both CoreAnalytics and eventsClient, so the two
        // sinks stay in step.
        CoreAnalytics.event("AppLoginStart", mapOf("method" to method))
        eventsClient.logEvent("AppLoginStart", "method" to method)
    }

    private fun JSONObject.getStringOrNull(name: String): String? {
        return try {
            // getString throws JSONException when the key is absent, and that exception becomes
            // null here.
            this.getString(name)
        } catch (e: JSONException) {
            null
        }
    }

    /**
     * These Graph field names serve both to build the request's fields parameter and to read the
     * response.
     */
    private companion object FacebookFields {
        const val ID = "id"
        const val EMAIL = "email"
        const val FIRST_NAME = "first_name"
        const val LAST_NAME = "last_name"
    }
}
