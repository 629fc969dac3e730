/*
 * Builds a 24 by 24 dp icon of two teardrop pin outlines, each with a dot, as an extension
 * property on LtgIcons. The result is cached in a file-private variable, so the four paths are
 * built only on the first read. The left pin and its dot are drawn in full, while the right pin
 * sits 6 units higher and 9 units further right, and its wall is cut open on the side facing the
 * left pin. The paths are separate filled shapes added to one builder in order, all in opaque
 * black.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.icons.LtgIcons

/**
 * Null until RideRoute is first read, then holds the built icon for all later reads.
 */
private var rideRouteIcon: ImageVector? = null
val LtgIcons.RideRoute: ImageVector
    get() {
        // Returns early once built, skipping the four path blocks.
        if (rideRouteIcon != null) return rideRouteIcon!!
        rideRouteIcon = ImageVector.Builder(
            name = "RideRoute",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // Stroke settings are passed explicitly, but no stroke brush is given and the width is
            // 0, so only the fill shows. This first path is the right pin's wall, drawn as one
            // closed contour.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f,
                strokeAlpha = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineWidth = 0.0f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // Starts at the lower right of the pin tip. The outer edge runs to the bottom
                // point (16.5, 17.201), then the contour turns in at (15.94, 14.672) to the inner
                // tip (16.5, 15.197), which leaves the wall open on the lower left.
                moveTo(17.846f, 16.691f)
                curveTo(17.658f, 16.862f, 17.443f, 16.991f, 17.203f, 17.077f)
                curveTo(16.973f, 17.159f, 16.738f, 17.201f, 16.5f, 17.201f)
                curveTo(16.262f, 17.201f, 16.027f, 17.159f, 15.797f, 17.077f)
                curveTo(15.634f, 17.018f, 15.481f, 16.94f, 15.342f, 16.841f)
                curveTo(15.395f, 16.712f, 15.445f, 16.583f, 15.492f, 16.454f)
                curveTo(15.505f, 16.419f, 15.518f, 16.384f, 15.53f, 16.349f)
                curveTo(15.726f, 15.796f, 15.866f, 15.236f, 15.94f, 14.672f)
                curveTo(16.121f, 14.845f, 16.307f, 15.02f, 16.5f, 15.197f)
                // Inner edge of the wall, running up the right side to the inner top at y 2.725.
                // The wall is 2.025 units thick, which is the gap between this inner top and the
                // outer top at y 0.7.
                curveTo(18.152f, 13.68f, 19.378f, 12.302f, 20.177f, 11.063f)
                curveTo(20.976f, 9.824f, 21.375f, 8.724f, 21.375f, 7.762f)
                curveTo(21.375f, 6.286f, 20.904f, 5.078f, 19.963f, 4.137f)
                curveTo(19.022f, 3.196f, 17.868f, 2.725f, 16.5f, 2.725f)
                curveTo(15.132f, 2.725f, 13.978f, 3.196f, 13.037f, 4.137f)
                // The inner edge stops at (11.812, 6.256) and the contour jumps out to the outer
                // edge at (9.921, 5.438), opening a second gap on the upper left where the left
                // pin's top right sits.
                curveTo(12.438f, 4.735f, 12.03f, 5.442f, 11.812f, 6.256f)
                curveTo(11.329f, 5.972f, 10.826f, 5.74f, 10.303f, 5.559f)
                curveTo(10.176f, 5.516f, 10.049f, 5.475f, 9.921f, 5.438f)
                curveTo(10.252f, 4.342f, 10.84f, 3.397f, 11.689f, 2.614f)
                // Outer edge from the top (16.5, 0.7) round the right side back to the start
                // point, which closes the wall.
                curveTo(13.067f, 1.343f, 14.676f, 0.7f, 16.5f, 0.7f)
                curveTo(17.439f, 0.7f, 18.325f, 0.87f, 19.155f, 1.214f)
                curveTo(19.802f, 1.481f, 20.411f, 1.853f, 20.981f, 2.325f)
                curveTo(21.092f, 2.417f, 21.202f, 2.514f, 21.311f, 2.614f)
                curveTo(22.412f, 3.629f, 23.077f, 4.921f, 23.308f, 6.469f)
                curveTo(23.369f, 6.883f, 23.4f, 7.314f, 23.4f, 7.762f)
                curveTo(23.4f, 8.154f, 23.355f, 8.555f, 23.266f, 8.963f)
                curveTo(23.205f, 9.243f, 23.123f, 9.528f, 23.022f, 9.815f)
                curveTo(22.773f, 10.518f, 22.414f, 11.242f, 21.948f, 11.986f)
                curveTo(21.481f, 12.732f, 20.902f, 13.498f, 20.213f, 14.283f)
                curveTo(19.525f, 15.066f, 18.737f, 15.869f, 17.848f, 16.689f)
                lineTo(17.846f, 16.691f)
                close()
            }
            // Filled dot of radius 2.025 centred at (7.5, 13.6) inside the left pin. It is a lone
            // contour, so NonZero fills it solid.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f,
                strokeAlpha = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineWidth = 0.0f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(5.475f, 13.6f)
                curveTo(5.475f, 13.046f, 5.677f, 12.562f, 6.07f, 12.17f)
                curveTo(6.462f, 11.777f, 6.946f, 11.575f, 7.5f, 11.575f)
                curveTo(8.054f, 11.575f, 8.538f, 11.777f, 8.931f, 12.17f)
                curveTo(9.323f, 12.562f, 9.525f, 13.046f, 9.525f, 13.6f)
                curveTo(9.525f, 14.154f, 9.323f, 14.638f, 8.931f, 15.031f)
                curveTo(8.538f, 15.423f, 8.054f, 15.625f, 7.5f, 15.625f)
                curveTo(6.946f, 15.625f, 6.462f, 15.423f, 6.07f, 15.03f)
                curveTo(5.677f, 14.638f, 5.475f, 14.154f, 5.475f, 13.6f)
                close()
            }
            // Left pin wall as two contours: an outer teardrop from top y 6.7 to tip y 23.201, and
            // an inner one from y 8.725 to tip y 21.197. Both contours run the same way round, so
            // NonZero would fill the hole. EvenOdd leaves it empty, which gives a band 2.025 units
            // thick.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f,
                strokeAlpha = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineWidth = 0.0f,
                pathFillType = PathFillType.EvenOdd
            ) {
                moveTo(8.203f, 23.077f)
                curveTo(8.443f, 22.991f, 8.658f, 22.862f, 8.846f, 22.691f)
                lineTo(8.848f, 22.689f)
                curveTo(9.737f, 21.869f, 10.526f, 21.066f, 11.213f, 20.282f)
                curveTo(11.902f, 19.498f, 12.481f, 18.732f, 12.948f, 17.986f)
                curveTo(13.414f, 17.242f, 13.773f, 16.518f, 14.022f, 15.815f)
                curveTo(14.123f, 15.528f, 14.205f, 15.243f, 14.266f, 14.963f)
                curveTo(14.355f, 14.555f, 14.4f, 14.155f, 14.4f, 13.762f)
                curveTo(14.4f, 13.314f, 14.37f, 12.883f, 14.308f, 12.469f)
                curveTo(14.077f, 10.921f, 13.412f, 9.629f, 12.311f, 8.614f)
                curveTo(12.203f, 8.514f, 12.092f, 8.417f, 11.981f, 8.325f)
                curveTo(11.411f, 7.853f, 10.802f, 7.481f, 10.155f, 7.214f)
                curveTo(9.325f, 6.87f, 8.439f, 6.7f, 7.5f, 6.7f)
                curveTo(5.676f, 6.7f, 4.067f, 7.343f, 2.689f, 8.614f)
                curveTo(1.288f, 9.906f, 0.6f, 11.637f, 0.6f, 13.762f)
                curveTo(0.6f, 14.424f, 0.729f, 15.109f, 0.978f, 15.815f)
                curveTo(1.227f, 16.518f, 1.586f, 17.242f, 2.052f, 17.986f)
                curveTo(2.519f, 18.732f, 3.098f, 19.498f, 3.787f, 20.282f)
                curveTo(4.475f, 21.066f, 5.263f, 21.869f, 6.152f, 22.689f)
                lineTo(6.154f, 22.691f)
                curveTo(6.342f, 22.862f, 6.557f, 22.991f, 6.797f, 23.077f)
                curveTo(7.027f, 23.159f, 7.262f, 23.201f, 7.5f, 23.201f)
                curveTo(7.738f, 23.201f, 7.973f, 23.159f, 8.203f, 23.077f)
                close()
                // Starts the inner contour at the upper right. The close above ends the outer
                // contour, so the two stay separate subpaths for the fill rule.
                moveTo(10.325f, 9.594f)
                curveTo(9.514f, 9.015f, 8.573f, 8.725f, 7.5f, 8.725f)
                curveTo(6.132f, 8.725f, 4.978f, 9.196f, 4.037f, 10.137f)
                curveTo(3.096f, 11.078f, 2.625f, 12.286f, 2.625f, 13.762f)
                curveTo(2.625f, 14.724f, 3.024f, 15.824f, 3.823f, 17.063f)
                curveTo(4.622f, 18.302f, 5.848f, 19.68f, 7.5f, 21.197f)
                curveTo(9.152f, 19.68f, 10.378f, 18.302f, 11.177f, 17.063f)
                curveTo(11.976f, 15.824f, 12.375f, 14.724f, 12.375f, 13.762f)
                curveTo(12.375f, 13.544f, 12.365f, 13.331f, 12.344f, 13.123f)
                curveTo(12.225f, 11.934f, 11.765f, 10.938f, 10.963f, 10.137f)
                lineTo(10.934f, 10.107f)
                curveTo(10.74f, 9.916f, 10.537f, 9.745f, 10.325f, 9.594f)
                close()
            }
            // The right pin's dot has radius 2.025 (18.525 minus 16.5) and is centred at (16.5,
            // 7.6). It is the left dot moved right 9 and up 6, the same offset as between the two
            // pins.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f,
                strokeAlpha = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineWidth = 0.0f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(16.5f, 9.625f)
                curveTo(17.054f, 9.625f, 17.538f, 9.423f, 17.931f, 9.03f)
                curveTo(18.323f, 8.638f, 18.525f, 8.154f, 18.525f, 7.6f)
                curveTo(18.525f, 7.046f, 18.323f, 6.562f, 17.931f, 6.169f)
                curveTo(17.538f, 5.777f, 17.054f, 5.575f, 16.5f, 5.575f)
                curveTo(15.946f, 5.575f, 15.462f, 5.777f, 15.069f, 6.169f)
                curveTo(14.677f, 6.562f, 14.475f, 7.046f, 14.475f, 7.6f)
                curveTo(14.475f, 8.154f, 14.677f, 8.638f, 15.069f, 9.03f)
                curveTo(15.462f, 9.423f, 15.946f, 9.625f, 16.5f, 9.625f)
                close()
            }
        }.build()
        // Hands back the stored instance, so the first reader and later readers get the same
        // object.
        return rideRouteIcon!!
    }
