// A stand-in for the LaunchDarkly Android SDK (com.launchdarkly), which no registry serves.
// No flag service can be reached, so the client holds no flags: every variation answers the
// default its caller passes, no connection ever succeeds and no flag ever changes.
package com.launchdarkly.sdk.android

import android.app.Application
import com.launchdarkly.logging.LDLogLevel
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.LDValue
import java.util.concurrent.CopyOnWriteArraySet

class LDClient private constructor(private val config: LDConfig, val context: LDContext) {

    /** When flags were last fetched; null as none ever were. */
    class ConnectionInformation internal constructor() {
        val lastSuccessfulConnection: Long? = null
    }

    private val flags: Map<String, LDValue> = emptyMap()
    private val allFlagsListeners = CopyOnWriteArraySet<LDAllFlagsListener>()

    val connectionInformation: ConnectionInformation = ConnectionInformation()

    fun allFlags(): Map<String, LDValue> = flags

    fun boolVariation(key: String, defaultValue: Boolean): Boolean = defaultValue.also { logDefault(key) }

    fun stringVariation(key: String, defaultValue: String): String = defaultValue.also { logDefault(key) }

    fun intVariation(key: String, defaultValue: Int): Int = defaultValue.also { logDefault(key) }

    fun jsonValueVariation(key: String, defaultValue: LDValue?): LDValue =
        (defaultValue ?: LDValue.ofNull()).also { logDefault(key) }

    fun registerAllFlagsListener(listener: LDAllFlagsListener) {
        allFlagsListeners += listener
    }

    fun unregisterAllFlagsListener(listener: LDAllFlagsListener) {
        allFlagsListeners -= listener
    }

    private fun logDefault(key: String) =
        config.logAdapter?.log(LDLogLevel.DEBUG, config.logLevel, "flag '$key' unknown, answering the default")

    companion object {
        /** Returns at once whatever [startWaitSeconds] is, as there is nothing to wait for. */
        fun init(application: Application, config: LDConfig, context: LDContext, startWaitSeconds: Int): LDClient =
            LDClient(config, context).also {
                config.logAdapter?.log(
                    LDLogLevel.INFO,
                    config.logLevel,
                    "no flag service reachable for ${application.packageName}; all flags answer their defaults",
                )
            }
    }
}
