/*
 * Holds the latest server Config and a key-to-value map built from its params list whenever config
 * is assigned; the getters read only that map.
 */
package com.nornera.app.norbetra.common.model

import com.nornera.api.taxi.value.Config
import com.nornera.app.norbetra.common.injection.CommonScope

import javax.inject.Inject

@CommonScope
class ConfigClient @Inject constructor() {

    var config = Config()
        set(value) {
            field = value
            // A config without params keeps the previous map rather than clearing it.
            if (value.params != null) {
                params = remapListToHashMap(value.params)
            }
        }

    private var params: Map<String, String?> = emptyMap()

    val mqttConfig: Config.MqttConfig
        get() = config.mqttConfig

    val isLaunchDarklyEnabled: Boolean
        get() {
            return if (params.containsKey("feature.launch_darkly")) {
                try {
                    params["feature.launch_darkly"]?.toBoolean() ?: false
                } catch (e: IllegalArgumentException) {
                    false
                }
            } else {
                false
            }
        }

    fun getStringParam(key: String) = params[key]

    fun getIntegerParam(key: String) = params[key]?.toIntOrNull()

    fun getBoolParam(key: String, defaultValue: Boolean): Boolean {
        // Any integer other than zero is true: "1" or "-3" gives true, "0" gives false, and a
        // missing or non-numeric value such as "true" gives defaultValue.
        return getIntegerParam(key)?.let { it != 0 } ?: defaultValue
    }

    /**
     * With duplicate keys the later entry wins.
     */
    private fun remapListToHashMap(params: List<Config.KeyValue>) = params.associate { it.key to it.value }
}
