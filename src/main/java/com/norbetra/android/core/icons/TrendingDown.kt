/*
 * Builds a 24 by 24 dp downward zigzag arrow with an opaque black fill and caches it in a
 * file-private variable. The builder runs on the first read, and the stored vector is returned on
 * every read after that.
 */
package com.norbetra.android.core.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Null until first access; once set, it is returned on every read.
 */
private var cachedTrendingDown: ImageVector? = null

val LtgIcons.TrendingDown: ImageVector
    get() {
        cachedTrendingDown?.let { return it }
        return ImageVector.Builder(
            "TrendingDown",
            24.dp,
            24.dp,
            24f,
            24f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                strokeLineMiter = 4.0f
            ) {
                // One closed outline. Starting beside the arrowhead, it runs back along the line's
                // lower edge through a trough near x 9.4, y 14 to the upper-left end near x 2.7.
                // It then returns along the upper edge through a peak near x 13.4, y 8.85.
                moveTo(18.6f, 16.0f)
                lineTo(13.4f, 10.85f)
                lineTo(10.825f, 13.425f)
                curveTo(10.442f, 13.808f, 9.967f, 14.0f, 9.4f, 14.0f)
                curveTo(8.833f, 14.0f, 8.358f, 13.808f, 7.975f, 13.425f)
                lineTo(2.7f, 8.1f)
                curveTo(2.517f, 7.917f, 2.421f, 7.688f, 2.412f, 7.413f)
                curveTo(2.404f, 7.138f, 2.5f, 6.9f, 2.7f, 6.7f)
                curveTo(2.883f, 6.517f, 3.117f, 6.425f, 3.4f, 6.425f)
                curveTo(3.683f, 6.425f, 3.917f, 6.517f, 4.1f, 6.7f)
                lineTo(9.4f, 12.0f)
                lineTo(11.975f, 9.425f)
                curveTo(12.358f, 9.042f, 12.833f, 8.85f, 13.4f, 8.85f)
                curveTo(13.967f, 8.85f, 14.442f, 9.042f, 14.825f, 9.425f)
                lineTo(20.0f, 14.6f)
                // The arrowhead is an L of two bars, 2 units thick, meeting near the corner x 22,
                // y 18: the vertical bar spans y 12 to 18 and the horizontal bar spans x 16 to 22.
                verticalLineTo(13.0f)
                curveTo(20.0f, 12.717f, 20.096f, 12.479f, 20.288f, 12.288f)
                curveTo(20.479f, 12.096f, 20.717f, 12.0f, 21.0f, 12.0f)
                curveTo(21.283f, 12.0f, 21.521f, 12.096f, 21.712f, 12.288f)
                curveTo(21.904f, 12.479f, 22.0f, 12.717f, 22.0f, 13.0f)
                verticalLineTo(17.0f)
                curveTo(22.0f, 17.283f, 21.904f, 17.521f, 21.712f, 17.712f)
                curveTo(21.521f, 17.904f, 21.283f, 18.0f, 21.0f, 18.0f)
                horizontalLineTo(17.0f)
                curveTo(16.717f, 18.0f, 16.479f, 17.904f, 16.288f, 17.712f)
                curveTo(16.096f, 17.521f, 16.0f, 17.283f, 16.0f, 17.0f)
                curveTo(16.0f, 16.717f, 16.096f, 16.479f, 16.288f, 16.288f)
                curveTo(16.479f, 16.096f, 16.717f, 16.0f, 17.0f, 16.0f)
                horizontalLineTo(18.6f)
                close()
            }
        }.build().also { cachedTrendingDown = it }
    }
