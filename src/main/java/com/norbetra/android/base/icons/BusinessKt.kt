/*
 * Builds and caches a 24 by 24 vector icon. It has a rounded body from x 3 to 21 and y 8.001 to
 * 19.997, a rounded tab on top from x 7 to 17, and a slot cut out of that tab. The first read
 * builds the ImageVector and stores it; later reads return the stored instance.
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
private var cachedBusiness: ImageVector? = null

val LtgIcons.Business: ImageVector
    get() {
        cachedBusiness?.let { return it }
        val builder = ImageVector.Builder(
            name = "Business",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        )
        // With even-odd fill, any area covered by both subpaths stays unpainted whatever the
        // winding. For example, (12,6) lies inside both the slot and the tab, so it is counted
        // twice and stays clear.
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
            // The slot runs from x 9 to 15 and y 5.003 to 8.001. The tab around it is 2 units
            // thick on each side and on top (9 - 7 = 2, 5.003 - 3.003 = 2).
            moveTo(9.0f, 6.003f)
            curveTo(9.0f, 5.45f, 9.448f, 5.003f, 10.0f, 5.003f)
            horizontalLineTo(14.0f)
            curveTo(14.552f, 5.003f, 15.0f, 5.45f, 15.0f, 6.003f)
            verticalLineTo(8.001f)
            horizontalLineTo(9.0f)
            verticalLineTo(6.003f)
            close()
            moveTo(7.0f, 8.001f)
            verticalLineTo(6.003f)
            curveTo(7.0f, 4.346f, 8.343f, 3.003f, 10.0f, 3.003f)
            horizontalLineTo(14.0f)
            curveTo(15.657f, 3.003f, 17.0f, 4.346f, 17.0f, 6.003f)
            verticalLineTo(8.001f)
            horizontalLineTo(19.0f)
            curveTo(20.105f, 8.001f, 21.0f, 8.897f, 21.0f, 10.001f)
            verticalLineTo(17.997f)
            curveTo(21.0f, 19.102f, 20.105f, 19.997f, 19.0f, 19.997f)
            horizontalLineTo(5.0f)
            curveTo(3.895f, 19.997f, 3.0f, 19.102f, 3.0f, 17.997f)
            verticalLineTo(10.001f)
            curveTo(3.0f, 8.897f, 3.895f, 8.001f, 5.0f, 8.001f)
            horizontalLineTo(7.0f)
            close()
        }
        return builder.build().also { cachedBusiness = it }
    }
