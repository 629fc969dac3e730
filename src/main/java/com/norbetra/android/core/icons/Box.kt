/*
 * Supplies a 24 by 24 dp icon of a framed box split into two compartments, each holding a filled
 * tab, cached in a private field on the first read. One even-odd path draws it: an outer rounded
 * square, then two inner outlines, each of which becomes a hole.
 */
package com.norbetra.android.core.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

private var _Box: ImageVector? = null
public val LtgIcons.Box: ImageVector
    get() {
        if (_Box != null) {
            return _Box!!
        }
        _Box = Builder(
            name = "Box",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                pathFillType = PathFillType.EvenOdd,
            ) {
                // Outer square from 3 to 21 on both axes, with corners of radius 1.
                moveTo(20f, 3f)
                curveTo(20.552f, 3f, 21f, 3.448f, 21f, 4f)
                verticalLineTo(20f)
                curveTo(21f, 20.552f, 20.552f, 21f, 20f, 21f)
                horizontalLineTo(4f)
                curveTo(3.448f, 21f, 3f, 20.552f, 3f, 20f)
                verticalLineTo(4f)
                curveTo(3f, 3.448f, 3.448f, 3f, 4f, 3f)
                horizontalLineTo(20f)
                close()
                // Upper hole: the rectangle x 5 to 19, y 5 to 11, minus a notch at x 7 to 13, y 7
                // to 11 with rounded top corners. A 6 by 4 tab stays filled on the 2-unit bar that
                // spans y 11 to 13.
                moveTo(7f, 11f)
                horizontalLineTo(5f)
                verticalLineTo(5f)
                horizontalLineTo(19f)
                verticalLineTo(11f)
                horizontalLineTo(13f)
                verticalLineTo(8f)
                curveTo(13f, 7.717f, 12.904f, 7.479f, 12.712f, 7.287f)
                curveTo(12.521f, 7.096f, 12.283f, 7f, 12f, 7f)
                horizontalLineTo(8f)
                curveTo(7.717f, 7f, 7.479f, 7.096f, 7.287f, 7.287f)
                curveTo(7.096f, 7.479f, 7f, 7.717f, 7f, 8f)
                verticalLineTo(11f)
                close()
                // Lower hole: x 5 to 19, y 13 to 19, minus the notch at x 11 to 17, y 15 to 19.
                // This leaves a second 6 by 4 tab standing on the bottom wall.
                moveTo(11f, 16f)
                verticalLineTo(19f)
                horizontalLineTo(5f)
                verticalLineTo(13f)
                horizontalLineTo(19f)
                verticalLineTo(19f)
                horizontalLineTo(17f)
                verticalLineTo(16f)
                curveTo(17f, 15.717f, 16.904f, 15.479f, 16.712f, 15.288f)
                curveTo(16.521f, 15.096f, 16.283f, 15f, 16f, 15f)
                horizontalLineTo(12f)
                curveTo(11.717f, 15f, 11.479f, 15.096f, 11.288f, 15.288f)
                curveTo(11.096f, 15.479f, 11f, 15.717f, 11f, 16f)
                close()
            }
        }.build()
        return _Box!!
    }
