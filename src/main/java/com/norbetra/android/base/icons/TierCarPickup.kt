/*
 * Builds a black 24 by 24 Compose vector icon and exposes it as an extension property on LtgIcons.
 * On the first read, the getter builds two filled paths, stores the result in a file-private
 * nullable cache and returns it. Every later read returns that same instance. Both paths use
 * even-odd filling, so a closed contour that sits inside another filled contour of the same path
 * is drawn as a hole.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.icons.LtgIcons

public val LtgIcons.TierCarPickup: ImageVector
    get() {
        // A non-null cache means an earlier read already built the vector, so returning it skips
        // building every path again.
        if (_TierCarPickup != null) {
            return _TierCarPickup!!
        }
        // The viewport matches the 24 dp default size, so one path unit draws as 1 dp at default
        // size; a caller that sets another size scales every coordinate by the same factor.
        _TierCarPickup = ImageVector.Builder(name = "TierCarPickup", defaultWidth = 24.0.dp, defaultHeight =
                24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd) {
                // The outer edge is an arc of radius 10 around (11.5, 11.5), running from (1.5,
                // 11.5) through (11.5, 1.5) to (21.146, 8.829); the inner arc returning to (3.6,
                // 10.5) has radius 8, which leaves a band 2 units wide.
                moveTo(11.5f, 21.5f)
                curveTo(10.117f, 21.5f, 8.817f, 21.237f, 7.6f, 20.712f)
                curveTo(6.383f, 20.188f, 5.325f, 19.475f, 4.425f, 18.575f)
                curveTo(3.525f, 17.675f, 2.813f, 16.617f, 2.287f, 15.4f)
                curveTo(1.763f, 14.183f, 1.5f, 12.883f, 1.5f, 11.5f)
                curveTo(1.5f, 10.117f, 1.763f, 8.817f, 2.287f, 7.6f)
                curveTo(2.813f, 6.383f, 3.525f, 5.325f, 4.425f, 4.425f)
                curveTo(5.325f, 3.525f, 6.383f, 2.813f, 7.6f, 2.287f)
                curveTo(8.817f, 1.763f, 10.117f, 1.5f, 11.5f, 1.5f)
                curveTo(12.883f, 1.5f, 14.183f, 1.763f, 15.4f, 2.287f)
                curveTo(16.617f, 2.813f, 17.675f, 3.525f, 18.575f, 4.425f)
                curveTo(19.475f, 5.325f, 20.188f, 6.383f, 20.712f, 7.6f)
                curveTo(20.885f, 8.001f, 21.03f, 8.41f, 21.146f, 8.829f)
                // The outer arc stops short of the right side and turns inward: (19.281, 8.5) sits
                // 5.281 above (19.281, 13.781), the centre of the second path's round part, whose
                // radius is 3.281, so a 2-unit gap is kept.
                curveTo(20.564f, 8.611f, 19.939f, 8.5f, 19.281f, 8.5f)
                curveTo(19.156f, 8.5f, 19.032f, 8.504f, 18.909f, 8.512f)
                curveTo(18.462f, 7.358f, 17.751f, 6.349f, 16.775f, 5.488f)
                curveTo(15.275f, 4.162f, 13.517f, 3.5f, 11.5f, 3.5f)
                curveTo(9.483f, 3.5f, 7.725f, 4.162f, 6.225f, 5.488f)
                curveTo(4.725f, 6.813f, 3.85f, 8.483f, 3.6f, 10.5f)
                horizontalLineTo(6.5f)
                lineTo(8.925f, 8.075f)
                curveTo(9.108f, 7.892f, 9.321f, 7.75f, 9.563f, 7.65f)
                curveTo(9.804f, 7.55f, 10.058f, 7.5f, 10.325f, 7.5f)
                horizontalLineTo(12.675f)
                curveTo(12.942f, 7.5f, 13.196f, 7.55f, 13.438f, 7.65f)
                curveTo(13.679f, 7.75f, 13.892f, 7.892f, 14.075f, 8.075f)
                lineTo(15.804f, 9.804f)
                curveTo(15.717f, 9.882f, 15.631f, 9.963f, 15.547f, 10.047f)
                // (14.0, 13.781) is also 5.281 left of that centre, so this edge keeps the same
                // 2-unit clearance around the second path.
                curveTo(14.531f, 11.063f, 14.0f, 12.345f, 14.0f, 13.781f)
                curveTo(14.0f, 14.432f, 14.109f, 15.058f, 14.329f, 15.647f)
                curveTo(13.788f, 16.013f, 13.179f, 16.264f, 12.5f, 16.4f)
                verticalLineTo(19.4f)
                curveTo(13.86f, 19.25f, 15.073f, 18.794f, 16.139f, 18.032f)
                curveTo(16.206f, 18.082f, 16.274f, 18.129f, 16.344f, 18.175f)
                verticalLineTo(20.25f)
                curveTo(16.041f, 20.418f, 15.726f, 20.572f, 15.4f, 20.712f)
                curveTo(14.183f, 21.237f, 12.883f, 21.5f, 11.5f, 21.5f)
                close()
                // This contour is a quarter band between radii 3.9 and 6.9 around (10.5, 12.5),
                // and it lies inside the first contour's filled area. A ray going left from (5,
                // 14) crosses each contour once, which makes two crossings, so even-odd filling
                // leaves that point empty and this band shows as a cut-out.
                moveTo(10.5f, 19.4f)
                verticalLineTo(16.4f)
                curveTo(9.5f, 16.2f, 8.65f, 15.75f, 7.95f, 15.05f)
                curveTo(7.25f, 14.35f, 6.8f, 13.5f, 6.6f, 12.5f)
                horizontalLineTo(3.6f)
                curveTo(3.8f, 14.317f, 4.546f, 15.858f, 5.838f, 17.125f)
                curveTo(7.129f, 18.392f, 8.683f, 19.15f, 10.5f, 19.4f)
                close()
            }
            // The second shape has a round part centred at (19.281, 13.781) with radius 3.281,
            // spanning x from 16.0 to 22.563, with a stem hanging below it.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd) {
                // The stem's right edge steps in and out between x 20.406 and 21.438 before it
                // meets the round part at (20.453, 16.828).
                moveTo(18.484f, 21.422f)
                lineTo(19.422f, 22.359f)
                curveTo(19.516f, 22.453f, 19.625f, 22.5f, 19.75f, 22.5f)
                curveTo(19.875f, 22.5f, 19.984f, 22.453f, 20.078f, 22.359f)
                lineTo(21.297f, 21.141f)
                curveTo(21.391f, 21.047f, 21.438f, 20.938f, 21.438f, 20.813f)
                curveTo(21.438f, 20.688f, 21.391f, 20.578f, 21.297f, 20.484f)
                lineTo(20.547f, 19.734f)
                curveTo(20.453f, 19.641f, 20.406f, 19.531f, 20.406f, 19.406f)
                curveTo(20.406f, 19.281f, 20.453f, 19.172f, 20.547f, 19.078f)
                lineTo(21.297f, 18.328f)
                curveTo(21.391f, 18.234f, 21.438f, 18.125f, 21.438f, 18.0f)
                curveTo(21.438f, 17.875f, 21.391f, 17.766f, 21.297f, 17.672f)
                lineTo(20.453f, 16.828f)
                curveTo(21.063f, 16.594f, 21.566f, 16.203f, 21.965f, 15.656f)
                curveTo(22.363f, 15.109f, 22.563f, 14.484f, 22.563f, 13.781f)
                curveTo(22.563f, 12.875f, 22.242f, 12.102f, 21.602f, 11.461f)
                curveTo(20.961f, 10.82f, 20.188f, 10.5f, 19.281f, 10.5f)
                curveTo(18.375f, 10.5f, 17.602f, 10.82f, 16.961f, 11.461f)
                curveTo(16.32f, 12.102f, 16.0f, 12.875f, 16.0f, 13.781f)
                curveTo(16.0f, 14.531f, 16.219f, 15.191f, 16.656f, 15.762f)
                curveTo(17.094f, 16.332f, 17.656f, 16.719f, 18.344f, 16.922f)
                // The left side of the stem drops straight down from (18.344, 16.922) to y 21.094.
                verticalLineTo(21.094f)
                curveTo(18.406f, 21.281f, 18.453f, 21.391f, 18.484f, 21.422f)
                close()
                // The inner loop of radius about 0.94 around (19.281, 13.313) lies inside the
                // round outer contour, so even-odd filling makes it a hole.
                moveTo(19.949f, 13.981f)
                curveTo(19.77f, 14.16f, 19.547f, 14.25f, 19.281f, 14.25f)
                curveTo(19.016f, 14.25f, 18.793f, 14.16f, 18.613f, 13.981f)
                curveTo(18.434f, 13.801f, 18.344f, 13.578f, 18.344f, 13.313f)
                curveTo(18.344f, 13.047f, 18.434f, 12.824f, 18.613f, 12.644f)
                curveTo(18.793f, 12.465f, 19.016f, 12.375f, 19.281f, 12.375f)
                curveTo(19.547f, 12.375f, 19.77f, 12.465f, 19.949f, 12.644f)
                curveTo(20.129f, 12.824f, 20.219f, 13.047f, 20.219f, 13.313f)
                curveTo(20.219f, 13.578f, 20.129f, 13.801f, 19.949f, 13.981f)
                close()
            }
        }
        .build()
        // The non-null assertion holds because the cache was assigned just above, so the getter
        // never returns null.
        return _TierCarPickup!!
    }

/**
 * The cache is null until the first read and private to this file, so only the getter sets it.
 */
private var _TierCarPickup: ImageVector? = null
