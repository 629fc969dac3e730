/*
 * Declares a suspending source of a string token for login.
 */
package com.nornera.app.norbetra.passenger.login

interface RecaptchaUseCase {
    suspend fun getToken(): String
}
