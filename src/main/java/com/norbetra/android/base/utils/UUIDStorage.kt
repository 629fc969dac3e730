/*
 * Supplies a random per-installation UUID, created on first read and kept in default shared
 * preferences for later reads.
 */
package com.norbetra.android.base.utils

import android.content.Context
import android.preference.PreferenceManager
import dagger.Reusable
import java.util.UUID
import javax.inject.Inject

private const val PREF_UUID = "PREF_UUID"

@Reusable
class UUIDStorage @Inject constructor(
    val context: Context
) {

    val uuid: String by lazy {
        val pref = PreferenceManager.getDefaultSharedPreferences(context)
        pref.getString(PREF_UUID, null) ?: run {
            val randomUuid = UUID.randomUUID().toString()
            // apply writes asynchronously; the new value is returned without waiting for the
            // write.
            pref.edit().putString(PREF_UUID, randomUuid).apply()
            randomUuid
        }
    }
}
