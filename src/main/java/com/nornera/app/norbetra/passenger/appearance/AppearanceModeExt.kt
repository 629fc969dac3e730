/*
 * Maps each AppearanceMode to the string resource that labels it in the profile screen and to the
 * matching AppCompatDelegate night-mode constant; both when-expressions list every constant with
 * no else, so a new mode must be added to both.
 */
package com.nornera.app.norbetra.passenger.appearance

import androidx.appcompat.app.AppCompatDelegate
import com.nornera.app.norbetra.passenger.R

val AppearanceMode.resId
    get() = when (this) {
        AppearanceMode.System -> R.string.same_as_system_settings
        AppearanceMode.Dark -> R.string.profile_app_appearance_option_dark
        AppearanceMode.Light -> R.string.profile_app_appearance_option_light
    }

val AppearanceMode.appCompatDelegate
    get() = when (this) {
        AppearanceMode.System -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        AppearanceMode.Dark -> AppCompatDelegate.MODE_NIGHT_YES
        AppearanceMode.Light -> AppCompatDelegate.MODE_NIGHT_NO
    }
