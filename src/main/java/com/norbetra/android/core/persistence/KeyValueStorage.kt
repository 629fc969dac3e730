/*
 * Declares a typed key-value storage contract plus a factory that creates one store per unique
 * name. String lists have no native form: saving joins them with a pipe separator and reading
 * splits on it, so an element containing that separator comes back as several elements.
 */
package com.norbetra.android.core.persistence

private const val SEPARATOR = "|"

interface KeyValueStorage {

    fun getInt(key: String, defaultValue: Int = 0): Int

    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean

    fun getString(key: String): String?

    fun getStringList(key: String, defaultValue: List<String> = emptyList()): List<String> {
        // A missing key yields the default list; a stored string always splits into at least one
        // element.
        return getString(key)?.split(SEPARATOR) ?: defaultValue
    }

    fun getStringSet(key: String, defaultValue: Set<String> = emptySet()): Set<String>


    fun getLong(key: String): Long?

    fun getLongOrDefault(key: String, defaultValue: Long): Long


    fun save(key: String, value: String)

    fun save(key: String, value: List<String>) {
        // An empty list removes the key, so the default is read back.
        if (value.isEmpty())
            remove(key)
        else
            save(key, value.joinToString(SEPARATOR))
    }

    fun save(key: String, value: Boolean)

    fun save(key: String, value: Long)

    fun save(key: String, value: Int)

    fun save(key: String, value: Set<String>)


    fun addValueToSet(key: String, value: String)

    fun removeValueFromSet(key: String, value: String)


    fun remove(key: String)

    fun clear()

    fun delete()

    interface Factory {
        fun create(uniqueName: String): KeyValueStorage
    }
}
