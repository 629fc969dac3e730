/*
 * Stores two values in the default SharedPreferences: a boolean for the rate-app dialog and a
 * nullable string for the join-corporate dialog.
 */
package com.norbetra.android.basepas.utils

import android.content.Context
import androidx.preference.PreferenceManager
import javax.inject.Inject

class BasePasPreferencer @Inject constructor(context: Context) {

    companion object {

        private const val PREF_DO_NOT_DISPLAY_RATE_US = "PREF_DO_NOT_DISPLAY_RATE_US"
        private const val LAST_SHOWN_JOIN_CORPORATE_DIALOG_PAYER_ID = "LAST_SHOWN_JOIN_CORPORATE_DIALOG_PAYER_ID"
    }

    private val preferences = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * Reads false until a value is set; writes use apply, so reads see the new value at once while
     * saving to disk happens later.
     */
    var doNotDisplayRateAppDialog: Boolean
        get() = preferences.getBoolean(PREF_DO_NOT_DISPLAY_RATE_US, false)
        set(value) = preferences.edit().putBoolean(PREF_DO_NOT_DISPLAY_RATE_US, value).apply()

    /**
     * Reads null until a value is written; setting null removes the key.
     */
    var lastShownJoinCorporateDialog: String?
        get() = preferences.getString(
            LAST_SHOWN_JOIN_CORPORATE_DIALOG_PAYER_ID,
            null
        )
        set(value) = preferences.edit().putString(
            LAST_SHOWN_JOIN_CORPORATE_DIALOG_PAYER_ID,
            value
        ).apply()
}
