/*
 * A marker tag holding a center-on-click flag and optional custom data, null by default.
 */
package com.norbetra.android.base.map

internal data class MarkerTagOptions(
    val centerWhenClicked: Boolean,
    val data: Any? = null
)
