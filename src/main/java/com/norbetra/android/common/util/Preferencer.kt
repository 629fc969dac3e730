/*
 * Reads and writes two debug flags and a stored queue position in the injected SharedPreferences.
 * Reads fall back to 0 or false when a key is absent.
 */
package com.norbetra.android.common.util

import android.annotation.SuppressLint
import android.content.SharedPreferences
import com.norbetra.android.common.injection.CommonScope
import javax.inject.Inject

private const val PREFIX = "com.nornera.app.norbetra.common.util"
/**
 * PREFIX is joined without a separator, while the other two keys carry no prefix at all.
 */
private const val CALLBACKS_QUEUE_POSITION = PREFIX + "CALLBECKS_QUEUE_POSITION"
private const val LEAK_CANARY_ENABLED = "LEAK_CANARY_ENABLED"
// Used to mock that Google Pay is unavailable
private const val GOOGLE_PAY_UNAVAILABLE_MOCKED = "GOOGLE_PAY_UNAVAILABLE_MOCKED"

@SuppressLint("ApplySharedPref")
@CommonScope
class Preferencer @Inject constructor(private val preferences: SharedPreferences) {

    val callbacksQueuePosition: Int
        get() = preferences.getInt(CALLBACKS_QUEUE_POSITION, 0)


    fun isLeakCanaryEnabled() = preferences.getBoolean(LEAK_CANARY_ENABLED, false)
    fun setLeakCanaryEnabled(enabled: Boolean) {
        // Setters use apply, which updates memory at once and writes to disk in the background.
        preferences.edit().putBoolean(LEAK_CANARY_ENABLED, enabled).apply()
    }

    fun isGooglePayUnavailableMocked(): Boolean {
        return preferences.getBoolean(GOOGLE_PAY_UNAVAILABLE_MOCKED, false)
    }

    fun setGooglePayUnavailableMocked(mockedUnavailable: Boolean) {
        preferences.edit().putBoolean(GOOGLE_PAY_UNAVAILABLE_MOCKED, mockedUnavailable).apply()
    }

    fun clear() {
        // commit writes synchronously, which the ApplySharedPref suppression permits. It removes
        // every key in this preferences file, not only the keys defined here.
        preferences.edit().clear().commit()
    }

    fun saveCallbacksQueuePosition(position: Int) {
        preferences.edit().putInt(CALLBACKS_QUEUE_POSITION, position).apply()
    }
}
