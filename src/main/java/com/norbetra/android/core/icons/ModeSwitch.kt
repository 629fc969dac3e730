/*
 * Lazily builds and caches a 24 by 24 vector image: one black, even-odd filled path whose second
 * subpath cuts a crescent out of a pointed square outline. The getter builds the ImageVector on
 * its first call, stores it in the file-private cache and returns that same instance afterwards,
 * so the path data is built once.
 */
package com.norbetra.android.core.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * With 24dp defaults over a 24-unit viewport, one path unit is one dp at the default size.
 */
val LtgIcons.ModeSwitch: ImageVector
    get() {
        // The `!!` is needed because Kotlin will not smart-cast a mutable top-level property after
        // a null check.
        if (_modeSwitch != null) return _modeSwitch!!
        _modeSwitch = ImageVector.Builder(
            name = "ModeSwitch",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // With stroke set to null, the stroke width, cap, join and miter values have no
            // visible effect. EvenOdd makes the area inside both subpaths a hole, whatever their
            // winding direction.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // The outer subpath is the square from 4 to 20 with corners of radius 0.5, e.g.
                // (19.5, 4) curving to (20, 4.5). It adds a rounded point at the middle of each
                // side, e.g. from (20, 8.483) out to about x = 23.15 at y = 12 and back to (20,
                // 15.517).
                moveTo(19.5f, 4f)
                curveTo(19.776f, 4f, 20f, 4.224f, 20f, 4.5f)
                verticalLineTo(8.483f)
                curveTo(20f, 8.615f, 20.053f, 8.743f, 20.146f, 8.836f)
                lineTo(22.956f, 11.646f)
                curveTo(23.152f, 11.842f, 23.152f, 12.158f, 22.956f, 12.354f)
                lineTo(20.146f, 15.163f)
                curveTo(20.053f, 15.257f, 20f, 15.384f, 20f, 15.517f)
                verticalLineTo(19.5f)
                curveTo(20f, 19.776f, 19.776f, 20f, 19.5f, 20f)
                horizontalLineTo(15.517f)
                curveTo(15.384f, 20f, 15.257f, 20.053f, 15.164f, 20.146f)
                lineTo(12.354f, 22.956f)
                curveTo(12.158f, 23.152f, 11.842f, 23.152f, 11.646f, 22.956f)
                lineTo(8.836f, 20.146f)
                curveTo(8.743f, 20.053f, 8.616f, 20f, 8.483f, 20f)
                horizontalLineTo(4.5f)
                curveTo(4.224f, 20f, 4f, 19.776f, 4f, 19.5f)
                verticalLineTo(15.517f)
                curveTo(4f, 15.384f, 3.947f, 15.257f, 3.854f, 15.163f)
                lineTo(1.044f, 12.354f)
                curveTo(0.848f, 12.158f, 0.848f, 11.842f, 1.044f, 11.646f)
                lineTo(3.854f, 8.836f)
                curveTo(3.947f, 8.743f, 4f, 8.615f, 4f, 8.483f)
                verticalLineTo(4.5f)
                curveTo(4f, 4.224f, 4.224f, 4f, 4.5f, 4f)
                horizontalLineTo(8.483f)
                curveTo(8.616f, 4f, 8.743f, 3.947f, 8.836f, 3.853f)
                lineTo(11.646f, 1.043f)
                curveTo(11.842f, 0.848f, 12.158f, 0.848f, 12.354f, 1.043f)
                lineTo(15.164f, 3.853f)
                curveTo(15.257f, 3.947f, 15.384f, 4f, 15.517f, 4f)
                horizontalLineTo(19.5f)
                close()
                // The crescent's right edge is the half circle of radius 6 around (12, 12),
                // running from (12, 18) through (18, 12) to (12, 6). Its left edge bows inward
                // only as far as x = 13 at y = 12.
                moveTo(10.439f, 16.91f)
                curveTo(10.09f, 17.155f, 10.108f, 17.707f, 10.521f, 17.813f)
                curveTo(10.995f, 17.934f, 11.491f, 18f, 12f, 18f)
                curveTo(15.31f, 18f, 18f, 15.31f, 18f, 12f)
                curveTo(18f, 8.69f, 15.31f, 6f, 12f, 6f)
                curveTo(11.491f, 6f, 10.995f, 6.065f, 10.521f, 6.187f)
                curveTo(10.108f, 6.293f, 10.09f, 6.845f, 10.439f, 7.09f)
                curveTo(11.984f, 8.175f, 13f, 9.968f, 13f, 12f)
                curveTo(13f, 14.032f, 11.984f, 15.825f, 10.439f, 16.910f)
                close()
            }
        }.build()
        return _modeSwitch!!
    }

/**
 * Holds the cached icon. It stays null until the first getter call and is assigned only by that
 * getter.
 */
private var _modeSwitch: ImageVector? = null
