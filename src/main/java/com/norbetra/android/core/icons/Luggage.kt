/*
 * Builds a 24 by 24 luggage vector on first access and exposes it as an extension property on
 * LtgIcons. One filled path draws the case, and its later subpaths punch holes in it. The result
 * is kept in a private file-level cache, so the path is assembled once and later reads return the
 * stored instance.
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
 * Null until the Luggage getter first completes; only that getter assigns it.
 */
private var _Luggage: ImageVector? = null

/**
 * Luggage icon.
 */
val LtgIcons.Luggage: ImageVector
    get() {
        // A local val lets the null check smart-cast, which a mutable top-level var does not
        // allow.
        val cached = _Luggage
        if (cached != null) return cached
        val image = ImageVector.Builder(
            name = "Luggage",
            defaultWidth = 24f.dp,
            defaultHeight = 24f.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // The first subpath is the solid outline: a body from x 5 to 19 and y 6 to 21 with
            // rounded corners, a handle from x 9 to 15 rising to y 2, and two half-circle wheels
            // of radius 1 hanging below y 21, one between x 7 and 9 and one between x 15 and 17.
            // The three later subpaths wind opposite to it, so under the default non-zero fill
            // rule each becomes a hole. They are two rounded slots, at x 9 to 11 and x 13 to 15
            // over y 9 to 18, and the square from x 11 to 13, y 4 to 6, that opens the handle. For
            // example, the outline runs up its left side and across the top, while each slot
            // starts at its top and goes down its left side.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                fillAlpha = 1f,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType,
                pathBuilder = {
                    moveTo(7f, 21f)
                    curveTo(6.45f, 21f, 5.979f, 20.804f, 5.588f, 20.413f)
                    curveTo(5.196f, 20.021f, 5f, 19.55f, 5f, 19f)
                    verticalLineTo(8f)
                    curveTo(5f, 7.45f, 5.196f, 6.979f, 5.588f, 6.588f)
                    curveTo(5.979f, 6.196f, 6.45f, 6f, 7f, 6f)
                    horizontalLineTo(9f)
                    verticalLineTo(4f)
                    curveTo(9f, 3.45f, 9.196f, 2.979f, 9.587f, 2.588f)
                    curveTo(9.979f, 2.196f, 10.45f, 2f, 11f, 2f)
                    horizontalLineTo(13f)
                    curveTo(13.55f, 2f, 14.021f, 2.196f, 14.413f, 2.588f)
                    curveTo(14.804f, 2.979f, 15f, 3.45f, 15f, 4f)
                    verticalLineTo(6f)
                    horizontalLineTo(17f)
                    curveTo(17.55f, 6f, 18.021f, 6.196f, 18.413f, 6.588f)
                    curveTo(18.804f, 6.979f, 19f, 7.45f, 19f, 8f)
                    verticalLineTo(19f)
                    curveTo(19f, 19.55f, 18.804f, 20.021f, 18.413f, 20.413f)
                    curveTo(18.021f, 20.804f, 17.55f, 21f, 17f, 21f)
                    curveTo(17f, 21.283f, 16.904f, 21.521f, 16.712f, 21.712f)
                    curveTo(16.521f, 21.904f, 16.283f, 22f, 16f, 22f)
                    curveTo(15.717f, 22f, 15.479f, 21.904f, 15.288f, 21.712f)
                    curveTo(15.096f, 21.521f, 15f, 21.283f, 15f, 21f)
                    horizontalLineTo(9f)
                    curveTo(9f, 21.283f, 8.904f, 21.521f, 8.712f, 21.712f)
                    curveTo(8.521f, 21.904f, 8.283f, 22f, 8f, 22f)
                    curveTo(7.717f, 22f, 7.479f, 21.904f, 7.287f, 21.712f)
                    curveTo(7.096f, 21.521f, 7f, 21.283f, 7f, 21f)
                    close()
                    moveTo(10f, 9f)
                    curveTo(9.717f, 9f, 9.479f, 9.096f, 9.288f, 9.288f)
                    curveTo(9.096f, 9.479f, 9f, 9.717f, 9f, 10f)
                    verticalLineTo(17f)
                    curveTo(9f, 17.283f, 9.096f, 17.521f, 9.288f, 17.712f)
                    curveTo(9.479f, 17.904f, 9.717f, 18f, 10f, 18f)
                    curveTo(10.283f, 18f, 10.521f, 17.904f, 10.712f, 17.712f)
                    curveTo(10.904f, 17.521f, 11f, 17.283f, 11f, 17f)
                    verticalLineTo(10f)
                    curveTo(11f, 9.717f, 10.904f, 9.479f, 10.712f, 9.288f)
                    curveTo(10.521f, 9.096f, 10.283f, 9f, 10f, 9f)
                    close()
                    moveTo(14f, 9f)
                    curveTo(13.717f, 9f, 13.479f, 9.096f, 13.288f, 9.288f)
                    curveTo(13.096f, 9.479f, 13f, 9.717f, 13f, 10f)
                    verticalLineTo(17f)
                    curveTo(13f, 17.283f, 13.096f, 17.521f, 13.288f, 17.712f)
                    curveTo(13.479f, 17.904f, 13.717f, 18f, 14f, 18f)
                    curveTo(14.283f, 18f, 14.521f, 17.904f, 14.712f, 17.712f)
                    curveTo(14.904f, 17.521f, 15f, 17.283f, 15f, 17f)
                    verticalLineTo(10f)
                    curveTo(15f, 9.717f, 14.904f, 9.479f, 14.712f, 9.288f)
                    curveTo(14.521f, 9.096f, 14.283f, 9f, 14f, 9f)
                    close()
                    moveTo(11f, 6f)
                    horizontalLineTo(13f)
                    verticalLineTo(4f)
                    horizontalLineTo(11f)
                    verticalLineTo(6f)
                    close()
                }
            )
        }.build()
        // Written after build() returns; a throw during building leaves the cache null, so the
        // next read builds again.
        _Luggage = image
        return image
    }
