/*
 * Helpers for Compose previews: an Int-to-Money converter and wrappers that put preview content
 * inside AppTheme. PreviewAppTheme centres content in a Box with optional debug markings, status
 * bar padding and test tags. PreviewsLayout builds on it, stacking several previews in a spaced
 * column.
 */
package com.norbetra.android.core.previewdata

import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.useTestTags
import com.norbetra.android.open_api.generated.models.Money

import java.math.BigDecimal

fun Int.toMoney(ccy: String = "CZK"): Money {
    // BigDecimal.valueOf on a long gives scale 0, so 150.toMoney() is amount 150 with currency
    // "CZK".
    return Money(amount = BigDecimal.valueOf(this.toLong()), ccy = ccy)
}

@Composable
fun PreviewAppTheme(
    showBackgroundMarkings: Boolean = true,
    content: @Composable () -> Unit,
) {
    AppTheme {
        CompositionLocalProvider {
            // Markings come first in the chain, so the cross covers the whole Box, including the
            // status bar inset, while statusBarsPadding applies only inside the border.
            val modifier = Modifier
                .then(if (showBackgroundMarkings) Modifier.backgroundMarkingsModifier else Modifier)
                .statusBarsPadding()
                .useTestTags()
            Box(modifier = modifier, contentAlignment = Alignment.Center) {
                content()
            }
        }
    }
}

// region Debug layout

// Draws a red cross and border so the preview bounds are visible.
private val Modifier.backgroundMarkingsModifier: Modifier
    @Composable get() {
        // Dark theme gets a stronger mark: alpha 0.5 and a 2-pixel stroke, against 0.2 and 1 pixel
        // in light theme.
        val color = Color.Red.copy(alpha = if (isSystemInDarkTheme()) 0.5f else 0.2f)
        val strokeWidth = if (isSystemInDarkTheme()) 2f else 1f
        // Both diagonals run corner to corner behind the content, forming an X over the full
        // element. The stroke width is in pixels, not dp.
        return drawWithCache {
            onDrawBehind {
                drawLine(
                    brush = SolidColor(color),
                    strokeWidth = strokeWidth,
                    start = Offset(0f, 0f),
                    end = Offset(size.width, size.height)
                )
                drawLine(
                    brush = SolidColor(color),
                    strokeWidth = strokeWidth,
                    start = Offset(0f, size.height),
                    end = Offset(size.width, 0f)
                )
            }
        }
            .padding(8.dp)
            .border(0.5.dp, color)
            .padding(1.dp)
    }

@Composable
fun PreviewsLayout(
    modifier: Modifier = Modifier
        .padding(16.dp)
        .windowInsetsPadding(WindowInsets.systemBars),
    showBackgroundMarkings: Boolean = false,
    block: @Composable ColumnScope.() -> Unit,
) {
    // Markings default to off here, though PreviewAppTheme defaults them on. The default modifier
    // also adds 16dp padding plus system bar insets, and children are spaced 16dp apart.
    PreviewAppTheme(showBackgroundMarkings = showBackgroundMarkings) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            block()
        }
    }
}

// endregion
