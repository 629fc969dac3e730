/*
 * Builds a 24 by 24 dp black magnifying glass with a thicker rim and a rounder handle end than
 * Search. The result is cached in the file-private _searchFirstScreen, so only the first getter
 * read runs the path commands.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.icons.LtgIcons

public val LtgIcons.SearchFirstScreen: ImageVector
    get() {
        if (_searchFirstScreen != null) {
            return _searchFirstScreen!!
        }
        _searchFirstScreen = Builder(
            name = "SearchFirstScreen", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
            viewportWidth = 24.0f, viewportHeight = 24.0f,
        ).apply {
            // EvenOdd fill makes the lens opening a hole because points inside the inner circle
            // are enclosed by two contours, whichever direction each is drawn in. With the default
            // non-zero rule, the hole would instead depend on winding.
            path(
                fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // Outer contour: a radius-8.395 lens about (9.895, 9.895) that reaches 18.289 at
                // its right and bottom. The handle leaves at (14.631, 16.827) and (16.827, 14.631)
                // and ends in a cap whose control points at 22.652 round it beyond 22.045.
                moveTo(9.895f, 1.5f)
                curveTo(5.258f, 1.5f, 1.5f, 5.258f, 1.5f, 9.895f)
                curveTo(1.5f, 14.531f, 5.258f, 18.289f, 9.895f, 18.289f)
                curveTo(11.651f, 18.289f, 13.283f, 17.75f, 14.631f, 16.827f)
                lineTo(19.85f, 22.045f)
                curveTo(20.456f, 22.652f, 21.439f, 22.652f, 22.045f, 22.045f)
                curveTo(22.652f, 21.439f, 22.652f, 20.456f, 22.045f, 19.85f)
                lineTo(16.827f, 14.631f)
                curveTo(17.75f, 13.283f, 18.289f, 11.651f, 18.289f, 9.895f)
                curveTo(18.289f, 5.258f, 14.531f, 1.5f, 9.895f, 1.5f)
                close()
                // Inner circle: its radius is 15.184 - 9.895 = 5.289, so the rim is 8.395 - 5.289
                // = 3.105 units thick.
                moveTo(4.605f, 9.895f)
                curveTo(4.605f, 6.973f, 6.973f, 4.605f, 9.895f, 4.605f)
                curveTo(12.816f, 4.605f, 15.184f, 6.973f, 15.184f, 9.895f)
                curveTo(15.184f, 12.816f, 12.816f, 15.184f, 9.895f, 15.184f)
                curveTo(6.973f, 15.184f, 4.605f, 12.816f, 4.605f, 9.895f)
                close()
            }
        }.build()
        return _searchFirstScreen!!
    }

private var _searchFirstScreen: ImageVector? = null
