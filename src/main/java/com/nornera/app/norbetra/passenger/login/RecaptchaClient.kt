/*
 * Obtains reCAPTCHA tokens for phone verification through Google's reCAPTCHA client. initialize
 * builds that client in the background on the injected scope and caches it. getToken uses the
 * cached client, or builds one on demand, and then executes a custom action. Any exception is
 * logged to datadog and becomes null. clear drops the cached client, so the next request builds a
 * new one.
 */
package com.nornera.app.norbetra.passenger.login

import android.app.Application
import android.content.Context
import com.nornera.app.norbetra.passenger.injection.AppConfig
import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaAction
import com.norbetra.android.core.logger.Logger
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

private const val DATADOG_EVENT = "recaptcha"

class RecaptchaClient @Inject constructor(
    private val context: Context,
    private val scope: CoroutineScope,
    private val appConfig: AppConfig,
) {

    /**
     * Null until initialize finishes, after a failed creation, or after clear.
     */
    private var recaptchaClient: com.google.android.recaptcha.RecaptchaClient? = null

    fun initialize() {
        scope.launch {
            recaptchaClient = createClient()
        }
    }

    private suspend fun createClient(): com.google.android.recaptcha.RecaptchaClient? {
        return runOrLog(log = "init") {
            val application = context.applicationContext as Application

            // getOrNull turns a failed Result into null without logging; only thrown exceptions
            // reach runOrLog.
            Recaptcha.getClient(application, appConfig.recaptchaKey).getOrNull()
        }
    }

    private suspend fun getOrCreateClient(): com.google.android.recaptcha.RecaptchaClient? {
        val client = recaptchaClient
        return when {
            // A client built here is not stored, so later calls build again until initialize
            // succeeds.
            client != null -> client
            else -> createClient()
        }
    }

    /**
     * Requests a token for phone verification, or null when it could not be obtained.
     * */
    suspend fun getToken(): String? {
        // The 5000 ms limit covers both building the client and executing the action.
        return withTimeout(5000L) {
            runOrLog(log = "token") {
                val client = getOrCreateClient() ?: return@runOrLog null
                client.execute(RecaptchaAction.custom("phone_verification"))
                    .getOrNull()
                    ?.also { Logger.logcat("token received", DATADOG_EVENT) }
            }
        }
    }

    /**
     * Clear any stored Client.
     * */
    fun clear() {
        recaptchaClient = null
    }

    // Runs the block and reports any failure to datadog at priority 5, returning null in that case.
    private suspend inline fun <T> runOrLog(log: String, block: suspend () -> T): T? {
        return runCatching { block() }
            .onFailure { throwable -> Logger.datadog(DATADOG_EVENT, log, 5, throwable) }
            .getOrNull()
    }
}
