/*
 * Sets out what the suggestions view relies on: list data and a loading flag as state streams, an
 * event sink, a setter for the stop id, and an optional listener fired when a place is confirmed.
 */
package com.norbetra.android.route_planner.screens.suggestions

import com.norbetra.android.core.suggestions.SuggestionEvent
import com.norbetra.android.core.suggestions.SuggestionsListData
import com.norbetra.android.route_planner.models.StopId

import kotlinx.coroutines.flow.StateFlow

interface SuggestionsViewContract {

    fun interface PlaceConfirmedListener {

        fun onConfirmed()
    }

    val listData: StateFlow<SuggestionsListData>
    val loading: StateFlow<Boolean>

    fun setId(id: StopId)
    fun onEvent(event: SuggestionEvent)

    var placeConfirmedListener: PlaceConfirmedListener?
}
