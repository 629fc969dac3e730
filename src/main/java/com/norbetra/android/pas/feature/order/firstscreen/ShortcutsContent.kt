/*
 * Holds the place suggestions offered as shortcuts, wrapped in a UiModel loading state.
 */
package com.norbetra.android.pas.feature.order.firstscreen

import com.norbetra.android.core.wire.UiModel
import com.norbetra.android.open_api.generated.models.PlaceSuggestion
import kotlinx.collections.immutable.PersistentList

data class ShortcutsContent(
    val places: UiModel<PersistentList<PlaceSuggestion>>,
)
