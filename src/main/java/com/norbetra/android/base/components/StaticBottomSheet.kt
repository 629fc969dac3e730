/*
 * Draws a full-width sheet surface sized to its content, with rounded top corners and standard
 * sheet elevation, and offers three corner shapes built from the theme radius. The shapes are
 * composable getters that read AppTheme, so they can only be read during composition.
 */
package com.norbetra.android.base.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffoldDefaults
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.norbetra.android.base.theme.AppTheme

@Composable
fun StaticBottomSheet(
    modifier: Modifier = Modifier,
    color: Color = AppTheme.colors.bg1dp,
    content: @Composable () -> Unit
) {

    // The caller's modifier comes first in the chain, so its own size or padding limits apply
    // before the full-width, content-height sizing.
    Surface(
        color = color,
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        shape = surfaceRoundedTopCorners,
        elevation = BottomSheetScaffoldDefaults.SheetElevation
    ) {
        content()
    }
}

val surfaceRoundedTopCorners: RoundedCornerShape
    @Composable get() = RoundedCornerShape(
        topStart = AppTheme.dimens.bottomSheetCornerRadius,
        topEnd = AppTheme.dimens.bottomSheetCornerRadius
    )

/**
 * Rounds all four corners with the same theme radius, unlike the top-only and bottom-only
 * variants.
 */
val surfaceRoundedCorners: RoundedCornerShape
    @Composable get() = RoundedCornerShape(AppTheme.dimens.bottomSheetCornerRadius)

val surfaceRoundedBottomCorners: RoundedCornerShape
    @Composable get() = RoundedCornerShape(
        bottomStart = AppTheme.dimens.bottomSheetCornerRadius,
        bottomEnd = AppTheme.dimens.bottomSheetCornerRadius
    )
