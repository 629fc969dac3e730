/*
 * Fixed dp sizes and spacings for the first screen, grouped by area in nested objects, plus a text
 * style and a color taken from AppTheme through composable getters.
 */
package com.norbetra.android.pas.feature.order.firstscreen

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.theme.AppTheme

object FirstScreenDefaults {
    val horizontalPadding = 16.dp

    object Search {
        /**
         * The getter is composable, so the style follows the current AppTheme and can only be read
         * inside composition.
         */
        val textStyle: TextStyle
            @Composable
            get() = AppTheme.typography.largeBolder
    }

    val servicesTopSpace = 8.dp

    object Services {
        val iconHeight = 40.dp
        val iconWidth = 60.dp
        val iconMarginVertical = 12.dp
        val iconMarginHorizontal = 8.dp
    }

    object Shortcuts {
        val spaceBetweenPlaces = 16.dp
    }

    /**
     * Resolved from AppTheme on every read, so callers must be in composition.
     */
    val itemBackground: Color
        @Composable
        get() = AppTheme.colors.fillNeutralLightest
}
