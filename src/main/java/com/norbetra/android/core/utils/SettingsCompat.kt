/*
 * Reports whether the app may draw overlays, returning true below API 23, where
 * Settings.canDrawOverlays is unavailable.
 */
package com.norbetra.android.core.utils

import android.content.Context
import android.os.Build
import android.provider.Settings

object SettingsCompat {

    fun canDrawOverlays(context: Context): Boolean =
        if (Build.VERSION.SDK_INT < 23) true else Settings.canDrawOverlays(context)
}
