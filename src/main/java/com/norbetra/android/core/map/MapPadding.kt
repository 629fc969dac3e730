/*
 * Holds top and bottom map insets, and an omitted side defaults to zero.
 */
package com.norbetra.android.core.map

data class MapPadding(val top: Int = 0, val bottom: Int = 0)
