/*
 * A closed set of sign-in outcomes. Callers can match exhaustively on success with token,
 * cancellation, no credentials, or error with cause.
 */
package com.norbetra.android.pas.login.google

import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential

sealed class GoogleSignInResult {
    data class Success(val credential: GoogleIdTokenCredential) : GoogleSignInResult()
    data object Cancelled : GoogleSignInResult()
    data object NoCredentials : GoogleSignInResult()
    data class Error(val exception: Throwable) : GoogleSignInResult()
}
