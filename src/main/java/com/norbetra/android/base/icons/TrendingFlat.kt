/*
 * Supplies a right-pointing horizontal arrow icon as an extension property on LtgIcons, in a 24 by
 * 24 viewport at 24dp. Like the other trend icons here, the getter builds the ImageVector once
 * into _TrendingFlat and returns that cached instance afterwards. One filled path outlines a shaft
 * and a chevron head.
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
private var _TrendingFlat: ImageVector? = null

val LtgIcons.TrendingFlat: ImageVector
    get() {
        if (_TrendingFlat != null) {
            return _TrendingFlat!!
        }
        _TrendingFlat =
            Builder(
                name = "TrendingFlat", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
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
                    // The outline starts on the shaft's lower edge where it meets the head. The
                    // shaft runs from x 4 to 18.175 between y 11 and 13, so it is 2 units thick
                    // and centered on y 12.
                    moveTo(18.175f, 13.0f)
                    horizontalLineTo(4.0f)
                    curveTo(3.717f, 13.0f, 3.479f, 12.904f, 3.287f, 12.712f)
                    curveTo(3.096f, 12.521f, 3.0f, 12.283f, 3.0f, 12.0f)
                    curveTo(3.0f, 11.717f, 3.096f, 11.479f, 3.287f, 11.288f)
                    curveTo(3.479f, 11.096f, 3.717f, 11.0f, 4.0f, 11.0f)
                    horizontalLineTo(18.175f)
                    // The head's two arms meet in a rounded tip at x 21.6, y 12, and the path
                    // returns to the starting point (18.175, 13.0) before close().
                    lineTo(16.8f, 9.6f)
                    curveTo(16.6f, 9.4f, 16.504f, 9.167f, 16.513f, 8.9f)
                    curveTo(16.521f, 8.633f, 16.625f, 8.4f, 16.825f, 8.2f)
                    curveTo(17.025f, 8.017f, 17.263f, 7.921f, 17.538f, 7.912f)
                    curveTo(17.813f, 7.904f, 18.042f, 8.0f, 18.225f, 8.2f)
                    lineTo(21.3f, 11.3f)
                    curveTo(21.5f, 11.5f, 21.6f, 11.733f, 21.6f, 12.0f)
                    curveTo(21.6f, 12.267f, 21.5f, 12.5f, 21.3f, 12.7f)
                    lineTo(18.2f, 15.8f)
                    curveTo(18.017f, 15.983f, 17.788f, 16.075f, 17.513f, 16.075f)
                    curveTo(17.237f, 16.075f, 17.0f, 15.983f, 16.8f, 15.8f)
                    curveTo(16.6f, 15.6f, 16.5f, 15.363f, 16.5f, 15.087f)
                    curveTo(16.5f, 14.813f, 16.6f, 14.575f, 16.8f, 14.375f)
                    lineTo(18.175f, 13.0f)
                    close()
                }
            }
                .build()
        // The !! is used instead of a smart cast because a mutable top-level property cannot be
        // smart-cast, even right after it is assigned.
        return _TrendingFlat!!
    }
