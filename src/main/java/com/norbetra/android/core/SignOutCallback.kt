/*
 * Single-method interface, so callers can pass a sign-out lambda.
 */
package com.norbetra.android.core

fun interface SignOutCallback {
    fun signOut()
}
