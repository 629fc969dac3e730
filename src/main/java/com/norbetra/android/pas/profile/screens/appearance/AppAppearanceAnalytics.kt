/*
 * Logs analytics events for the appearance settings screen through CoreAnalytics. One event marks
 * the screen opening, and each chosen mode maps to its own fixed event name, sent with no
 * parameters.
 */
package com.norbetra.android.pas.profile.screens.appearance

import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.utils.AppearanceMode

object AppAppearanceAnalytics {

    private const val ON_THEME_PREFERENCE_EVENT = "onThemePreference"
    private const val ON_SYSTEM_SELECTED_EVENT = "onSystemSelected"
    private const val ON_LIGHT_SELECTED_EVENT = "onLightSelected"
    private const val ON_DARK_SELECTED_EVENT = "onDarkSelected"

    fun logAppearanceModeScreenOpened() {
        CoreAnalytics.event(
            ON_THEME_PREFERENCE_EVENT
        )
    }

    fun logOnAppearanceModeSelected(appearanceMode: AppearanceMode) {
        // System, Dark and Light each send one distinct event name, so the three choices can be
        // told apart without any extra data.
        when (appearanceMode) {
            AppearanceMode.System -> CoreAnalytics.event(
                ON_SYSTEM_SELECTED_EVENT
            )
            AppearanceMode.Dark -> CoreAnalytics.event(
                ON_DARK_SELECTED_EVENT
            )
            AppearanceMode.Light -> CoreAnalytics.event(
                ON_LIGHT_SELECTED_EVENT
            )
        }
    }
}
