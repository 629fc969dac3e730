/*
 * Defines the actions that the two-stop screen sends to TwoStopsViewModel.onEvent; each case
 * becomes a repository operation, a call into the suggestions helper, navigation, or a focus
 * change.
 */
package com.norbetra.android.route_planner.two

import com.norbetra.android.core.suggestions.SuggestionEvent
import com.norbetra.android.route_planner.models.StopId

sealed interface TwoStopsEvent {

    data class SetFocusedInput(val focusedInput: TwoStopsState.FocusedInput) : TwoStopsEvent

    /**
     * Only selects which stop the suggestions helper serves; focus is changed separately by
     * SetFocusedInput.
     */
    data class SetSuggestionId(val stopId: StopId) : TwoStopsEvent

    data class Update(val stopId: StopId, val text: String) : TwoStopsEvent

    data class Clear(val stopId: StopId) : TwoStopsEvent

    data object SwapStops : TwoStopsEvent

    data object AddStop : TwoStopsEvent

    data class Suggestion(val event: SuggestionEvent) : TwoStopsEvent

    data object OnPlaceConfirmed : TwoStopsEvent

    data object OnBack : TwoStopsEvent

    data object Confirm : TwoStopsEvent
}
