/*
 * Pairs a stop position with an optional pickup or drop-off action.
 */
package com.norbetra.api.model.taxi.order

import com.norbetra.api.model.value.Position

data class StopDefinition(val position: Position, val type: ActionType?)
