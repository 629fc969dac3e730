/*
 * Provides the luggage glyph as a Compose vector built on first read and cached in a file-private
 * variable, so every later read returns the same ImageVector. One black-filled path draws the case
 * body with a handle on top and two round feet below. Three more subpaths are wound opposite to
 * the body, so under the default non-zero fill rule they become openings: two upright bars and the
 * gap inside the handle.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.icons.LtgIcons

/**
 * Null until the getter first runs, then it holds the built vector for every later call. Nothing
 * here resets it.
 */
private var cachedLuggage: ImageVector? = null

val LtgIcons.Luggage: ImageVector
    get() {
        if (cachedLuggage != null) return cachedLuggage!!
        cachedLuggage = ImageVector.Builder(
            name = "Luggage",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // Fill only, with no stroke. The cut-outs below rely on the default non-zero fill rule
            // together with reversed winding.
            path(fill = SolidColor(Color.Black), stroke = null) {
                // The body starts at its bottom-left (7, 21) and is traced up the left side,
                // across the top and down the right side. Each corner is a radius-2 quarter turn,
                // for example (5, 19) to (7, 21).
                moveTo(7f, 21f)
                curveTo(6.450f, 21f, 5.979f, 20.804f, 5.588f, 20.413f)
                curveTo(5.196f, 20.021f, 5.0f, 19.550f, 5.0f, 19.0f)
                verticalLineTo(8.0f)
                curveTo(5.0f, 7.450f, 5.196f, 6.979f, 5.588f, 6.588f)
                curveTo(5.979f, 6.196f, 6.450f, 6.0f, 7.0f, 6.0f)
                // The handle rises from the body's top edge at y 6 up to y 2, between x 9 and 15,
                // with radius-2 corners at the top.
                horizontalLineTo(9.0f)
                verticalLineTo(4.0f)
                curveTo(9.0f, 3.450f, 9.196f, 2.979f, 9.587f, 2.588f)
                curveTo(9.979f, 2.196f, 10.450f, 2.0f, 11.0f, 2.0f)
                horizontalLineTo(13.0f)
                curveTo(13.550f, 2.0f, 14.021f, 2.196f, 14.413f, 2.588f)
                curveTo(14.804f, 2.979f, 15.0f, 3.450f, 15.0f, 4.0f)
                verticalLineTo(6.0f)
                horizontalLineTo(17.0f)
                curveTo(17.550f, 6.0f, 18.021f, 6.196f, 18.413f, 6.588f)
                curveTo(18.804f, 6.979f, 19.0f, 7.450f, 19.0f, 8.0f)
                verticalLineTo(19.0f)
                curveTo(19.0f, 19.550f, 18.804f, 20.021f, 18.413f, 20.413f)
                curveTo(18.021f, 20.804f, 17.550f, 21.0f, 17.0f, 21.0f)
                // Two radius-1 semicircles, centred at (16, 21) and (8, 21), drop from the body's
                // bottom edge to y 22 and form the feet. The straight run from x 15 to x 9 joins
                // them.
                curveTo(17.0f, 21.283f, 16.904f, 21.521f, 16.712f, 21.712f)
                curveTo(16.521f, 21.904f, 16.283f, 22.0f, 16.0f, 22.0f)
                curveTo(15.717f, 22.0f, 15.479f, 21.904f, 15.288f, 21.712f)
                curveTo(15.096f, 21.521f, 15.0f, 21.283f, 15.0f, 21.0f)
                horizontalLineTo(9.0f)
                curveTo(9.0f, 21.283f, 8.904f, 21.521f, 8.712f, 21.712f)
                curveTo(8.521f, 21.904f, 8.283f, 22.0f, 8.0f, 22.0f)
                curveTo(7.717f, 22.0f, 7.479f, 21.904f, 7.287f, 21.712f)
                curveTo(7.096f, 21.521f, 7.0f, 21.283f, 7.0f, 21.0f)
                close()
                // The left bar opening spans x 9 to 11 and y 9 to 18 with radius-1 ends. It is
                // traced top, left, bottom, right, which is opposite to the body, so it is left
                // unfilled.
                moveTo(10.0f, 9.0f)
                curveTo(9.717f, 9.0f, 9.479f, 9.096f, 9.288f, 9.288f)
                curveTo(9.096f, 9.479f, 9.0f, 9.717f, 9.0f, 10.0f)
                verticalLineTo(17.0f)
                curveTo(9.0f, 17.283f, 9.096f, 17.521f, 9.288f, 17.712f)
                curveTo(9.479f, 17.904f, 9.717f, 18.0f, 10.0f, 18.0f)
                curveTo(10.283f, 18.0f, 10.521f, 17.904f, 10.712f, 17.712f)
                curveTo(10.904f, 17.521f, 11.0f, 17.283f, 11.0f, 17.0f)
                verticalLineTo(10.0f)
                curveTo(11.0f, 9.717f, 10.904f, 9.479f, 10.712f, 9.288f)
                curveTo(10.521f, 9.096f, 10.283f, 9.0f, 10.0f, 9.0f)
                close()
                // The right bar opening has the same shape and direction, shifted 4 units to x 13
                // to 15.
                moveTo(14.0f, 9.0f)
                curveTo(13.717f, 9.0f, 13.479f, 9.096f, 13.288f, 9.288f)
                curveTo(13.096f, 9.479f, 13.0f, 9.717f, 13.0f, 10.0f)
                verticalLineTo(17.0f)
                curveTo(13.0f, 17.283f, 13.096f, 17.521f, 13.288f, 17.712f)
                curveTo(13.479f, 17.904f, 13.717f, 18.0f, 14.0f, 18.0f)
                curveTo(14.283f, 18.0f, 14.521f, 17.904f, 14.712f, 17.712f)
                curveTo(14.904f, 17.521f, 15.0f, 17.283f, 15.0f, 17.0f)
                verticalLineTo(10.0f)
                curveTo(15.0f, 9.717f, 14.904f, 9.479f, 14.712f, 9.288f)
                curveTo(14.521f, 9.096f, 14.283f, 9.0f, 14.0f, 9.0f)
                close()
                // A 2 by 2 square at x 11 to 13, y 4 to 6, traced right along the bottom and back
                // along the top, against the body. It opens the handle, leaving a 2-unit-wide
                // frame around it.
                moveTo(11.0f, 6.0f)
                horizontalLineTo(13.0f)
                verticalLineTo(4.0f)
                horizontalLineTo(11.0f)
                verticalLineTo(6.0f)
                close()
            }
        }.build()
        // The cache was assigned just above, so this assertion cannot meet null.
        return cachedLuggage!!
    }
