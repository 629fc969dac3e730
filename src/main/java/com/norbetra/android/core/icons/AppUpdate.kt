/*
 * Builds, once, an icon with the same rounded body and screen cutout as AppError.kt, and caches
 * the result in a file-private variable. In place of the exclamation mark it puts a downward arrow
 * on the screen. The arrow subpath is traced in the same direction as the body, so the non-zero
 * fill rule paints it inside the hole the screen leaves.
 */
package com.norbetra.android.core.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * The first read builds and stores the vector; later reads return it from the cache.
 */
val LtgIcons.AppUpdate: ImageVector
    get() {
        if (_appUpdate != null) {
            return _appUpdate!!
        }
        // The viewport matches the 24 dp default size one to one.
        _appUpdate = ImageVector.Builder(name = "AppUpdate", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
                viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // Solid black fill and no stroke, so the fill rule, not a stroke, forms the outlines.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                // Body outline from x 5 to 19 and y 1 to 23, with corner radius 2.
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
                // Screen cutout from x 7 to 17 and y 6 to 18, wound against the body so it stays
                // empty.
                moveTo(7.0f, 18.0f)
                horizontalLineTo(17.0f)
                verticalLineTo(6.0f)
                horizontalLineTo(7.0f)
                verticalLineTo(18.0f)
                close()
                // Arrow: a 2-unit shaft runs from y 12.15 up to a rounded top at y 8, then out to
                // a rounded right wing near (15.3, 12) and in to the tip around (12, 15.6). It
                // returns over the left wing near (8.7, 12). The wings meet the shaft at y 12.15
                // on both sides, so the outline closes where it began.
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
        // Returned straight after the assignment above.
        return _appUpdate!!
    }

/**
 * Cache for AppUpdate, null until the first read and written only by the getter.
 */
private var _appUpdate: ImageVector? = null
