/*
 * Declares what a shortcuts widget reads and calls: a UI state holding the place suggestions to
 * show, and a callback given the clicked shortcut's position and place type.
 */
package com.norbetra.android.pas.feature.order.firstscreen.widget.shortcuts

import com.norbetra.android.core.wire.UiState
import com.norbetra.android.open_api.generated.models.PlaceSuggestion
import com.norbetra.android.open_api.generated.models.PlaceType
import com.norbetra.android.open_api.generated.models.Position

@Suppress("UnstableType")
interface ShortcutsWidgetContract {
    val places: UiState<List<PlaceSuggestion>>
    fun onShortcutClicked(position: Position, type: PlaceType)
}
