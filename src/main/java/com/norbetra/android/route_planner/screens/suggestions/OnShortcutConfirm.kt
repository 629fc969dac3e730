/*
 * Passes a confirmed shortcut place unchanged to the shared onConfirm handler.
 */
package com.norbetra.android.route_planner.screens.suggestions

import com.norbetra.android.core.places.ShortcutPlace

private suspend fun SuggestionsViewModel.onShortcutConfirm(place: ShortcutPlace) {
    onConfirm(place)
}
