/*
 * Supplies a composable that draws the filled Menu icon tinted with the theme's primary text
 * color.
 */
package com.norbetra.android.pas.base.components.rides_menu_bar

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.runtime.Composable

import com.norbetra.android.infra.base.theme.AppTheme

/**
 * The tint is read from AppTheme.colors each time the icon composes, so it follows whichever theme
 * is current.
 */
internal val menuIconContent: @Composable (() -> Unit) =
    {
        Icon(
            imageVector = Icons.Default.Menu,
            tint = AppTheme.colors.primaryText,
            contentDescription = "",
        )
    }
