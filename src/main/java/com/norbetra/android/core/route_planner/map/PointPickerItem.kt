/*
 * Immutable value for one pickable point, with position and selection flag; walking instructions
 * are optional.
 */
package com.norbetra.android.core.route_planner.map

import com.norbetra.android.open_api.generated.models.Position

public data class PointPickerItem(
    val id: String,
    val selected: Boolean,
    val name: String,
    val position: Position,
    val walkingInstructions: String?,
)
