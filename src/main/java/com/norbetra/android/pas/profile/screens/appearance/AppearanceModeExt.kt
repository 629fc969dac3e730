/*
 * Maps each AppearanceMode to its display string and to the matching AppCompatDelegate night-mode
 * constant. Both are exhaustive when expressions, so adding a mode breaks compilation until both
 * mappings handle it.
 */
package com.norbetra.android.pas.profile.screens.appearance

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDelegate
import com.norbetra.android.core.R
import com.norbetra.android.core.utils.AppearanceMode

/**
 * Gets string resource id for given appearance mode.
 */
@get:StringRes
val AppearanceMode.resId: Int
    get() = when (this) {
        // System reuses the shared core label rather than a profile-specific string.
        AppearanceMode.System -> R.string.same_as_system_settings
        AppearanceMode.Dark -> R.string.profile_app_appearance_option_dark
        AppearanceMode.Light -> R.string.profile_app_appearance_option_light
    }

/**
 * Gets delegate value for given appearance mode.
 */
@get:AppCompatDelegate.NightMode
val AppearanceMode.appCompatDelegate: Int
    get() = when (this) {
        // FOLLOW_SYSTEM lets the platform's dark theme setting decide, unlike the fixed YES and NO
        // values below.
        AppearanceMode.System -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        AppearanceMode.Dark -> AppCompatDelegate.MODE_NIGHT_YES
        AppearanceMode.Light -> AppCompatDelegate.MODE_NIGHT_NO
    }
