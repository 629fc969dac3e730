/*
 * Wraps the app's default shared preferences to hold whether the rate-app dialog is suppressed and
 * a string for the last shown corporate-join dialog, writing each value asynchronously with apply.
 */
package com.norbetra.android.core.persistence.preferences

import android.content.Context
import androidx.preference.PreferenceManager
import dev.zacsweers.metro.Inject

class BasePasPreferencer @Inject constructor(context: Context) {

    private val preferences = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * Flag for storing that user decided to not rate app
     */
    var doNotDisplayRateAppDialog: Boolean
        get() = preferences.getBoolean("PREF_DO_NOT_DISPLAY_RATE_US", false)
        set(value) = preferences.edit().putBoolean("PREF_DO_NOT_DISPLAY_RATE_US", value).apply()

    /**
     * Assigning null removes the stored entry, because SharedPreferences treats a null string put
     * as a remove.
     */
    var lastShownJoinCorporateDialog: String?
        get() = preferences.getString("LAST_SHOWN_JOIN_CORPORATE_DIALOG_PAYER_ID", null)
        set(value) = preferences.edit().putString("LAST_SHOWN_JOIN_CORPORATE_DIALOG_PAYER_ID", value).apply()
}
