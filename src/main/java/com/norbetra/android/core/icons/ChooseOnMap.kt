/*
 * Supplies a pictogram of a pin over a ground outline as a Compose ImageVector through an
 * extension property on LtgIcons. The first read builds the vector and stores it in a file-private
 * field, which later reads return. Three subpaths share one even-odd fill, so a subpath lying
 * inside another is cut out rather than filled.
 */
package com.norbetra.android.core.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

public val LtgIcons.ChooseOnMap: ImageVector
    get() {
        // The cached instance skips the builder on every read after the first.
        if (_ChooseOnMap != null) {
            return _ChooseOnMap!!
        }
        _ChooseOnMap = ImageVector.Builder(
            name = "ChooseOnMap",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            // The even-odd fill matters here. The small circle sits inside the pin head, so a
            // point inside both is covered twice and stays unpainted, which leaves a hole.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // A circle of radius 2 centred at (12, 7) forms the hole in the pin head.
                moveTo(14.0f, 7.0f)
                curveTo(14.0f, 8.105f, 13.105f, 9.0f, 12.0f, 9.0f)
                curveTo(10.895f, 9.0f, 10.0f, 8.105f, 10.0f, 7.0f)
                curveTo(10.0f, 5.895f, 10.895f, 5.0f, 12.0f, 5.0f)
                curveTo(13.105f, 5.0f, 14.0f, 5.895f, 14.0f, 7.0f)
                close()
                // The pin head is a circle of radius 6 around (12, 7). Its stem is 2 wide and runs
                // from y 12.917 down to a rounded end at y 18.
                moveTo(13.0f, 12.917f)
                curveTo(15.838f, 12.441f, 18.0f, 9.973f, 18.0f, 7.0f)
                curveTo(18.0f, 3.686f, 15.314f, 1.0f, 12.0f, 1.0f)
                curveTo(8.686f, 1.0f, 6.0f, 3.686f, 6.0f, 7.0f)
                curveTo(6.0f, 9.973f, 8.162f, 12.441f, 11.0f, 12.917f)
                verticalLineTo(17.0f)
                curveTo(11.0f, 17.552f, 11.448f, 18.0f, 12.0f, 18.0f)
                curveTo(12.552f, 18.0f, 13.0f, 17.552f, 13.0f, 17.0f)
                verticalLineTo(12.917f)
                close()
                // The ground outline has two slanted sides that meet a bar between y 20 and 22.
                // The bar spans x 2 to 22 on its outer edge and 5.081 to 18.919 on its inner edge.
                moveTo(7.625f, 15.219f)
                curveTo(8.056f, 15.564f, 8.126f, 16.193f, 7.781f, 16.625f)
                lineTo(5.081f, 20.0f)
                horizontalLineTo(18.919f)
                lineTo(16.219f, 16.625f)
                curveTo(15.874f, 16.193f, 15.944f, 15.564f, 16.375f, 15.219f)
                curveTo(16.807f, 14.874f, 17.436f, 14.944f, 17.781f, 15.375f)
                lineTo(21.781f, 20.375f)
                curveTo(22.021f, 20.676f, 22.068f, 21.087f, 21.901f, 21.433f)
                curveTo(21.735f, 21.78f, 21.384f, 22.0f, 21.0f, 22.0f)
                horizontalLineTo(3.0f)
                curveTo(2.616f, 22.0f, 2.265f, 21.78f, 2.099f, 21.433f)
                curveTo(1.932f, 21.087f, 1.979f, 20.676f, 2.219f, 20.375f)
                lineTo(6.219f, 15.375f)
                curveTo(6.564f, 14.944f, 7.193f, 14.874f, 7.625f, 15.219f)
                close()
            }
        }.build()
        return _ChooseOnMap!!
    }

private var _ChooseOnMap: ImageVector? = null
