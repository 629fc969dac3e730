/*
 * Lazily builds the LocationArrow ImageVector once, stores it in _LocationArrow and returns that
 * cached instance on every later read. The vector is a single opaque black path: a rounded
 * arrowhead pointing to the upper right of the 24-unit viewport.
 */
package com.norbetra.android.core.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

public val LtgIcons.LocationArrow: ImageVector
    get() {
        if (_LocationArrow != null) {
            return _LocationArrow!!
        }
        _LocationArrow = Builder(name = "LocationArrow", defaultWidth = 24.0.dp, defaultHeight =
                24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.EvenOdd) {
                // Starts at the tip's right edge; the two curves round the tip corner near
                // (21.7,2.3) before the long edge runs down-left to the left corner near (1,12).
                moveTo(21.904f, 3.428f)
                curveTo(22.085f, 3.046f, 22.006f, 2.592f, 21.707f, 2.293f)
                curveTo(21.408f, 1.994f, 20.954f, 1.915f, 20.572f, 2.096f)
                lineTo(1.572f, 11.096f)
                curveTo(1.19f, 11.277f, 0.963f, 11.678f, 1.005f, 12.099f)
                curveTo(1.046f, 12.519f, 1.348f, 12.868f, 1.757f, 12.97f)
                // Inner notch: the outline turns in to (9.175,14.825) and back out to the bottom
                // corner near (11.9,23), which gives the arrow its concave tail.
                lineTo(9.175f, 14.825f)
                lineTo(11.03f, 22.243f)
                curveTo(11.132f, 22.652f, 11.481f, 22.954f, 11.901f, 22.995f)
                curveTo(12.322f, 23.037f, 12.723f, 22.81f, 12.904f, 22.428f)
                lineTo(21.904f, 3.428f)
                close()
            }
        }
        .build()
        return _LocationArrow!!
    }

private var _LocationArrow: ImageVector? = null
