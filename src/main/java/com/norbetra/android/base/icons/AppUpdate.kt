/*
 * Builds a 24 by 24 dp vector icon as an extension property on LtgIcons and keeps it in a
 * file-level variable, so the path commands run only on the first read and every later read
 * returns the same ImageVector. The icon is one black-filled path with three closed subpaths: a
 * rounded outer body, an inner rectangle and a downward arrow.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.icons.LtgIcons

/**
 * Empty until the getter's first call. Nothing in this file sets it back to null.
 */
private var _AppUpdate: ImageVector? = null

public val LtgIcons.AppUpdate: ImageVector
    get() {
        // A cached instance is returned as is, so callers share one object.
        if (_AppUpdate != null) {
            return _AppUpdate!!
        }
        // The viewport matches the 24 dp default size, so at that size one path unit equals one
        // dp.
        _AppUpdate = Builder(name = "AppUpdate", defaultWidth = 24.dp, defaultHeight = 24.dp,
                viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // Stroke is null, so only the fill is drawn and the stroke width, cap, join and miter
            // settings have no visible effect.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType) {
                // Outer body spans x 5 to 19 and y 1 to 23, with each corner rounded by a 2-unit
                // curve.
                moveTo(7.0f, 23.0f)
                curveTo(6.45f, 23.0f, 5.979f, 22.804f, 5.588f, 22.413f)
                curveTo(5.196f, 22.021f, 5.0f, 21.55f, 5.0f, 21.0f)
                verticalLineTo(3.0f)
                curveTo(5.0f, 2.45f, 5.196f, 1.979f, 5.588f, 1.587f)
                curveTo(5.979f, 1.196f, 6.45f, 1.0f, 7.0f, 1.0f)
                horizontalLineTo(17.0f)
                curveTo(17.55f, 1.0f, 18.021f, 1.196f, 18.413f, 1.587f)
                curveTo(18.804f, 1.979f, 19.0f, 2.45f, 19.0f, 3.0f)
                verticalLineTo(21.0f)
                curveTo(19.0f, 21.55f, 18.804f, 22.021f, 18.413f, 22.413f)
                curveTo(18.021f, 22.804f, 17.55f, 23.0f, 17.0f, 23.0f)
                horizontalLineTo(7.0f)
                close()
                // Inner rectangle from x 7 to 17 and y 6 to 18, traced in the opposite direction
                // to the body, so the default non-zero fill leaves it empty.
                moveTo(7.0f, 18.0f)
                horizontalLineTo(17.0f)
                verticalLineTo(6.0f)
                horizontalLineTo(7.0f)
                verticalLineTo(18.0f)
                close()
                // Arrow traced in the same direction as the body, so it is filled inside the empty
                // rectangle: a 2-wide shaft from y 8 to 12.15 and a head whose tip is at (12,
                // 15.6).
                moveTo(11.0f, 12.15f)
                verticalLineTo(9.0f)
                curveTo(11.0f, 8.717f, 11.096f, 8.479f, 11.288f, 8.288f)
                curveTo(11.479f, 8.096f, 11.717f, 8.0f, 12.0f, 8.0f)
                curveTo(12.283f, 8.0f, 12.521f, 8.096f, 12.712f, 8.288f)
                curveTo(12.904f, 8.479f, 13.0f, 8.717f, 13.0f, 9.0f)
                verticalLineTo(12.15f)
                lineTo(13.9f, 11.275f)
                curveTo(14.083f, 11.092f, 14.313f, 11.0f, 14.587f, 11.0f)
                curveTo(14.863f, 11.0f, 15.1f, 11.1f, 15.3f, 11.3f)
                curveTo(15.483f, 11.483f, 15.575f, 11.717f, 15.575f, 12.0f)
                curveTo(15.575f, 12.283f, 15.483f, 12.517f, 15.3f, 12.7f)
                lineTo(12.7f, 15.3f)
                curveTo(12.5f, 15.5f, 12.267f, 15.6f, 12.0f, 15.6f)
                curveTo(11.733f, 15.6f, 11.5f, 15.5f, 11.3f, 15.3f)
                lineTo(8.7f, 12.7f)
                curveTo(8.517f, 12.517f, 8.421f, 12.288f, 8.413f, 12.012f)
                curveTo(8.404f, 11.738f, 8.5f, 11.5f, 8.7f, 11.3f)
                curveTo(8.883f, 11.117f, 9.113f, 11.021f, 9.387f, 11.012f)
                curveTo(9.663f, 11.004f, 9.9f, 11.092f, 10.1f, 11.275f)
                lineTo(11.0f, 12.15f)
                close()
            }
        }
                .build()
        // Returns the instance just built and stored.
        return _AppUpdate!!
    }
