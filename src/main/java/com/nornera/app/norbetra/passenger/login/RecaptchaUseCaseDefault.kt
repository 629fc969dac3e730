/*
 * Ties a Google Play reCAPTCHA client handle to a fragment's lifecycle and uses it to get
 * phone-verification tokens. On create, a coroutine initialises the client and stores the handle.
 * On destroy, the handle is closed. getToken returns null until a handle exists. The handle and
 * the destroyed flag are shared between these callbacks and coroutines, and every client call
 * reports failure as null via runOrLog.
 */
@file:JvmName("RecaptchaUseCaseKt")

package com.nornera.app.norbetra.passenger.login

import android.util.Log
import androidx.fragment.app.Fragment
import com.nornera.app.norbetra.passenger.injection.AppConfig
import com.google.android.gms.recaptcha.Recaptcha
import com.google.android.gms.recaptcha.RecaptchaAction
import com.google.android.gms.recaptcha.RecaptchaHandle
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.utils.runOnCreate
import com.norbetra.android.core.utils.runOnDestroy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeout

private const val DATADOG_EVENT = "recaptcha"

@Suppress("detekt:TooGenericExceptionCaught")
class RecaptchaUseCaseDefault(
    fragment: Fragment,
    scope: CoroutineScope,
    appConfig: AppConfig,
) : RecaptchaUseCase {

    /**
     * requireContext throws if the fragment is not yet attached, so this class must be built after
     * attachment.
     */
    private val context = fragment.requireContext()
    private var recaptchaHandle: RecaptchaHandle? = null
    /**
     * Lets init close a handle that arrives after destroy instead of storing it.
     */
    private var destroyed = false

    init {
        fragment.runOnCreate {
            scope.launch {
                val handle = runOrLog("init") {
                    Recaptcha.getClient(context).init(appConfig.recaptchaKey).await()
                }
                // A null handle means init failed and was logged, so there is nothing to close.
                if (destroyed && handle != null) {
                    runOrLog("close") { Recaptcha.getClient(context).close(handle).await() }
                } else {
                    recaptchaHandle = handle
                }
            }
        }
        fragment.runOnDestroy {
            destroyed = true
            // When init has not produced a handle yet, init closes it once it arrives.
            val recaptchaHandle = this@RecaptchaUseCaseDefault.recaptchaHandle ?: return@runOnDestroy
            scope.launch {
                runOrLog("close") {
                    Recaptcha.getClient(context).close(recaptchaHandle).await()
                }
                // Cleared after closing, so later getToken calls return null.
                this@RecaptchaUseCaseDefault.recaptchaHandle = null
            }
        }
    }

    override suspend fun getToken(): String? {
        // Null before init finishes, after init fails, or after close.
        val recaptchaHandle = recaptchaHandle ?: return null
        // Token request is bounded to 5 seconds
        return withTimeout(5000L) {
            runOrLog("token") {
                val token = Recaptcha.getClient(context).execute(
                    recaptchaHandle,
                    RecaptchaAction("phone-verification"),
                ).await().tokenResult
                Logger.logcat("token received: ${token != null}", DATADOG_EVENT)
                token
            }
        }
    }

    /**
     * Catches any Throwable from cb, logs it as a warning under the action name, and returns null.
     */
    private suspend inline fun <T> runOrLog(action: String, cb: suspend () -> T): T? {
        return runCatching { cb() }.onFailure {
            Logger.datadog(DATADOG_EVENT, action, Log.WARN, it)
        }.getOrNull()
    }
}
