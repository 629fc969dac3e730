package com.norbetra.android.route_planner.more

import androidx.compose.ui.geometry.Offset

/**
 * Represent an item in the list
 * @param name The name of the item
 * @param offset The offset of the item
 */
internal data class Item(val name: String, val offset: Offset, val enabled: Boolean)
