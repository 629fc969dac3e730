/*
 * Builds a 24 by 24 dp vector icon from one filled path and caches it in a file-private nullable
 * variable. The getter constructs it on the first read and returns that stored instance
 * afterwards. The path holds four subpaths: an outer outline, an inner rectangle and two narrow
 * slots. Which regions end up painted depends on each subpath's winding direction under the
 * default fill rule, so reversing any subpath's point order changes the drawing.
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

public val LtgIcons.Delete: ImageVector
    get() {
        // Returns the stored vector once the first read has built it. The null check just made
        // means the double-bang cannot throw here.
        if (_Delete != null) {
            return _Delete!!
        }
        _Delete = Builder(name = "Delete", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
                viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // One path with no stroke, so every visible edge comes from fill alone.
            // DefaultFillType is the non-zero rule, under which a point is painted when the
            // winding numbers of the subpaths around it do not sum to zero.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                // Outer outline, traced clockwise on screen. From (7, 21) it rounds a radius-2
                // corner to (5, 19) and climbs to y = 6. It rounds a radius-1 end cap out to x =
                // 4, runs along a bar at y 4 to 6, and steps up over a tab from x 9 to 15 at y =
                // 3. It then mirrors down the right side to (17, 21).
                moveTo(x = 7.0f, y = 21.0f)
                // Each rounded corner is made of two cubic halves. This pair turns around (7, 19)
                // with radius 2, and the halves meet at (5.588, 20.413), about 2 × 0.707 from that
                // centre on each axis.
                curveTo(x1 = 6.45f, y1 = 21.0f, x2 = 5.979f, y2 = 20.804f, x3 = 5.588f, y3 =
                        20.413f)
                curveTo(x1 = 5.196f, y1 = 20.021f, x2 = 5.0f, y2 = 19.55f, x3 = 5.0f, y3 =
                        19.0f)
                verticalLineTo(y = 6.0f)
                curveTo(x1 = 4.717f, y1 = 6.0f, x2 = 4.479f, y2 = 5.904f, x3 = 4.287f, y3 =
                        5.713f)
                curveTo(x1 = 4.096f, y1 = 5.521f, x2 = 4.0f, y2 = 5.283f, x3 = 4.0f, y3 = 5.0f)
                curveTo(x1 = 4.0f, y1 = 4.717f, x2 = 4.096f, y2 = 4.479f, x3 = 4.287f, y3 =
                        4.287f)
                curveTo(x1 = 4.479f, y1 = 4.096f, x2 = 4.717f, y2 = 4.0f, x3 = 5.0f, y3 = 4.0f)
                horizontalLineTo(x = 9.0f)
                curveTo(x1 = 9.0f, y1 = 3.717f, x2 = 9.096f, y2 = 3.479f, x3 = 9.288f, y3 =
                        3.287f)
                curveTo(x1 = 9.479f, y1 = 3.096f, x2 = 9.717f, y2 = 3.0f, x3 = 10.0f, y3 = 3.0f)
                horizontalLineTo(x = 14.0f)
                curveTo(x1 = 14.283f, y1 = 3.0f, x2 = 14.521f, y2 = 3.096f, x3 = 14.712f, y3 =
                        3.287f)
                curveTo(x1 = 14.904f, y1 = 3.479f, x2 = 15.0f, y2 = 3.717f, x3 = 15.0f, y3 =
                        4.0f)
                horizontalLineTo(x = 19.0f)
                curveTo(x1 = 19.283f, y1 = 4.0f, x2 = 19.521f, y2 = 4.096f, x3 = 19.712f, y3 =
                        4.287f)
                curveTo(x1 = 19.904f, y1 = 4.479f, x2 = 20.0f, y2 = 4.717f, x3 = 20.0f, y3 =
                        5.0f)
                curveTo(x1 = 20.0f, y1 = 5.283f, x2 = 19.904f, y2 = 5.521f, x3 = 19.712f, y3 =
                        5.713f)
                curveTo(x1 = 19.521f, y1 = 5.904f, x2 = 19.283f, y2 = 6.0f, x3 = 19.0f, y3 =
                        6.0f)
                verticalLineTo(y = 19.0f)
                curveTo(x1 = 19.0f, y1 = 19.55f, x2 = 18.804f, y2 = 20.021f, x3 = 18.413f, y3 =
                        20.413f)
                curveTo(x1 = 18.021f, y1 = 20.804f, x2 = 17.55f, y2 = 21.0f, x3 = 17.0f, y3 =
                        21.0f)
                horizontalLineTo(x = 7.0f)
                close()
                // Inner rectangle, x 7 to 17 and y 6 to 19, traced counterclockwise on screen,
                // opposite to the outline. Inside it the windings sum to +1 − 1 = 0, so that area
                // is left unpainted. This leaves a 2-unit wall on the sides (x 5 to 7) and the
                // bottom (y 19 to 21).
                moveTo(x = 17.0f, y = 6.0f)
                horizontalLineTo(x = 7.0f)
                verticalLineTo(y = 19.0f)
                horizontalLineTo(x = 17.0f)
                verticalLineTo(y = 6.0f)
                close()
                // First slot, x 9 to 11 and y 8 to 17, with radius-1 rounded ends, also traced
                // counterclockwise. It lies inside the cutout, so its points sum to outline +1,
                // rectangle −1 and slot −1, giving −1. That is non-zero, so the slot is painted as
                // a bar inside the hole.
                moveTo(x = 10.0f, y = 17.0f)
                curveTo(x1 = 10.283f, y1 = 17.0f, x2 = 10.521f, y2 = 16.904f, x3 = 10.712f, y3 =
                        16.712f)
                curveTo(x1 = 10.904f, y1 = 16.521f, x2 = 11.0f, y2 = 16.283f, x3 = 11.0f, y3 =
                        16.0f)
                verticalLineTo(y = 9.0f)
                curveTo(x1 = 11.0f, y1 = 8.717f, x2 = 10.904f, y2 = 8.479f, x3 = 10.712f, y3 =
                        8.288f)
                curveTo(x1 = 10.521f, y1 = 8.096f, x2 = 10.283f, y2 = 8.0f, x3 = 10.0f, y3 =
                        8.0f)
                curveTo(x1 = 9.717f, y1 = 8.0f, x2 = 9.479f, y2 = 8.096f, x3 = 9.288f, y3 =
                        8.288f)
                curveTo(x1 = 9.096f, y1 = 8.479f, x2 = 9.0f, y2 = 8.717f, x3 = 9.0f, y3 = 9.0f)
                verticalLineTo(y = 16.0f)
                curveTo(x1 = 9.0f, y1 = 16.283f, x2 = 9.096f, y2 = 16.521f, x3 = 9.288f, y3 =
                        16.712f)
                curveTo(x1 = 9.479f, y1 = 16.904f, x2 = 9.717f, y2 = 17.0f, x3 = 10.0f, y3 =
                        17.0f)
                close()
                // Second slot, the same shape shifted 4 units right to x 13 to 15. It runs in the
                // same direction, so it gives the same painted result.
                moveTo(x = 14.0f, y = 17.0f)
                curveTo(x1 = 14.283f, y1 = 17.0f, x2 = 14.521f, y2 = 16.904f, x3 = 14.712f, y3 =
                        16.712f)
                curveTo(x1 = 14.904f, y1 = 16.521f, x2 = 15.0f, y2 = 16.283f, x3 = 15.0f, y3 =
                        16.0f)
                verticalLineTo(y = 9.0f)
                curveTo(x1 = 15.0f, y1 = 8.717f, x2 = 14.904f, y2 = 8.479f, x3 = 14.712f, y3 =
                        8.288f)
                curveTo(x1 = 14.521f, y1 = 8.096f, x2 = 14.283f, y2 = 8.0f, x3 = 14.0f, y3 =
                        8.0f)
                curveTo(x1 = 13.717f, y1 = 8.0f, x2 = 13.479f, y2 = 8.096f, x3 = 13.288f, y3 =
                        8.288f)
                curveTo(x1 = 13.096f, y1 = 8.479f, x2 = 13.0f, y2 = 8.717f, x3 = 13.0f, y3 =
                        9.0f)
                verticalLineTo(y = 16.0f)
                curveTo(x1 = 13.0f, y1 = 16.283f, x2 = 13.096f, y2 = 16.521f, x3 = 13.288f, y3 =
                        16.712f)
                curveTo(x1 = 13.479f, y1 = 16.904f, x2 = 13.717f, y2 = 17.0f, x3 = 14.0f, y3 =
                        17.0f)
                close()
            }
        }
        .build()
        // Reached only after the assignment above has stored the built vector, so the value is
        // non-null.
        return _Delete!!
    }

/**
 * Private to this file, so only the getter above reads or writes this cache.
 */
@Suppress("ObjectPropertyName")
private var _Delete: ImageVector? = null
