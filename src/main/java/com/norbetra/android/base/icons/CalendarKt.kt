/*
 * Builds and caches a 24 by 24 vector icon from three even-odd subpaths. They form a rounded frame
 * with two tabs on top, a rectangle cut out of the frame, and a small rounded square that stays
 * painted inside that cut. The first read builds and stores the ImageVector; later reads return
 * the stored one.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

@Suppress("unused")
private var cachedCalendar: ImageVector? = null

val LtgIcons.Calendar: ImageVector
    get() {
        cachedCalendar?.let { return it }
        val builder = ImageVector.Builder(
            name = "Calendar",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        )
        // Even-odd fill decides by how many subpaths cover a point. (10,12) is inside the frame
        // and the rectangle, a count of two, so it stays clear. (15,15) is inside all three, an
        // odd count, so it is painted.
        builder.path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = DefaultStrokeLineCap,
            strokeLineJoin = DefaultStrokeLineJoin,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd
        ) {
            // The frame runs from x 3 to 21 and y 4 to 21 with a corner radius of 2. Two tabs,
            // from x 6 to 8 and from x 16 to 18, rise to y 2.
            moveTo(16.0f, 3.0f)
            curveTo(16.0f, 2.448f, 16.448f, 2.0f, 17.0f, 2.0f)
            curveTo(17.552f, 2.0f, 18.0f, 2.448f, 18.0f, 3.0f)
            verticalLineTo(4.0f)
            horizontalLineTo(19.0f)
            curveTo(20.105f, 4.0f, 21.0f, 4.895f, 21.0f, 6.0f)
            verticalLineTo(19.0f)
            curveTo(21.0f, 20.105f, 20.105f, 21.0f, 19.0f, 21.0f)
            horizontalLineTo(5.0f)
            curveTo(3.895f, 21.0f, 3.0f, 20.105f, 3.0f, 19.0f)
            verticalLineTo(6.0f)
            curveTo(3.0f, 4.895f, 3.895f, 4.0f, 5.0f, 4.0f)
            horizontalLineTo(6.0f)
            verticalLineTo(3.0f)
            curveTo(6.0f, 2.448f, 6.448f, 2.0f, 7.0f, 2.0f)
            curveTo(7.552f, 2.0f, 8.0f, 2.448f, 8.0f, 3.0f)
            verticalLineTo(4.0f)
            horizontalLineTo(16.0f)
            verticalLineTo(3.0f)
            close()
            // The cut-out runs from x 5 to 19 and y 9 to 19. This leaves borders 2 wide at the
            // sides and bottom and a band 5 high along the top.
            moveTo(5.0f, 9.0f)
            horizontalLineTo(19.0f)
            verticalLineTo(19.0f)
            horizontalLineTo(5.0f)
            verticalLineTo(9.0f)
            close()
            moveTo(17.0f, 14.0f)
            curveTo(17.0f, 13.448f, 16.552f, 13.0f, 16.0f, 13.0f)
            horizontalLineTo(14.0f)
            curveTo(13.448f, 13.0f, 13.0f, 13.448f, 13.0f, 14.0f)
            verticalLineTo(16.0f)
            curveTo(13.0f, 16.552f, 13.448f, 17.0f, 14.0f, 17.0f)
            horizontalLineTo(16.0f)
            curveTo(16.552f, 17.0f, 17.0f, 16.552f, 17.0f, 16.0f)
            verticalLineTo(14.0f)
            close()
        }
        return builder.build().also { cachedCalendar = it }
    }
