/*
 * Builds a 24 by 24 black vector image on the first read, caches it in a private field and returns
 * that instance on later reads. Its one EvenOdd path is a radius-10 disc at (12, 12) with a hole
 * cut by a radius-8 disc that lacks its upper-right quarter. What remains filled is a ring 2 units
 * wide and a quarter wedge.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

private var _Time15Min: ImageVector? = null

public val LtgIcons.Time15Min: ImageVector
    get() {
        if (_Time15Min != null) {
            return _Time15Min!!
        }
        _Time15Min = ImageVector.Builder(
            name = "Time15Min",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // EvenOdd makes the inner outline a hole whichever way it is wound.
            path(
                fill = SolidColor(Color.Black),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = EvenOdd,
            ) {
                moveTo(2.0f, 12.0f)
                curveTo(2.0f, 6.477f, 6.477f, 2.0f, 12.0f, 2.0f)
                curveTo(17.523f, 2.0f, 22.0f, 6.477f, 22.0f, 12.0f)
                curveTo(22.0f, 17.523f, 17.523f, 22.0f, 12.0f, 22.0f)
                curveTo(6.477f, 22.0f, 2.0f, 17.523f, 2.0f, 12.0f)
                close()
                // Three radius-8 quarter arcs run from the top through the left and bottom to the
                // right. The top-right quarter is never traced, so it stays filled.
                moveTo(12.0f, 4.0f)
                curveTo(7.582f, 4.0f, 4.0f, 7.582f, 4.0f, 12.0f)
                curveTo(4.0f, 16.418f, 7.582f, 20.0f, 12.0f, 20.0f)
                curveTo(16.418f, 20.0f, 20.0f, 16.418f, 20.0f, 12.0f)
                // On the way back along y = 12, a short curve of about 0.9 units turns up to x =
                // 12. This rounds the wedge's point at the centre.
                horizontalLineTo(12.909f)
                curveTo(12.407f, 12.0f, 12.0f, 11.593f, 12.0f, 11.091f)
                verticalLineTo(4.0f)
                close()
            }
        }.build()

        return _Time15Min!!
    }
