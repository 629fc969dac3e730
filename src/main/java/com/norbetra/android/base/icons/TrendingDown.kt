/*
 * Supplies a downward trend arrow icon as an extension property on LtgIcons, in a 24 by 24
 * viewport at a default size of 24dp. The getter returns the cached instance from _TrendingDown
 * when one exists. Otherwise it builds the ImageVector from one filled path, stores it and returns
 * it. The outline falls from the upper left, rises at a middle peak, then drops to an arrowhead
 * corner at the lower right.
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
private var _TrendingDown: ImageVector? = null

val LtgIcons.TrendingDown: ImageVector
    get() {
        // Returning early means every read after the first skips rebuilding the path.
        if (_TrendingDown != null) {
            return _TrendingDown!!
        }
        _TrendingDown =
            Builder(
                name = "TrendingDown", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
                viewportWidth = 24.0f, viewportHeight = 24.0f
            ).apply {
                // Opaque black fill with a null stroke, so the stroke settings below draw nothing.
                path(
                    fill = SolidColor(Color(0xFF000000)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType
                ) {
                    // The outline starts at the inner corner of the arrowhead, (18.6, 16.0), and
                    // ends there again, so close() only seals the shape.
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
                    // Both arrowhead arms are 2 units thick and 6 units long. The vertical arm
                    // covers x 20 to 22 from y 12 to 18, and the horizontal arm covers y 16 to 18
                    // from x 16 to 22.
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
            }
                .build()
        return _TrendingDown!!
    }
