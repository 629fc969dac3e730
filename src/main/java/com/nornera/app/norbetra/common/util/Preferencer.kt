/*
 * Stores app flags, a saved position, the version for which a recommended dialog was shown, and a
 * per-install identifier in one injected SharedPreferences. Setters write with apply, while clear
 * and the first uuid write use commit.
 */
package com.nornera.app.norbetra.common.util

import android.content.SharedPreferences
import com.nornera.app.norbetra.common.injection.CommonScope
import java.util.UUID
import javax.inject.Inject

private const val PREFIX = "com.nornera.app.norbetra.common.util"
private const val CALLBACKS_QUEUE_POSITION = PREFIX +"CALLBECKS_QUEUE_POSITION"
private const val LEAK_CANARY_ENABLED = "LEAK_CANARY_ENABLED"
private const val GOOGLE_PAY_UNAVAILABLE_MOCKED = "GOOGLE_PAY_UNAVAILABLE_MOCKED"
private const val RECOMMENDED_DIALOG_DISPLAYED = "RECOMMENDED_DIALOG_DISPLAYED"
private const val PREF_UUID = "PREF_UUID"

@CommonScope
class Preferencer @Inject constructor(private val preferences: SharedPreferences) {
    var isLeakCanaryEnabled: Boolean
        get() = preferences.getBoolean(LEAK_CANARY_ENABLED, false)
        set(enabled) {
            preferences.edit()
                .putBoolean(LEAK_CANARY_ENABLED, enabled)
                .apply()
        }

    var isGooglePayUnavailableMocked: Boolean
        get() = preferences.getBoolean(GOOGLE_PAY_UNAVAILABLE_MOCKED, false)
        set(mockedUnavailable) {
            preferences.edit()
                .putBoolean(GOOGLE_PAY_UNAVAILABLE_MOCKED, mockedUnavailable)
                .apply()
        }

    val callbacksQueuePosition: Int
        get() = preferences.getInt(CALLBACKS_QUEUE_POSITION, 0)

    fun clear() {
        // Removes every key in this preferences file, the identifier included, so the next uuid
        // read creates a new one.
        preferences.edit().clear().commit()
    }

    fun saveCallbacksQueuePosition(position: Int) {
        preferences.edit().putInt(CALLBACKS_QUEUE_POSITION, position).apply()
    }

    fun wasRecommendedDialogDisplayed(latestVersion: Int): Boolean {
        // If nothing is stored, the default -1 makes any real version return false. With 5 stored,
        // asking for 6 also returns false.
        return latestVersion == preferences.getInt(RECOMMENDED_DIALOG_DISPLAYED, -1)
    }

    fun setRecommendedDialogDisplayed(latestVersion: Int) {
        preferences.edit().putInt(RECOMMENDED_DIALOG_DISPLAYED, latestVersion).apply()
    }

    @get:JvmName("getUUID")
    val uuid: String
        get() {
            // The first read generates a random UUID and saves it with commit. The value is
            // therefore written before it is returned, and later reads get the same one.
            var uuid = preferences.getString(PREF_UUID, null)
            if (uuid == null) {
                uuid = UUID.randomUUID().toString()
                preferences.edit().putString(PREF_UUID, uuid).commit()
            }
            return uuid
        }
}
