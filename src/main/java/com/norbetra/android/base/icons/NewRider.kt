/*
 * Builds a 24 by 24 vector image from one filled path the first time the NewRider extension
 * property on LtgIcons is read, then serves that same instance from a file-private cache. The path
 * holds an outer contour followed by four more subpaths. The even-odd fill rule cuts out or
 * refills areas according to how many of those subpaths enclose a point.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.icons.LtgIcons

/**
 * Null until the first read, and afterwards holds the built image; only the NewRider getter reads
 * or writes it.
 */
private var cachedNewRider: ImageVector? = null

val LtgIcons.NewRider: ImageVector
    get() {
        // Returns the cached image, so the path nodes are built only while the cache is still
        // null.
        cachedNewRider?.let { return it }
        // The viewport equals the default size, so one path unit is one dp. At 24.dp the point
        // (12, 12) is the centre, and drawn at 48.dp each unit spans 2 dp. With autoMirror false
        // the image is not flipped in right-to-left layouts.
        val imageVector = ImageVector.Builder(
            name = "NewRider",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
            autoMirror = false,
        ).also {
            // The fill is opaque black and there is no stroke, so the stroke width, cap, join and
            // miter have no visible effect. Under EvenOdd a point is filled when an odd number of
            // subpaths enclose it, whatever direction each one winds.
            it.addPath(
                pathData = PathBuilder().apply {
                    // All commands use absolute coordinates within the 0 to 24 viewport. This
                    // contour alternates curveTo and lineTo and returns to (21.842, 10.681) before
                    // close.
                    moveTo(21.842f, 10.681f)
                    curveTo(22.504f, 11.435f, 22.504f, 12.564f, 21.842f, 13.319f)
                    lineTo(21.128f, 14.133f)
                    curveTo(20.765f, 14.546f, 20.589f, 15.09f, 20.639f, 15.637f)
                    lineTo(20.739f, 16.714f)
                    curveTo(20.831f, 17.713f, 20.169f, 18.626f, 19.19f, 18.848f)
                    lineTo(18.128f, 19.09f)
                    curveTo(17.593f, 19.211f, 17.131f, 19.547f, 16.851f, 20.018f)
                    lineTo(16.296f, 20.952f)
                    curveTo(15.783f, 21.815f, 14.71f, 22.164f, 13.788f, 21.768f)
                    lineTo(12.792f, 21.34f)
                    curveTo(12.286f, 21.123f, 11.714f, 21.124f, 11.209f, 21.342f)
                    lineTo(10.214f, 21.772f)
                    curveTo(9.291f, 22.171f, 8.215f, 21.823f, 7.701f, 20.958f)
                    lineTo(7.149f, 20.028f)
                    curveTo(6.869f, 19.557f, 6.407f, 19.221f, 5.873f, 19.1f)
                    lineTo(4.809f, 18.858f)
                    curveTo(3.831f, 18.636f, 3.169f, 17.723f, 3.261f, 16.724f)
                    lineTo(3.361f, 15.636f)
                    curveTo(3.411f, 15.09f, 3.235f, 14.546f, 2.873f, 14.134f)
                    lineTo(2.156f, 13.317f)
                    curveTo(1.494f, 12.563f, 1.493f, 11.436f, 2.154f, 10.681f)
                    lineTo(2.875f, 9.856f)
                    curveTo(3.236f, 9.443f, 3.411f, 8.901f, 3.361f, 8.355f)
                    lineTo(3.262f, 7.28f)
                    curveTo(3.169f, 6.279f, 3.834f, 5.365f, 4.815f, 5.145f)
                    lineTo(5.869f, 4.909f)
                    curveTo(6.406f, 4.788f, 6.869f, 4.452f, 7.15f, 3.979f)
                    lineTo(7.704f, 3.048f)
                    curveTo(8.217f, 2.185f, 9.29f, 1.836f, 10.212f, 2.232f)
                    lineTo(11.211f, 2.661f)
                    curveTo(11.715f, 2.877f, 12.285f, 2.877f, 12.789f, 2.661f)
                    lineTo(13.788f, 2.232f)
                    curveTo(14.71f, 1.836f, 15.783f, 2.185f, 16.296f, 3.048f)
                    lineTo(16.851f, 3.982f)
                    curveTo(17.131f, 4.453f, 17.593f, 4.789f, 18.128f, 4.91f)
                    lineTo(19.19f, 5.152f)
                    curveTo(20.169f, 5.374f, 20.831f, 6.287f, 20.739f, 7.286f)
                    lineTo(20.639f, 8.363f)
                    curveTo(20.589f, 8.91f, 20.765f, 9.454f, 21.128f, 9.866f)
                    lineTo(21.842f, 10.681f)
                    // close ends the outer contour, and the next moveTo starts a new subpath
                    // instead of drawing a line to it.
                    close()
                    // horizontalLineTo keeps the current y and verticalLineTo keeps the current x,
                    // so the next step runs from (9.896, 14.483) to (8.972, 14.483). This shape is
                    // enclosed twice, by the outer contour and by itself, so it is a hole.
                    moveTo(9.896f, 14.483f)
                    horizontalLineTo(8.972f)
                    lineTo(7.174f, 11.533f)
                    verticalLineTo(14.483f)
                    horizontalLineTo(6.25f)
                    verticalLineTo(10.0f)
                    horizontalLineTo(7.174f)
                    lineTo(8.975f, 12.956f)
                    verticalLineTo(10.0f)
                    horizontalLineTo(9.896f)
                    verticalLineTo(14.483f)
                    close()
                    // This subpath also lies inside the outer contour only, so its area is cut out
                    // as well.
                    moveTo(12.178f, 14.545f)
                    curveTo(11.689f, 14.545f, 11.291f, 14.395f, 10.983f, 14.095f)
                    curveTo(10.677f, 13.796f, 10.524f, 13.396f, 10.524f, 12.898f)
                    verticalLineTo(12.811f)
                    curveTo(10.524f, 12.477f, 10.589f, 12.178f, 10.718f, 11.915f)
                    curveTo(10.847f, 11.651f, 11.03f, 11.447f, 11.266f, 11.306f)
                    curveTo(11.504f, 11.162f, 11.775f, 11.09f, 12.079f, 11.09f)
                    curveTo(12.535f, 11.09f, 12.893f, 11.234f, 13.154f, 11.521f)
                    curveTo(13.417f, 11.809f, 13.548f, 12.216f, 13.548f, 12.744f)
                    verticalLineTo(13.107f)
                    horizontalLineTo(11.426f)
                    curveTo(11.455f, 13.325f, 11.541f, 13.499f, 11.685f, 13.63f)
                    curveTo(11.831f, 13.762f, 12.014f, 13.828f, 12.236f, 13.828f)
                    curveTo(12.579f, 13.828f, 12.847f, 13.703f, 13.04f, 13.455f)
                    lineTo(13.477f, 13.945f)
                    curveTo(13.344f, 14.133f, 13.163f, 14.281f, 12.935f, 14.388f)
                    curveTo(12.707f, 14.493f, 12.455f, 14.545f, 12.178f, 14.545f)
                    close()
                    // This area is enclosed three times: by the outer contour, by the preceding
                    // subpath and by itself. The odd count means even-odd fills it again inside
                    // the hole that the preceding subpath cuts.
                    moveTo(12.076f, 11.811f)
                    curveTo(11.899f, 11.811f, 11.756f, 11.87f, 11.645f, 11.989f)
                    curveTo(11.536f, 12.108f, 11.466f, 12.279f, 11.436f, 12.5f)
                    horizontalLineTo(12.673f)
                    verticalLineTo(12.43f)
                    curveTo(12.669f, 12.233f, 12.616f, 12.081f, 12.513f, 11.974f)
                    curveTo(12.411f, 11.865f, 12.265f, 11.811f, 12.076f, 11.811f)
                    close()
                    // The last subpath closes back at (17.391, 11.152) and overlaps only the outer
                    // contour, so it too becomes a hole.
                    moveTo(17.391f, 11.152f)
                    lineTo(16.954f, 13.273f)
                    lineTo(16.347f, 11.152f)
                    horizontalLineTo(15.703f)
                    lineTo(15.094f, 13.27f)
                    lineTo(14.66f, 11.152f)
                    horizontalLineTo(13.8f)
                    lineTo(14.65f, 14.483f)
                    horizontalLineTo(15.392f)
                    lineTo(16.024f, 12.387f)
                    lineTo(16.655f, 14.483f)
                    horizontalLineTo(17.4f)
                    lineTo(18.25f, 11.152f)
                    horizontalLineTo(17.391f)
                    close()
                }.nodes,
                pathFillType = PathFillType.EvenOdd,
                name = "",
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
            )
        }.build()
        // Stored before returning so that the next read takes the early return.
        cachedNewRider = imageVector
        return imageVector
    }
