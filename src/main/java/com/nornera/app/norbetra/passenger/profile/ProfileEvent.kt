/*
 * Profile-screen view events; NamedPlaceClick wraps a place row's SuggestionEvent so the profile
 * handler receives it.
 */
package com.nornera.app.norbetra.passenger.profile

import com.norbetra.android.core.mvi.ViewEvent
import com.norbetra.android.core.suggestions.SuggestionEvent

sealed interface ProfileEvent : ViewEvent {
    data class NamedPlaceClick(val event: SuggestionEvent) : ProfileEvent
}
