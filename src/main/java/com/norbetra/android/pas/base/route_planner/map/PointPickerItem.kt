/*
 * One choosable point of a place, with its selection flag and optional walking instructions.
 */
package com.norbetra.android.pas.base.route_planner.map

import com.norbetra.android.pas_open_api.models.Position

data class PointPickerItem(
    val id: String,
    val selected: Boolean,
    val name: String,
    val position: Position,
    val walkingInstructions: String?,
)
