/*
 * Builds the logo on first access and caches it in a file-private variable, so later reads return
 * the same ImageVector. The viewport is 24 by 24 at 24dp, so one path unit maps to one dp at the
 * default size. Four filled paths are painted in the order they are declared, each over the ones
 * before it: a middle rectangle, a left crescent, a right crescent and the small mark.
 */
package com.norbetra.android.core.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Null until the getter first runs; after that it holds the built icon for later reads.
 */
private var cachedMastercard: ImageVector? = null

/**
 * Mastercard logo: two overlapping circles with the shared middle area and a small
 * trademark mark. Built once and cached.
 */
val LtgIcons.Mastercard: ImageVector
    get() {
        // The getter copies the cache into a local val so the null check can smart-cast; a mutable
        // top-level var cannot be smart-cast directly.
        val cached = cachedMastercard
        if (cached != null) return cached
        val icon = ImageVector.Builder(
            name = "Mastercard",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Center overlap rect — #FF5F00
            path(fill = SolidColor(Color(0xFFFF5F00))) {
                // The rectangle spans x 8.755 to 15.245, which is wider than the lens between the
                // circles (x 9.167 to 14.833). Its top and bottom, at y 6.516 and 17.664, are
                // where the circles cross. The crescents painted after it trim its sides to the
                // lens shape, so it must stay first.
                moveTo(15.245f, 6.516f)
                horizontalLineTo(8.755f)
                verticalLineTo(17.664f)
                horizontalLineTo(15.245f)
                verticalLineTo(6.516f)
                close()
            }
            // Left circle — #EB001B
            path(fill = SolidColor(Color(0xFFEB001B))) {
                // The path starts at the lens's leftmost point and rises along the inner curve to
                // the upper crossing (12, 6.516). It then sweeps round the outer edge through (0,
                // 12.09) to the lower crossing (12, 17.664), and returns along the inner curve,
                // leaving the lens unfilled.
                moveTo(9.167f, 12.09f)
                curveTo(9.166f, 11.017f, 9.421f, 9.957f, 9.912f, 8.991f)
                curveTo(10.403f, 8.025f, 11.117f, 7.179f, 12.0f, 6.516f)
                curveTo(10.906f, 5.694f, 9.592f, 5.182f, 8.208f, 5.04f)
                curveTo(6.825f, 4.899f, 5.427f, 5.132f, 4.175f, 5.713f)
                curveTo(2.924f, 6.294f, 1.868f, 7.201f, 1.13f, 8.329f)
                curveTo(0.392f, 9.456f, 0.0f, 10.76f, 0.0f, 12.09f)
                curveTo(0.0f, 13.42f, 0.392f, 14.724f, 1.13f, 15.852f)
                curveTo(1.868f, 16.979f, 2.924f, 17.886f, 4.175f, 18.467f)
                curveTo(5.427f, 19.049f, 6.825f, 19.282f, 8.208f, 19.14f)
                curveTo(9.592f, 18.998f, 10.906f, 18.486f, 12.0f, 17.664f)
                curveTo(11.117f, 17.001f, 10.403f, 16.155f, 9.912f, 15.189f)
                curveTo(9.421f, 14.224f, 9.166f, 13.164f, 9.167f, 12.09f)
                close()
            }
            // Right circle — #F79E1B
            path(fill = SolidColor(Color(0xFFF79E1B))) {
                // This mirrors the left crescent. It starts at the outer edge (24, 12.09), runs
                // round the bottom to the lower crossing, goes up the inner curve through (14.833,
                // 12.09), then round the top.
                moveTo(24.0f, 12.09f)
                curveTo(24.0f, 13.42f, 23.609f, 14.724f, 22.87f, 15.852f)
                curveTo(22.132f, 16.979f, 21.077f, 17.886f, 19.825f, 18.467f)
                curveTo(18.573f, 19.049f, 17.176f, 19.282f, 15.792f, 19.14f)
                curveTo(14.408f, 18.998f, 13.094f, 18.486f, 12.0f, 17.664f)
                curveTo(12.883f, 17.001f, 13.597f, 16.154f, 14.087f, 15.189f)
                curveTo(14.578f, 14.223f, 14.833f, 13.164f, 14.833f, 12.09f)
                curveTo(14.833f, 11.017f, 14.578f, 9.957f, 14.087f, 8.992f)
                curveTo(13.597f, 8.026f, 12.883f, 7.179f, 12.0f, 6.516f)
                curveTo(13.094f, 5.694f, 14.408f, 5.182f, 15.792f, 5.04f)
                curveTo(17.176f, 4.899f, 18.573f, 5.132f, 19.825f, 5.713f)
                curveTo(21.077f, 6.294f, 22.132f, 7.201f, 22.87f, 8.329f)
                curveTo(23.609f, 9.456f, 24.0f, 10.76f, 24.0f, 12.09f)
                close()
            }
            // Small "TM" mark in the accent color
            path(fill = SolidColor(Color(0xFFF79E1B))) {
                // The mark is two closed subpaths within about x 23.14 to 23.77 and y 16.21 to
                // 16.48, so it is roughly 0.28 units tall and well under one dp at the default
                // size.
                moveTo(23.292f, 16.484f)
                verticalLineTo(16.255f)
                horizontalLineTo(23.389f)
                verticalLineTo(16.209f)
                horizontalLineTo(23.143f)
                verticalLineTo(16.255f)
                horizontalLineTo(23.24f)
                verticalLineTo(16.484f)
                horizontalLineTo(23.292f)
                close()
                moveTo(23.768f, 16.484f)
                verticalLineTo(16.208f)
                horizontalLineTo(23.693f)
                lineTo(23.607f, 16.398f)
                lineTo(23.52f, 16.208f)
                horizontalLineTo(23.445f)
                verticalLineTo(16.484f)
                horizontalLineTo(23.498f)
                verticalLineTo(16.276f)
                lineTo(23.579f, 16.455f)
                horizontalLineTo(23.634f)
                lineTo(23.715f, 16.276f)
                verticalLineTo(16.484f)
                horizontalLineTo(23.768f)
                close()
            }
        }.build()
        cachedMastercard = icon
        return icon
    }
