/*
 * Builds a 16 by 16 bar on first access and caches it for later reads. The bar spans x 1 to 15 and
 * y 7 to 9, centred at y 8. Each quarter of its radius-1 caps is one cubic curve with control
 * points 0.552 units from the corner.
 */
package com.norbetra.android.core.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

private var cachedMinusSmall: ImageVector? = null

/**
 * Small 16dp minus icon: a single rounded horizontal bar, filled with the even-odd rule.
 * Built once and cached.
 */
val LtgIcons.MinusSmall: ImageVector
    get() {
        val cached = cachedMinusSmall
        if (cached != null) return cached
        val icon = ImageVector.Builder(
            name = "MinusSmall",
            defaultWidth = 16.dp,
            defaultHeight = 16.dp,
            viewportWidth = 16f,
            viewportHeight = 16f,
        ).apply {
            // Stroke is null, so the width, cap, join and miter values draw nothing. Because the
            // single contour never crosses itself, the even-odd rule fills the same area as the
            // default rule.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // The path starts halfway down the left cap, so that cap is split between the
                // first and last curves.
                moveTo(1.0f, 8.0f)
                curveTo(1.0f, 7.448f, 1.448f, 7.0f, 2.0f, 7.0f)
                horizontalLineTo(14.0f)
                curveTo(14.552f, 7.0f, 15.0f, 7.448f, 15.0f, 8.0f)
                curveTo(15.0f, 8.552f, 14.552f, 9.0f, 14.0f, 9.0f)
                horizontalLineTo(2.0f)
                curveTo(1.448f, 9.0f, 1.0f, 8.552f, 1.0f, 8.0f)
                close()
            }
        }.build()
        cachedMinusSmall = icon
        return icon
    }
