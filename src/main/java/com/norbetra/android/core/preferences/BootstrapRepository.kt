/*
 * Keeps one Bootstrap as a Gson JSON string under a single preferences key: set serializes and
 * writes it, get reads and deserializes it, and clear removes the key.
 */
package com.norbetra.android.core.preferences

import android.content.SharedPreferences
import com.google.gson.Gson
import com.norbetra.android.core.di.CoreGraphScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

@SingleIn(CoreGraphScope::class)
@Inject
class BootstrapRepository(
    private val preferences: SharedPreferences,
    private val gson: Gson
) {
    companion object {
        const val PASSENGER_BOOTSTRAP_JSON = "PASSENGER_BOOTSTRAP_JSON"
    }

    /**
     * Never returns null: a missing key yields a Bootstrap with every field null.
     */
    fun get(): Bootstrap = getPassengerBootstrap() ?: Bootstrap()

    fun set(bootstrap: Bootstrap) = saveBootstrap(bootstrap)

    fun clear() = deleteBootstrap()

    private fun getPassengerBootstrap(): Bootstrap? {
        if (!preferences.contains(PASSENGER_BOOTSTRAP_JSON)) return null

        val json = preferences.getString(PASSENGER_BOOTSTRAP_JSON, null)
        return gson.fromJson(json, Bootstrap::class.java)
    }

    private fun saveBootstrap(value: Bootstrap) {
        val jsonLogin = gson.toJson(value)
        // apply queues the disk write, but get sees the new value in memory at once.
        preferences
            .edit()
            .putString(PASSENGER_BOOTSTRAP_JSON, jsonLogin)
            .apply()
    }

    private fun deleteBootstrap() {
        // commit writes synchronously, unlike the apply in set.
        preferences
            .edit()
            .remove(PASSENGER_BOOTSTRAP_JSON)
            .commit()
    }
}
