/*
 * Holds the theme's sizes for bottom sheets, buttons, input titles and elevation, with lengths in
 * Dp and text sizes in TextUnit.
 */
package com.norbetra.android.infra.base.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

data class Dimensions(
    val bottomSheetCornerRadius: Dp,
    val buttonHeight: Dp,
    val floatingButtonSize: Dp,
    val inputTitleSize: TextUnit,
    val buttonTextSize: TextUnit,
    val buttonIconSize: Dp,
    val elevation: Dp,
)
