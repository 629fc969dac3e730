/*
 * Obtains reCAPTCHA tokens for phone verification through the Google reCAPTCHA SDK. initialize
 * starts building the SDK client in the injected scope and caches it. getToken uses the cached
 * client or builds one, then executes a custom action. Every failure, including a timeout, comes
 * back as null, and clear drops the cached client.
 */
package com.norbetra.android.pas.login

import android.app.Application
import android.content.Context
import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaAction
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.pas.login.di.LoginConfig
import com.norbetra.android.pas.login.di.LoginGraphScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

private const val DATADOG_EVENT = "recaptcha"

@Inject
@SingleIn(LoginGraphScope::class)
class RecaptchaClient(
    private val context: Context,
    private val scope: CoroutineScope,
    private val loginConfig: LoginConfig,
) {
    /**
     * Null until initialize's coroutine finishes, after clear, or when creation fails.
     */
    private var recaptchaClient: com.google.android.recaptcha.RecaptchaClient? = null

    fun initialize() {
        scope.launch {
            recaptchaClient = createClient()
        }
    }

    private suspend fun createClient(): com.google.android.recaptcha.RecaptchaClient? {
        val stage = "init"
        return runOrLog(stage) {
            val application = context.applicationContext as Application
            // A failed Result becomes null without logging; only thrown exceptions reach runOrLog.
            Recaptcha.getClient(application, loginConfig.recaptchaKey).getOrNull()
        }
    }

    private suspend fun getOrCreateClient(): com.google.android.recaptcha.RecaptchaClient? {
        // A client built here is not stored, so until initialize stores one, each call builds
        // again.
        return recaptchaClient ?: createClient()
    }

    /**
     * Past 5000 ms the whole call yields null, even if a client was still being built.
     */
    suspend fun getToken(): String? = withTimeoutOrNull(5000) {
        val stage = "token"
        runOrLog(stage) {
            val client = getOrCreateClient() ?: return@runOrLog null
            val action = RecaptchaAction.custom("phone_verification")
            client.execute(action).getOrNull()
                ?.apply { Logger.logcat("token received", DATADOG_EVENT) }
                ?: return@runOrLog null
        }
    }

    fun clear() {
        recaptchaClient = null
    }


    // Runs the block and reports any failure to Datadog, yielding null instead of throwing.
    private suspend inline fun <T> runOrLog(log: String, crossinline block: suspend () -> T?): T? {
        return try {
            block()
        } catch (throwable: Throwable) {
            Logger.datadog(DATADOG_EVENT, log, 5, throwable)
            null
        }
    }
}
