package com.norbetra.android.infra.core.utils

interface KeyValueStorage {
    fun save(key: String, value: String)

    fun save(key: String, value: Int)

    fun save(key: String, value: Long)

    fun save(key: String, value: Boolean)

    fun getInt(key: String, defaultValue: Int = 0): Int

    fun getString(key: String): String?

    fun getLong(key: String): Long?

    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean

    fun remove(key: String)

    fun clear()

    fun getLongOrDefault(key: String, defaultValue: Long): Long

    fun delete()

    fun save(key: String, value: Set<String>)

    /**
     * Retrieves a Set of strings from the key value storage.
     *
     * @param defaultValue The default value to return if the key does not exist in the storage. Default empty set.
     * @return The Set of strings stored in the key value storage. If the key does not exist, returns the default value.
     */
    fun getStringSet(key: String, defaultValue: Set<String> = setOf()): Set<String>

    fun addValueToSet(key: String, value: String)

    fun removeValueFromSet(key: String, value: String)

    /**
     * Items are stored as one string joined with "|", so an item containing "|" reads back split
     * into several. An empty stored string reads back as a one-item list holding an empty string.
     */
    fun getStringList(key: String, defaultValue: List<String> = emptyList()): List<String> {
        return this.getString(key)?.split(SEPARATOR) ?: defaultValue
    }

    /**
     * An empty list removes the key, so the list then reads back as the default value.
     */
    fun save(key: String, value: List<String>) {
        if (value.isNotEmpty()) {
            save(key, value.joinToString(SEPARATOR))
        } else {
            remove(key)
        }
    }

    fun interface Factory {
        fun create(uniqueName: String): KeyValueStorage
    }
}

/**
 * Changing this breaks reading lists that are already stored.
 */
private const val SEPARATOR = "|"
