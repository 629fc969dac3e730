/*
 * Top and bottom map insets, both zero by default.
 */
package com.norbetra.android.base.map

data class MapPadding(
    val top: Int = 0,
    val bottom: Int = 0
)
