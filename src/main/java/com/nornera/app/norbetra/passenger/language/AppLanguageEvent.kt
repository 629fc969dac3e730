/*
 * Events the language screen handles: a reload request, or a chosen locale, which may be null.
 */
package com.nornera.app.norbetra.passenger.language

import com.norbetra.android.core.mvi.ViewEvent

import java.util.Locale

sealed interface AppLanguageEvent : ViewEvent {

    data object OnReload : AppLanguageEvent

    data class OnLanguageSelected(val locale: Locale?) : AppLanguageEvent
}
