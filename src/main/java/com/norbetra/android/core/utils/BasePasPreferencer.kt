/*
 * Stores two dialog flags in the app's default SharedPreferences: whether the rate dialog stays
 * hidden, and the last payer id the join-corporate dialog was shown for. Each property reads
 * preferences on every get and writes with apply on set, so the class caches nothing. An unset
 * rate flag reads false and an unset payer id reads null.
 */
package com.norbetra.android.core.utils

import android.content.Context
import android.content.SharedPreferences

import androidx.preference.PreferenceManager

import javax.inject.Inject

class BasePasPreferencer @Inject constructor(
    context: Context,
) {

    private val preferences: SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)

    var doNotDisplayRateAppDialog: Boolean
        get() = preferences.getBoolean(PREF_DO_NOT_DISPLAY_RATE_US, false)
        set(value) = preferences
            .edit()
            .putBoolean(PREF_DO_NOT_DISPLAY_RATE_US, value)
            .apply()

    var lastShownJoinCorporateDialog: String?
        get() = preferences.getString(PREF_LAST_SHOWN_JOIN_CORPORATE_DIALOG_PAYER_ID, null)
        set(value) = preferences
            .edit()
            .putString(PREF_LAST_SHOWN_JOIN_CORPORATE_DIALOG_PAYER_ID, value)
            .apply()

    companion object {
        private const val PREF_DO_NOT_DISPLAY_RATE_US = "PREF_DO_NOT_DISPLAY_RATE_US"
        // The stored key string differs from the constant's name, and renaming it would orphan
        // saved values.
        private const val PREF_LAST_SHOWN_JOIN_CORPORATE_DIALOG_PAYER_ID =
            "LAST_SHOWN_JOIN_CORPORATE_DIALOG_PAYER_ID"
    }
}
