/*
 * Single-method callback, callable as callback(), that the login graph receives when created.
 */
package com.norbetra.android.pas.login.di

fun interface LoginFinishCallback {

    operator fun invoke()
}
