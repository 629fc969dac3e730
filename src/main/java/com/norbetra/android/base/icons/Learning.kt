/*
 * Lazily builds a single-path 24-by-24 vector image for the Learning extension property on
 * LtgIcons and caches it in a file-private variable. The builder runs only on a read that finds
 * the cache empty. The one path holds two closed subpaths that do not overlap, so the fill rule
 * has no effect on how they render.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.icons.LtgIcons

/**
 * Null until the first read; after that the getter returns this instance and never rebuilds it.
 */
private var cachedLearning: ImageVector? = null

val LtgIcons.Learning: ImageVector
    get() {
        cachedLearning?.let {
            return it
        }

        // Viewport and default size are both 24, so coordinates map one-to-one onto dp at the
        // default size.
        return ImageVector.Builder(
            name = "Learning", defaultWidth = 24.dp, defaultHeight = 24.dp,
            viewportWidth = 24f, viewportHeight = 24f,
        ).apply {
            addPath(
                PathBuilder().apply {
                    // Upper subpath: begins at the bottom-left of a 2-unit-wide post (x 21 to 23)
                    // on the right and climbs to y = 10.1. It then runs diagonally down to the low
                    // point (12, 14.725), out to the left tip near x = 2.1, up to the apex (12,
                    // 3.275), down-right to (22.475, 8.725) and finally down the post.
                    moveTo(21.0f, 16.0f)
                    verticalLineTo(10.1f)
                    lineTo(12.95f, 14.475f)
                    curveTo(12.65f, 14.642f, 12.333f, 14.725f, 12.0f, 14.725f)
                    curveTo(11.667f, 14.725f, 11.350f, 14.642f, 11.05f, 14.475f)
                    lineTo(2.600f, 9.875f)
                    curveTo(2.417f, 9.775f, 2.287f, 9.650f, 2.212f, 9.5f)
                    curveTo(2.137f, 9.350f, 2.100f, 9.183f, 2.100f, 9.0f)
                    curveTo(2.100f, 8.817f, 2.137f, 8.650f, 2.212f, 8.5f)
                    curveTo(2.287f, 8.350f, 2.417f, 8.225f, 2.600f, 8.125f)
                    lineTo(11.050f, 3.525f)
                    curveTo(11.200f, 3.442f, 11.354f, 3.379f, 11.512f, 3.338f)
                    curveTo(11.671f, 3.296f, 11.833f, 3.275f, 12.0f, 3.275f)
                    curveTo(12.167f, 3.275f, 12.329f, 3.296f, 12.488f, 3.338f)
                    curveTo(12.646f, 3.379f, 12.800f, 3.442f, 12.950f, 3.525f)
                    lineTo(22.475f, 8.725f)
                    curveTo(22.642f, 8.808f, 22.771f, 8.929f, 22.862f, 9.088f)
                    curveTo(22.954f, 9.246f, 23.0f, 9.417f, 23.0f, 9.6f)
                    verticalLineTo(16.0f)
                    curveTo(23.0f, 16.283f, 22.904f, 16.521f, 22.712f, 16.712f)
                    // This pair of curves rounds the post's foot into a half-round end of radius 1
                    // centred on (22, 16), bottoming out at y = 17.
                    curveTo(22.521f, 16.904f, 22.283f, 17.0f, 22.0f, 17.0f)
                    curveTo(21.717f, 17.0f, 21.479f, 16.904f, 21.288f, 16.712f)
                    curveTo(21.096f, 16.521f, 21.0f, 16.283f, 21.0f, 16.0f)
                    close()
                    // Lower subpath: a band from x = 5 to 19 whose top dips to (12, 15.725). That
                    // is exactly 1 unit below the upper subpath's low point (12, 14.725), which
                    // keeps a gap between the two shapes.
                    moveTo(11.05f, 20.475f)
                    lineTo(6.05f, 17.775f)
                    curveTo(5.717f, 17.592f, 5.458f, 17.342f, 5.275f, 17.025f)
                    curveTo(5.092f, 16.708f, 5.0f, 16.367f, 5.0f, 16.0f)
                    verticalLineTo(12.2f)
                    lineTo(11.05f, 15.475f)
                    curveTo(11.350f, 15.642f, 11.667f, 15.725f, 12.0f, 15.725f)
                    curveTo(12.333f, 15.725f, 12.650f, 15.642f, 12.950f, 15.475f)
                    lineTo(19.0f, 12.2f)
                    verticalLineTo(16.0f)
                    curveTo(19.0f, 16.367f, 18.908f, 16.708f, 18.725f, 17.025f)
                    curveTo(18.542f, 17.342f, 18.283f, 17.592f, 17.950f, 17.775f)
                    lineTo(12.950f, 20.475f)
                    curveTo(12.800f, 20.558f, 12.646f, 20.621f, 12.488f, 20.663f)
                    curveTo(12.329f, 20.704f, 12.167f, 20.725f, 12.0f, 20.725f)
                    curveTo(11.833f, 20.725f, 11.671f, 20.704f, 11.512f, 20.663f)
                    curveTo(11.354f, 20.621f, 11.200f, 20.558f, 11.050f, 20.475f)
                    close()
                }.nodes, fill = SolidColor(Color(0xFF000000)), strokeLineMiter = 4f,
            )
        }.build().also { cachedLearning = it }
    }
