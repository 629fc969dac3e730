package com.nornera.app.norbetra.passenger.login

import android.content.SharedPreferences
import com.nornera.app.norbetra.passenger.injection.PassengerScope
import com.google.gson.Gson
import javax.inject.Inject

/**
 * Repository for storing [Bootstrap] in shared preferences.
 */
@PassengerScope
class BootstrapRepository @Inject constructor(
    private val preferences: SharedPreferences,
    private val gson: Gson,
) {

    /**
     * Get the saved Bootstrap.
     *
     * @return Saved Bootstrap or an empty one.
     */
    fun get(): Bootstrap {
        val passengerBootstrap = getPassengerBootstrap()
        // Never returns null; callers get Bootstrap() when nothing is stored.
        return passengerBootstrap ?: Bootstrap()
    }

    /**
     * Save a Bootstrap.
     *
     * @param bootstrap Bootstrap to be saved.
     */
    fun set(bootstrap: Bootstrap) {
        saveBootstrap(bootstrap)
    }

    /**
     * Delete the saved Bootstrap.
     */
    fun clear() {
        deleteBootstrap()
    }

    /**
     * Get Bootstrap from the shared preferences.
     *
     * @return Bootstrap or null.
     */
    private fun getPassengerBootstrap(): Bootstrap? {
        // A missing key returns null here rather than parsing, so get() can substitute an empty
        // Bootstrap.
        if (!preferences.contains(PASSENGER_BOOTSTRAP_JSON)) {
            return null
        }

        val json = preferences.getString(PASSENGER_BOOTSTRAP_JSON, null)
        return gson.fromJson<Bootstrap>(json, Bootstrap::class.java)
    }

    /**
     * Save a Bootstrap to the shared preferences.
     *
     * @param bootstrap Bootstrap to be saved.
     */
    private fun saveBootstrap(bootstrap: Bootstrap) {
        val json = gson.toJson(bootstrap)
        // apply() updates the in-memory preferences at once and writes to disk asynchronously, so
        // a following get() already sees the new value.
        preferences
            .edit()
            .putString(PASSENGER_BOOTSTRAP_JSON, json)
            .apply()
    }

    /**
     * Delete a saved Bootstrap.
     */
    private fun deleteBootstrap() {
        // commit() writes synchronously before returning, unlike the asynchronous apply() used
        // when saving.
        preferences
            .edit()
            .remove(PASSENGER_BOOTSTRAP_JSON)
            .commit()
    }

    companion object {

        /**
         * Key for shared preferences.
         */
        const val PASSENGER_BOOTSTRAP_JSON = "PASSENGER_BOOTSTRAP_JSON"
    }
}
