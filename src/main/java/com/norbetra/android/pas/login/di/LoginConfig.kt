/*
 * Carries the recaptchaKey string, which is handed into the login graph at creation.
 */
package com.norbetra.android.pas.login.di

data class LoginConfig(val recaptchaKey: String)
