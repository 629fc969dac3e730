/*
 * Keeps the server-supplied Config and a string lookup built from its params, and rebuilds the
 * lookup whenever config is assigned. The typed getters read only that lookup. A config with null
 * params leaves the previous lookup in place.
 */
package com.norbetra.android.core.model

import com.nornera.api.taxi.value.Config
import com.norbetra.android.core.di.CoreGraphScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

/**
 * The config client primary purpose is to provide the Config object
 * provided by the server.
 */
@SingleIn(CoreGraphScope::class)
@Inject
class ConfigClient {
    private var params: Map<String, String> = emptyMap()
    var config: Config = Config()
        set(value) {
            field = value
            value.params?.let {
                params = it.remapListToHashMap()
            }
        }

    val mqttConfig: Config.MqttConfig get() = config.mqttConfig

    val isLaunchDarklyEnabled: Boolean
        get() = params.containsKey("feature.launch_darkly") &&
                try {
                    // This is true only for a case-insensitive "true" value; anything else, such
                    // as "1", reads as false.
                    params["feature.launch_darkly"]?.toBoolean() ?: false
                } catch (_: IllegalArgumentException) {
                    false
                }

    fun getStringParam(key: String): String? = params[key]
    fun getIntegerParam(key: String): Int? = params[key]?.toIntOrNull()
    /**
     * Nonzero integers give true and 0 gives false; a missing or non-numeric value, even "true",
     * returns defaultValue.
     */
    fun getBoolParam(key: String, defaultValue: Boolean): Boolean {
        val intEnabled = getIntegerParam(key)
        return intEnabled?.let { it != 0 } ?: defaultValue
    }

    /**
     * With duplicate keys, the last entry wins.
     */
    private fun List<Config.KeyValue>.remapListToHashMap(): Map<String, String> = associate { it.key to it.value }
}
