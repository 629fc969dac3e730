/*
 * Draws a 24 by 24 opaque black icon as one ImageVector path and caches it in a private file-level
 * var, so only the first read of AppError builds it. The single path has four contours: a rounded
 * outer rectangle, a rectangular window cut into it, and a round dot and a short rounded bar drawn
 * inside that window. The default non-zero fill rule and the winding direction of each contour
 * decide which areas end up filled.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.icons.LtgIcons

public val LtgIcons.AppError: ImageVector
    get() {
        if (_AppError != null) {
            return _AppError!!
        }
        // The viewport equals the default size, so a unit maps to one dp at 24 dp.
        _AppError = ImageVector.Builder(
            name = "AppError",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // All four contours sit in one path, so they share the black fill and are combined by
            // non-zero winding rather than drawn as separate layers.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                // This contour is a circle of radius 1 centred at (12, 16), drawn with eight short
                // cubic arcs. It is traced bottom, left, top, right, the same screen direction as
                // the outer rectangle.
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
                // The bar runs from y 7 to y 13 between x 11 and x 13. Its ends are rounded with
                // radius 1 and it is traced in the same direction as the dot.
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
                // The outer rectangle spans x 5 to 19 and y 1 to 23, with corners of radius 2 (for
                // example, from (7, 23) to (5, 21)).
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
                // This window from x 7 to 17 and y 6 to 18 is traced in the opposite direction,
                // which cancels the outer contour and leaves it empty. The dot and bar inside it
                // add winding back in, so they are drawn.
                moveTo(7.0f, 18.0f)
                horizontalLineTo(17.0f)
                verticalLineTo(6.0f)
                horizontalLineTo(7.0f)
                verticalLineTo(18.0f)
                close()
            }
        }.build()
        // At this point the cache holds the vector assigned just above, so the value returned is
        // the built icon.
        return _AppError!!
    }

/**
 * The cache stays null until the first access of AppError and is never reset in this file.
 */
private var _AppError: ImageVector? = null
