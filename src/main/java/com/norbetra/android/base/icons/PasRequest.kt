/*
 * Builds a 24 by 24 dp filled icon on the first read of the PasRequest extension property, caches
 * it in a file-private variable and returns that instance afterwards. The three dot paths use the
 * default nonzero rule. The bubble path uses even-odd, so its inner sub-path becomes a hollow
 * interior, and the dots sit inside that hollow as separate filled paths.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Null until first read; nothing here clears it.
 */
private var cachedPasRequest: ImageVector? = null

/**
 * Speech bubble containing three dots.
 */
val LtgIcons.PasRequest: ImageVector
    get() {
        // Copied to a local so the smart cast to non-null works; null != currentCache behaves the
        // same as currentCache != null.
        val currentCache = cachedPasRequest
        if (null != currentCache) return currentCache

        val newIcon = ImageVector.Builder(
            name = "PasRequest",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Each dot is a radius 1 circle built from four cubic curves, and 0.552 is the usual
            // control offset for drawing a quarter circle of radius 1 with one cubic. The dots are
            // centred at (8, 11), (12, 11) and (16, 11), so they sit 4 units apart.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineMiter = 4f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                pathFillType = DefaultFillType
            ) {
                moveTo(8f, 10f)
                curveTo(7.448f, 10f, 7f, 10.448f, 7f, 11f)
                curveTo(7f, 11.552f, 7.448f, 12f, 8f, 12f)
                curveTo(8.552f, 12f, 9f, 11.552f, 9f, 11f)
                curveTo(9f, 10.448f, 8.552f, 10f, 8f, 10f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineMiter = 4f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                pathFillType = DefaultFillType
            ) {
                moveTo(12f, 10f)
                curveTo(11.448f, 10f, 11f, 10.448f, 11f, 11f)
                curveTo(11f, 11.552f, 11.448f, 12f, 12f, 12f)
                curveTo(12.552f, 12f, 13f, 11.552f, 13f, 11f)
                curveTo(13f, 10.448f, 12.552f, 10f, 12f, 10f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineMiter = 4f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                pathFillType = DefaultFillType
            ) {
                moveTo(16f, 10f)
                curveTo(15.448f, 10f, 15f, 10.448f, 15f, 11f)
                curveTo(15f, 11.552f, 15.448f, 12f, 16f, 12f)
                curveTo(16.552f, 12f, 17f, 11.552f, 17f, 11f)
                curveTo(17f, 10.448f, 16.552f, 10f, 16f, 10f)
                close()
            }
            // With even-odd fill, points inside both outlines are crossed twice and stay
            // unpainted, so the bubble renders as a ring whichever way each outline is wound.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineMiter = 4f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                pathFillType = PathFillType.EvenOdd
            ) {
                // The outer outline is a box from x 2 to 22 and y 3 to 18 with radius 3 corners.
                // Its tail drops from (6.5, 18) to y 21.5 and climbs back along a slanted edge to
                // (13.714, 18).
                moveTo(5f, 3f)
                curveTo(3.343f, 3f, 2f, 4.343f, 2f, 6f)
                verticalLineTo(15f)
                curveTo(2f, 16.657f, 3.343f, 18f, 5f, 18f)
                horizontalLineTo(6.5f)
                verticalLineTo(21.5f)
                curveTo(6.5f, 21.886f, 6.723f, 22.238f, 7.072f, 22.404f)
                curveTo(7.421f, 22.569f, 7.834f, 22.519f, 8.133f, 22.274f)
                lineTo(13.081f, 18.226f)
                curveTo(13.260f, 18.080f, 13.483f, 18f, 13.714f, 18f)
                horizontalLineTo(19f)
                curveTo(20.657f, 18f, 22f, 16.657f, 22f, 15f)
                verticalLineTo(6f)
                curveTo(22f, 4.343f, 20.657f, 3f, 19f, 3f)
                horizontalLineTo(5f)
                close()

                // The inner outline sits 2 units inside the outer one (x 4 against 2, y 5 against
                // 3), with radius 1 corners and a tail interior reaching (8.5, 19.39). This keeps
                // the ring 2 units thick.
                moveTo(4f, 6f)
                curveTo(4f, 5.448f, 4.448f, 5f, 5f, 5f)
                horizontalLineTo(19f)
                curveTo(19.552f, 5f, 20f, 5.448f, 20f, 6f)
                verticalLineTo(15f)
                curveTo(20f, 15.552f, 19.552f, 16f, 19f, 16f)
                horizontalLineTo(13.714f)
                curveTo(13.021f, 16f, 12.350f, 16.240f, 11.814f, 16.678f)
                lineTo(8.5f, 19.390f)
                verticalLineTo(17f)
                curveTo(8.5f, 16.448f, 8.052f, 16f, 7.5f, 16f)
                horizontalLineTo(5f)
                curveTo(4.448f, 16f, 4f, 15.552f, 4f, 15f)
                verticalLineTo(6f)
                close()
            }
        }.build()
        // Saved before returning so later reads skip the build.
        cachedPasRequest = newIcon
        return newIcon
    }
