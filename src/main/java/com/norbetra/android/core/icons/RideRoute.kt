/*
 * Draws a 24×24 route icon from two location pins and caches it in a file-private variable, so
 * that only the first read of the property builds it. The icon has four filled paths, drawn in
 * order: the outline of an upper-right pin, a dot at the lower-left pin's centre, the hollow
 * lower-left pin, and a dot in the upper-right pin. The right pin and its dot are the left ones
 * shifted by (+9, −6). For example, the left dot's centre at (7.5, 13.6) becomes (16.5, 7.6) on
 * the right, and the left pin's tip at y 23.2 becomes 17.2. The upper-right outline stops short
 * where it would cross the lower-left pin, which leaves a gap between the two shapes.
 */
package com.norbetra.android.core.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Holds the built icon once the getter has run; until then it is null.
 */
private var rideRouteIcon: ImageVector? = null

val LtgIcons.RideRoute: ImageVector
    get() {
        // Each read after the first returns the cached instance without rebuilding the four paths.
        if (rideRouteIcon != null) {
            return rideRouteIcon!!
        }
        rideRouteIcon = ImageVector.Builder(
            name = "RideRoute",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // This is one closed contour that runs around the outer edge and back along the inner
            // edge of the right pin's outline. With only one contour, EvenOdd and NonZero fill it
            // the same way.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // Starts beside the pin's tip at (16.5, 17.2), then cuts in at (15.3, 16.8) and
                // (15.9, 14.7) so the outline steps back from the lower-left pin.
                moveTo(17.846f, 16.691f)
                curveTo(17.658f, 16.862f, 17.443f, 16.991f, 17.203f, 17.077f)
                curveTo(16.973f, 17.159f, 16.738f, 17.201f, 16.500f, 17.201f)
                curveTo(16.262f, 17.201f, 16.027f, 17.159f, 15.797f, 17.077f)
                curveTo(15.634f, 17.018f, 15.481f, 16.940f, 15.342f, 16.841f)
                curveTo(15.395f, 16.712f, 15.445f, 16.583f, 15.492f, 16.454f)
                curveTo(15.505f, 16.419f, 15.518f, 16.384f, 15.530f, 16.349f)
                curveTo(15.726f, 15.796f, 15.866f, 15.236f, 15.940f, 14.672f)
                // At (16.5, 15.2) the path switches to the inner edge, which is the inner tip, and
                // climbs the right side to the inner top at (16.5, 2.7).
                curveTo(16.121f, 14.845f, 16.307f, 15.020f, 16.500f, 15.197f)
                curveTo(18.152f, 13.680f, 19.378f, 12.302f, 20.177f, 11.063f)
                curveTo(20.976f, 9.824f, 21.375f, 8.724f, 21.375f, 7.762f)
                curveTo(21.375f, 6.286f, 20.904f, 5.078f, 19.963f, 4.137f)
                curveTo(19.022f, 3.196f, 17.868f, 2.725f, 16.500f, 2.725f)
                curveTo(15.132f, 2.725f, 13.978f, 3.196f, 13.037f, 4.137f)
                // The inner edge stops near (11.8, 6.3), and the path jumps out to (9.9, 5.4) to
                // make the upper end of the gap.
                curveTo(12.438f, 4.735f, 12.030f, 5.442f, 11.812f, 6.256f)
                curveTo(11.329f, 5.972f, 10.826f, 5.740f, 10.303f, 5.559f)
                curveTo(10.176f, 5.516f, 10.049f, 5.475f, 9.921f, 5.438f)
                curveTo(10.252f, 4.342f, 10.840f, 3.397f, 11.689f, 2.614f)
                // This is the outer top of the pin at (16.5, 0.7). From here the outer edge runs
                // clockwise down the right side, back toward the start.
                curveTo(13.067f, 1.343f, 14.676f, 0.700f, 16.500f, 0.700f)
                curveTo(17.439f, 0.700f, 18.325f, 0.870f, 19.155f, 1.214f)
                curveTo(19.802f, 1.481f, 20.411f, 1.853f, 20.981f, 2.325f)
                curveTo(21.092f, 2.417f, 21.202f, 2.514f, 21.311f, 2.614f)
                curveTo(22.412f, 3.629f, 23.077f, 4.921f, 23.308f, 6.469f)
                curveTo(23.369f, 6.883f, 23.400f, 7.314f, 23.400f, 7.762f)
                curveTo(23.400f, 8.154f, 23.355f, 8.555f, 23.266f, 8.963f)
                curveTo(23.205f, 9.243f, 23.123f, 9.528f, 23.022f, 9.815f)
                curveTo(22.773f, 10.518f, 22.414f, 11.242f, 21.948f, 11.986f)
                curveTo(21.481f, 12.732f, 20.902f, 13.498f, 20.213f, 14.283f)
                curveTo(19.525f, 15.066f, 18.737f, 15.869f, 17.848f, 16.689f)
                lineTo(17.846f, 16.691f)
                close()
            }
            // A roughly circular dot about 2 units in radius, centred at (7.5, 13.6) inside the
            // lower-left pin.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(5.475f, 13.6f)
                curveTo(5.475f, 13.046f, 5.677f, 12.562f, 6.070f, 12.170f)
                curveTo(6.462f, 11.777f, 6.946f, 11.575f, 7.500f, 11.575f)
                curveTo(8.054f, 11.575f, 8.538f, 11.777f, 8.931f, 12.170f)
                curveTo(9.323f, 12.562f, 9.525f, 13.046f, 9.525f, 13.600f)
                curveTo(9.525f, 14.154f, 9.323f, 14.638f, 8.931f, 15.031f)
                curveTo(8.538f, 15.423f, 8.054f, 15.625f, 7.500f, 15.625f)
                curveTo(6.946f, 15.625f, 6.462f, 15.423f, 6.070f, 15.030f)
                curveTo(5.677f, 14.638f, 5.475f, 14.154f, 5.475f, 13.600f)
                close()
            }
            // Both contours below wind the same way. Under NonZero the inner one would add to the
            // winding and fill the pin solid, so EvenOdd is what leaves the band between them
            // hollow.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // The outer contour of the left pin runs from its tip at (7.5, 23.2) up the right
                // side to (7.5, 6.7) and down the left side.
                moveTo(8.203f, 23.077f)
                curveTo(8.443f, 22.991f, 8.658f, 22.862f, 8.846f, 22.691f)
                lineTo(8.848f, 22.689f)
                curveTo(9.737f, 21.869f, 10.526f, 21.066f, 11.213f, 20.282f)
                curveTo(11.902f, 19.498f, 12.481f, 18.732f, 12.948f, 17.986f)
                curveTo(13.414f, 17.242f, 13.773f, 16.518f, 14.022f, 15.815f)
                curveTo(14.123f, 15.528f, 14.205f, 15.243f, 14.266f, 14.963f)
                curveTo(14.355f, 14.555f, 14.400f, 14.155f, 14.400f, 13.762f)
                curveTo(14.400f, 13.314f, 14.370f, 12.883f, 14.308f, 12.469f)
                curveTo(14.077f, 10.921f, 13.412f, 9.629f, 12.311f, 8.614f)
                curveTo(12.203f, 8.514f, 12.092f, 8.417f, 11.981f, 8.325f)
                curveTo(11.411f, 7.853f, 10.802f, 7.481f, 10.155f, 7.214f)
                curveTo(9.325f, 6.870f, 8.439f, 6.700f, 7.500f, 6.700f)
                curveTo(5.676f, 6.700f, 4.067f, 7.343f, 2.689f, 8.614f)
                curveTo(1.288f, 9.906f, 0.600f, 11.637f, 0.600f, 13.762f)
                curveTo(0.600f, 14.424f, 0.729f, 15.109f, 0.978f, 15.815f)
                curveTo(1.227f, 16.518f, 1.586f, 17.242f, 2.052f, 17.986f)
                curveTo(2.519f, 18.732f, 3.098f, 19.498f, 3.787f, 20.282f)
                curveTo(4.475f, 21.066f, 5.263f, 21.869f, 6.152f, 22.689f)
                lineTo(6.154f, 22.691f)
                curveTo(6.342f, 22.862f, 6.557f, 22.991f, 6.797f, 23.077f)
                curveTo(7.027f, 23.159f, 7.262f, 23.201f, 7.500f, 23.201f)
                curveTo(7.738f, 23.201f, 7.973f, 23.159f, 8.203f, 23.077f)
                close()
                // The inner contour ends at the tip (7.5, 21.2), about 2 units inside the outer
                // one, and sets the width of the pin's outline.
                moveTo(10.325f, 9.594f)
                curveTo(9.514f, 9.015f, 8.573f, 8.725f, 7.500f, 8.725f)
                curveTo(6.132f, 8.725f, 4.978f, 9.196f, 4.037f, 10.137f)
                curveTo(3.096f, 11.078f, 2.625f, 12.286f, 2.625f, 13.762f)
                curveTo(2.625f, 14.724f, 3.024f, 15.824f, 3.823f, 17.063f)
                curveTo(4.622f, 18.302f, 5.848f, 19.680f, 7.500f, 21.197f)
                curveTo(9.152f, 19.680f, 10.378f, 18.302f, 11.177f, 17.063f)
                curveTo(11.976f, 15.824f, 12.375f, 14.724f, 12.375f, 13.762f)
                curveTo(12.375f, 13.544f, 12.365f, 13.331f, 12.344f, 13.123f)
                curveTo(12.225f, 11.934f, 11.765f, 10.938f, 10.963f, 10.137f)
                lineTo(10.934f, 10.107f)
                curveTo(10.740f, 9.916f, 10.537f, 9.745f, 10.325f, 9.594f)
                close()
            }
            // A dot of the same size as the left one, shifted by (+9, −6) to centre at (16.5, 7.6)
            // inside the upper-right pin.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(16.5f, 9.625f)
                curveTo(17.054f, 9.625f, 17.538f, 9.423f, 17.931f, 9.030f)
                curveTo(18.323f, 8.638f, 18.525f, 8.154f, 18.525f, 7.600f)
                curveTo(18.525f, 7.046f, 18.323f, 6.562f, 17.931f, 6.169f)
                curveTo(17.538f, 5.777f, 17.054f, 5.575f, 16.500f, 5.575f)
                curveTo(15.946f, 5.575f, 15.462f, 5.777f, 15.069f, 6.169f)
                curveTo(14.677f, 6.562f, 14.475f, 7.046f, 14.475f, 7.600f)
                curveTo(14.475f, 8.154f, 14.677f, 8.638f, 15.069f, 9.030f)
                curveTo(15.462f, 9.423f, 15.946f, 9.625f, 16.500f, 9.625f)
                close()
            }
        }.build()

        // The cache was set just above, so this returns the icon that was just built.
        return rideRouteIcon!!
    }
