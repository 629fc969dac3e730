/*
 * Supplies an upward trend arrow icon as an extension property on LtgIcons, in a 24 by 24 viewport
 * at 24dp, so drawing it at 48dp scales each unit to 2dp. The getter returns the cached
 * _TrendingUp when it is set. Otherwise it builds the ImageVector once from a single filled path
 * and stores it. The outline rises from the lower left, dips at a middle valley, then climbs to an
 * arrowhead corner at the upper right.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.icons.LtgIcons

// Built lazily on first access and cached.
private var _TrendingUp: ImageVector? = null

val LtgIcons.TrendingUp: ImageVector
    get() {
        if (_TrendingUp != null) {
            return _TrendingUp!!
        }
        _TrendingUp =
            Builder(
                name = "TrendingUp", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
                viewportWidth = 24.0f, viewportHeight = 24.0f
            ).apply {
                path(
                    fill = SolidColor(Color(0xFF000000)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType
                ) {
                    // Y grows downward, so this starting point near the bottom left is the rounded
                    // tail of the rising line.
                    moveTo(2.7f, 17.625f)
                    curveTo(2.5f, 17.425f, 2.404f, 17.188f, 2.412f, 16.913f)
                    curveTo(2.421f, 16.638f, 2.517f, 16.408f, 2.7f, 16.225f)
                    lineTo(7.975f, 10.875f)
                    curveTo(8.358f, 10.492f, 8.833f, 10.3f, 9.4f, 10.3f)
                    curveTo(9.967f, 10.3f, 10.442f, 10.492f, 10.825f, 10.875f)
                    lineTo(13.4f, 13.475f)
                    lineTo(18.6f, 8.325f)
                    // Both arrowhead arms are 2 units thick and 6 units long. The horizontal arm
                    // runs from x 16 to 22 between y 6.325 and 8.325, and the vertical arm runs
                    // from y 6.325 to 12.325 between x 20 and 22.
                    horizontalLineTo(17.0f)
                    curveTo(16.717f, 8.325f, 16.479f, 8.229f, 16.288f, 8.037f)
                    curveTo(16.096f, 7.846f, 16.0f, 7.608f, 16.0f, 7.325f)
                    curveTo(16.0f, 7.042f, 16.096f, 6.804f, 16.288f, 6.612f)
                    curveTo(16.479f, 6.421f, 16.717f, 6.325f, 17.0f, 6.325f)
                    horizontalLineTo(21.0f)
                    curveTo(21.283f, 6.325f, 21.521f, 6.421f, 21.712f, 6.612f)
                    curveTo(21.904f, 6.804f, 22.0f, 7.042f, 22.0f, 7.325f)
                    verticalLineTo(11.325f)
                    curveTo(22.0f, 11.608f, 21.904f, 11.846f, 21.712f, 12.038f)
                    curveTo(21.521f, 12.229f, 21.283f, 12.325f, 21.0f, 12.325f)
                    curveTo(20.717f, 12.325f, 20.479f, 12.229f, 20.288f, 12.038f)
                    curveTo(20.096f, 11.846f, 20.0f, 11.608f, 20.0f, 11.325f)
                    verticalLineTo(9.725f)
                    lineTo(14.825f, 14.9f)
                    curveTo(14.442f, 15.283f, 13.967f, 15.475f, 13.4f, 15.475f)
                    curveTo(12.833f, 15.475f, 12.358f, 15.283f, 11.975f, 14.9f)
                    lineTo(9.4f, 12.325f)
                    // The last segment returns along the lower edge to the tail, and the two
                    // curves round it back onto the start point before close().
                    lineTo(4.1f, 17.625f)
                    curveTo(3.917f, 17.808f, 3.683f, 17.9f, 3.4f, 17.9f)
                    curveTo(3.117f, 17.9f, 2.883f, 17.808f, 2.7f, 17.625f)
                    close()
                }
            }
                .build()
        return _TrendingUp!!
    }
