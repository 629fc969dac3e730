package com.norbetra.android.pas.named_places.list

import com.norbetra.android.core.mvi.ViewEvent
import com.norbetra.android.core.suggestions.SuggestionEvent

/**
 * Possible events which can occur on NamedPlaceListScreen
 */
sealed interface NamedPlaceListEvent : ViewEvent {
  /**
   * Change of query in the input
   */
  data class QueryChanged(val query: String) : NamedPlaceListEvent

  /**
   * Clear input
   */
  data object ClearInput : NamedPlaceListEvent

  /**
   * Press back button
   */
  data object Back : NamedPlaceListEvent

  /**
   * Item from suggestions list was clicked
   */
  data class ItemAction(val event: SuggestionEvent) : NamedPlaceListEvent

  /**
   * Click on the [R.string.common_done] button
   */
  data object Done : NamedPlaceListEvent
}
