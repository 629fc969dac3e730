/*
 * Confirms a chosen shortcut place by passing it straight to onConfirm.
 */
package com.norbetra.android.route_planner.suggestions

import com.norbetra.android.core.places.ShortcutPlace

private suspend fun SuggestionsHelper.onEventShortcutPlace(event: ShortcutPlace) {
    onConfirm(event)
}
