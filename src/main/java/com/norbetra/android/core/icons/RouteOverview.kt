/*
 * Builds a 24 by 24 vector image with one black, even-odd filled path on the first read of the
 * RouteOverview property and caches it in the private _RouteOverview variable. Later reads return
 * that same instance without rebuilding. The path joins a solid radius-3 disc at (9, 5) to a
 * radius-3 disc at (15, 19) through an S-shaped band 2 units wide, and the lower disc has a
 * radius-1 hole.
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

val LtgIcons.RouteOverview: ImageVector
    get() {
        // The non-null assertion is needed because Kotlin cannot smart-cast a mutable top-level
        // var after the null check.
        if (_RouteOverview != null) return _RouteOverview!!

        _RouteOverview = ImageVector.Builder(
            name = "RouteOverview",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(
                fill = SolidColor(Color.Black),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // The path starts at the rightmost point of the upper circle, centred at (9, 5)
                // with radius 3, and runs around its top and left.
                moveTo(12f, 5f)
                curveTo(12f, 3.343f, 10.657f, 2f, 9f, 2f)
                curveTo(7.343f, 2f, 6f, 3.343f, 6f, 5f)
                // The band, 2 units wide from x 8 to 10, meets the circle where x is 1 unit from
                // the centre. There y = 5 + sqrt(9 - 1), which is about 7.829, so the band joins
                // the circle with no step.
                curveTo(6f, 6.306f, 6.835f, 7.417f, 8f, 7.829f)
                verticalLineTo(8f)
                curveTo(8f, 9.671f, 8.423f, 10.837f, 9.23f, 11.645f)
                curveTo(9.962f, 12.376f, 10.909f, 12.691f, 11.611f, 12.925f)
                lineTo(11.684f, 12.949f)
                curveTo(12.476f, 13.213f,12.988f, 13.402f, 13.355f, 13.77f)
                curveTo(13.673f, 14.087f, 14f, 14.67f, 14f, 16f)
                verticalLineTo(16.171f)
                // The same rule gives 16.171 = 19 - 2.829, where the band at x 14 to 16 meets the
                // lower circle centred at (15, 19).
                curveTo(12.835f, 16.583f, 12f, 17.694f, 12f, 19f)
                curveTo(12f, 20.657f, 13.343f, 22f, 15f, 22f)
                curveTo(16.657f, 22f, 18f, 20.657f, 18f, 19f)
                curveTo(18f, 17.694f, 17.165f, 16.583f, 16f, 16.171f)
                verticalLineTo(16f)
                curveTo(16f, 14.33f, 15.577f, 13.163f, 14.77f, 12.355f)
                curveTo(14.038f, 11.624f, 13.091f, 11.309f, 12.389f, 11.075f)
                lineTo(12.316f, 11.051f)
                curveTo(11.524f, 10.787f, 11.012f, 10.598f, 10.645f, 10.23f)
                curveTo(10.327f, 9.913f, 10f, 9.329f, 10f, 8f)
                verticalLineTo(7.829f)
                curveTo(11.165f, 7.417f, 12f, 6.306f, 12f, 5f)
                close()
                // This radius-1 circle at (15, 19) sits inside the lower disc, so even-odd filling
                // leaves it empty. The upper disc has no inner sub-path and stays solid.
                moveTo(16f, 19f)
                curveTo(16f, 18.448f, 15.552f, 18f, 15f, 18f)
                curveTo(14.448f, 18f, 14f, 18.448f, 14f, 19f)
                curveTo(14f, 19.552f, 14.448f, 20f, 15f, 20f)
                curveTo(15.552f, 20f, 16f, 19.552f, 16f, 19f)
                close()
            }
        }.build()

        return _RouteOverview!!
    }

/**
 * Holds the cached image. It stays null until the first read of the property.
 */
private var _RouteOverview: ImageVector? = null
