package com.norbetra.android.pas.profile.screens.language

import androidx.compose.runtime.Stable
import com.norbetra.android.core.mvi.ViewEvent
import java.util.Locale

@Stable
sealed interface AppLanguageEvent : ViewEvent {
    /**
     * These events carry no data, so singleton data objects are enough.
     */
    data object OnReload : AppLanguageEvent
    data object OnBack : AppLanguageEvent

    /**
     * [Locale] could be `null` for 'Same as in settings'
     */
    data class OnLanguageSelected(val locale: Locale?) : AppLanguageEvent
}
