/*
 * Draws a small upward arrow on a 16 by 16 viewport, the vertical mirror of ArrowDownSmall. The
 * LtgIcons.ArrowUpSmall getter builds it once, caches it in the private _ArrowUpSmall and returns
 * the cache on later reads.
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

public val LtgIcons.ArrowUpSmall: ImageVector
    get() {
        if (_ArrowUpSmall != null) {
            return _ArrowUpSmall!!
        }
        _ArrowUpSmall = ImageVector.Builder(name = "ArrowUpSmall", defaultWidth = 16.0.dp, defaultHeight =
                16.0.dp, viewportWidth = 16.0f, viewportHeight = 16.0f).apply {
            // The fill is opaque black, there is no stroke and the fill rule is even-odd, matching
            // ArrowDownSmall.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.EvenOdd) {
                // The outline starts at the bottom of the shaft. The curve to (7,13.25) is a
                // quarter circle of radius 1, using control offsets of 0.552, so the shaft,
                // between x=7 and x=9, ends in a round cap.
                moveTo(8.0f, 14.25f)
                curveTo(7.448f, 14.25f, 7.0f, 13.802f, 7.0f, 13.25f)
                lineTo(7.0f, 5.164f)
                lineTo(4.07f, 8.095f)
                curveTo(3.679f, 8.485f, 3.046f, 8.485f, 2.655f, 8.095f)
                curveTo(2.265f, 7.704f, 2.265f, 7.071f, 2.655f, 6.68f)
                // The arms meet at the tip (8,1.75) through two short curves around (7.293,2.043)
                // and (8.707,2.043) instead of a sharp corner.
                lineTo(7.293f, 2.043f)
                curveTo(7.48f, 1.855f, 7.735f, 1.75f, 8.0f, 1.75f)
                curveTo(8.265f, 1.75f, 8.52f, 1.855f, 8.707f, 2.043f)
                lineTo(13.345f, 6.68f)
                curveTo(13.735f, 7.071f, 13.735f, 7.704f, 13.345f, 8.095f)
                curveTo(12.954f, 8.485f, 12.321f, 8.485f, 11.93f, 8.095f)
                lineTo(9.0f, 5.164f)
                verticalLineTo(13.25f)
                curveTo(9.0f, 13.802f, 8.552f, 14.25f, 8.0f, 14.25f)
                close()
            }
        }
        .build()
        // The !! is needed because a mutable top-level var is not smart-cast after its assignment.
        return _ArrowUpSmall!!
    }

private var _ArrowUpSmall: ImageVector? = null
