/*
 * Wraps content in a Surface styled like a bottom sheet but with no drag or expand behaviour: full
 * width, height fitted to its content, top corners rounded and raised by the standard sheet
 * elevation. The three shape properties share one radius from the theme dimensions, so they can
 * only be read during composition, and each read builds a new shape.
 */
package com.norbetra.android.infra.base.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffoldDefaults
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.norbetra.android.infra.base.theme.AppTheme

@Composable
fun StaticBottomSheet(
    modifier: Modifier = Modifier,
    color: Color = AppTheme.colors.surface1,
    content: @Composable () -> Unit
) {
    Surface(
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        shape = surfaceRoundedTopCorners,
        color = color,
        elevation = BottomSheetScaffoldDefaults.SheetElevation
    ) {
        content()
    }
}

/**
 * Only the two top corners are rounded; the bottom corners stay square.
 */
val surfaceRoundedTopCorners: RoundedCornerShape
    @Composable
    get() = RoundedCornerShape(
        topStart = AppTheme.dimens.bottomSheetCornerRadius,
        topEnd = AppTheme.dimens.bottomSheetCornerRadius
    )

val surfaceRoundedBottomCorners
    @Composable get() = RoundedCornerShape(
        bottomEnd = AppTheme.dimens.bottomSheetCornerRadius,
        bottomStart = AppTheme.dimens.bottomSheetCornerRadius
    )

/**
 * The single-radius constructor applies the same radius to all four corners.
 */
val surfaceRoundedCorners
    @Composable get() = RoundedCornerShape(
        AppTheme.dimens.bottomSheetCornerRadius
    )
