/*
 * Draws a small downward arrow on a 16 by 16 viewport. The LtgIcons.ArrowDownSmall getter builds
 * it on first read, caches it in the private _ArrowDownSmall and returns the cached value on later
 * reads.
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

public val LtgIcons.ArrowDownSmall: ImageVector
    get() {
        if (_ArrowDownSmall != null) {
            return _ArrowDownSmall!!
        }
        _ArrowDownSmall = ImageVector.Builder(name = "ArrowDownSmall", defaultWidth = 16.0.dp, defaultHeight =
                16.0.dp, viewportWidth = 16.0f, viewportHeight = 16.0f).apply {
            // The fill is opaque black with no stroke, drawn under the even-odd fill rule instead
            // of the default rule used by the 24-unit arrows.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.EvenOdd) {
                // The outline starts at the top of the shaft, which runs between x=7 and x=9. The
                // curve to (9,2.75) is a quarter circle of radius 1, with control points offset by
                // 0.552 from the ends, which gives the shaft a round cap.
                moveTo(8.0f, 1.75f)
                curveTo(8.552f, 1.75f, 9.0f, 2.198f, 9.0f, 2.75f)
                verticalLineTo(10.836f)
                lineTo(11.93f, 7.905f)
                curveTo(12.321f, 7.515f, 12.954f, 7.515f, 13.345f, 7.905f)
                curveTo(13.735f, 8.296f, 13.735f, 8.929f, 13.345f, 9.32f)
                // Both arms meet at the tip (8,14.25) through two short curves around
                // (8.707,13.957) and (7.293,13.957), so the point is rounded rather than sharp.
                lineTo(8.707f, 13.957f)
                curveTo(8.52f, 14.145f, 8.265f, 14.25f, 8.0f, 14.25f)
                curveTo(7.735f, 14.25f, 7.48f, 14.145f, 7.293f, 13.957f)
                lineTo(2.655f, 9.32f)
                curveTo(2.265f, 8.929f, 2.265f, 8.296f, 2.655f, 7.905f)
                curveTo(3.046f, 7.515f, 3.679f, 7.515f, 4.07f, 7.905f)
                lineTo(7.0f, 10.836f)
                verticalLineTo(2.75f)
                curveTo(7.0f, 2.198f, 7.448f, 1.75f, 8.0f, 1.75f)
                close()
            }
        }
        .build()
        // The !! is needed because a mutable top-level var is not smart-cast after its assignment.
        return _ArrowDownSmall!!
    }

private var _ArrowDownSmall: ImageVector? = null
