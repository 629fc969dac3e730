/*
 * Builds the 24×24 graduation-cap icon as a Compose ImageVector on the first read of
 * LtgIcons.Learning, then returns that same instance on every later read through the file-private
 * cache variable. A single solid black path holds two subpaths: the cap with its tassel bar on the
 * right, and the band beneath it.
 */
package com.norbetra.android.core.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

// region Learning (school)

private var _learning: ImageVector? = null

/** Graduation cap / school icon. */
public val LtgIcons.Learning: ImageVector
    get() {
        // Once the cache is set, the builder below is skipped and the stored instance is returned.
        if (_learning != null) return _learning!!
        _learning = ImageVector.Builder(
            name = "Learning",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            path(
                fill = SolidColor(Color.Black),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
            ) {
                // The tassel comes first. It is a bar 2 units wide (x = 21 to 23) that hangs from
                // y = 10.1 down to a round end whose bottom is at y = 17, and its left edge joins
                // the cap's underside.
                moveTo(21.000f, 16.000f)
                verticalLineTo(10.100f)
                // The underside slopes from the tassel down to the cap's lowest point (12,
                // 14.725), then up to the left corner at (2.1, 9).
                lineTo(12.950f, 14.475f)
                curveTo(12.650f, 14.642f, 12.333f, 14.725f, 12.000f, 14.725f)
                curveTo(11.667f, 14.725f, 11.350f, 14.642f, 11.050f, 14.475f)
                lineTo(2.600f, 9.875f)
                curveTo(2.417f, 9.775f, 2.287f, 9.650f, 2.212f, 9.500f)
                curveTo(2.137f, 9.350f, 2.100f, 9.183f, 2.100f, 9.000f)
                curveTo(2.100f, 8.817f, 2.137f, 8.650f, 2.212f, 8.500f)
                curveTo(2.287f, 8.350f, 2.417f, 8.225f, 2.600f, 8.125f)
                // The top edges meet at the peak (12, 3.275). The cap is not symmetric: the right
                // edge runs to (22.475, 8.725) and then into the tassel, while the left corner
                // sits at x = 2.1.
                lineTo(11.050f, 3.525f)
                curveTo(11.200f, 3.442f, 11.354f, 3.379f, 11.512f, 3.338f)
                curveTo(11.671f, 3.296f, 11.833f, 3.275f, 12.000f, 3.275f)
                curveTo(12.167f, 3.275f, 12.329f, 3.296f, 12.488f, 3.338f)
                curveTo(12.646f, 3.379f, 12.800f, 3.442f, 12.950f, 3.525f)
                lineTo(22.475f, 8.725f)
                curveTo(22.642f, 8.808f, 22.771f, 8.929f, 22.862f, 9.088f)
                curveTo(22.954f, 9.246f, 23.000f, 9.417f, 23.000f, 9.600f)
                verticalLineTo(16.000f)
                curveTo(23.000f, 16.283f, 22.904f, 16.521f, 22.712f, 16.712f)
                curveTo(22.521f, 16.904f, 22.283f, 17.000f, 22.000f, 17.000f)
                curveTo(21.717f, 17.000f, 21.479f, 16.904f, 21.288f, 16.712f)
                curveTo(21.096f, 16.521f, 21.000f, 16.283f, 21.000f, 16.000f)
                close()
                // The band below the cap has a top that dips to (12, 15.725), exactly 1 unit under
                // the cap's lowest point at 14.725, and that gap keeps the two subpaths visibly
                // apart. Its sides run from y = 12.2 down to a rounded bottom point at (12,
                // 20.725).
                moveTo(11.050f, 20.475f)
                lineTo(6.050f, 17.775f)
                curveTo(5.717f, 17.592f, 5.458f, 17.342f, 5.275f, 17.025f)
                curveTo(5.092f, 16.708f, 5.000f, 16.367f, 5.000f, 16.000f)
                verticalLineTo(12.200f)
                lineTo(11.050f, 15.475f)
                curveTo(11.350f, 15.642f, 11.667f, 15.725f, 12.000f, 15.725f)
                curveTo(12.333f, 15.725f, 12.650f, 15.642f, 12.950f, 15.475f)
                lineTo(19.000f, 12.200f)
                verticalLineTo(16.000f)
                curveTo(19.000f, 16.367f, 18.908f, 16.708f, 18.725f, 17.025f)
                curveTo(18.542f, 17.342f, 18.283f, 17.592f, 17.950f, 17.775f)
                lineTo(12.950f, 20.475f)
                curveTo(12.800f, 20.558f, 12.646f, 20.621f, 12.488f, 20.663f)
                curveTo(12.329f, 20.704f, 12.167f, 20.725f, 12.000f, 20.725f)
                curveTo(11.833f, 20.725f, 11.671f, 20.704f, 11.512f, 20.663f)
                curveTo(11.354f, 20.621f, 11.200f, 20.558f, 11.050f, 20.475f)
                close()
            }
        }.build()
        return _learning!!
    }

// endregion
