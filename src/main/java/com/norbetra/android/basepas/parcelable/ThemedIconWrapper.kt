/*
 * Keeps a themed icon's dark and light URLs in a Parcelable form and rebuilds the ThemedIcon from
 * them.
 */
package com.norbetra.android.basepas.parcelable

import android.os.Parcelable
import com.norbetra.android.open_api.stable.ThemedIcon
import kotlinx.parcelize.Parcelize

@Parcelize
data class ThemedIconWrapper(
    private val darkUrl: String,
    private val lightUrl: String,
) : Parcelable {

    /**
     * Both are strings passed by position, dark first, so swapping them would still compile.
     */
    fun toSource() = ThemedIcon(darkUrl, lightUrl)
}
