/*
 * Builds the 24 by 24 dp RouteOverview icon the first time the property is read, and caches it
 * file-privately for later reads. A single even-odd black path draws two radius-3 circles centred
 * at (9,5) and (15,19). An S-shaped stem 2 units wide joins them, and only the lower circle has a
 * hole, of radius 1.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.icons.LtgIcons

/**
 * Stays null until the first read; reads after that return this same instance without rebuilding
 * it.
 */
private var routeOverviewCache: ImageVector? = null

val LtgIcons.RouteOverview: ImageVector
    get() {
        if (routeOverviewCache != null) {
            return routeOverviewCache!!
        }
        val it = ImageVector.Builder(
            name = "RouteOverview",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.Companion.EvenOdd
            ) {
                moveTo(12.0f, 5.0f)
                curveTo(12.0f, 3.343f, 10.657f, 2.0f, 9.0f, 2.0f)
                curveTo(7.343f, 2.0f, 6.0f, 3.343f, 6.0f, 5.0f)
                // The stem meets the circle at y 7.829 because its edges sit 1 unit either side of
                // the centre x 9. On a radius-3 circle that gives 5 plus the square root of 8,
                // about 2.829. The same arithmetic puts the lower join at 19 minus 2.829, which is
                // 16.171.
                curveTo(6.0f, 6.306f, 6.835f, 7.417f, 8.0f, 7.829f)
                verticalLineTo(8.0f)
                curveTo(8.0f, 9.671f, 8.423f, 10.837f, 9.23f, 11.645f)
                curveTo(9.962f, 12.376f, 10.909f, 12.691f, 11.611f, 12.925f)
                lineTo(11.684f, 12.949f)
                curveTo(12.476f, 13.213f, 12.988f, 13.402f, 13.355f, 13.77f)
                curveTo(13.673f, 14.087f, 14.0f, 14.67f, 14.0f, 16.0f)
                verticalLineTo(16.171f)
                curveTo(12.835f, 16.583f, 12.0f, 17.694f, 12.0f, 19.0f)
                curveTo(12.0f, 20.657f, 13.343f, 22.0f, 15.0f, 22.0f)
                curveTo(16.657f, 22.0f, 18.0f, 20.657f, 18.0f, 19.0f)
                curveTo(18.0f, 17.694f, 17.165f, 16.583f, 16.0f, 16.171f)
                verticalLineTo(16.0f)
                curveTo(16.0f, 14.33f, 15.577f, 13.163f, 14.77f, 12.355f)
                curveTo(14.038f, 11.624f, 13.091f, 11.309f, 12.389f, 11.075f)
                lineTo(12.316f, 11.051f)
                curveTo(11.524f, 10.787f, 11.012f, 10.598f, 10.645f, 10.23f)
                curveTo(10.327f, 9.913f, 10.0f, 9.329f, 10.0f, 8.0f)
                verticalLineTo(7.829f)
                curveTo(11.165f, 7.417f, 12.0f, 6.306f, 12.0f, 5.0f)
                close()
                // This closed radius-1 circle lies inside the first contour, so even-odd filling
                // leaves it as a hole.
                moveTo(16.0f, 19.0f)
                curveTo(16.0f, 18.448f, 15.552f, 18.0f, 15.0f, 18.0f)
                curveTo(14.448f, 18.0f, 14.0f, 18.448f, 14.0f, 19.0f)
                curveTo(14.0f, 19.552f, 14.448f, 20.0f, 15.0f, 20.0f)
                curveTo(15.552f, 20.0f, 16.0f, 19.552f, 16.0f, 19.0f)
                close()
            }
        }.build()

        routeOverviewCache = it
        return it
    }
