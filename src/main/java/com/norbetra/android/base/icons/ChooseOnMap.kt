/*
 * Supplies a 24 by 24 dp map-pin-over-base icon as an extension property on LtgIcons, cached in a
 * file-private field after its first build. A single black path holds three closed subpaths: a
 * small circle, the pin body around it, and a trapezoid base below. The even-odd fill rule lets
 * the small circle cut a hole in the pin head instead of being painted over.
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

/**
 * Null until ChooseOnMap is first read, then holds the built vector for all later reads.
 */
private var _ChooseOnMap: ImageVector? = null

val LtgIcons.ChooseOnMap: ImageVector
    get() {
        if (_ChooseOnMap != null) {
            return _ChooseOnMap!!
        }
        _ChooseOnMap = ImageVector.Builder(
            name = "ChooseOnMap",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // With even-odd filling, a point covered by two subpaths is left unpainted. The
            // radius-2 circle lies inside the radius-6 head, so it shows as a hole whatever
            // direction either subpath runs.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // Inner hole: a circle of radius 2 centred on (12, 7), drawn as four curves
                // through (14, 7), (12, 9), (10, 7) and (12, 5).
                moveTo(14f, 7f)
                curveTo(14f, 8.105f, 13.105f, 9f, 12f, 9f)
                curveTo(10.895f, 9f, 10f, 8.105f, 10f, 7f)
                curveTo(10f, 5.895f, 10.895f, 5f, 12f, 5f)
                curveTo(13.105f, 5f, 14f, 5.895f, 14f, 7f)
                close()
                // Pin body: a round head of radius 6 centred on (12, 7) meets a stem at y 12.917
                // on both sides. The stem is 2 units wide (x 11 to 13) and ends in a rounded tip
                // at y 18.
                moveTo(13f, 12.917f)
                curveTo(15.838f, 12.441f, 18f, 9.973f, 18f, 7f)
                curveTo(18f, 3.686f, 15.314f, 1f, 12f, 1f)
                curveTo(8.686f, 1f, 6f, 3.686f, 6f, 7f)
                curveTo(6f, 9.973f, 8.162f, 12.441f, 11f, 12.917f)
                verticalLineTo(17f)
                curveTo(11f, 17.552f, 11.448f, 18f, 12f, 18f)
                curveTo(12.552f, 18f, 13f, 17.552f, 13f, 17f)
                verticalLineTo(12.917f)
                close()
                // Base: an open trapezoid band 2 units thick, with its inner edge at y 20, its
                // outer edge at y 22 and rounded caps on the slanted arms near (7, 15.2) and (17,
                // 15.2). It stays below the stem tip at y 18, so even-odd filling leaves it solid.
                moveTo(7.625f, 15.219f)
                curveTo(8.056f, 15.564f, 8.126f, 16.193f, 7.781f, 16.625f)
                lineTo(5.081f, 20f)
                horizontalLineTo(18.919f)
                lineTo(16.219f, 16.625f)
                curveTo(15.874f, 16.193f, 15.944f, 15.564f, 16.375f, 15.219f)
                curveTo(16.807f, 14.874f, 17.436f, 14.944f, 17.781f, 15.375f)
                lineTo(21.781f, 20.375f)
                curveTo(22.021f, 20.676f, 22.068f, 21.087f, 21.901f, 21.433f)
                curveTo(21.735f, 21.78f, 21.384f, 22f, 21f, 22f)
                horizontalLineTo(3f)
                curveTo(2.616f, 22f, 2.265f, 21.78f, 2.099f, 21.433f)
                curveTo(1.932f, 21.087f, 1.979f, 20.676f, 2.219f, 20.375f)
                lineTo(6.219f, 15.375f)
                curveTo(6.564f, 14.944f, 7.193f, 14.874f, 7.625f, 15.219f)
                close()
            }
        }.build()

        // The early return or the assignment above guarantees the field is set here.
        return _ChooseOnMap!!
    }
