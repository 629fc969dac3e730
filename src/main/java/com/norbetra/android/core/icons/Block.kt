/*
 * Supplies a 24 by 24 dp icon of a ring crossed by a diagonal bar, built on the first read and
 * then served from a private cache. The one path uses the default nonzero fill, so its two inner
 * shapes become holes only because they wind opposite to the outer circle.
 */
package com.norbetra.android.core.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

private var _Block: ImageVector? = null
public val LtgIcons.Block: ImageVector
    get() {
        // A mutable top-level property cannot be smart cast, so the cached value is read back with
        // a non-null assertion.
        if (_Block != null) {
            return _Block!!
        }
        _Block = Builder(
            name = "Block",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            path(fill = SolidColor(Color(0xFF000000))) {
                // Outer circle of radius 10 around (12, 12), traced from the bottom point through
                // the left, top and right sides.
                moveTo(12f, 22f)
                curveTo(10.617f, 22f, 9.317f, 21.737f, 8.1f, 21.212f)
                curveTo(6.883f, 20.688f, 5.825f, 19.975f, 4.925f, 19.075f)
                curveTo(4.025f, 18.175f, 3.313f, 17.117f, 2.787f, 15.9f)
                curveTo(2.263f, 14.683f, 2.0f, 13.383f, 2.0f, 12f)
                curveTo(2.0f, 10.617f, 2.263f, 9.317f, 2.787f, 8.1f)
                curveTo(3.313f, 6.883f, 4.025f, 5.825f, 4.925f, 4.925f)
                curveTo(5.825f, 4.025f, 6.883f, 3.313f, 8.1f, 2.787f)
                curveTo(9.317f, 2.263f, 10.617f, 2.0f, 12f, 2.0f)
                curveTo(13.383f, 2.0f, 14.683f, 2.263f, 15.9f, 2.787f)
                curveTo(17.117f, 3.313f, 18.175f, 4.025f, 19.075f, 4.925f)
                curveTo(19.975f, 5.825f, 20.688f, 6.883f, 21.212f, 8.1f)
                curveTo(21.737f, 9.317f, 22.0f, 10.617f, 22.0f, 12f)
                curveTo(22.0f, 13.383f, 21.737f, 14.683f, 21.212f, 15.9f)
                curveTo(20.688f, 17.117f, 19.975f, 18.175f, 19.075f, 19.075f)
                curveTo(18.175f, 19.975f, 17.117f, 20.688f, 15.9f, 21.212f)
                curveTo(14.683f, 21.737f, 13.383f, 22f, 12f, 22f)
                close()
                // Lower-left half of a radius-8 disc, cut along the diagonal from (16.9, 18.3) to
                // (5.7, 7.1). Its arc runs from left to bottom, against the outer circle, so
                // nonzero fill leaves it empty.
                moveTo(12f, 20f)
                curveTo(12.9f, 20f, 13.767f, 19.854f, 14.6f, 19.563f)
                curveTo(15.433f, 19.271f, 16.2f, 18.85f, 16.9f, 18.3f)
                lineTo(5.7f, 7.1f)
                curveTo(5.15f, 7.8f, 4.729f, 8.567f, 4.438f, 9.4f)
                curveTo(4.146f, 10.233f, 4f, 11.1f, 4f, 12f)
                curveTo(4f, 14.233f, 4.775f, 16.125f, 6.325f, 17.675f)
                curveTo(7.875f, 19.225f, 9.767f, 20f, 12f, 20f)
                close()
                // Matching upper-right half, cut along the parallel line from (7.1, 5.7) to (18.3,
                // 16.9). The two cuts are 1.4 apart on each axis, so the bar left filled between
                // them is about 1.4 × √2 ≈ 2 units wide, the same as the ring.
                moveTo(18.3f, 16.9f)
                curveTo(18.85f, 16.2f, 19.271f, 15.433f, 19.563f, 14.6f)
                curveTo(19.854f, 13.767f, 20f, 12.9f, 20f, 12f)
                curveTo(20f, 9.767f, 19.225f, 7.875f, 17.675f, 6.325f)
                curveTo(16.125f, 4.775f, 14.233f, 4f, 12f, 4f)
                curveTo(11.1f, 4f, 10.233f, 4.146f, 9.4f, 4.438f)
                curveTo(8.567f, 4.729f, 7.8f, 5.15f, 7.1f, 5.7f)
                lineTo(18.3f, 16.9f)
                close()
            }
        }.build()
        return _Block!!
    }
