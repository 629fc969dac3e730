/*
 * Builds a 24 by 24 map pin icon and caches it in a private field on first read, returning that
 * instance afterwards. The icon is a round head with a hole, on a stem with a rounded foot.
 */
package com.norbetra.android.core.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

val LtgIcons.Pin: ImageVector
    get() {
        if (_pin != null) return _pin!!
        _pin = ImageVector.Builder(
            name = "Pin",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // Even-odd fill makes the second contour a hole whichever way it is traced.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.Companion.EvenOdd
            ) {
                // Head circle has radius 6 around (12, 8). Stem edges at x 11 and 13 meet it at y
                // = 8 + sqrt(36 - 1) ≈ 13.917, and the stem ends at y 22 in a radius-1 round.
                moveTo(13f, 13.917f)
                curveTo(15.838f, 13.441f, 18f, 10.973f, 18f, 8f)
                curveTo(18f, 4.686f, 15.314f, 2f, 12f, 2f)
                curveTo(8.686f, 2f, 6f, 4.686f, 6f, 8f)
                curveTo(6f, 10.973f, 8.162f, 13.441f, 11f, 13.917f)
                verticalLineTo(21f)
                curveTo(11f, 21.552f, 11.448f, 22f, 12f, 22f)
                curveTo(12.552f, 22f, 13f, 21.552f, 13f, 21f)
                verticalLineTo(13.917f)
                close()
                // Hole of radius 2 around the head's centre, spanning x 10 to 14 and y 6 to 10.
                moveTo(14f, 8f)
                curveTo(14f, 9.105f, 13.105f, 10f, 12f, 10f)
                curveTo(10.895f, 10f, 10f, 9.105f, 10f, 8f)
                curveTo(10f, 6.895f, 10.895f, 6f, 12f, 6f)
                curveTo(13.105f, 6f, 14f, 6.895f, 14f, 8f)
                close()
            }
        }.build().also { _pin = it }
        return _pin!!
    }

private var _pin: ImageVector? = null
