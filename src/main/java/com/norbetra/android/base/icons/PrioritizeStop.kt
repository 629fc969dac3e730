/*
 * Builds a 24 by 24 vector icon from four black filled paths on the first read of PrioritizeStop,
 * then keeps it in a file-private variable so later reads get that same ImageVector without
 * rebuilding. The first path is a thick open arc on the right half with two prongs near its top.
 * The other three draw circles of radius 3 stacked at x = 6, and the last one is hollowed into a
 * ring by an even-odd inner contour.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.icons.LtgIcons

/**
 * Holds the built icon. It stays null until the getter runs once, and only that getter assigns it.
 */
private var cachedPrioritizeStop: ImageVector? = null

val LtgIcons.PrioritizeStop: ImageVector
    get() {
        // The mutable top-level variable is copied into a local so the null check below can
        // smart-cast it to a non-null ImageVector.
        val current = cachedPrioritizeStop
        if (current != null) return current

        // Default size and viewport are both 24, so one path unit draws as one dp at the icon's
        // natural size.
        val builtImageVector = ImageVector.Builder(
            name = "PrioritizeStop",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // This closed outline starts on the inner edge of an arc of radius 6.5 around (12.5,
            // 12.5). That edge runs from (19, 12.5) down to (12.5, 19.48), the outline takes a
            // rounded end at x = 12, and then the outer edge of radius 8.5 sweeps back up through
            // (21, 12.5) toward (14.52, 3.86).
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType,
            ) {
                moveTo(19f, 12.5f)
                curveTo(19f, 16.198f, 16.133f, 19.226f, 12.5f, 19.483f)
                curveTo(12.225f, 19.502f, 12f, 19.724f, 12f, 20f)
                verticalLineTo(21f)
                curveTo(12f, 21.276f, 12.224f, 21.501f, 12.5f, 21.486f)
                curveTo(17.238f, 21.227f, 21f, 17.303f, 21f, 12.5f)
                curveTo(21f, 8.405f, 18.265f, 4.949f, 14.522f, 3.858f)
                // From here the outline follows two straight prongs with rounded ends, one ending
                // near (16, 1.5) and one near (14, 9), which meet at a corner near (11, 4). It
                // then rejoins the inner arc at (13.73, 5.71), so close() seals one shape.
                lineTo(16.6f, 2.3f)
                curveTo(17.042f, 1.969f, 17.131f, 1.342f, 16.8f, 0.9f)
                curveTo(16.469f, 0.458f, 15.842f, 0.369f, 15.4f, 0.7f)
                lineTo(11.066f, 3.95f)
                curveTo(10.873f, 4.095f, 10.811f, 4.358f, 10.919f, 4.574f)
                lineTo(13.106f, 8.947f)
                curveTo(13.353f, 9.441f, 13.953f, 9.641f, 14.447f, 9.394f)
                curveTo(14.941f, 9.148f, 15.141f, 8.547f, 14.894f, 8.053f)
                lineTo(13.725f, 5.714f)
                curveTo(16.757f, 6.483f, 19f, 9.229f, 19f, 12.5f)
                close()
            }
            // Circle of radius 3 centred on (6, 4.5), drawn as four cubic curves. Each curve's
            // control points are offset 1.657, about 0.552 times the radius, to approximate a
            // quarter circle.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType,
            ) {
                moveTo(6f, 7.5f)
                curveTo(4.343f, 7.5f, 3f, 6.157f, 3f, 4.5f)
                curveTo(3f, 2.843f, 4.343f, 1.5f, 6f, 1.5f)
                curveTo(7.657f, 1.5f, 9f, 2.843f, 9f, 4.5f)
                curveTo(9f, 6.157f, 7.657f, 7.5f, 6f, 7.5f)
                close()
            }
            // Same circle moved down 8 units, to centre (6, 12.5).
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType,
            ) {
                moveTo(6f, 15.5f)
                curveTo(4.343f, 15.5f, 3f, 14.157f, 3f, 12.5f)
                curveTo(3f, 10.843f, 4.343f, 9.5f, 6f, 9.5f)
                curveTo(7.657f, 9.5f, 9f, 10.843f, 9f, 12.5f)
                curveTo(9f, 14.157f, 7.657f, 15.5f, 6f, 15.5f)
                close()
            }
            // With even-odd fill, the second contour, a radius-1 circle sharing centre (6, 20.5)
            // with the radius-3 outer circle, is crossed twice from outside and so stays unfilled,
            // leaving a ring.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                moveTo(6f, 23.5f)
                curveTo(4.343f, 23.5f, 3f, 22.157f, 3f, 20.5f)
                curveTo(3f, 18.843f, 4.343f, 17.5f, 6f, 17.5f)
                curveTo(7.657f, 17.5f, 9f, 18.843f, 9f, 20.5f)
                curveTo(9f, 22.157f, 7.657f, 23.5f, 6f, 23.5f)
                close()
                moveTo(6f, 21.5f)
                curveTo(5.448f, 21.5f, 5f, 21.052f, 5f, 20.5f)
                curveTo(5f, 19.948f, 5.448f, 19.5f, 6f, 19.5f)
                curveTo(6.552f, 19.5f, 7f, 19.948f, 7f, 20.5f)
                curveTo(7f, 21.052f, 6.552f, 21.5f, 6f, 21.5f)
                close()
            }
        }.build()

        // Stored before returning so the next read takes the early return above.
        cachedPrioritizeStop = builtImageVector
        return builtImageVector
    }
