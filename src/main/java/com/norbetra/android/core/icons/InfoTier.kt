/*
 * Draws the LtgIcons Info icon centered in a filled circle. The tint and circle color come from
 * the light palette and are chosen by the system dark-theme setting and an enabled flag. Preview
 * renders one enabled instance.
 */
package com.norbetra.android.core.icons

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.previewdata.PreviewsLayout
import com.norbetra.android.core.theme.lightColors
import com.norbetra.android.core.utils.DayNightPreview

/**
 * Preview at 60dp with 11dp padding, enabled, inside PreviewsLayout.
 */
@DayNightPreview
@Composable
fun Preview() {
    PreviewsLayout {
        InfoTierIconBox(60.dp, 11.dp, true)
    }
}

//all combinations for this icon
@Composable
fun InfoTierIconBox(size: Dp, padding: Dp, enabled: Boolean) {
    val isDark = isSystemInDarkTheme()
    // The palette is always taken from the light colors; the system theme only picks the combination.
    val colors = lightColors
    // The background depends only on the theme: fillBrandPressed when dark,
    // fillBrandInvertedPressed when light. The enabled flag picks a brand tint, and a disabled
    // icon uses textTertiary in either theme.
    val (tint, background) = when {
        isDark && enabled -> {
            colors.fillBrandInvertedPressed to colors.fillBrandPressed
        }

        isDark && !enabled -> {
            colors.textTertiary to colors.fillBrandPressed
        }

        !isDark && enabled -> {
            colors.fillBrand to colors.fillBrandInvertedPressed
        }

        else -> {
            colors.textTertiary to colors.fillBrandInvertedPressed
        }
    }

    // Padding comes after background, so the circle fills the full size and only the content area
    // shrinks. At 60dp with 11dp padding, 38dp remains, and the fixed 16dp icon is centered in it.
    Box(
        modifier = Modifier
            .size(size)
            .background(
                background,
                shape = CircleShape
            )
            .padding(padding),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            imageVector = LtgIcons.Info,
            contentDescription = null,
            tint = tint,
            modifier = Modifier.size(16.dp)
        )
    }
}
