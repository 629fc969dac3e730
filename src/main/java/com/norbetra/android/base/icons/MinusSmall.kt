/*
 * Defines a 16 by 16 dp minus-style bar icon as an extension on LtgIcons. It is built on first
 * read and kept in a file-private field, so later reads reuse one ImageVector.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.icons.LtgIcons

public val LtgIcons.MinusSmall: ImageVector
    get() {
        if (_MinusSmall != null) {
            return _MinusSmall!!
        }
        // Viewport units match dp one to one, so at the default size a coordinate of 8 lands 8 dp
        // from the top-left corner.
        _MinusSmall = ImageVector.Builder(
            name = "MinusSmall",
            defaultWidth = 16.dp,
            defaultHeight = 16.dp,
            viewportWidth = 16f,
            viewportHeight = 16f,
        ).apply {
            path(
                fill = SolidColor(Color.Black),
                fillAlpha = 1.0f,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                moveTo(1.0f, 8.0f)
                // The bar spans x 1 to 15 and y 7 to 9. Each end is two cubic quarter-arcs of
                // radius 1 whose control points sit 0.552 from the corner, the usual cubic
                // approximation of a circle.
                curveTo(1.0f, 7.448f, 1.448f, 7.0f, 2.0f, 7.0f)
                horizontalLineTo(14.0f)
                curveTo(14.552f, 7.0f, 15.0f, 7.448f, 15.0f, 8.0f)
                curveTo(15.0f, 8.552f, 14.552f, 9.0f, 14.0f, 9.0f)
                horizontalLineTo(2.0f)
                curveTo(1.448f, 9.0f, 1.0f, 8.552f, 1.0f, 8.0f)
                close()
            }
        }.build()

        return _MinusSmall!!
    }

private var _MinusSmall: ImageVector? = null
