/*
 * Implements KeyValueStorage over one private SharedPreferences file named by uniqueName, opened
 * once at construction. Writes go through edit blocks, and the set helpers read the whole string
 * set, modify it and save it back. delete removes the backing file, with manual file deletion on
 * older Android versions. The nested Factory builds one instance per name using an injected
 * Context.
 */
package com.norbetra.android.base.utils

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import androidx.core.content.edit
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.storage.KeyValueStorage
import java.io.File
import javax.inject.Inject

private const val LONG_DEFAULT = -1L

class SharedPrefKeyValueStorage(
    private val uniqueName: String,
    private val context: Context,
) : KeyValueStorage {

    private val sharedPref: SharedPreferences = context.getSharedPreferences(uniqueName, Context.MODE_PRIVATE)

    override fun save(key: String, value: String) {
        sharedPref.edit { putString(key, value) }
    }

    override fun save(key: String, value: Boolean) {
        sharedPref.edit { putBoolean(key, value) }
    }

    override fun save(key: String, value: Long) {
        sharedPref.edit { putLong(key, value) }
    }

    override fun save(key: String, value: Int) {
        sharedPref.edit { putInt(key, value) }
    }

    override fun save(key: String, value: Set<String>) {
        sharedPref.edit().putStringSet(key, value).apply()
    }

    override fun getString(key: String): String? = sharedPref.getString(key, null)

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean =
        sharedPref.getBoolean(key, defaultValue)

    override fun getInt(key: String, defaultValue: Int): Int =
        sharedPref.getInt(key, defaultValue)

    /**
     * Returns null both when the key is absent and when the stored value equals LONG_DEFAULT, so a
     * saved -1 also reads back as null.
     */
    override fun getLong(key: String): Long? =
        sharedPref.getLong(key, LONG_DEFAULT).takeIf { it != LONG_DEFAULT }

    override fun getLongOrDefault(key: String, defaultValue: Long): Long =
        sharedPref.getLong(key, defaultValue)

    override fun getStringSet(key: String, defaultValue: Set<String>): Set<String> =
        sharedPref.getStringSet(key, defaultValue)!!

    override fun addValueToSet(key: String, value: String) {
        // Builds a new set from the current one plus value and saves it whole; adding a value
        // already present leaves the set unchanged.
        save(key = key, value = getStringSet(key) + mutableSetOf(value))
    }

    override fun removeValueFromSet(key: String, value: String) {
        // Removing a value that is not present saves the same set back.
        save(key = key, value = getStringSet(key) - mutableSetOf(value))
    }

    override fun remove(key: String) {
        sharedPref.edit { remove(key) }
    }

    override fun clear() {
        sharedPref.edit { clear().apply() }
    }

    override fun delete() {
        // Context.deleteSharedPreferences is available only from API 24 (N).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context.deleteSharedPreferences(uniqueName)
        } else {
            // On older versions the entries are cleared first, so this instance reads empty even
            // if the file deletion below does not happen.
            clear()
            try {
                // The backing file is dataDir/shared_prefs/<uniqueName>.xml; any exception is
                // logged instead of propagated.
                val dir = File(File(context.applicationInfo.dataDir, "shared_prefs"), "$uniqueName.xml")
                dir.delete()
            } catch (t: Throwable) {
                Logger.unlikelyError("Can't delete shared preferences $uniqueName", t)
            }
        }
    }

    class Factory @Inject constructor(
        private val context: Context,
    ) : KeyValueStorage.Factory {
        override fun create(uniqueName: String): SharedPrefKeyValueStorage =
            SharedPrefKeyValueStorage(
                uniqueName = uniqueName,
                context = context,
            )
    }
}
