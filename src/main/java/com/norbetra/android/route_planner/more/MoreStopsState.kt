/*
 * Holds the ordered stops plus flags for whether confirming and adding are allowed.
 */
package com.norbetra.android.route_planner.more

import kotlinx.collections.immutable.ImmutableList

data class MoreStopsState(
    val stops: ImmutableList<ItemData>,
    val canConfirm: Boolean,
    val canAdd: Boolean,
)
