/*
 * Builds a 24 by 24 dp vector icon once on first read and caches it in a file-private field. The
 * icon is a single even-odd path: a radius-10 disc centred at (12, 12), with a radius-8 disc minus
 * its top-right quarter cut from it. What remains is a 2-unit ring plus a solid top-right quarter.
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

/**
 * Reusable ImageVector for the Time15Min icon.
 */
public val LtgIcons.Time15Min: ImageVector
    get() {
        if (_time15Min != null) return _time15Min!!

        _time15Min = Builder(
            name = "Time15Min",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // Outer circle of radius 10 around (12, 12), touching the viewport at 2 and 22 on
                // each axis.
                moveTo(2.0f, 12.0f)
                curveTo(2.0f, 6.477f, 6.477f, 2.0f, 12.0f, 2.0f)
                curveTo(17.523f, 2.0f, 22.0f, 6.477f, 22.0f, 12.0f)
                curveTo(22.0f, 17.523f, 17.523f, 22.0f, 12.0f, 22.0f)
                curveTo(6.477f, 22.0f, 2.0f, 17.523f, 2.0f, 12.0f)
                close()
                // The inner subpath goes from (12, 4) around the left and bottom of a radius-8
                // circle to (20, 12), then back along the centre lines, so it covers every
                // quadrant except the top-right one. Even-odd cuts it out: (8, 16) lies in both
                // subpaths and stays empty, while (16, 8) lies only in the outer circle and is
                // filled.
                moveTo(12.0f, 4.0f)
                curveTo(7.582f, 4.0f, 4.0f, 7.582f, 4.0f, 12.0f)
                curveTo(4.0f, 16.418f, 7.582f, 20.0f, 12.0f, 20.0f)
                curveTo(16.418f, 20.0f, 20.0f, 16.418f, 20.0f, 12.0f)
                // Rounded corner of radius 0.909 where the edge along y = 12 turns into the edge
                // along x = 12, so the filled quarter has a softened inner tip.
                horizontalLineTo(12.909f)
                curveTo(12.407f, 12.0f, 12.0f, 11.593f, 12.0f, 11.091f)
                verticalLineTo(4.0f)
                close()
            }
        }.build()

        return _time15Min!!
    }

private var _time15Min: ImageVector? = null
