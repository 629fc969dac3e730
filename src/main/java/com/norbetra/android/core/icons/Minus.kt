/*
 * Builds one horizontal bar in a 24 by 24 viewport on first access and caches it for later reads.
 * The bar is 2 units thick and runs from x 5 to 19 on the centre line y 12. Its radius-1 caps use
 * two curve segments per quarter turn, and it has a fixed fill color instead of black.
 */
package com.norbetra.android.core.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

private var cachedMinus: ImageVector? = null

/**
 * Minus icon: a single rounded horizontal bar. Built once and cached.
 */
val LtgIcons.Minus: ImageVector
    get() {
        // The getter copies the cache into a local val so the null check can smart-cast; on the
        // first call it falls through and builds the icon.
        val cached = cachedMinus
        if (cached != null) return cached
        val icon = ImageVector.Builder(
            name = "Minus",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            path(fill = SolidColor(Color(0xFF5C728F))) {
                moveTo(6.0f, 13.0f)
                curveTo(5.717f, 13.0f, 5.479f, 12.904f, 5.287f, 12.712f)
                curveTo(5.096f, 12.521f, 5.0f, 12.283f, 5.0f, 12.0f)
                curveTo(5.0f, 11.717f, 5.096f, 11.479f, 5.287f, 11.288f)
                curveTo(5.479f, 11.096f, 5.717f, 11.0f, 6.0f, 11.0f)
                horizontalLineTo(18.0f)
                curveTo(18.283f, 11.0f, 18.521f, 11.096f, 18.712f, 11.288f)
                curveTo(18.904f, 11.479f, 19.0f, 11.717f, 19.0f, 12.0f)
                curveTo(19.0f, 12.283f, 18.904f, 12.521f, 18.712f, 12.712f)
                curveTo(18.521f, 12.904f, 18.283f, 13.0f, 18.0f, 13.0f)
                horizontalLineTo(6.0f)
                close()
            }
        }.build()
        cachedMinus = icon
        return icon
    }
