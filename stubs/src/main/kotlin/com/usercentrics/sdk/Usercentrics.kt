// A stand-in for the Usercentrics consent SDK (com.usercentrics.sdk), which no registry serves.
// The consent settings live on Usercentrics' servers, which can't be reached; this one works with
// no remote settings: it is ready once initialized, its services are the template ids a run names
// in the system property `usercentrics.services` (comma separated; none when unset), and it keeps
// the user's choice on the device (SharedPreferences "usercentrics") until the session is cleared.
package com.usercentrics.sdk

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.usercentrics.sdk.models.common.UsercentricsLoggerLevel
import java.util.UUID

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
    private var prefs: SharedPreferences? = null

    /** The SDK's session calls; usable once [initialize] has run. */
    val instance: UsercentricsSDK = UsercentricsSDK()

    fun initialize(context: Context, options: UsercentricsOptions) {
        this.options = options
        prefs = context.applicationContext.getSharedPreferences("usercentrics", Context.MODE_PRIVATE)
        log("initialized for settings ${options.settingsId}")
    }

    fun isReady(onSuccess: (UsercentricsReadyStatus) -> Unit, onFailure: (UsercentricsError) -> Unit) {
        val prefs = prefs ?: return onFailure(UsercentricsError("Usercentrics is not initialized").also { log(it.message.orEmpty()) })
        onSuccess(UsercentricsReadyStatus(!prefs.contains(CONTROLLER_ID), consents()))
    }

    /** The template ids of the services whose consent is asked. */
    internal fun services(): List<String> =
        System.getProperty("usercentrics.services").orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }

    /** The consents chosen, or each service refused while no choice is made. */
    internal fun consents(): List<UsercentricsServiceConsent> =
        services().map { UsercentricsServiceConsent(it, prefs?.getBoolean(it, false) ?: false) }

    /** Keeps the user's choice and answers it, with the id of this consent record. */
    internal fun choose(granted: Map<String, Boolean>): UsercentricsConsentUserResponse {
        val prefs = checkNotNull(prefs) { "Usercentrics is not initialized" }
        val controllerId = prefs.getString(CONTROLLER_ID, null) ?: UUID.randomUUID().toString()
        prefs.edit().apply { granted.forEach { (id, status) -> putBoolean(id, status) } }.putString(CONTROLLER_ID, controllerId).apply()
        log("consents chosen: $granted")
        return UsercentricsConsentUserResponse(controllerId, consents())
    }

    internal fun clear() {
        prefs?.edit()?.clear()?.apply()
    }

    private fun log(message: String) {
        if (options?.loggerLevel == UsercentricsLoggerLevel.DEBUG) Log.d("Usercentrics", message)
    }

    private const val CONTROLLER_ID = "controllerId"
}

class UsercentricsSDK internal constructor() {
    /** Forgets the choice made in this session; the next ready status asks for consent again. */
    fun clearUserSession(onSuccess: (UsercentricsReadyStatus) -> Unit, onError: (UsercentricsError) -> Unit) {
        Usercentrics.clear()
        Usercentrics.isReady(onSuccess, onError)
    }
}
