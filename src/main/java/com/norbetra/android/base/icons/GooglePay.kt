/*
 * Builds a 24-by-24 vector icon, exposes it as an extension property on LtgIcons, and builds it
 * only once, keeping it in a private cache for later reads. On a cache miss the getter runs
 * ImageVector.Builder and adds nine filled paths in order, so each later path paints over the
 * earlier ones: a white pill-shaped backing, a thin dark border ring, three dark glyph shapes, and
 * four coloured pieces that share vertices. Every path has no stroke and uses the default non-zero
 * fill rule, so the holes come from subpaths wound in opposite directions.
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
 * The first read builds the vector and stores it. Every later read returns that same stored
 * ImageVector, so callers can compare instances and avoid rebuilding the paths each time.
 */
val LtgIcons.GooglePay: ImageVector
    get() {
        // The `!!` is still needed after the null check. Kotlin cannot smart-cast a mutable
        // top-level var, because it could change between the check and the read.
        if (googlePayCache != null) {
            return googlePayCache!!
        }
        // The default size of 24dp matches the 24-by-24 viewport, so one path unit equals one dp
        // at default size. Scaling the icon scales all coordinates together.
        googlePayCache = ImageVector.Builder(
            name = "GooglePay",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // Because stroke is null, the width, cap, join and miter arguments here and in every
            // later path have no visible effect. Only the fill colour and the fill rule shape the
            // output.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                // The outline spans x 0 to 24 and y 5.6 to 18.363. Each end cap is two curves that
                // meet at the vertical middle, y 11.981, and reach 6.383 units inward, so the ends
                // are round.
                moveTo(17.617f, 5.6f)
                horizontalLineTo(6.383f)
                curveTo(2.872f, 5.6f, 0.0f, 8.472f, 0.0f, 11.981f)
                curveTo(0.0f, 15.491f, 2.872f, 18.363f, 6.383f, 18.363f)
                horizontalLineTo(17.617f)
                curveTo(21.128f, 18.363f, 24.0f, 15.491f, 24.0f, 11.981f)
                curveTo(24.0f, 8.472f, 21.128f, 5.6f, 17.617f, 5.6f)
                close()
            }
            // Drawn after the white backing, so this border sits on top of its edge.
            path(
                fill = SolidColor(Color(0xFF3C4043)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                // This inner outline is inset 0.517 on every side: 5.6 + 0.517 = 6.117 at the top
                // and 24 − 0.517 = 23.483 at the right. It runs clockwise on screen, while the
                // outer subpath below runs counterclockwise.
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
                // This repeats the backing outline with the opposite winding. Under the non-zero
                // rule the enclosed inner area sums to zero and stays unfilled, leaving a ring
                // 0.517 wide. Reversing either subpath would fill the whole pill dark.
                moveTo(17.617f, 5.6f)
                horizontalLineTo(6.383f)
                curveTo(2.872f, 5.6f, 0.0f, 8.472f, 0.0f, 11.981f)
                curveTo(0.0f, 15.491f, 2.872f, 18.363f, 6.383f, 18.363f)
                horizontalLineTo(17.617f)
                curveTo(21.128f, 18.363f, 24.0f, 15.491f, 24.0f, 11.981f)
                curveTo(24.0f, 8.472f, 21.128f, 5.6f, 17.617f, 5.6f)
                close()
            }
            // The first dark glyph spans x 10.832 to 13.947 and y 9.598 to 14.365. Its bottom
            // edge, y 14.365, is the baseline that the next glyph also ends on.
            path(
                fill = SolidColor(Color(0xFF3C4043)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                // The outer subpath starts at the inner end of the stem, runs down, left, up and
                // right, then curves around the rounded right side and returns left.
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
                // This closes a 0.003 gap between the curve's end at y 12.431 and the start at y
                // 12.434 before close().
                verticalLineTo(12.434f)
                close()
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
            // The second glyph spans x 14.125 to 17.014 and y 10.995 to 14.47.
            path(
                fill = SolidColor(Color(0xFF3C4043)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                // The outer subpath runs clockwise on screen: down the right side to the baseline,
                // then back along the bottom curve and up the left.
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
                // This straight segment and the next curve return to the start point (15.549,
                // 10.995), so close() adds no visible edge.
                lineTo(14.231f, 11.64f)
                curveTo(14.528f, 11.209f, 14.968f, 10.995f, 15.549f, 10.995f)
                close()
                // This inner loop runs counterclockwise, the opposite of the outer loop, so it
                // becomes a hole between y 12.734 and 13.921.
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
            // The third glyph uses only straight segments. It reaches down to y 15.797, below the
            // 14.365 baseline of the other two glyphs.
            path(
                fill = SolidColor(Color(0xFF3C4043)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                // The polygon traces the outline in a single pass. The horizontal steps, such as
                // 17.671 to 18.303, set the stroke widths of its arms.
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
            // The four coloured paths from here on occupy x 3.654 to 9.007 and y 9.25 to 14.715,
            // left of the dark glyphs, and fit edge to edge.
            path(
                fill = SolidColor(Color(0xFF4285F4)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                // The horizontal bar runs from x 6.388 to 8.956 between y 11.471 and 12.524. Its
                // corner at (7.318, 13.372) and the point (8.199, 14.055) are also vertices of the
                // next path.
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
            // Pieces fit without gaps or overlap only while they share exact vertices. Moving a
            // shared point means changing it in every path that uses it.
            path(
                fill = SolidColor(Color(0xFF34A853)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                // This starts exactly where the previous piece's curve ended, so the two colours
                // meet along the same boundary.
                moveTo(7.318f, 13.372f)
                curveTo(7.073f, 13.537f, 6.758f, 13.634f, 6.388f, 13.634f)
                curveTo(5.675f, 13.634f, 5.07f, 13.153f, 4.853f, 12.506f)
                horizontalLineTo(3.945f)
                verticalLineTo(13.21f)
                curveTo(4.395f, 14.103f, 5.32f, 14.715f, 6.388f, 14.715f)
                curveTo(7.127f, 14.715f, 7.747f, 14.473f, 8.199f, 14.055f)
                // This returns to the start point, so the edge from (8.199, 14.055) to (7.318,
                // 13.372) matches the previous piece's vertical and horizontal segments at that
                // corner.
                lineTo(7.318f, 13.372f)
                close()
            }
            // This piece is bounded by the shared points (3.945, 13.21) and (4.853, 12.506) below
            // and (4.853, 11.46) and (3.945, 10.756) above.
            path(
                fill = SolidColor(Color(0xFFFABB05)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                // Its right edge curves through x 4.768, between the two shared points at x 4.853,
                // and its left edge reaches x 3.654.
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
            // The last piece closes the set at the top. It reuses (3.945, 10.756) and (4.853,
            // 11.46) from the previous path.
            path(
                fill = SolidColor(Color(0xFFE94235)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                // The start point (6.388, 10.332) lies on the same vertical, x 6.388, as the bar's
                // left edge in the first coloured path.
                moveTo(6.388f, 10.332f)
                curveTo(6.792f, 10.332f, 7.153f, 10.471f, 7.438f, 10.742f)
                lineTo(8.218f, 9.962f)
                curveTo(7.744f, 9.521f, 7.126f, 9.25f, 6.388f, 9.25f)
                curveTo(5.32f, 9.25f, 4.395f, 9.863f, 3.945f, 10.756f)
                lineTo(4.853f, 11.46f)
                curveTo(5.07f, 10.812f, 5.675f, 10.332f, 6.388f, 10.332f)
                close()
            }
        }.build()

        // The property was just assigned above, so `!!` cannot fail here. It still returns the
        // stored instance, which is the one every later call will get.
        return googlePayCache!!
    }

/**
 * File-private and null until the first read of the property. Only the getter above writes it, and
 * nothing ever clears it.
 */
private var googlePayCache: ImageVector? = null
