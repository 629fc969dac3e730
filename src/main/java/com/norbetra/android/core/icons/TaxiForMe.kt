/*
 * Builds a single-figure vector image the first time TaxiForMe is read and caches it in
 * _TaxiForMe, so later reads return the same ImageVector. One filled black path holds two closed
 * subpaths: a round head and a shoulders block below it.
 */
package com.norbetra.android.core.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

public val LtgIcons.TaxiForMe: ImageVector
    get() {
        if (_TaxiForMe != null) {
            return _TaxiForMe!!
        }
        // The 24dp default size over a 24-unit viewport gives one path unit per dp.
        _TaxiForMe = Builder(name = "TaxiForMe", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
                viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType) {
                // The head is four cubic curves through its extremes at x 9.429 and 14.563 and at
                // y 6 and 11.143, which approximates a circle of radius about 2.57 centred at (12,
                // 8.571).
                moveTo(12.0f, 11.143f)
                curveTo(13.423f, 11.143f, 14.563f, 9.994f, 14.563f, 8.571f)
                curveTo(14.563f, 7.149f, 13.423f, 6.0f, 12.0f, 6.0f)
                curveTo(10.577f, 6.0f, 9.429f, 7.149f, 9.429f, 8.571f)
                curveTo(9.429f, 9.994f, 10.577f, 11.143f, 12.0f, 11.143f)
                close()
                // The body begins 1.714 units below the head's bottom (12.857 - 11.143), which
                // leaves a gap between the two subpaths.
                moveTo(12.0f, 12.857f)
                curveTo(10.003f, 12.857f, 6.0f, 13.86f, 6.0f, 15.857f)
                verticalLineTo(16.0f)
                // The bottom corners are quarter curves of radius 2, from (6, 16) to (8, 18) and
                // from (16, 18) to (18, 16).
                curveTo(6.0f, 17.105f, 6.895f, 18.0f, 8.0f, 18.0f)
                horizontalLineTo(16.0f)
                curveTo(17.105f, 18.0f, 18.0f, 17.105f, 18.0f, 16.0f)
                verticalLineTo(15.857f)
                curveTo(18.0f, 13.86f, 13.997f, 12.857f, 12.0f, 12.857f)
                close()
            }
        }.build()
        return _TaxiForMe!!
    }

/**
 * This stays null until the first read; only the getter above assigns it.
 */
private var _TaxiForMe: ImageVector? = null
