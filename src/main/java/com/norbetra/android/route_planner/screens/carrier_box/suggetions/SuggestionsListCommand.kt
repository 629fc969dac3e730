/*
 * Commands for the suggestions list view: Close carries no data, while Done carries the chosen
 * Position.
 */
package com.norbetra.android.route_planner.screens.carrier_box.suggetions

import com.norbetra.android.core.mvi.ViewCommand
import com.norbetra.android.open_api.generated.models.Position

sealed interface SuggestionsListCommand : ViewCommand {
    data object Close : SuggestionsListCommand
    data class Done(val position: Position) : SuggestionsListCommand
}
