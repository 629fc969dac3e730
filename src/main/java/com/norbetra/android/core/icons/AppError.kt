/*
 * Builds, once, an icon of a tall rounded rectangle with an exclamation mark on an inner screen
 * area, and caches it in a file-private variable. The getter fills one path of four closed
 * subpaths: the rounded body, a screen rectangle wound the other way that cuts a hole, and a dot
 * and a bar. The dot and bar are wound like the body, so under the non-zero fill rule they are
 * solid again inside that hole. Changing the direction in which any subpath is traced changes
 * which parts are painted.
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
 * Builds only while the cache is null; every later read gets the stored vector.
 */
val LtgIcons.AppError: ImageVector
    get() {
        if (_appError != null) {
            return _appError!!
        }
        // A 24-unit viewport at the 24 dp default size, so one unit is one dp at default size.
        _appError = ImageVector.Builder(name = "AppError", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
                viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // Black fill, no stroke, non-zero fill rule.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                // Dot around (12, 16) with radius 1, traced from the bottom through the left side,
                // top and right. This matches the body's direction, so the dot is painted inside
                // the screen hole.
                moveTo(12.0f, 17.0f)
                curveTo(11.717f, 17.0f, 11.479f, 16.904f, 11.288f, 16.712f)
                curveTo(11.096f, 16.521f, 11.0f, 16.283f, 11.0f, 16.0f)
                curveTo(11.0f, 15.717f, 11.096f, 15.479f, 11.288f, 15.288f)
                curveTo(11.479f, 15.096f, 11.717f, 15.0f, 12.0f, 15.0f)
                curveTo(12.283f, 15.0f, 12.521f, 15.096f, 12.712f, 15.288f)
                curveTo(12.904f, 15.479f, 13.0f, 15.717f, 13.0f, 16.0f)
                curveTo(13.0f, 16.283f, 12.904f, 16.521f, 12.712f, 16.712f)
                curveTo(12.521f, 16.904f, 12.283f, 17.0f, 12.0f, 17.0f)
                close()
                // Bar from y 7 to 13 between x 11 and 13, rounded at both ends. It ends 2 units
                // above the dot, which begins at y 15.
                moveTo(12.0f, 13.0f)
                curveTo(11.717f, 13.0f, 11.479f, 12.904f, 11.288f, 12.712f)
                curveTo(11.096f, 12.521f, 11.0f, 12.283f, 11.0f, 12.0f)
                verticalLineTo(8.0f)
                curveTo(11.0f, 7.717f, 11.096f, 7.479f, 11.288f, 7.287f)
                curveTo(11.479f, 7.096f, 11.717f, 7.0f, 12.0f, 7.0f)
                curveTo(12.283f, 7.0f, 12.521f, 7.096f, 12.712f, 7.287f)
                curveTo(12.904f, 7.479f, 13.0f, 7.717f, 13.0f, 8.0f)
                verticalLineTo(12.0f)
                curveTo(13.0f, 12.283f, 12.904f, 12.521f, 12.712f, 12.712f)
                curveTo(12.521f, 12.904f, 12.283f, 13.0f, 12.0f, 13.0f)
                close()
                // Body: x 5 to 19 and y 1 to 23 with corners of radius 2, traced up the left side,
                // across the top and down the right side.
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
                // Screen: a plain rectangle from x 7 to 17 and y 6 to 18, traced the opposite way.
                // Its winding cancels the body's, so it becomes a hole with a 5-unit border above
                // and below and 2 at the sides. The dot and bar lie fully inside it.
                moveTo(7.0f, 18.0f)
                horizontalLineTo(17.0f)
                verticalLineTo(6.0f)
                horizontalLineTo(7.0f)
                verticalLineTo(18.0f)
                close()
            }
        }
        .build()
        // Set just above, so the new vector is returned.
        return _appError!!
    }

/**
 * File-private cache for AppError, null until the first read.
 */
private var _appError: ImageVector? = null
