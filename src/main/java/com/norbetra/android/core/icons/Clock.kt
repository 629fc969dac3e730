/*
 * Builds a 24 by 24 clock outline in opaque black once, then returns the cached ImageVector on
 * every later read. The icon is a ring 2 units wide with a hand inside it. The getter checks the
 * private cache; otherwise it builds one filled path with three subpaths, stores it and returns
 * it. All three subpaths share the default non-zero fill, so which areas show as holes depends on
 * the direction each subpath winds.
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
 * Cache for the built icon. It stays null only until the first read.
 */
private var _Clock: ImageVector? = null

public val LtgIcons.Clock: ImageVector
    get() {
        if (_Clock != null) {
            return _Clock!!
        }
        // A 24-unit viewport at 24.dp gives one path unit per dp at default size.
        _Clock = ImageVector.Builder(
            name = "Clock",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType,
            ) {
                // Hand subpath: a vertical bar from x 11 to 13, running from y 7 down to about 12
                // with a round cap at the top. It joins a diagonal arm that ends in a round cap
                // near (15.3,15.3).
                moveTo(13.0f, 11.6f)
                verticalLineTo(8.0f)
                curveTo(13.0f, 7.717f, 12.904f, 7.479f, 12.712f, 7.287f)
                curveTo(12.521f, 7.096f, 12.283f, 7.0f, 12.0f, 7.0f)
                curveTo(11.717f, 7.0f, 11.479f, 7.096f, 11.288f, 7.287f)
                curveTo(11.096f, 7.479f, 11.0f, 7.717f, 11.0f, 8.0f)
                verticalLineTo(11.975f)
                curveTo(11.0f, 12.108f, 11.025f, 12.238f, 11.075f, 12.363f)
                curveTo(11.125f, 12.488f, 11.2f, 12.6f, 11.3f, 12.7f)
                // This is the diagonal edge out to the arm tip. The cap curves below turn around
                // near (16,16) and return along the parallel edge to (13,11.6).
                lineTo(14.6f, 16.0f)
                curveTo(14.783f, 16.183f, 15.017f, 16.275f, 15.3f, 16.275f)
                curveTo(15.583f, 16.275f, 15.817f, 16.183f, 16.0f, 16.0f)
                curveTo(16.183f, 15.817f, 16.275f, 15.583f, 16.275f, 15.3f)
                curveTo(16.275f, 15.017f, 16.183f, 14.783f, 16.0f, 14.6f)
                lineTo(13.0f, 11.6f)
                close()
                // Outer circle of radius 10 about (12,12), traced bottom, left, top, right. With y
                // pointing down on screen, that is clockwise.
                moveTo(12.0f, 22.0f)
                curveTo(10.617f, 22.0f, 9.317f, 21.737f, 8.1f, 21.212f)
                curveTo(6.883f, 20.688f, 5.825f, 19.975f, 4.925f, 19.075f)
                curveTo(4.025f, 18.175f, 3.313f, 17.117f, 2.787f, 15.9f)
                curveTo(2.263f, 14.683f, 2.0f, 13.383f, 2.0f, 12.0f)
                curveTo(2.0f, 10.617f, 2.263f, 9.317f, 2.787f, 8.1f)
                curveTo(3.313f, 6.883f, 4.025f, 5.825f, 4.925f, 4.925f)
                curveTo(5.825f, 4.025f, 6.883f, 3.313f, 8.1f, 2.787f)
                curveTo(9.317f, 2.263f, 10.617f, 2.0f, 12.0f, 2.0f)
                curveTo(13.383f, 2.0f, 14.683f, 2.263f, 15.9f, 2.787f)
                curveTo(17.117f, 3.313f, 18.175f, 4.025f, 19.075f, 4.925f)
                curveTo(19.975f, 5.825f, 20.688f, 6.883f, 21.212f, 8.1f)
                curveTo(21.737f, 9.317f, 22.0f, 10.617f, 22.0f, 12.0f)
                curveTo(22.0f, 13.383f, 21.737f, 14.683f, 21.212f, 15.9f)
                curveTo(20.688f, 17.117f, 19.975f, 18.175f, 19.075f, 19.075f)
                curveTo(18.175f, 19.975f, 17.117f, 20.688f, 15.9f, 21.212f)
                curveTo(14.683f, 21.737f, 13.383f, 22.0f, 12.0f, 22.0f)
                close()
                // Inner circle of radius 8, traced bottom, right, top, left, the opposite
                // direction. The band between radius 8 and 10 therefore has winding 1 and fills,
                // while inside radius 8 the two windings cancel to 0 and the area stays clear.
                // Drawing both circles the same way would fill the whole disc. The hand lies
                // inside the cleared area, so its single winding fills it whichever way it runs.
                moveTo(12.0f, 20.0f)
                curveTo(14.217f, 20.0f, 16.104f, 19.221f, 17.663f, 17.663f)
                curveTo(19.221f, 16.104f, 20.0f, 14.217f, 20.0f, 12.0f)
                curveTo(20.0f, 9.783f, 19.221f, 7.896f, 17.663f, 6.338f)
                curveTo(16.104f, 4.779f, 14.217f, 4.0f, 12.0f, 4.0f)
                curveTo(9.783f, 4.0f, 7.896f, 4.779f, 6.338f, 6.338f)
                curveTo(4.779f, 7.896f, 4.0f, 9.783f, 4.0f, 12.0f)
                curveTo(4.0f, 14.217f, 4.779f, 16.104f, 6.338f, 17.663f)
                curveTo(7.896f, 19.221f, 9.783f, 20.0f, 12.0f, 20.0f)
                close()
            }
        }.build()

        // Returns the value stored just above; !! is needed because the mutable var cannot be
        // smart-cast.
        return _Clock!!
    }
