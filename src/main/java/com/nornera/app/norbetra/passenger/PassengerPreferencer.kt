/*
 * Keeps a few passenger values in the injected SharedPreferences: a temporary image path, the user
 * as a JSON string, and two separate boolean flags for first launch and first-run logging. Every
 * write goes through edit() and apply(), so later reads see the new value at once while the disk
 * write happens in the background. Reads fall back to null or false when a key is absent.
 */
package com.nornera.app.norbetra.passenger

import android.content.SharedPreferences
import com.nornera.app.norbetra.passenger.injection.PassengerScope
import javax.inject.Inject

private const val PREFIX = "com.nornera.app.norbetra.common.util"
private const val APP_LAUNCHED = PREFIX + "APP_LAUNCHED"
private const val USER_JSON = "USER_JSON"
private const val TEMPORARY_IMAGE_PATH = PREFIX + "TEMPORARY_IMAGE_PATH"
private const val NIGHT_MODE = "NIGHT_MODE"
private const val FIRST_RUN = "FIRST_RUN"

@PassengerScope
class PassengerPreferencer @Inject constructor(private val preferences: SharedPreferences) {

    fun saveTemporaryImagePath(filePath: String) {
        preferences.edit().putString(TEMPORARY_IMAGE_PATH, filePath).apply()
    }

    fun getTemporaryImagePath(): String? {
        return preferences.getString(TEMPORARY_IMAGE_PATH, null)
    }

    fun deleteTemporaryImagePath() {
        preferences.edit().remove(TEMPORARY_IMAGE_PATH).apply()
    }

    /**
     * Inverted flag: this returns true until saveFirstLaunched has stored APP_LAUNCHED. A fresh
     * install reads the default false and so reports a first launch.
     */
    fun isThisFirstLaunch(): Boolean {
        return !preferences.getBoolean(APP_LAUNCHED, false)
    }

    fun saveFirstLaunched() {
        preferences.edit().putBoolean(APP_LAUNCHED, true).apply()
    }

    fun saveUserJson(userJson: String) {
        preferences.edit().putString(USER_JSON, userJson).apply()
    }

    fun getUserJson(): String? {
        return preferences.getString(USER_JSON, null)
    }

    fun setFirstRunLogged() {
        preferences.edit().putBoolean(FIRST_RUN, true).apply()
    }

    fun isFirstRunLogged(): Boolean {
        return preferences.getBoolean(FIRST_RUN, false)
    }
}
