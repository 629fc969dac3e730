/*
 * Supplies a persistent random identifier: the lazy property first reads a stored UUID from the
 * default shared preferences, or else generates one and stores it, so later reads return the same
 * string.
 */
package com.norbetra.android.core.persistence.preferences

import android.content.Context
import android.preference.PreferenceManager
import com.norbetra.android.core.di.CoreGraphScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import java.util.UUID

private const val PREF_UUID = "PREF_UUID"

@SingleIn(CoreGraphScope::class)
@Inject
class UUIDStorage(val context: Context) {

    val uuid: String by lazy {
        with(PreferenceManager.getDefaultSharedPreferences(context)) {
            getString(PREF_UUID, null) ?: UUID.randomUUID().toString().also { newId ->
                edit().putString(PREF_UUID, newId).apply()
            }
        }
    }

}
