// A stand-in for the LaunchDarkly Android SDK (com.launchdarkly), which no registry serves.
package com.launchdarkly.sdk.android

import com.launchdarkly.logging.LDLogLevel

class LDConfig private constructor(
    val mobileKey: String?,
    internal val logAdapter: LDAndroidLogging.Adapter?,
    internal val logLevel: LDLogLevel,
    val autoEnvAttributes: Builder.AutoEnvAttributes,
) {

    class Builder(private val autoEnvAttributes: AutoEnvAttributes) {
        private var mobileKey: String? = null
        private var logAdapter: LDAndroidLogging.Adapter? = null
        private var logLevel: LDLogLevel = LDLogLevel.INFO

        fun logAdapter(adapter: LDAndroidLogging.Adapter): Builder = apply { logAdapter = adapter }

        fun logLevel(level: LDLogLevel): Builder = apply { logLevel = level }

        fun mobileKey(key: String): Builder = apply { mobileKey = key }

        fun build(): LDConfig = LDConfig(mobileKey, logAdapter, logLevel, autoEnvAttributes)

        /** Whether the client adds attributes of the device and app to the context. */
        enum class AutoEnvAttributes { Enabled, Disabled }
    }
}
