/*
 * Implements the key-value storage contract over one private SharedPreferences file named by the
 * unique name, which the nested factory supplies together with an injected context. Every write
 * opens an editor and applies it asynchronously, and reads use the same file, so applied values
 * are visible at once in memory.
 */
package com.norbetra.android.core.persistence.preferences

import android.content.Context
import android.content.SharedPreferences
import com.norbetra.android.core.persistence.KeyValueStorage
import dev.zacsweers.metro.Inject

/**
 * Sentinel for a missing long, which means a stored -1 is also reported as absent.
 */
private const val LONG_DEFAULT = -1L

class SharedPrefKeyValueStorage(
    private val uniqueName: String,
    private val context: Context,
) : KeyValueStorage {

    private val sharedPref: SharedPreferences =
        context.getSharedPreferences(uniqueName, Context.MODE_PRIVATE)

    override fun save(key: String, value: String) = with(sharedPref.edit()) {
        putString(key, value)
        apply()
    }

    override fun save(key: String, value: Boolean) = with(sharedPref.edit()) {
        putBoolean(key, value)
        apply()
    }

    override fun save(key: String, value: Long) = with(sharedPref.edit()) {
        putLong(key, value)
        apply()
    }

    override fun save(key: String, value: Int) = with(sharedPref.edit()) {
        putInt(key, value)
        apply()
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
     * A stored 42 returns 42, while a missing key or a stored -1 returns null.
     */
    override fun getLong(key: String): Long? =
        sharedPref.getLong(key, LONG_DEFAULT).takeIf { it != LONG_DEFAULT }

    override fun getLongOrDefault(key: String, defaultValue: Long): Long =
        sharedPref.getLong(key, defaultValue)

    override fun getStringSet(key: String, defaultValue: Set<String>): Set<String> =
        sharedPref.getStringSet(key, defaultValue)!!


    /**
     * Reads the set, builds a new set with the value added, and saves it; adding a value already
     * present saves the same contents.
     */
    override fun addValueToSet(key: String, value: String) {
        val values = getStringSet(key)
        save(key, values + mutableSetOf(value))
    }

    /**
     * Removing a value that is not present saves the same contents back.
     */
    override fun removeValueFromSet(key: String, value: String) {
        val values = getStringSet(key)
        save(key, values - mutableSetOf(value))
    }

    override fun remove(key: String) = with(sharedPref.edit()) {
        remove(key)
        apply()
    }

    override fun clear() = with(sharedPref.edit()) {
        clear().apply()
        apply()
    }

    override fun delete() {
        // Deletes the whole named file rather than only its keys.
        context.deleteSharedPreferences(uniqueName)
    }

    @Inject
    class Factory(private val context: Context) : KeyValueStorage.Factory {

        override fun create(uniqueName: String): SharedPrefKeyValueStorage =
            SharedPrefKeyValueStorage(uniqueName, context)
    }
}
