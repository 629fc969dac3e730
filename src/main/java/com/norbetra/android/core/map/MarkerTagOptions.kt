/*
 * Marker tag holding a centerWhenClicked flag and optional caller data, null by default.
 */
package com.norbetra.android.core.map

data class MarkerTagOptions(
    val centerWhenClicked: Boolean,
    val data: Any? = null,
)
