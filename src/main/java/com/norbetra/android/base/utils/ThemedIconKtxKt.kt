/*
 * Picks a ThemedIcon's dark or light URL from the system dark-theme setting, read during
 * composition.
 */
@file:JvmName("ThemedIconKtxKt")

package com.norbetra.android.base.utils

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import com.norbetra.android.open_api.stable.ThemedIcon

val ThemedIcon.themedUrl: String
    @Composable
    get() {
        val darkMode = isSystemInDarkTheme()
        return if (darkMode) darkUrl else lightUrl
    }
