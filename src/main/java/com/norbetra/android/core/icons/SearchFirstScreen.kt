/*
 * Lazily builds and caches a 24 by 24 magnifier icon, returning the same ImageVector on every read
 * after the first. Its ring is thicker than the Search icon's. The single path uses EvenOdd fill,
 * so the inner circle is a hole whichever way it is traced.
 */
package com.norbetra.android.core.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

private var _SearchFirstScreen: ImageVector? = null

public val LtgIcons.SearchFirstScreen: ImageVector
    get() {
        if (_SearchFirstScreen != null) {
            return _SearchFirstScreen!!
        }
        _SearchFirstScreen = ImageVector.Builder(
            name = "SearchFirstScreen",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // Outer outline: a circle of radius about 8.4 around (9.895, 9.895). It runs into
                // a handle at (14.631, 16.827), reaches a rounded tip between (19.85, 22.045) and
                // (22.045, 19.85), and comes back in at (16.827, 14.631).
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
                // Inner circle of radius about 5.29 around the same center. Points inside it lie
                // within both circles, so EvenOdd leaves them empty and the ring is about 3.1
                // units thick.
                moveTo(4.605f, 9.895f)
                curveTo(4.605f, 6.973f, 6.973f, 4.605f, 9.895f, 4.605f)
                curveTo(12.816f, 4.605f, 15.184f, 6.973f, 15.184f, 9.895f)
                curveTo(15.184f, 12.816f, 12.816f, 15.184f, 9.895f, 15.184f)
                curveTo(6.973f, 15.184f, 4.605f, 12.816f, 4.605f, 9.895f)
                close()
            }
        }.build()

        return _SearchFirstScreen!!
    }
