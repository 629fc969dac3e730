/*
 * Defines a lazily built, cached 24-by-24 vector icon on LtgIcons. The getter runs
 * ImageVector.Builder once, stores the result in the file-private field, and returns that instance
 * on every later read. All four subpaths share one path, one black fill and the NonZero rule, so
 * whether a region is filled depends on how each contour is wound.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.icons.LtgIcons

val LtgIcons.Contract: ImageVector
    get() {
        // On a cache hit the vector is returned without being rebuilt.
        if (_Contract != null) {
            return _Contract!!
        }
        _Contract = ImageVector.Builder(
            name = "Contract",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Stroke is null, so the width, cap, join and miter values never reach the drawing;
            // only the fill is painted.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero,
            ) {
                // The outer outline runs clockwise on screen from the bottom-left (6, 22), up the
                // left side at x 3, across the top at y 2 and down the right side at x 21.
                moveTo(6.0f, 22.0f)
                curveTo(5.167f, 22.0f, 4.458f, 21.708f, 3.875f, 21.125f)
                curveTo(3.292f, 20.542f, 3.0f, 19.833f, 3.0f, 19.0f)
                verticalLineTo(18.0f)
                curveTo(3.0f, 17.45f, 3.196f, 16.979f, 3.588f, 16.587f)
                curveTo(3.979f, 16.196f, 4.45f, 16.0f, 5.0f, 16.0f)
                horizontalLineTo(6.0f)
                verticalLineTo(4.0f)
                curveTo(6.0f, 3.45f, 6.196f, 2.979f, 6.588f, 2.588f)
                curveTo(6.979f, 2.196f, 7.45f, 2.0f, 8.0f, 2.0f)
                horizontalLineTo(19.0f)
                curveTo(19.55f, 2.0f, 20.021f, 2.196f, 20.413f, 2.588f)
                curveTo(20.804f, 2.979f, 21.0f, 3.45f, 21.0f, 4.0f)
                verticalLineTo(19.0f)
                curveTo(21.0f, 19.833f, 20.708f, 20.542f, 20.125f, 21.125f)
                curveTo(19.542f, 21.708f, 18.833f, 22.0f, 18.0f, 22.0f)
                horizontalLineTo(6.0f)
                close()
                // This contour is traced counterclockwise: up x 19, left along y 4, then down x 8.
                // Its winding cancels the outer one, so the area from x 8 to 19 and y 4 to 16 is
                // left empty, along with the narrow part that curls down to (18, 20).
                moveTo(18.0f, 20.0f)
                curveTo(18.283f, 20.0f, 18.521f, 19.904f, 18.712f, 19.712f)
                curveTo(18.904f, 19.521f, 19.0f, 19.283f, 19.0f, 19.0f)
                verticalLineTo(4.0f)
                horizontalLineTo(8.0f)
                verticalLineTo(16.0f)
                horizontalLineTo(15.0f)
                curveTo(15.55f, 16.0f, 16.021f, 16.196f, 16.413f, 16.587f)
                curveTo(16.804f, 16.979f, 17.0f, 17.45f, 17.0f, 18.0f)
                verticalLineTo(19.0f)
                curveTo(17.0f, 19.283f, 17.096f, 19.521f, 17.288f, 19.712f)
                curveTo(17.479f, 19.904f, 17.717f, 20.0f, 18.0f, 20.0f)
                close()
                // The bars are wound clockwise like the outer contour and lie inside the hole,
                // where the winding is 0. Each one raises it to 1 and is filled; this first bar
                // spans x 9 to 18 and y 7 to 9.
                moveTo(10.0f, 9.0f)
                curveTo(9.717f, 9.0f, 9.479f, 8.904f, 9.288f, 8.712f)
                curveTo(9.096f, 8.521f, 9.0f, 8.283f, 9.0f, 8.0f)
                curveTo(9.0f, 7.717f, 9.096f, 7.479f, 9.288f, 7.287f)
                curveTo(9.479f, 7.096f, 9.717f, 7.0f, 10.0f, 7.0f)
                horizontalLineTo(17.0f)
                curveTo(17.283f, 7.0f, 17.521f, 7.096f, 17.712f, 7.287f)
                curveTo(17.904f, 7.479f, 18.0f, 7.717f, 18.0f, 8.0f)
                curveTo(18.0f, 8.283f, 17.904f, 8.521f, 17.712f, 8.712f)
                curveTo(17.521f, 8.904f, 17.283f, 9.0f, 17.0f, 9.0f)
                horizontalLineTo(10.0f)
                close()
                // This is the same bar shape shifted down by 3 units, spanning y 10 to 12.
                moveTo(10.0f, 12.0f)
                curveTo(9.717f, 12.0f, 9.479f, 11.904f, 9.288f, 11.712f)
                curveTo(9.096f, 11.521f, 9.0f, 11.283f, 9.0f, 11.0f)
                curveTo(9.0f, 10.717f, 9.096f, 10.479f, 9.288f, 10.288f)
                curveTo(9.479f, 10.096f, 9.717f, 10.0f, 10.0f, 10.0f)
                horizontalLineTo(17.0f)
                curveTo(17.283f, 10.0f, 17.521f, 10.096f, 17.712f, 10.288f)
                curveTo(17.904f, 10.479f, 18.0f, 10.717f, 18.0f, 11.0f)
                curveTo(18.0f, 11.283f, 17.904f, 11.521f, 17.712f, 11.712f)
                curveTo(17.521f, 11.904f, 17.283f, 12.0f, 17.0f, 12.0f)
                horizontalLineTo(10.0f)
                close()
            }
        }.build()

        return _Contract!!
    }

/**
 * Holds null until the first getter call; it is private to this file and assigned only in that
 * getter.
 */
@Suppress("ObjectPropertyName")
private var _Contract: ImageVector? = null
