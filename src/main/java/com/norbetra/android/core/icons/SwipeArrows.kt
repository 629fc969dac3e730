/*
 * Builds and caches an icon of two right-pointing chevrons on a 24 by 24 viewport. Each chevron is
 * its own black, fill-only path using the even-odd rule. The LtgIcons.SwipeArrows getter returns
 * _swipeArrows if it is set; otherwise it builds the icon, stores it and returns it.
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

public val LtgIcons.SwipeArrows: ImageVector
    get() {
        if (_swipeArrows != null) return _swipeArrows!!
        _swipeArrows = ImageVector.Builder(
            name = "SwipeArrows",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // Even-odd is applied within each path separately. Where the two chevrons overlap,
            // roughly x 11 to 13, both paths paint the area and it does not cancel out.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // In the front chevron, the tip is the rounded point near (18.707, 12) and the
                // inner corner is at (16.586, 12).
                moveTo(11.293f, 5.293f)
                curveTo(11.683f, 4.902f, 12.317f, 4.902f, 12.707f, 5.293f)
                lineTo(18.707f, 11.293f)
                curveTo(19.098f, 11.683f, 19.098f, 12.317f, 18.707f, 12.707f)
                lineTo(12.707f, 18.707f)
                curveTo(12.317f, 19.098f, 11.683f, 19.098f, 11.293f, 18.707f)
                curveTo(10.902f, 18.317f, 10.902f, 17.683f, 11.293f, 17.293f)
                lineTo(16.586f, 12f)
                lineTo(11.293f, 6.707f)
                curveTo(10.902f, 6.317f, 10.902f, 5.683f, 11.293f, 5.293f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // This chevron has the same shape shifted 6 units left: each x is 6 less than in
                // the first path, so 16.586 becomes 10.586 at the inner corner.
                moveTo(5.293f, 5.293f)
                curveTo(5.683f, 4.902f, 6.317f, 4.902f, 6.707f, 5.293f)
                lineTo(12.707f, 11.293f)
                curveTo(13.098f, 11.683f, 13.098f, 12.317f, 12.707f, 12.707f)
                lineTo(6.707f, 18.707f)
                curveTo(6.317f, 19.098f, 5.683f, 19.098f, 5.293f, 18.707f)
                curveTo(4.902f, 18.317f, 4.902f, 17.683f, 5.293f, 17.293f)
                lineTo(10.586f, 12f)
                lineTo(5.293f, 6.707f)
                curveTo(4.902f, 6.317f, 4.902f, 5.683f, 5.293f, 5.293f)
                close()
            }
        }.build()

        return _swipeArrows!!
    }

/**
 * This cache serves only the SwipeArrows getter; the getter's final !! relies on the assignment
 * made just before it.
 */
private var _swipeArrows: ImageVector? = null
