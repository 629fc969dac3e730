/*
 * Holds the animated values for one switch row. The icon size, icon color and text style are each
 * Compose State, so readers recompose when they change.
 */
package com.norbetra.android.pas.feature.order.overview

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

internal data class RowTransitionData(
    val iconSize: State<Dp>,
    val iconColor: State<Color>,
    val textStyle: State<TextStyle>
)
