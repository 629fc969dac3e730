/*
 * Defines a 24-by-24 vector icon on LtgIcons made of two right-pointing chevrons. Each chevron is
 * added with its own addPath call, chained on the Builder that addPath returns, and each uses the
 * even-odd fill rule. The getter builds the icon once, stores it in swipeArrowsCache and returns
 * the stored instance on later reads.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.icons.LtgIcons

/**
 * Null before the first read of SwipeArrows, then assigned by the getter's also block.
 */
private var swipeArrowsCache: ImageVector? = null
val LtgIcons.SwipeArrows: ImageVector
    get() {
        return swipeArrowsCache ?: ImageVector.Builder(
            name = "SwipeArrows",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            addPath(
                pathData = PathBuilder().apply {
                    // The first chevron starts at its upper end (11.293, 5.293). Its outer edge
                    // runs to a rounded point near (19, 12) and on to the lower end. Its inner
                    // edge then meets at (16.586, 12) before closing back at the start.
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
                }.nodes,
                fill = SolidColor(Color.Black),
                pathFillType = PathFillType.EvenOdd,
            ).addPath(
                pathData = PathBuilder().apply {
                    // The second chevron is the first moved 6 units left: x = 11.293 becomes 5.293
                    // and the inner point at 16.586 becomes 10.586, with every y value unchanged.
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
                }.nodes,
                fill = SolidColor(Color.Black),
                pathFillType = PathFillType.EvenOdd,
            )
        }.build().also { swipeArrowsCache = it }
    }
