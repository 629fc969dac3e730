// A stand-in for the reCAPTCHA Enterprise SDK (com.google.android.recaptcha), which no registry
// serves. Google's reCAPTCHA service can't be reached, so no client can be made: getClient fails,
// as it does on a device that can't reach the service, and callers go on without a token.
package com.google.android.recaptcha

import android.app.Application

object Recaptcha {
    suspend fun getClient(application: Application, siteKey: String): Result<RecaptchaClient> =
        Result.failure(RecaptchaException("reCAPTCHA service not reachable; no client for site key $siteKey"))
}

/** Gets a token for an action; only made by [Recaptcha.getClient]. */
interface RecaptchaClient {
    suspend fun execute(action: RecaptchaAction): Result<String>
}

class RecaptchaAction private constructor(val action: String) {
    companion object {
        fun custom(customAction: String): RecaptchaAction = RecaptchaAction(customAction)
    }
}

class RecaptchaException(message: String) : Exception(message)
