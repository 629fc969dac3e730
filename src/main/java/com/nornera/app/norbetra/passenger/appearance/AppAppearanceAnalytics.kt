/*
 * Logs appearance settings events through CoreAnalytics: opening the screen sends one fixed event,
 * and choosing a mode sends a different event name for each AppearanceMode value.
 */
package com.nornera.app.norbetra.passenger.appearance

import com.norbetra.android.core.analytics.CoreAnalytics

internal object AppAppearanceAnalytics {

    private const val ON_THEME_PREFERENCE_EVENT = "onThemePreference"
    private const val ON_SYSTEM_SELECTED_EVENT = "onSystemSelected"
    private const val ON_DARK_SELECTED_EVENT = "onDarkSelected"
    private const val ON_LIGHT_SELECTED_EVENT = "onLightSelected"

    fun logAppearanceModeScreenOpened() {
        CoreAnalytics.event(ON_THEME_PREFERENCE_EVENT)
    }

    fun logOnAppearanceModeSelected(appearanceMode: AppearanceMode) {
        // Each of the three modes has its own event name, and only that one event is sent per
        // selection.
        when (appearanceMode) {
            AppearanceMode.System -> CoreAnalytics.event(ON_SYSTEM_SELECTED_EVENT)
            AppearanceMode.Dark -> CoreAnalytics.event(ON_DARK_SELECTED_EVENT)
            AppearanceMode.Light -> CoreAnalytics.event(ON_LIGHT_SELECTED_EVENT)
        }
    }
}
