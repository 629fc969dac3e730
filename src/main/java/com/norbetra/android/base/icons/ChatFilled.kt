/*
 * Builds a 24 by 24 icon on first access and caches it in a file-private variable for later reads.
 * One even-odd path draws a rounded outline with a pointed tail at the bottom left and two rounded
 * bars cut out of it.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Null until the getter's first call.
 */
private var _ChatFilled: ImageVector? = null

val LtgIcons.ChatFilled: ImageVector
    get() {
        if (_ChatFilled != null) {
            return _ChatFilled!!
        }
        _ChatFilled = ImageVector.Builder(
            name = "ChatFilled",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // EvenOdd turns the two inner subpaths into holes however they are wound.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // Starts near the tail tip, and the line to (6.3, 18.36) is the tail's upper edge.
                // The body spans x 2.5 to 21.5 and y 3.16 to 18.36, with corners of radius 1.9.
                moveTo(4.115f, 20.545f)
                lineTo(6.3f, 18.36f)
                horizontalLineTo(19.6f)
                curveTo(20.122f, 18.36f, 20.57f, 18.174f, 20.942f, 17.802f)
                curveTo(21.314f, 17.43f, 21.5f, 16.983f, 21.5f, 16.46f)
                verticalLineTo(5.06f)
                curveTo(21.5f, 4.538f, 21.314f, 4.09f, 20.942f, 3.718f)
                curveTo(20.57f, 3.346f, 20.122f, 3.16f, 19.6f, 3.16f)
                horizontalLineTo(4.4f)
                curveTo(3.878f, 3.16f, 3.43f, 3.346f, 3.058f, 3.718f)
                curveTo(2.686f, 4.09f, 2.5f, 4.538f, 2.5f, 5.06f)
                verticalLineTo(19.856f)
                curveTo(2.5f, 20.284f, 2.694f, 20.581f, 3.082f, 20.747f)
                curveTo(3.47f, 20.913f, 3.814f, 20.846f, 4.115f, 20.545f)
                close()
                // First hole: x 6.3 to 17.7 and y 7.91 to 9.81, with ends of radius 0.95.
                moveTo(7.25f, 7.91f)
                curveTo(6.725f, 7.91f, 6.3f, 8.335f, 6.3f, 8.86f)
                curveTo(6.3f, 9.385f, 6.725f, 9.81f, 7.25f, 9.81f)
                horizontalLineTo(16.75f)
                curveTo(17.275f, 9.81f, 17.7f, 9.385f, 17.7f, 8.86f)
                curveTo(17.7f, 8.335f, 17.275f, 7.91f, 16.75f, 7.91f)
                horizontalLineTo(7.25f)
                close()
                // Second hole, 1.9 units below the first with the same height, ends at x 13.9,
                // making it 3.8 units shorter.
                moveTo(7.25f, 11.71f)
                curveTo(6.725f, 11.71f, 6.3f, 12.135f, 6.3f, 12.66f)
                curveTo(6.3f, 13.185f, 6.725f, 13.61f, 7.25f, 13.61f)
                horizontalLineTo(12.95f)
                curveTo(13.475f, 13.61f, 13.9f, 13.185f, 13.9f, 12.66f)
                curveTo(13.9f, 12.135f, 13.475f, 11.71f, 12.95f, 11.71f)
                horizontalLineTo(7.25f)
                close()
            }
        }.build()
        return _ChatFilled!!
    }
