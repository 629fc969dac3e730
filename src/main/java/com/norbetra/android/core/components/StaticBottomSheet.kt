/*
 * Draws a full-width surface that is only as tall as its content, with rounded top corners, a
 * themed background and an 8dp shadow, and pads the content by the given window insets (navigation
 * bars by default). Three composable shape getters read the theme's bottom-sheet corner radius to
 * round the top corners, all corners, or the bottom corners. They read AppTheme, so they can only
 * be used during composition.
 */
package com.norbetra.android.core.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.theme.AppTheme

@Composable
fun StaticBottomSheet(
    modifier: Modifier = Modifier,
    color: Color = AppTheme.colors.bg1dp,
    windowInsets: WindowInsets? = WindowInsets.navigationBars,
    content: @Composable () -> Unit,
) {
    Surface(
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        shape = surfaceRoundedTopCorners,
        color = color,
        shadowElevation = 8.dp,
    ) {
        // A null windowInsets skips the padding, so content may draw under the navigation bar.
        // Because the padding sits inside the Surface, the background still reaches the screen
        // edge.
        Box(modifier = if (windowInsets != null) Modifier.windowInsetsPadding(windowInsets) else Modifier) {
            content()
        }
    }
}

val surfaceRoundedTopCorners: RoundedCornerShape
    @Composable get() = RoundedCornerShape(
        topStart = AppTheme.dimens.bottomSheetCornerRadius,
        topEnd = AppTheme.dimens.bottomSheetCornerRadius
    )

val surfaceRoundedCorners: RoundedCornerShape
    @Composable get() = RoundedCornerShape(
        size = AppTheme.dimens.bottomSheetCornerRadius
    )

val surfaceRoundedBottomCorners: RoundedCornerShape
    /**
     * The let value sets bottomStart, and bottomEnd reads the same theme value again, so both
     * bottom corners get the same radius.
     */
    @Composable get() = AppTheme.dimens.bottomSheetCornerRadius.let {
        RoundedCornerShape(bottomStart = it, bottomEnd = AppTheme.dimens.bottomSheetCornerRadius)
    }
