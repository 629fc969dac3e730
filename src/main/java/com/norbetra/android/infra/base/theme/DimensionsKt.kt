/*
 * Defines the default sizes and gives them to composables through a composition local.
 */
@file:JvmName("DimensionsKt")

package com.norbetra.android.infra.base.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

val BaseDimensions = Dimensions(
    bottomSheetCornerRadius = 16.dp,
    buttonHeight = 48.dp,
    floatingButtonSize = 48.dp,
    inputTitleSize = 16.sp,
    buttonTextSize = 16.sp,
    buttonIconSize = 20.dp,
    elevation = 6.dp
)

/**
 * Reads with no provider above them get BaseDimensions; since the local is static, providing a new
 * value recomposes the whole subtree under it.
 */
val LocalAppDimens = staticCompositionLocalOf { BaseDimensions }
