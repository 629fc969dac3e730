/*
 * Keeps the latest Config and turns its key/value params into a map, which starts empty. Typed
 * getters read that map and return null, false or a default when a key is missing or unparsable.
 */
package com.norbetra.android.common.model

import com.nornera.api.taxi.value.Config
import com.norbetra.android.common.injection.CommonScope
import javax.inject.Inject

@CommonScope
class ConfigClient @Inject constructor() {

    private var params: Map<String, String> = emptyMap()

    var config: Config = Config()
        set(value) {
            field = value
            // A config with null params keeps the previous map, while an empty list clears it.
            if (value.params != null) {
                params = remapListToHashMap(value.params)
            }
        }

    fun getStringParam(key: String): String? = params[key]

    fun getIntegerParam(key: String): Int? = params[key]?.toIntOrNull()

    fun getBoolParam(key: String, defaultValue: Boolean): Boolean {
        // A value of "0" gives false and "2" gives true. A missing or non-numeric value such as
        // "true" gives defaultValue.
        return getIntegerParam(key)?.let { it != 0 } ?: defaultValue
    }

    fun getMqttConfig(): Config.MqttConfig = config.mqttConfig

    val isLaunchDarklyEnabled: Boolean
        get() {
            if (params.containsKey(CFG_FEATURE_LAUNCHDARKLY)) {
                try {
                    // Only "true", in any letter case, yields true, so "1" yields false.
                    val fValue = params[CFG_FEATURE_LAUNCHDARKLY].toBoolean()
                    return fValue
                } catch (ignore: IllegalArgumentException) {
                }
            }
            return false // false by default
        }

    private fun remapListToHashMap(params: List<Config.KeyValue>): Map<String, String> {
        val hashMap: MutableMap<String, String> = mutableMapOf()
        for (keyValue in params) {
            hashMap[keyValue.key] = keyValue.value
        }
        return hashMap
    }

    companion object {
        private const val CFG_FEATURE_LAUNCHDARKLY = "feature" + "." + "launch_darkly"
    }
}
