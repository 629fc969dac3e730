// A stand-in for the LaunchDarkly Android SDK (com.launchdarkly), which no registry serves.
// No flag service can be reached: the client takes its flags from a local setting, the system
// properties `flag.<key>=<value>` present when it starts (true/false, a number, a text, or JSON
// for a JSON flag). A flag the setting lacks answers the default its caller passes; with no flag
// set, no connection ever succeeds. No flag ever changes.
package com.launchdarkly.sdk.android

import android.app.Application
import com.launchdarkly.logging.LDLogLevel
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.LDValue
import java.util.concurrent.CopyOnWriteArraySet

class LDClient private constructor(private val config: LDConfig, val context: LDContext) {

    /** When flags were last fetched; null as none ever were. */
    class ConnectionInformation internal constructor(val lastSuccessfulConnection: Long?)

    private val flags: Map<String, LDValue> = System.getProperties().stringPropertyNames()
        .filter { it.startsWith("flag.") }
        .associate { it.removePrefix("flag.") to LDValue.of(System.getProperty(it)) }
    private val allFlagsListeners = CopyOnWriteArraySet<LDAllFlagsListener>()

    /** The flags count as fetched when the client starts with any set. */
    val connectionInformation = ConnectionInformation(System.currentTimeMillis().takeIf { flags.isNotEmpty() })

    fun allFlags(): Map<String, LDValue> = flags

    fun boolVariation(key: String, defaultValue: Boolean): Boolean =
        flags[key]?.toString()?.toBooleanStrictOrNull() ?: defaultValue.also { logDefault(key) }

    fun stringVariation(key: String, defaultValue: String): String = flags[key]?.toString() ?: defaultValue.also { logDefault(key) }

    fun intVariation(key: String, defaultValue: Int): Int = flags[key]?.toString()?.toIntOrNull() ?: defaultValue.also { logDefault(key) }

    fun jsonValueVariation(key: String, defaultValue: LDValue?): LDValue =
        flags[key] ?: (defaultValue ?: LDValue.ofNull()).also { logDefault(key) }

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
                    "no flag service reachable for ${application.packageName}; flags from the setting: ${it.flags.keys}, others answer their defaults",
                )
            }
    }
}
