/*
 * Parcelable holder for a ThemedIcon's dark and light URL strings. toSource passes both back by
 * name into a new ThemedIcon without checking them.
 */
package com.norbetra.android.core.parcelable

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.norbetra.android.open_api.stable.ThemedIcon

@Parcelize
data class ThemedIconWrapper(
    private val darkUrl: String,
    private val lightUrl: String,
) : Parcelable {
    fun toSource(): ThemedIcon {
        return ThemedIcon(
            darkUrl = darkUrl,
            lightUrl = lightUrl,
        )
    }
}
