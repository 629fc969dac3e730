/*
 * Supplies a composable that draws the standard filled Add icon with no accessibility description.
 */
package com.norbetra.android.pas.base.components.rides_menu_bar

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable

/**
 * A null contentDescription makes accessibility services treat the icon as decorative.
 */
internal val addIconContent: @Composable (() -> Unit) =
    {
        Icon(
            imageVector = Icons.Default.Add,
            contentDescription = null,
        )
    }
