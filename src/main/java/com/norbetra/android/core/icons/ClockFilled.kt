/*
 * Builds a 12 by 12 clock icon once and caches it the same way. The icon is a solid disc with the
 * hand cut out of it, filled with the fixed ARGB color 0xFF12171D rather than black. Its single
 * path holds two subpaths under the default non-zero fill. The hand shows as a gap only because it
 * winds against the disc.
 */
package com.norbetra.android.core.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Cache for the built icon. It is null until the first read.
 */
private var _ClockFilled: ImageVector? = null

public val LtgIcons.ClockFilled: ImageVector
    get() {
        if (_ClockFilled != null) {
            return _ClockFilled!!
        }
        // Viewport and default size are both 12, half the 24 used by Clock, which keeps one path
        // unit per dp.
        _ClockFilled = ImageVector.Builder(
            name = "ClockFilled",
            defaultWidth = 12.dp,
            defaultHeight = 12.dp,
            viewportWidth = 12f,
            viewportHeight = 12f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF12171D)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType,
            ) {
                // Disc of radius 5 about (6,6), traced top, right, bottom, left, which is
                // clockwise on screen.
                moveTo(6.0f, 1.0f)
                curveTo(8.761f, 1.0f, 11.0f, 3.239f, 11.0f, 6.0f)
                curveTo(11.0f, 8.761f, 8.761f, 11.0f, 6.0f, 11.0f)
                curveTo(3.239f, 11.0f, 1.0f, 8.761f, 1.0f, 6.0f)
                curveTo(1.0f, 3.239f, 3.239f, 1.0f, 6.0f, 1.0f)
                close()
                // The hand is Clock's hand at half scale: a bar from x 5.5 to 6.5, running from y
                // 3.5 down to about 6, then an arm to a round tip near (7.65,7.65). It runs
                // counterclockwise, so its winding of -1 adds to the disc's +1 for a total of 0
                // and the hand stays unfilled. Reversing it would make the hand fill solid and
                // blend into the disc.
                moveTo(6.0f, 3.5f)
                curveTo(5.858f, 3.5f, 5.739f, 3.548f, 5.644f, 3.644f)
                curveTo(5.548f, 3.739f, 5.5f, 3.858f, 5.5f, 4.0f)
                verticalLineTo(5.987f)
                curveTo(5.5f, 6.054f, 5.512f, 6.119f, 5.537f, 6.182f)
                curveTo(5.562f, 6.244f, 5.6f, 6.3f, 5.65f, 6.35f)
                lineTo(7.3f, 8.0f)
                curveTo(7.391f, 8.092f, 7.509f, 8.138f, 7.65f, 8.138f)
                curveTo(7.792f, 8.138f, 7.908f, 8.092f, 8.0f, 8.0f)
                curveTo(8.092f, 7.908f, 8.138f, 7.792f, 8.138f, 7.65f)
                curveTo(8.138f, 7.509f, 8.092f, 7.391f, 8.0f, 7.3f)
                lineTo(6.5f, 5.8f)
                verticalLineTo(4.0f)
                curveTo(6.5f, 3.858f, 6.452f, 3.739f, 6.356f, 3.644f)
                curveTo(6.261f, 3.548f, 6.142f, 3.5f, 6.0f, 3.5f)
                close()
            }
        }.build()

        // Returns the value cached above.
        return _ClockFilled!!
    }
