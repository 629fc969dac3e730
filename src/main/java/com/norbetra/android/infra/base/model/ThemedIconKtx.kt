/*
 * Chooses the dark or light URL from the system theme, so it can only be read during composition.
 */
package com.norbetra.android.infra.base.model

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import com.norbetra.android.infra.open_api.models.ThemedIcon

val ThemedIcon.themedUrl: String
    @Composable
    get() = if (isSystemInDarkTheme()) darkUrl else lightUrl
