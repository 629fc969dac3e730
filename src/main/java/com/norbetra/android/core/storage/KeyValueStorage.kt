package com.norbetra.android.core.storage

/**
 * Elements that contain this character come back split, e.g. ["a|b"] is read back as ["a", "b"].
 */
private const val SEPARATOR: String = "|"

interface KeyValueStorage {

    /**
     * Used to create new instances of KeyValueStorage
     */
    interface Factory {
        /**
         * @param uniqueName name to identify this particular instance of storage.
         */
        fun create(uniqueName: String): KeyValueStorage
    }

    // String
    fun save(key: String, value: String)
    fun getString(key: String): String?

    // Arrays
    /**
     * Value is saved under single key where values are separated by character [SEPARATOR]
     */
    fun save(key: String, value: List<String>) {
        // An empty list removes the key, so the default is read back.
        if (value.isEmpty())
            remove(key)
        else
            // ["a", "b"] is stored as the single string "a|b".
            save(key, value.joinToString(SEPARATOR))
    }

    /**
     * Value is saved under single key where values are separated by character [SEPARATOR]
     */
    fun getStringList(key: String, defaultValue: List<String> = emptyList()): List<String> = this.getString(key)?.split(SEPARATOR) ?: defaultValue

    /**
     * Saves Set<String> to storage
     */
    fun save(key: String, value: Set<String>)

    fun getStringSet(key: String, defaultValue: Set<String> = emptySet()): Set<String>

    // Boolean
    fun save(key: String, value: Boolean)

    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean

    // Int
    fun save(key: String, value: Int)

    fun getInt(key: String, defaultValue: Int = 0): Int

    // Long
    fun save(key: String, value: Long)

    fun getLong(key: String): Long?

    fun getLongOrDefault(key: String, defaultValue: Long): Long

    // Utils
    fun remove(key: String)

    fun clear()

    fun delete()

    /**
     * Adds single [value] to existing or new [Set] value for the key.
     */
    fun addValueToSet(key: String, value: String)

    /**
     * Removes single [value] from existing [Set] for the key.
     */
    fun removeValueFromSet(key: String, value: String)
}
