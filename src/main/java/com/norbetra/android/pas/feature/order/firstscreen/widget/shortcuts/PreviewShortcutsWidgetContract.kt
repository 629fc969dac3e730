/*
 * Stands in for the shortcuts widget's state holder in previews, showing a fixed list of
 * suggestions while ignoring clicks.
 */
package com.norbetra.android.pas.feature.order.firstscreen.widget.shortcuts

import com.norbetra.android.core.wire.ContentUiState
import com.norbetra.android.core.wire.UiState
import com.norbetra.android.open_api.generated.models.PlaceSuggestion
import com.norbetra.android.open_api.generated.models.PlaceType
import com.norbetra.android.open_api.generated.models.Position

@Suppress("UnstableType")
internal class PreviewShortcutsWidgetContract(data: List<PlaceSuggestion>) : ShortcutsWidgetContract {

    /**
     * Set once from the constructor list and always in the content state, so the preview never
     * passes through loading.
     */
    override val places: UiState<List<PlaceSuggestion>> = ContentUiState(data)

    override fun onShortcutClicked(position: Position, type: PlaceType) {
    }
}
