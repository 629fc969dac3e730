/*
 * Events the introduction view reports: taps on Google or phone sign-in, a Facebook access token,
 * and each Google sign-in outcome, whether a credential, a cancellation, no credentials, or a
 * thrown error.
 */
package com.norbetra.android.pas.login.introduction

import com.facebook.AccessToken
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.norbetra.android.core.mvi.ViewEvent

sealed class IntroductionEvent : ViewEvent {
    data object OnGoogleSignIn : IntroductionEvent()

    data object OnGoogleSignInCancelled : IntroductionEvent()

    data object OnGoogleSignInNoCredentials : IntroductionEvent()

    data object OnPhoneSignIn : IntroductionEvent()

    data class OnFacebookSignIn(val accessToken: AccessToken) : IntroductionEvent()

    data class OnGoogleSignInSuccess(val credential: GoogleIdTokenCredential) : IntroductionEvent()

    data class OnGoogleSignInError(val exception: Throwable) : IntroductionEvent()
}
