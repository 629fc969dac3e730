/*
 * Builds a 24-by-24 vector icon named GooglePay once and hands back the same ImageVector on every
 * later read, through an extension property on LtgIcons. The getter checks a file-private nullable
 * cache, and on the first read it runs the Compose ImageVector builder, stores the result, then
 * returns it. Paths are painted in the order they are added, so each later shape covers the
 * earlier ones: a white pill, a dark outline ring, dark glyph shapes, and last four coloured
 * pieces on the left.
 */
package com.norbetra.android.core.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * The property has no backing field of its own, so the getter depends entirely on _GooglePay
 * declared at the end of the file.
 */
public val LtgIcons.GooglePay: ImageVector
    get() {
        // A non-null cache means the builder already ran; returning early keeps every caller on
        // one shared ImageVector instead of rebuilding about a dozen paths.
        if (_GooglePay != null) {
            return _GooglePay!!
        }
        // With a 24-unit viewport on a 24dp default size, one path unit maps to one dp at default
        // size, so a coordinate like 17.617 lands at 17.617dp.
        _GooglePay = Builder(name = "GooglePay", defaultWidth = 24.0.dp, defaultHeight =
                24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // Opaque white pill used as the backdrop: straight top and bottom edges at y 5.6 and
            // 18.363, closed by two half-round ends reaching x 0 and x 24.
            path(fill = SolidColor(Color(0xFFFFFFFF)), fillAlpha = 1.0f, stroke = null, strokeAlpha
                    = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f, pathFillType = NonZero) {
                moveTo(17.617f, 5.6f)
                horizontalLineTo(6.383f)
                curveTo(2.872f, 5.6f, 0.0f, 8.472f, 0.0f, 11.981f)
                curveTo(0.0f, 15.491f, 2.872f, 18.363f, 6.383f, 18.363f)
                horizontalLineTo(17.617f)
                curveTo(21.128f, 18.363f, 24.0f, 15.491f, 24.0f, 11.981f)
                curveTo(24.0f, 8.472f, 21.128f, 5.6f, 17.617f, 5.6f)
                close()
            }
            // Dark ring around the pill, made from two contours in one path so the area between
            // them is all that gets filled.
            path(fill = SolidColor(Color(0xFF3C4043)), fillAlpha = 1.0f, stroke = null, strokeAlpha
                    = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f, pathFillType = NonZero) {
                // Inner contour, inset 0.517 on every side (6.117 minus 5.6 at the top, 24 minus
                // 23.483 at the right). It runs clockwise on screen while the outer contour below
                // runs the other way, so under NonZero the inner area has winding zero and stays
                // unfilled, leaving the white backdrop visible.
                moveTo(17.617f, 6.117f)
                curveTo(18.405f, 6.117f, 19.171f, 6.273f, 19.893f, 6.58f)
                curveTo(20.591f, 6.876f, 21.217f, 7.301f, 21.76f, 7.84f)
                curveTo(22.299f, 8.379f, 22.723f, 9.008f, 23.02f, 9.707f)
                curveTo(23.327f, 10.428f, 23.483f, 11.193f, 23.483f, 11.981f)
                curveTo(23.483f, 12.77f, 23.327f, 13.535f, 23.02f, 14.256f)
                curveTo(22.723f, 14.955f, 22.299f, 15.581f, 21.76f, 16.123f)
                curveTo(21.22f, 16.662f, 20.591f, 17.087f, 19.893f, 17.383f)
                curveTo(19.171f, 17.69f, 18.405f, 17.846f, 17.617f, 17.846f)
                horizontalLineTo(6.383f)
                curveTo(5.595f, 17.846f, 4.829f, 17.69f, 4.107f, 17.383f)
                curveTo(3.409f, 17.087f, 2.783f, 16.662f, 2.24f, 16.123f)
                curveTo(1.701f, 15.584f, 1.277f, 14.955f, 0.98f, 14.256f)
                curveTo(0.673f, 13.535f, 0.517f, 12.77f, 0.517f, 11.981f)
                curveTo(0.517f, 11.193f, 0.673f, 10.428f, 0.98f, 9.707f)
                curveTo(1.277f, 9.008f, 1.701f, 8.382f, 2.24f, 7.84f)
                curveTo(2.78f, 7.301f, 3.409f, 6.876f, 4.107f, 6.58f)
                curveTo(4.829f, 6.273f, 5.595f, 6.117f, 6.383f, 6.117f)
                horizontalLineTo(17.617f)
                close()
                // Same outline as the white backdrop path; reusing it keeps the ring's outer edge
                // exactly on the backdrop's edge.
                moveTo(17.617f, 5.6f)
                horizontalLineTo(6.383f)
                curveTo(2.872f, 5.6f, 0.0f, 8.472f, 0.0f, 11.981f)
                curveTo(0.0f, 15.491f, 2.872f, 18.363f, 6.383f, 18.363f)
                horizontalLineTo(17.617f)
                curveTo(21.128f, 18.363f, 24.0f, 15.491f, 24.0f, 11.981f)
                curveTo(24.0f, 8.472f, 21.128f, 5.6f, 17.617f, 5.6f)
                close()
            }
            // Dark glyph with an upright stem from x 10.832 to 11.445 and a rounded bowl reaching
            // x 13.947.
            path(fill = SolidColor(Color(0xFF3C4043)), fillAlpha = 1.0f, stroke = null, strokeAlpha
                    = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f, pathFillType = NonZero) {
                moveTo(11.445f, 12.434f)
                verticalLineTo(14.365f)
                horizontalLineTo(10.832f)
                verticalLineTo(9.598f)
                horizontalLineTo(12.456f)
                curveTo(12.868f, 9.598f, 13.219f, 9.735f, 13.506f, 10.009f)
                curveTo(13.8f, 10.284f, 13.947f, 10.619f, 13.947f, 11.015f)
                curveTo(13.947f, 11.42f, 13.8f, 11.755f, 13.506f, 12.026f)
                curveTo(13.222f, 12.297f, 12.871f, 12.431f, 12.456f, 12.431f)
                horizontalLineTo(11.445f)
                verticalLineTo(12.434f)
                close()
                // Smaller contour inside the bowl drawn in the opposite direction, so NonZero cuts
                // it out as a hole.
                moveTo(11.445f, 10.185f)
                verticalLineTo(11.847f)
                horizontalLineTo(12.469f)
                curveTo(12.712f, 11.847f, 12.916f, 11.764f, 13.075f, 11.602f)
                curveTo(13.238f, 11.439f, 13.321f, 11.241f, 13.321f, 11.018f)
                curveTo(13.321f, 10.798f, 13.238f, 10.603f, 13.075f, 10.44f)
                curveTo(12.916f, 10.271f, 12.715f, 10.188f, 12.469f, 10.188f)
                horizontalLineTo(11.445f)
                verticalLineTo(10.185f)
                close()
            }
            path(fill = SolidColor(Color(0xFF3C4043)), fillAlpha = 1.0f, stroke = null, strokeAlpha
                    = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f, pathFillType = NonZero) {
                // Second dark glyph whose outer contour runs down its right side to y 14.365 and
                // ends on a straight segment back to its start point at y 10.995.
                moveTo(15.549f, 10.995f)
                curveTo(16.002f, 10.995f, 16.36f, 11.117f, 16.621f, 11.359f)
                curveTo(16.883f, 11.602f, 17.014f, 11.933f, 17.014f, 12.355f)
                verticalLineTo(14.365f)
                horizontalLineTo(16.43f)
                verticalLineTo(13.912f)
                horizontalLineTo(16.404f)
                curveTo(16.152f, 14.285f, 15.814f, 14.47f, 15.393f, 14.47f)
                curveTo(15.032f, 14.47f, 14.732f, 14.365f, 14.489f, 14.151f)
                curveTo(14.247f, 13.937f, 14.125f, 13.672f, 14.125f, 13.353f)
                curveTo(14.125f, 13.015f, 14.253f, 12.747f, 14.509f, 12.549f)
                curveTo(14.764f, 12.348f, 15.105f, 12.249f, 15.53f, 12.249f)
                curveTo(15.894f, 12.249f, 16.194f, 12.316f, 16.427f, 12.45f)
                verticalLineTo(12.31f)
                curveTo(16.427f, 12.096f, 16.344f, 11.917f, 16.174f, 11.767f)
                curveTo(16.005f, 11.618f, 15.807f, 11.544f, 15.581f, 11.544f)
                curveTo(15.239f, 11.544f, 14.968f, 11.688f, 14.77f, 11.978f)
                lineTo(14.231f, 11.64f)
                curveTo(14.528f, 11.209f, 14.968f, 10.995f, 15.549f, 10.995f)
                close()
                // Inner loop traced against the outer contour's direction, leaving a hollow inside
                // the glyph.
                moveTo(14.757f, 13.363f)
                curveTo(14.757f, 13.522f, 14.825f, 13.656f, 14.962f, 13.762f)
                curveTo(15.096f, 13.867f, 15.255f, 13.921f, 15.437f, 13.921f)
                curveTo(15.696f, 13.921f, 15.925f, 13.825f, 16.127f, 13.634f)
                curveTo(16.328f, 13.443f, 16.43f, 13.219f, 16.43f, 12.961f)
                curveTo(16.238f, 12.811f, 15.973f, 12.734f, 15.632f, 12.734f)
                curveTo(15.383f, 12.734f, 15.175f, 12.795f, 15.01f, 12.913f)
                curveTo(14.84f, 13.037f, 14.757f, 13.187f, 14.757f, 13.363f)
                close()
            }
            path(fill = SolidColor(Color(0xFF3C4043)), fillAlpha = 1.0f, stroke = null, strokeAlpha
                    = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f, pathFillType = NonZero) {
                // Third dark glyph drawn only with straight segments; its lowest point at y 15.797
                // sits below the other glyphs' 14.365 baseline.
                moveTo(20.346f, 11.101f)
                lineTo(18.303f, 15.797f)
                horizontalLineTo(17.671f)
                lineTo(18.431f, 14.154f)
                lineTo(17.084f, 11.101f)
                horizontalLineTo(17.751f)
                lineTo(18.721f, 13.443f)
                horizontalLineTo(18.734f)
                lineTo(19.679f, 11.101f)
                horizontalLineTo(20.346f)
                close()
            }
            // Blue piece of the coloured mark; it shares the point (7.318, 13.372) and the line
            // down to 8.199 with the green piece so the two meet without a seam.
            path(fill = SolidColor(Color(0xFF4285F4)), fillAlpha = 1.0f, stroke = null, strokeAlpha
                    = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f, pathFillType = NonZero) {
                moveTo(9.007f, 12.045f)
                curveTo(9.007f, 11.846f, 8.989f, 11.655f, 8.956f, 11.471f)
                horizontalLineTo(6.388f)
                verticalLineTo(12.524f)
                lineTo(7.867f, 12.524f)
                curveTo(7.807f, 12.874f, 7.614f, 13.173f, 7.318f, 13.372f)
                verticalLineTo(14.055f)
                horizontalLineTo(8.199f)
                curveTo(8.713f, 13.579f, 9.007f, 12.876f, 9.007f, 12.045f)
                close()
            }
            // Green piece, starting where the blue piece ends and closing back along the shared
            // edge to (8.199, 14.055).
            path(fill = SolidColor(Color(0xFF34A853)), fillAlpha = 1.0f, stroke = null, strokeAlpha
                    = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f, pathFillType = NonZero) {
                moveTo(7.318f, 13.372f)
                curveTo(7.073f, 13.537f, 6.758f, 13.634f, 6.388f, 13.634f)
                curveTo(5.675f, 13.634f, 5.07f, 13.153f, 4.853f, 12.506f)
                horizontalLineTo(3.945f)
                verticalLineTo(13.21f)
                curveTo(4.395f, 14.103f, 5.32f, 14.715f, 6.388f, 14.715f)
                curveTo(7.127f, 14.715f, 7.747f, 14.473f, 8.199f, 14.055f)
                lineTo(7.318f, 13.372f)
                close()
            }
            // Yellow piece on the left; its corners (4.853, 11.46), (3.945, 10.756), (3.945,
            // 13.21) and (4.853, 12.506) are the same points used by the red and green pieces, so
            // the four pieces tile the ring shape.
            path(fill = SolidColor(Color(0xFFFABB05)), fillAlpha = 1.0f, stroke = null, strokeAlpha
                    = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f, pathFillType = NonZero) {
                moveTo(4.768f, 11.983f)
                curveTo(4.768f, 11.801f, 4.798f, 11.625f, 4.853f, 11.46f)
                verticalLineTo(10.756f)
                horizontalLineTo(3.945f)
                curveTo(3.759f, 11.125f, 3.654f, 11.542f, 3.654f, 11.983f)
                curveTo(3.654f, 12.425f, 3.759f, 12.841f, 3.945f, 13.21f)
                lineTo(4.853f, 12.506f)
                curveTo(4.798f, 12.341f, 4.768f, 12.165f, 4.768f, 11.983f)
                close()
            }
            // Red piece on top, drawn last; the segment from (6.388, 10.332) to (7.438, 10.742)
            // and the straight line to (8.218, 9.962) leave an opening on the right where the blue
            // bar sits.
            path(fill = SolidColor(Color(0xFFE94235)), fillAlpha = 1.0f, stroke = null, strokeAlpha
                    = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f, pathFillType = NonZero) {
                moveTo(6.388f, 10.332f)
                curveTo(6.792f, 10.332f, 7.153f, 10.471f, 7.438f, 10.742f)
                lineTo(8.218f, 9.962f)
                curveTo(7.744f, 9.521f, 7.126f, 9.25f, 6.388f, 9.25f)
                curveTo(5.32f, 9.25f, 4.395f, 9.863f, 3.945f, 10.756f)
                lineTo(4.853f, 11.46f)
                curveTo(5.07f, 10.812f, 5.675f, 10.332f, 6.388f, 10.332f)
                close()
            }
        }
            .build()
        // The non-null assertion holds because the field was assigned just above, and only this
        // getter writes to it.
        return _GooglePay!!
    }

/**
 * File-private cache for the built icon; it starts null, so the first read of GooglePay is the one
 * that pays for building the paths.
 */
private var _GooglePay: ImageVector? = null
