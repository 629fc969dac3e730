/*
 * Builds a 24 by 24 dp black magnifying glass, a ring-shaped lens with a handle toward the lower
 * right. The result is cached in the file-private _search, so only the first read of the getter
 * runs the path commands. The lens opening comes from a second contour wound against the first
 * under the default non-zero fill rule.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

public val LtgIcons.Search: ImageVector
    get() {
        if (_search != null) {
            return _search!!
        }
        _search = Builder(
            name = "Search", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
            viewportWidth = 24.0f, viewportHeight = 24.0f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType,
            ) {
                // Outer contour: the rim is a radius-7.397 circle about (9.397, 9.397), run
                // bottom, left, top, right (clockwise on screen). It breaks off at (15.314,
                // 13.721) to run the handle out to a rounded end near (21, 21), then returns at
                // (13.721, 15.314). Those two break points mirror each other across the diagonal x
                // = y.
                moveTo(9.397f, 16.794f)
                curveTo(7.33f, 16.794f, 5.58f, 16.078f, 4.148f, 14.646f)
                curveTo(2.716f, 13.214f, 2.0f, 11.464f, 2.0f, 9.397f)
                curveTo(2.0f, 7.33f, 2.716f, 5.58f, 4.148f, 4.148f)
                curveTo(5.58f, 2.716f, 7.33f, 2.0f, 9.397f, 2.0f)
                curveTo(11.464f, 2.0f, 13.214f, 2.716f, 14.646f, 4.148f)
                curveTo(16.078f, 5.58f, 16.794f, 7.33f, 16.794f, 9.397f)
                curveTo(16.794f, 10.231f, 16.661f, 11.019f, 16.395f, 11.758f)
                curveTo(16.13f, 12.498f, 15.77f, 13.152f, 15.314f, 13.721f)
                lineTo(21.687f, 20.094f)
                curveTo(21.896f, 20.302f, 22.0f, 20.568f, 22.0f, 20.89f)
                curveTo(22.0f, 21.213f, 21.896f, 21.478f, 21.687f, 21.687f)
                curveTo(21.478f, 21.896f, 21.213f, 22.0f, 20.89f, 22.0f)
                curveTo(20.568f, 22.0f, 20.302f, 21.896f, 20.094f, 21.687f)
                lineTo(13.721f, 15.314f)
                curveTo(13.152f, 15.77f, 12.498f, 16.13f, 11.758f, 16.395f)
                curveTo(11.019f, 16.661f, 10.231f, 16.794f, 9.397f, 16.794f)
                close()
                // Inner contour: a radius-5.121 circle (14.518 - 9.397) about the same centre, run
                // bottom, right, top, left, opposite to the rim. Non-zero filling therefore leaves
                // it empty, and the rim is 7.397 - 5.121 = 2.276 units thick.
                moveTo(9.397f, 14.518f)
                curveTo(10.819f, 14.518f, 12.028f, 14.02f, 13.024f, 13.024f)
                curveTo(14.02f, 12.028f, 14.518f, 10.819f, 14.518f, 9.397f)
                curveTo(14.518f, 7.974f, 14.02f, 6.765f, 13.024f, 5.77f)
                curveTo(12.028f, 4.774f, 10.819f, 4.276f, 9.397f, 4.276f)
                curveTo(7.974f, 4.276f, 6.765f, 4.774f, 5.77f, 5.77f)
                curveTo(4.774f, 6.765f, 4.276f, 7.974f, 4.276f, 9.397f)
                curveTo(4.276f, 10.819f, 4.774f, 12.028f, 5.77f, 13.024f)
                curveTo(6.765f, 14.02f, 7.974f, 14.518f, 9.397f, 14.518f)
                close()
            }
        }.build()
        return _search!!
    }

/**
 * Cache for Search; it stays null until the first read builds the vector.
 */
private var _search: ImageVector? = null
