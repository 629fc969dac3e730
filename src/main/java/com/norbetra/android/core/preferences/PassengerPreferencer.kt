package com.norbetra.android.core.preferences

import android.content.SharedPreferences
import com.norbetra.android.core.di.CoreGraphScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

/**
 * PREFIX has no trailing separator; renaming it or APP_LAUNCHED loses stored launch state.
 */
private const val PREFIX = "com.nornera.app.norbetra.common.util"
private const val APP_LAUNCHED = PREFIX + "APP_LAUNCHED"
private const val TEMPORARY_IMAGE_PATH = PREFIX + "TEMPORARY_IMAGE_PATH"
/**
 * Unprefixed keys; renaming them orphans values already stored on devices.
 */
private const val USER_JSON = "USER_JSON"
private const val FIRST_RUN = "FIRST_RUN"

@SingleIn(CoreGraphScope::class)
@Inject
class PassengerPreferencer(private val preferences: SharedPreferences) {

    /**
     * apply() writes to disk asynchronously, but reads on this SharedPreferences see the new value
     * at once.
     */
    fun saveTemporaryImagePath(filePath: String) {
        preferences.edit().putString(TEMPORARY_IMAGE_PATH, filePath).apply()
    }

    /**
     * Returns null when nothing was saved or after deleteTemporaryImagePath.
     */
    fun getTemporaryImagePath(): String? {
        return preferences.getString(TEMPORARY_IMAGE_PATH, null)
    }

    fun deleteTemporaryImagePath() {
        preferences.edit().remove(TEMPORARY_IMAGE_PATH).apply()
    }

    /**
     * Returns true if the app has never been marked as launched before
     */
    fun isThisFirstLaunch(): Boolean {
        // A missing key reads as false, so this stays true until saveFirstLaunched runs.
        return !preferences.getBoolean(APP_LAUNCHED, false)
    }

    /**
     * Save into shared preferences that app was launched ever before
     */
    fun saveFirstLaunched() {
        val editor = preferences.edit()
        editor.putBoolean(APP_LAUNCHED, true)
        // apply() updates memory immediately, so reads right after see true before the disk write
        // finishes.
        editor.apply()
    }

    /**
     * Save user JSON into shared preferences
     */
    fun saveUserJson(userJson: String) {
        val editor = preferences.edit()
        editor.putString(USER_JSON, userJson)
        editor.apply()
    }

    /**
     * Returns User JSON
     */
    fun getUserJson(): String? {
        return preferences.getString(USER_JSON, null)
    }

    /**
     * Set info that app was logged on fresh install
     */
    fun setFirstRunLogged() {
        val editor = preferences.edit()
        editor.putBoolean(FIRST_RUN, true)
        editor.apply()
    }

    /**
     * @return TRUE if app was logged on fresh install
     */
    fun isFirstRunLogged(): Boolean {
        return preferences.getBoolean(FIRST_RUN, false)
    }
}
