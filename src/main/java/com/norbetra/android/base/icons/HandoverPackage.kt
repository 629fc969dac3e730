/*
 * Lazily builds a 96 by 96 dp vector icon as an extension property on LtgIcons and caches it in a
 * private top-level variable. The first read pays for the ImageVector.Builder run, and later reads
 * return the stored instance. The image consists of two filled paths in the same opaque colour,
 * with no clip group. The first path draws a thick outline in the lower part of the viewport. It
 * traces an outer contour and two inner contours wound the opposite way, which the NonZero rule
 * leaves empty. The second path draws four separate closed pieces in the upper middle.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.icons.LtgIcons

public val LtgIcons.HandoverPackage: ImageVector
    get() {
        // A null value means the vector has not been built yet. Any non-null value is returned as
        // is, without rebuilding.
        if (_HandoverPackage != null) {
            // The !! is needed because a mutable top-level property cannot be smart-cast after the
            // null check.
            return _HandoverPackage!!
        }
        // The 96 units span 96 dp, so one unit equals one dp at the default size; drawn at 48 dp,
        // each unit becomes 0.5 dp.
        _HandoverPackage = Builder(name = "HandoverPackage", defaultWidth = 96.0.dp,
                defaultHeight = 96.0.dp, viewportWidth = 96.0f, viewportHeight = 96.0f).apply {
            // 0xFF0070D4 is ARGB with alpha FF, so the fill is fully opaque. stroke is null, so
            // the stroke parameters have no effect.
            path(fill = SolidColor(Color(0xFF0070D4)), stroke = null, strokeLineWidth =
                    0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                    4.0f, pathFillType = NonZero) {
                // Outer contour: it runs left along the top from (87.192,59.103) to
                // (41.463,59.295), down the left side at x 3.894, right along the bottom and back
                // up the right side. With y growing downward, that is counterclockwise on screen.
                moveTo(87.192f, 59.103f)
                curveTo(85.929f, 58.572f, 84.462f, 58.263f, 82.923f, 58.263f)
                curveTo(81.192f, 58.263f, 79.554f, 58.653f, 78.09f, 59.349f)
                // Segments such as (78.09,59.349) to (78.159,59.319), under 0.1 unit long, join
                // curve ends and barely change the shape.
                lineTo(78.159f, 59.319f)
                lineTo(60.825f, 67.104f)
                curveTo(60.834f, 66.963f, 60.903f, 66.843f, 60.903f, 66.702f)
                curveTo(60.858f, 62.589f, 57.516f, 59.274f, 53.397f, 59.274f)
                curveTo(53.19f, 59.274f, 52.986f, 59.283f, 52.785f, 59.298f)
                lineTo(52.812f, 59.295f)
                horizontalLineTo(41.463f)
                lineTo(27.183f, 55.11f)
                curveTo(26.997f, 55.05f, 26.784f, 55.017f, 26.562f, 55.017f)
                horizontalLineTo(26.55f)
                horizontalLineTo(20.043f)
                verticalLineTo(52.746f)
                // This curve rounds a corner of radius 2.25: from (20.043,52.746) to
                // (17.793,50.496), both coordinates move by 2.25.
                curveTo(20.043f, 51.504f, 19.035f, 50.496f, 17.793f, 50.496f)
                horizontalLineTo(6.144f)
                curveTo(4.902f, 50.496f, 3.894f, 51.504f, 3.894f, 52.746f)
                verticalLineTo(89.37f)
                curveTo(3.894f, 90.612f, 4.902f, 91.62f, 6.144f, 91.62f)
                horizontalLineTo(17.793f)
                curveTo(19.035f, 91.62f, 20.043f, 90.612f, 20.043f, 89.37f)
                verticalLineTo(86.355f)
                curveTo(25.497f, 87.207f, 30.378f, 88.581f, 35.004f, 90.456f)
                lineTo(34.557f, 90.294f)
                curveTo(38.007f, 91.542f, 41.991f, 92.262f, 46.143f, 92.262f)
                curveTo(46.164f, 92.262f, 46.185f, 92.262f, 46.206f, 92.262f)
                horizontalLineTo(46.203f)
                curveTo(46.218f, 92.262f, 46.236f, 92.262f, 46.254f, 92.262f)
                curveTo(51.066f, 92.262f, 55.653f, 91.305f, 59.838f, 89.568f)
                lineTo(59.604f, 89.655f)
                curveTo(63.333f, 87.996f, 66.498f, 86.247f, 69.495f, 84.258f)
                lineTo(69.249f, 84.411f)
                curveTo(70.263f, 83.784f, 71.271f, 83.157f, 72.291f, 82.554f)
                curveTo(77.19f, 79.653f, 81.126f, 77.106f, 84.678f, 74.538f)
                curveTo(86.415f, 73.302f, 87.927f, 72.081f, 89.367f, 70.779f)
                lineTo(89.325f, 70.818f)
                curveTo(90.444f, 69.912f, 91.338f, 68.772f, 91.938f, 67.47f)
                lineTo(91.962f, 67.413f)
                curveTo(92.055f, 67.176f, 92.106f, 66.903f, 92.106f, 66.615f)
                curveTo(92.106f, 66.444f, 92.088f, 66.279f, 92.052f, 66.12f)
                lineTo(92.055f, 66.135f)
                curveTo(91.617f, 63.084f, 89.79f, 60.537f, 87.246f, 59.124f)
                lineTo(87.198f, 59.1f)
                lineTo(87.192f, 59.103f)
                close()
                // The inner rectangle runs left along the bottom, up, right along the top and
                // down, which is clockwise and opposite to the outer contour. The winding sums to
                // zero inside, so NonZero leaves a hole, and 8.394 − 3.894 = 4.5 gives walls 4.5
                // units thick.
                moveTo(15.543f, 87.123f)
                horizontalLineTo(8.394f)
                verticalLineTo(54.996f)
                horizontalLineTo(15.543f)
                verticalLineTo(87.123f)
                close()
                // The third contour also winds opposite to the outer one: it runs left along the
                // bottom to x 20.04, up to y 59.52 and right along the top. It is a second hole,
                // separated from the rectangle hole by a 4.5-unit strip (15.543 to 20.04).
                moveTo(86.157f, 67.623f)
                curveTo(84.921f, 68.733f, 83.577f, 69.81f, 82.173f, 70.809f)
                lineTo(82.032f, 70.905f)
                curveTo(78.603f, 73.383f, 74.778f, 75.855f, 69.99f, 78.693f)
                curveTo(68.946f, 79.308f, 67.917f, 79.947f, 66.879f, 80.586f)
                curveTo(64.317f, 82.305f, 61.368f, 83.946f, 58.287f, 85.344f)
                lineTo(57.897f, 85.503f)
                curveTo(54.441f, 86.925f, 50.427f, 87.747f, 46.221f, 87.747f)
                curveTo(42.612f, 87.747f, 39.144f, 87.138f, 35.913f, 86.022f)
                lineTo(36.135f, 86.088f)
                curveTo(31.47f, 84.144f, 26.046f, 82.653f, 20.391f, 81.867f)
                lineTo(20.04f, 81.828f)
                verticalLineTo(59.52f)
                horizontalLineTo(26.226f)
                lineTo(40.506f, 63.705f)
                curveTo(40.692f, 63.765f, 40.905f, 63.798f, 41.127f, 63.798f)
                horizontalLineTo(41.139f)
                horizontalLineTo(52.809f)
                // The inner edge bulges out to x 56.4 between y 63.798 and 69.612 and returns to x
                // 52.809, which rounds the end of that notch.
                curveTo(55.458f, 63.798f, 56.4f, 65.361f, 56.4f, 66.705f)
                curveTo(56.4f, 68.049f, 55.458f, 69.612f, 52.809f, 69.612f)
                horizontalLineTo(32.382f)
                // These two curves make a half-round end of radius 2.25 centred at
                // (32.382,71.862), spanning y 69.612 to 74.112.
                curveTo(31.14f, 69.612f, 30.132f, 70.62f, 30.132f, 71.862f)
                curveTo(30.132f, 73.104f, 31.14f, 74.112f, 32.382f, 74.112f)
                horizontalLineTo(55.725f)
                horizontalLineTo(55.737f)
                curveTo(56.067f, 74.112f, 56.379f, 74.04f, 56.658f, 73.908f)
                lineTo(56.646f, 73.914f)
                // A long straight run from (56.646,73.914) up to (80.031,63.414) forms the upper
                // inner edge of the right-hand part.
                lineTo(80.031f, 63.414f)
                curveTo(80.895f, 63.018f, 81.906f, 62.787f, 82.971f, 62.787f)
                curveTo(83.766f, 62.787f, 84.531f, 62.916f, 85.245f, 63.153f)
                lineTo(85.194f, 63.138f)
                curveTo(86.343f, 63.828f, 87.168f, 64.95f, 87.45f, 66.276f)
                lineTo(87.456f, 66.309f)
                curveTo(87.048f, 66.786f, 86.622f, 67.215f, 86.169f, 67.614f)
                lineTo(86.154f, 67.626f)
                lineTo(86.157f, 67.623f)
                close()
            }
            // The second path uses the same fill, colour and winding settings as the first.
            path(fill = SolidColor(Color(0xFF0070D4)), stroke = null, strokeLineWidth =
                    0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                    4.0f, pathFillType = NonZero) {
                // Left piece: it goes up x 51.666 from y 50.692 to 29.342, diagonally to
                // (33,18.55), down to 37.275, rounds to (35.333,41.3) and straight back to the
                // start.
                moveTo(51.666f, 50.692f)
                verticalLineTo(29.342f)
                lineTo(33.0f, 18.55f)
                verticalLineTo(37.275f)
                curveTo(33.0f, 38.131f, 33.204f, 38.908f, 33.612f, 39.608f)
                curveTo(34.02f, 40.308f, 34.594f, 40.872f, 35.333f, 41.3f)
                lineTo(51.666f, 50.692f)
                close()
                // This piece mirrors the left one about x 54: 51.666 and 56.333 each lie about
                // 2.33 from 54, which leaves a 4.667-unit gap between them.
                moveTo(56.333f, 50.692f)
                lineTo(72.666f, 41.3f)
                curveTo(73.405f, 40.872f, 73.979f, 40.308f, 74.387f, 39.608f)
                curveTo(74.795f, 38.908f, 74.999f, 38.131f, 74.999f, 37.275f)
                verticalLineTo(18.55f)
                lineTo(56.333f, 29.342f)
                verticalLineTo(50.692f)
                close()
                // Top piece: its apex is rounded by two curves from (56.333,5.308) through
                // (54,4.667) to (51.666,5.308).
                moveTo(65.608f, 18.608f)
                lineTo(72.491f, 14.583f)
                lineTo(56.333f, 5.308f)
                curveTo(55.594f, 4.881f, 54.816f, 4.667f, 54.0f, 4.667f)
                curveTo(53.183f, 4.667f, 52.405f, 4.881f, 51.666f, 5.308f)
                lineTo(47.058f, 7.933f)
                lineTo(65.608f, 18.608f)
                close()
                // The edge from (42.45,10.617) to (60.941,21.35) has slope about 0.58, close to
                // the third piece's edge from (47.058,7.933) to (65.608,18.608). At x 47.058 they
                // sit about 5.4 units apart vertically, so the two pieces stay separate.
                moveTo(54.0f, 25.317f)
                lineTo(60.941f, 21.35f)
                lineTo(42.45f, 10.617f)
                lineTo(35.45f, 14.642f)
                lineTo(54.0f, 25.317f)
                close()
            }
        }
        .build()
// At this point _HandoverPackage has just been assigned the built vector.
return _HandoverPackage!!
}

/**
 * The cache is null until the first read of HandoverPackage and is private to this file.
 */
private var _HandoverPackage: ImageVector? = null
