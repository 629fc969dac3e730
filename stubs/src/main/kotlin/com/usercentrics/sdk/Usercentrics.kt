// A stand-in for the Usercentrics consent SDK (com.usercentrics.sdk), which no registry serves.
// The consent settings live on Usercentrics' servers, which can't be reached, so the SDK never
// becomes ready: isReady and every call that needs the settings report that error, and no consent
// is ever given or stored.
package com.usercentrics.sdk

import android.content.Context
import android.util.Log
import com.usercentrics.sdk.models.common.UsercentricsLoggerLevel

class UsercentricsOptions(
    val settingsId: String,
    val loggerLevel: UsercentricsLoggerLevel = UsercentricsLoggerLevel.NONE,
    val consentMediation: Boolean = false,
)

/** One service's consent: its template id and whether it is granted. */
class UsercentricsServiceConsent(val templateId: String, val status: Boolean)

/** What the SDK tells once ready. */
class UsercentricsReadyStatus(val shouldCollectConsent: Boolean, val consents: List<UsercentricsServiceConsent>)

class UsercentricsError(message: String) : Exception(message)

object Usercentrics {
    private var options: UsercentricsOptions? = null

    /** The SDK's session calls; usable once [initialize] has run. */
    val instance: UsercentricsSDK = UsercentricsSDK()

    fun initialize(context: Context, options: UsercentricsOptions) {
        this.options = options
        log("initialized for settings ${options.settingsId}")
    }

    fun isReady(onSuccess: (UsercentricsReadyStatus) -> Unit, onFailure: (UsercentricsError) -> Unit) {
        onFailure(notReady())
    }

    internal fun notReady(): UsercentricsError {
        val settingsId = options?.settingsId
        val error = if (settingsId == null) {
            UsercentricsError("Usercentrics is not initialized")
        } else {
            UsercentricsError("Settings $settingsId could not be loaded: the consent service is not reachable")
        }
        log(error.message.orEmpty())
        return error
    }

    private fun log(message: String) {
        if (options?.loggerLevel == UsercentricsLoggerLevel.DEBUG) Log.d("Usercentrics", message)
    }
}

class UsercentricsSDK internal constructor() {
    /** Clearing a session needs the settings too, so it fails the same way as isReady. */
    fun clearUserSession(onSuccess: (UsercentricsReadyStatus) -> Unit, onError: (UsercentricsError) -> Unit) {
        onError(Usercentrics.notReady())
    }
}
