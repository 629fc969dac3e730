/*
 * Groups sizes for bottom sheets, buttons, text and elevation into one value type, and builds a
 * single default instance from fixed dp and sp numbers.
 */
package com.norbetra.android.core.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

data class Dimensions(
    val bottomSheetCornerRadius: Dp,
    val buttonHeight: Dp,
    val floatingButtonSize: Dp,
    val inputTitleSize: TextUnit,
    val buttonTextSize: TextUnit,
    val buttonIconSize: Dp,
    val elevation: Dp,
)

val BaseDimensions = Dimensions(
    bottomSheetCornerRadius = 16.dp,
    buttonHeight = 48.dp,
    floatingButtonSize = 48.dp,
    inputTitleSize = 16.sp,
    buttonTextSize = 16.sp,
    buttonIconSize = 20.dp,
    elevation = 6.dp,
)

/**
 * Being static, a provider change recomposes the whole subtree instead of tracking readers; with
 * no provider, reads return BaseDimensions.
 */
val LocalAppDimens = staticCompositionLocalOf { BaseDimensions }
