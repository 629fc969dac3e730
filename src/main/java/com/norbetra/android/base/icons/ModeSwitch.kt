/*
 * Builds a 24 dp vector icon of a badge outline with a crescent cut out of it, exposed as a
 * LtgIcons extension property. The getter creates the ImageVector once, stores it in the
 * file-private _ModeSwitch and returns that same object on later reads.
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

public val LtgIcons.ModeSwitch: ImageVector
    get() {
        if (_ModeSwitch != null) {
            return _ModeSwitch!!
        }
        _ModeSwitch = ImageVector.Builder(
            name = "ModeSwitch",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // EvenOdd filling turns the second subpath into a hole. A point enclosed by both the
            // badge and the crescent is crossed an even number of times and stays empty, whichever
            // direction either subpath runs.
            path(
                fill = SolidColor(Color.Black),
                fillAlpha = 1.0f,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // The first subpath is a square from 4 to 20 with corners rounded by 0.5, plus a
                // pointed tip at the middle of each side. For example, the right tip reaches about
                // x 23.1 at y 12, roughly 3 units past the square's edge at 20.
                moveTo(19.5f, 4.0f)
                curveTo(19.776f, 4.0f, 20.0f, 4.224f, 20.0f, 4.5f)
                verticalLineTo(8.483f)
                curveTo(20.0f, 8.615f, 20.053f, 8.743f, 20.146f, 8.836f)
                lineTo(22.956f, 11.646f)
                curveTo(23.152f, 11.842f, 23.152f, 12.158f, 22.956f, 12.354f)
                lineTo(20.146f, 15.163f)
                curveTo(20.053f, 15.257f, 20.0f, 15.384f, 20.0f, 15.517f)
                verticalLineTo(19.5f)
                curveTo(20.0f, 19.776f, 19.776f, 20.0f, 19.5f, 20.0f)
                horizontalLineTo(15.517f)
                curveTo(15.384f, 20.0f, 15.257f, 20.053f, 15.164f, 20.146f)
                lineTo(12.354f, 22.956f)
                curveTo(12.158f, 23.152f, 11.842f, 23.152f, 11.646f, 22.956f)
                lineTo(8.836f, 20.146f)
                curveTo(8.743f, 20.053f, 8.616f, 20.0f, 8.483f, 20.0f)
                horizontalLineTo(4.5f)
                curveTo(4.224f, 20.0f, 4.0f, 19.776f, 4.0f, 19.5f)
                verticalLineTo(15.517f)
                curveTo(4.0f, 15.384f, 3.947f, 15.257f, 3.854f, 15.163f)
                lineTo(1.044f, 12.354f)
                curveTo(0.848f, 12.158f, 0.848f, 11.842f, 1.044f, 11.646f)
                lineTo(3.854f, 8.836f)
                curveTo(3.947f, 8.743f, 4.0f, 8.615f, 4.0f, 8.483f)
                verticalLineTo(4.5f)
                curveTo(4.0f, 4.224f, 4.224f, 4.0f, 4.5f, 4.0f)
                horizontalLineTo(8.483f)
                curveTo(8.616f, 4.0f, 8.743f, 3.947f, 8.836f, 3.853f)
                lineTo(11.646f, 1.043f)
                curveTo(11.842f, 0.848f, 12.158f, 0.848f, 12.354f, 1.043f)
                lineTo(15.164f, 3.853f)
                curveTo(15.257f, 3.947f, 15.384f, 4.0f, 15.517f, 4.0f)
                horizontalLineTo(19.5f)
                close()
                // The second subpath starts at (10.439, 16.91) and follows a radius-6 arc around
                // (12, 12) through (12, 18), (18, 12) and (12, 6). It returns along an inner curve
                // through (13, 12), enclosing a crescent on the right side.
                moveTo(10.439f, 16.91f)
                curveTo(10.09f, 17.155f, 10.108f, 17.707f, 10.521f, 17.813f)
                curveTo(10.995f, 17.934f, 11.491f, 18.0f, 12.0f, 18.0f)
                curveTo(15.31f, 18.0f, 18.0f, 15.31f, 18.0f, 12.0f)
                curveTo(18.0f, 8.69f, 15.31f, 6.0f, 12.0f, 6.0f)
                curveTo(11.491f, 6.0f, 10.995f, 6.065f, 10.521f, 6.187f)
                curveTo(10.108f, 6.293f, 10.09f, 6.845f, 10.439f, 7.09f)
                curveTo(11.984f, 8.175f, 13.0f, 9.968f, 13.0f, 12.0f)
                curveTo(13.0f, 14.032f, 11.984f, 15.825f, 10.439f, 16.91f)
                close()
            }
        }.build()

        return _ModeSwitch!!
    }

/**
 * Holds the built icon and stays null only until ModeSwitch is first read.
 */
private var _ModeSwitch: ImageVector? = null
