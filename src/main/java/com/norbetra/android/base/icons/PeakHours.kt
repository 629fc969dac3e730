/*
 * Builds a 24 by 24 vector icon from three black-filled paths and caches it in a file-private
 * variable. The ImageVector.Builder work runs only while that variable is null. The getter is an
 * extension on LtgIcons but reads no receiver state. The first call builds and stores the image,
 * and later calls return the stored object. Each path() call adds a separate path with its own
 * fill, so the zigzag, the open ring and the bar shape each fill on their own.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.icons.LtgIcons

/**
 * Holds the built icon after the getter's first build. Null means it has not been built yet, and
 * nothing in this file sets it back to null.
 */
private var _PeakHours: ImageVector? = null

public val LtgIcons.PeakHours: ImageVector
    get() {
        // Copies the field into a local so the null check and the returned value come from the
        // same read.
        val current = _PeakHours
        if (current != null) return current
        // A default size of 24.dp over a 24-unit viewport makes one path unit draw as one dp at
        // default size. Scaling the icon scales every coordinate below together.
        return ImageVector.Builder(
            name = "PeakHours",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // A closed zigzag polygon in the upper-right corner, spanning about x 17 to 24 and y
            // 0.1 to 10.9. Stroke is null, so the width, cap, join and miter values have no drawn
            // effect, and only the opaque black fill shows.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType
            ) {
                moveTo(18.440f, 10.200f)
                curveTo(18.311f, 10.612f, 18.837f, 10.908f, 19.122f, 10.584f)
                lineTo(23.958f, 5.095f)
                curveTo(24.017f, 4.987f, 24.014f, 4.872f, 23.949f, 4.752f)
                curveTo(23.885f, 4.631f, 23.788f, 4.571f, 23.659f, 4.571f)
                horizontalLineTo(21.375f)
                lineTo(22.559f, 0.801f)
                curveTo(22.689f, 0.388f, 22.163f, 0.092f, 21.878f, 0.416f)
                lineTo(17.044f, 5.905f)
                curveTo(16.985f, 6.013f, 16.985f, 6.128f, 17.044f, 6.248f)
                curveTo(17.103f, 6.368f, 17.197f, 6.428f, 17.326f, 6.428f)
                horizontalLineTo(17.752f)
                curveTo(17.752f, 6.428f, 17.752f, 6.428f, 17.752f, 6.428f)
                lineTo(19.625f, 6.428f)
                lineTo(18.440f, 10.200f)
                close()
            }
            // A single contour traces a ring around (12, 12) with outer radius 10 and inner radius
            // 8. It starts at (12, 4), steps out to (16.758, 3.203), and follows the outer edge
            // through (2, 12), (12, 22) and (22, 12). It then steps back in to (20.623, 11.906)
            // and follows the inner edge through (12, 20) and (4, 12). This leaves the ring open
            // in its upper right, where the first path sits.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType
            ) {
                moveTo(12.000f, 4.000f)
                curveTo(13.240f, 4.000f, 14.378f, 4.244f, 15.412f, 4.732f)
                // This short line and the later step from (21.888, 10.470) to (20.623, 11.906) are
                // the two cut edges that bound the gap in the ring.
                lineTo(16.758f, 3.203f)
                curveTo(16.482f, 3.053f, 16.195f, 2.915f, 15.900f, 2.787f)
                curveTo(14.683f, 2.262f, 13.383f, 2.000f, 12.000f, 2.000f)
                curveTo(10.617f, 2.000f, 9.317f, 2.262f, 8.100f, 2.787f)
                curveTo(6.883f, 3.312f, 5.825f, 4.025f, 4.925f, 4.925f)
                curveTo(4.025f, 5.825f, 3.313f, 6.883f, 2.787f, 8.100f)
                curveTo(2.263f, 9.317f, 2.000f, 10.616f, 2.000f, 12.000f)
                curveTo(2.000f, 13.383f, 2.263f, 14.683f, 2.787f, 15.900f)
                curveTo(3.313f, 17.117f, 4.025f, 18.175f, 4.925f, 19.075f)
                curveTo(5.825f, 19.975f, 6.883f, 20.687f, 8.100f, 21.212f)
                curveTo(9.317f, 21.737f, 10.617f, 22.000f, 12.000f, 22.000f)
                curveTo(13.383f, 22.000f, 14.683f, 21.737f, 15.900f, 21.212f)
                curveTo(17.117f, 20.687f, 18.175f, 19.975f, 19.075f, 19.075f)
                curveTo(19.975f, 18.175f, 20.688f, 17.117f, 21.212f, 15.900f)
                curveTo(21.737f, 14.683f, 22.000f, 13.383f, 22.000f, 12.000f)
                curveTo(22.000f, 11.478f, 21.963f, 10.968f, 21.888f, 10.470f)
                lineTo(20.623f, 11.906f)
                curveTo(20.428f, 12.128f, 20.214f, 12.301f, 19.990f, 12.430f)
                curveTo(19.895f, 14.462f, 19.119f, 16.206f, 17.663f, 17.662f)
                curveTo(16.104f, 19.221f, 14.217f, 20.000f, 12.000f, 20.000f)
                curveTo(9.783f, 20.000f, 7.896f, 19.221f, 6.338f, 17.662f)
                curveTo(4.779f, 16.104f, 4.000f, 14.217f, 4.000f, 12.000f)
                curveTo(4.000f, 9.783f, 4.779f, 7.896f, 6.338f, 6.337f)
                curveTo(7.896f, 4.779f, 9.783f, 4.000f, 12.000f, 4.000f)
                close()
            }
            // A bar at x 11 to 13 runs down from y 7 to about y 12, then joins a diagonal bar with
            // a round end near (15.3, 16.3). Both pieces stay inside the ring's inner radius of 8.
            // For example, the far point (16.275, 15.3) lies about 5.4 from (12, 12).
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType
            ) {
                moveTo(13.000f, 11.600f)
                verticalLineTo(8.000f)
                curveTo(13.000f, 7.717f, 12.904f, 7.479f, 12.712f, 7.287f)
                curveTo(12.521f, 7.096f, 12.283f, 7.000f, 12.000f, 7.000f)
                curveTo(11.717f, 7.000f, 11.479f, 7.096f, 11.288f, 7.287f)
                curveTo(11.096f, 7.479f, 11.000f, 7.717f, 11.000f, 8.000f)
                verticalLineTo(11.975f)
                curveTo(11.000f, 12.108f, 11.025f, 12.237f, 11.075f, 12.362f)
                curveTo(11.125f, 12.487f, 11.200f, 12.600f, 11.300f, 12.700f)
                // This diagonal edge runs 3.3 in both x and y, from (11.3, 12.7) to (14.6, 16.0),
                // so it sits at 45 degrees. The shape returns along a parallel edge into (13,
                // 11.6).
                lineTo(14.600f, 16.000f)
                curveTo(14.783f, 16.183f, 15.017f, 16.275f, 15.300f, 16.275f)
                curveTo(15.583f, 16.275f, 15.817f, 16.183f, 16.000f, 16.000f)
                curveTo(16.183f, 15.816f, 16.275f, 15.583f, 16.275f, 15.300f)
                curveTo(16.275f, 15.017f, 16.183f, 14.783f, 16.000f, 14.600f)
                lineTo(13.000f, 11.600f)
                close()
            }
        }.build().also { _PeakHours = it }
    }
