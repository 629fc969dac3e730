/*
 * Lazily builds a 24 by 24 vector from two closed subpaths and stores it in a private nullable
 * field, which the getter checks before building. The first subpath is a U-shaped band with walls
 * 2 units thick around the box from x 4 to 20 and y 8 to 23. Short rounded flanges at the top
 * leave a gap between x 9 and 15. The second is an upward arrow whose stem, x 11 to 13, passes
 * through that gap. The two do not overlap, so the fill rule has no effect.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.icons.LtgIcons

val LtgIcons.ShareIos: ImageVector
    get() {
        // This returns the cached instance once the first read has built it.
        if (_ShareIos != null) {
            return _ShareIos!!
        }
        // The viewport matches the 24 dp default size, so one path unit is one dp.
        _ShareIos = Builder(name = "ShareIos", defaultWidth = 24.dp, defaultHeight =
                24.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            path(fill = SolidColor(Color(0xFF000000))) {
                // The band starts at the bottom-left corner (6, 23) of its outer edge, with
                // corners of radius 2.
                moveTo(6.0f, 23.0f)
                curveTo(5.45f, 23.0f, 4.979f, 22.804f, 4.588f, 22.413f)
                curveTo(4.196f, 22.021f, 4.0f, 21.55f, 4.0f, 21.0f)
                verticalLineTo(10.0f)
                curveTo(4.0f, 9.45f, 4.196f, 8.979f, 4.588f, 8.588f)
                curveTo(4.979f, 8.196f, 5.45f, 8.0f, 6.0f, 8.0f)
                // The left flange runs from x 6 to 8 and ends in a radius-1 round cap around (8,
                // 9). Its inner edge then drops to the inner box, which runs from x 6 to 18 and y
                // 10 to 21.
                horizontalLineTo(8.0f)
                curveTo(8.283f, 8.0f, 8.521f, 8.096f, 8.712f, 8.288f)
                curveTo(8.904f, 8.479f, 9.0f, 8.717f, 9.0f, 9.0f)
                curveTo(9.0f, 9.283f, 8.904f, 9.521f, 8.712f, 9.713f)
                curveTo(8.521f, 9.904f, 8.283f, 10.0f, 8.0f, 10.0f)
                horizontalLineTo(6.0f)
                verticalLineTo(21.0f)
                horizontalLineTo(18.0f)
                verticalLineTo(10.0f)
                // The right flange mirrors the left one, capping around (16, 9).
                horizontalLineTo(16.0f)
                curveTo(15.717f, 10.0f, 15.479f, 9.904f, 15.288f, 9.713f)
                curveTo(15.096f, 9.521f, 15.0f, 9.283f, 15.0f, 9.0f)
                curveTo(15.0f, 8.717f, 15.096f, 8.479f, 15.288f, 8.288f)
                curveTo(15.479f, 8.096f, 15.717f, 8.0f, 16.0f, 8.0f)
                horizontalLineTo(18.0f)
                curveTo(18.55f, 8.0f, 19.021f, 8.196f, 19.413f, 8.588f)
                curveTo(19.804f, 8.979f, 20.0f, 9.45f, 20.0f, 10.0f)
                verticalLineTo(21.0f)
                curveTo(20.0f, 21.55f, 19.804f, 22.021f, 19.413f, 22.413f)
                curveTo(19.021f, 22.804f, 18.55f, 23.0f, 18.0f, 23.0f)
                horizontalLineTo(6.0f)
                // This closes the band at the bottom-left, leaving the space inside the U
                // unfilled.
                close()
                // The arrow outline starts where the stem's left edge meets the head at (11,
                // 4.825).
                moveTo(11.0f, 4.825f)
                lineTo(10.1f, 5.725f)
                curveTo(9.9f, 5.925f, 9.667f, 6.021f, 9.4f, 6.013f)
                curveTo(9.133f, 6.004f, 8.9f, 5.9f, 8.7f, 5.7f)
                curveTo(8.517f, 5.5f, 8.421f, 5.267f, 8.413f, 5.0f)
                curveTo(8.404f, 4.733f, 8.5f, 4.5f, 8.7f, 4.3f)
                // The two slanted edges meet at the tip (12, 1.4), with a small rounded point.
                lineTo(11.3f, 1.7f)
                curveTo(11.5f, 1.5f, 11.733f, 1.4f, 12.0f, 1.4f)
                curveTo(12.267f, 1.4f, 12.5f, 1.5f, 12.7f, 1.7f)
                lineTo(15.3f, 4.3f)
                curveTo(15.483f, 4.483f, 15.575f, 4.713f, 15.575f, 4.988f)
                curveTo(15.575f, 5.263f, 15.483f, 5.5f, 15.3f, 5.7f)
                curveTo(15.1f, 5.9f, 14.863f, 6.0f, 14.587f, 6.0f)
                curveTo(14.313f, 6.0f, 14.075f, 5.9f, 13.875f, 5.7f)
                lineTo(13.0f, 4.825f)
                // The stem runs down to y = 15 and is capped by a half-circle reaching y = 16.
                verticalLineTo(15.0f)
                curveTo(13.0f, 15.283f, 12.904f, 15.521f, 12.712f, 15.712f)
                curveTo(12.521f, 15.904f, 12.283f, 16.0f, 12.0f, 16.0f)
                curveTo(11.717f, 16.0f, 11.479f, 15.904f, 11.288f, 15.712f)
                curveTo(11.096f, 15.521f, 11.0f, 15.283f, 11.0f, 15.0f)
                verticalLineTo(4.825f)
                close()
            }
        }.build()
        // After the first read, this always returns the same stored vector.
        return _ShareIos!!
    }

/**
 * This is written only by the getter above.
 */
private var _ShareIos: ImageVector? = null
