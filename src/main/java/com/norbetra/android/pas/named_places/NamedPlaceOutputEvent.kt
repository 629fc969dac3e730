/*
 * Outcomes the named-place flow reports outward: a plain Back, or a confirmation carrying a
 * ShortcutPlace.
 */
package com.norbetra.android.pas.named_places

import com.norbetra.android.core.places.ShortcutPlace

sealed interface NamedPlaceOutputEvent {
    data object Back : NamedPlaceOutputEvent
    data class NamedPlaceConfirmed(val shortcutPlace: ShortcutPlace) : NamedPlaceOutputEvent
}
