/*
 * Builds a 24 by 24 vector icon for an LtgIcons extension property and caches it in a private
 * file-level variable after the first read. There are two opaque black paths. The first is a frame
 * with two tabs on top, traced around an empty lower-right region. The second is a radius-5 disc
 * at (18, 18) with a stroke-shaped hole, placed in that empty region.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Null until the first read; after that it holds the vector returned by each read.
 */
private var cachedPreorder: ImageVector? = null

val LtgIcons.Preorder: ImageVector
    get() {
        if (cachedPreorder != null) {
            return cachedPreorder!!
        }
        // With a viewport of 24 units at a default of 24 dp, the disc's center (18, 18) is 18 dp
        // from the top-left corner at default size, and 36 dp at 48 dp.
        cachedPreorder =
            ImageVector
                .Builder(
                    name = "Preorder",
                    defaultWidth = 24.0.dp,
                    defaultHeight = 24.0.dp,
                    viewportWidth = 24.0f,
                    viewportHeight = 24.0f,
                ).apply {
                    // Fills a band from y = 4 to 10 across the full width, a 2-unit strip down the
                    // left side and a 2-unit strip along the bottom. The region x 5 to 19, y 10 to
                    // 19 is traced around rather than filled.
                    path(fill = SolidColor(Color(0xFF000000))) {
                        moveTo(3.588f, 20.413f)
                        curveTo(3.979f, 20.804f, 4.45f, 21.0f, 5.0f, 21.0f)
                        horizontalLineTo(10.8f)
                        // The bottom strip stops at x = 10.8 with a half-round end of radius 1
                        // centered at (10.8, 20). That leaves a 2.2-unit gap before the disc's
                        // left edge at x = 13.
                        curveTo(11.083f, 21.0f, 11.321f, 20.904f, 11.512f, 20.712f)
                        curveTo(11.704f, 20.521f, 11.8f, 20.283f, 11.8f, 20.0f)
                        curveTo(11.8f, 19.717f, 11.704f, 19.479f, 11.512f, 19.288f)
                        curveTo(11.321f, 19.096f, 11.083f, 19.0f, 10.8f, 19.0f)
                        horizontalLineTo(5.0f)
                        verticalLineTo(10.0f)
                        horizontalLineTo(19.0f)
                        verticalLineTo(10.675f)
                        // The right side stops at y = 10.675 with a half-round end. The disc's top
                        // is at y = 13, so the gap here is 2.325.
                        curveTo(19.0f, 10.958f, 19.096f, 11.196f, 19.288f, 11.387f)
                        curveTo(19.479f, 11.579f, 19.717f, 11.675f, 20.0f, 11.675f)
                        curveTo(20.283f, 11.675f, 20.521f, 11.579f, 20.712f, 11.387f)
                        curveTo(20.904f, 11.196f, 21.0f, 10.958f, 21.0f, 10.675f)
                        verticalLineTo(6.0f)
                        curveTo(21.0f, 5.45f, 20.804f, 4.979f, 20.413f, 4.588f)
                        curveTo(20.021f, 4.196f, 19.55f, 4.0f, 19.0f, 4.0f)
                        horizontalLineTo(18.0f)
                        verticalLineTo(3.0f)
                        // Each tab is 2 units wide, at x 16 to 18 and x 6 to 8, and rises to y = 2
                        // with a semicircular top of radius 1.
                        curveTo(18.0f, 2.717f, 17.904f, 2.479f, 17.712f, 2.287f)
                        curveTo(17.521f, 2.096f, 17.283f, 2.0f, 17.0f, 2.0f)
                        curveTo(16.717f, 2.0f, 16.479f, 2.096f, 16.288f, 2.287f)
                        curveTo(16.096f, 2.479f, 16.0f, 2.717f, 16.0f, 3.0f)
                        verticalLineTo(4.0f)
                        horizontalLineTo(8.0f)
                        verticalLineTo(3.0f)
                        curveTo(8.0f, 2.717f, 7.904f, 2.479f, 7.713f, 2.287f)
                        curveTo(7.521f, 2.096f, 7.283f, 2.0f, 7.0f, 2.0f)
                        curveTo(6.717f, 2.0f, 6.479f, 2.096f, 6.287f, 2.287f)
                        curveTo(6.096f, 2.479f, 6.0f, 2.717f, 6.0f, 3.0f)
                        verticalLineTo(4.0f)
                        horizontalLineTo(5.0f)
                        // Rounds the top-left corner with radius 2, from (5, 4) down to (3, 6).
                        // The other outer corners at (3, 21) and (21, 4) use the same radius.
                        curveTo(4.45f, 4.0f, 3.979f, 4.196f, 3.588f, 4.588f)
                        curveTo(3.196f, 4.979f, 3.0f, 5.45f, 3.0f, 6.0f)
                        verticalLineTo(19.0f)
                        curveTo(3.0f, 19.55f, 3.196f, 20.021f, 3.588f, 20.413f)
                        close()
                    }
                    // The disc is drawn as eight cubics at 45-degree steps. For example, 14.462 =
                    // 18 − 5 × 0.7071 puts the point (14.462, 21.538) on the radius-5 circle.
                    path(fill = SolidColor(Color(0xFF000000)), fillAlpha = 1.0f, pathFillType = PathFillType.EvenOdd) {
                        moveTo(14.462f, 21.538f)
                        curveTo(15.438f, 22.513f, 16.617f, 23.0f, 18.0f, 23.0f)
                        curveTo(19.383f, 23.0f, 20.563f, 22.513f, 21.538f, 21.538f)
                        curveTo(22.513f, 20.563f, 23.0f, 19.383f, 23.0f, 18.0f)
                        curveTo(23.0f, 16.617f, 22.513f, 15.438f, 21.538f, 14.462f)
                        curveTo(20.563f, 13.488f, 19.383f, 13.0f, 18.0f, 13.0f)
                        curveTo(16.617f, 13.0f, 15.438f, 13.488f, 14.462f, 14.462f)
                        curveTo(13.488f, 15.438f, 13.0f, 16.617f, 13.0f, 18.0f)
                        curveTo(13.0f, 19.383f, 13.488f, 20.563f, 14.462f, 21.538f)
                        close()
                        // Under EvenOdd this second subpath is cut out of the disc. It is a
                        // 1.5-wide stroke with rounded ends of radius 0.75: it runs vertically
                        // from y = 14.75 down to 18, then diagonally toward about (19.5, 19.5).
                        moveTo(18.75f, 15.5f)
                        curveTo(18.75f, 15.086f, 18.414f, 14.75f, 18.0f, 14.75f)
                        curveTo(17.586f, 14.75f, 17.25f, 15.086f, 17.25f, 15.5f)
                        verticalLineTo(18.0f)
                        curveTo(17.25f, 18.199f, 17.329f, 18.39f, 17.47f, 18.53f)
                        lineTo(18.97f, 20.03f)
                        curveTo(19.263f, 20.323f, 19.737f, 20.323f, 20.03f, 20.03f)
                        curveTo(20.323f, 19.737f, 20.323f, 19.263f, 20.03f, 18.97f)
                        lineTo(18.75f, 17.689f)
                        verticalLineTo(15.5f)
                        close()
                    }
                }.build()
        return cachedPreorder!!
    }
