/*
 * Builds a 24 by 24 icon of opaque black filled shapes once, then returns the same ImageVector on
 * every later read. The getter checks a private nullable cache. On the first read it runs
 * ImageVector.Builder and adds eight filled paths: seven four-pointed sparkles around a large body
 * outline that has two slots cut out of it. It then calls build(), stores the result and returns
 * it. Every path fills only, because stroke is null and its width is zero, so the cap, join and
 * miter settings draw nothing.
 */
package com.norbetra.android.core.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Holds the built icon. It is null until the first read of the property below, and every later
 * read reuses it.
 */
private var _Cleanliness: ImageVector? = null

public val LtgIcons.Cleanliness: ImageVector
    get() {
        if (_Cleanliness != null) {
            // The !! is needed because Kotlin cannot smart-cast a mutable top-level var after a
            // null check.
            return _Cleanliness!!
        }
        // Viewport and default size are both 24, so at default size one path unit maps to one dp.
        // The builder result is stored here before the return at the end reads it.
        _Cleanliness = ImageVector.Builder(
            name = "Cleanliness",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Larger sparkle centred at (12,3). Its tips sit at y 1 and 5 and at x 10 and 14, a
            // reach of 2 from the centre.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType,
            ) {
                moveTo(12.0f, 1.0f)
                // Each curve runs from tip to tip with both control points pulled toward the
                // centre, so the four sides bow inward and form a pointed star. The other sparkles
                // repeat this pattern at other centres and sizes.
                curveTo(11.883f, 2.052f, 11.052f, 2.883f, 10.0f, 3.0f)
                curveTo(11.052f, 3.117f, 11.883f, 3.948f, 12.0f, 5.0f)
                curveTo(12.117f, 3.948f, 12.948f, 3.117f, 14.0f, 3.0f)
                curveTo(12.948f, 2.883f, 12.117f, 2.052f, 12.0f, 1.0f)
                close()
            }
            // Small sparkle centred at (7,3) with a reach of 1, half the size of the one above.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType,
            ) {
                moveTo(7.0f, 2.0f)
                curveTo(6.942f, 2.526f, 6.526f, 2.942f, 6.0f, 3.0f)
                curveTo(6.526f, 3.058f, 6.942f, 3.474f, 7.0f, 4.0f)
                curveTo(7.058f, 3.474f, 7.474f, 3.058f, 8.0f, 3.0f)
                curveTo(7.474f, 2.942f, 7.058f, 2.526f, 7.0f, 2.0f)
                close()
            }
            // Even-odd fill is needed here. The left slot below winds the same way as the outline,
            // so under the default non-zero rule its winding would be 2 and it would fill solid
            // instead of showing as a hole.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // Outline: the top edge runs across y=6 from x 7.457 to 16.543. The sides slant
                // out to x 3.111 and 20.889 at y=13, then drop straight down to two rounded feet
                // that reach y=22.
                moveTo(17.946f, 7.01f)
                curveTo(17.748f, 6.42f, 17.195f, 6.0f, 16.543f, 6.0f)
                horizontalLineTo(7.457f)
                curveTo(6.805f, 6.0f, 6.262f, 6.42f, 6.054f, 7.01f)
                lineTo(3.111f, 13.0f)
                verticalLineTo(21.0f)
                curveTo(3.111f, 21.55f, 3.556f, 22.0f, 4.099f, 22.0f)
                horizontalLineTo(5.086f)
                curveTo(5.63f, 22.0f, 6.074f, 21.55f, 6.074f, 21.0f)
                // The bottom edge between the feet sits at y=20, two units above the feet's lowest
                // point at 22, which leaves a gap under the body.
                verticalLineTo(20.0f)
                horizontalLineTo(17.926f)
                verticalLineTo(21.0f)
                curveTo(17.926f, 21.55f, 18.37f, 22.0f, 18.914f, 22.0f)
                horizontalLineTo(19.901f)
                curveTo(20.444f, 22.0f, 20.889f, 21.55f, 20.889f, 21.0f)
                verticalLineTo(13.0f)
                lineTo(17.946f, 7.01f)
                close()
                // First slot: a rounded rectangle 3.555 wide (x 4.889 to 8.444) and 1.778 tall (y
                // 14.889 to 16.667). Its ends are half-circles of radius about 0.889.
                moveTo(5.778f, 14.889f)
                curveTo(5.287f, 14.889f, 4.889f, 15.287f, 4.889f, 15.778f)
                curveTo(4.889f, 16.269f, 5.287f, 16.667f, 5.778f, 16.667f)
                horizontalLineTo(7.556f)
                curveTo(8.046f, 16.667f, 8.444f, 16.269f, 8.444f, 15.778f)
                curveTo(8.444f, 15.287f, 8.046f, 14.889f, 7.556f, 14.889f)
                horizontalLineTo(5.778f)
                close()
                // The second slot mirrors the first about x=12, spanning 24-8.444=15.556 to
                // 24-4.889=19.111. It starts at its left end and winds the other way, which
                // even-odd fill ignores.
                moveTo(15.556f, 15.778f)
                curveTo(15.556f, 15.287f, 15.953f, 14.889f, 16.444f, 14.889f)
                horizontalLineTo(18.222f)
                curveTo(18.713f, 14.889f, 19.111f, 15.287f, 19.111f, 15.778f)
                curveTo(19.111f, 16.269f, 18.713f, 16.667f, 18.222f, 16.667f)
                horizontalLineTo(16.444f)
                curveTo(15.953f, 16.667f, 15.556f, 16.269f, 15.556f, 15.778f)
                close()
            }
            // Small sparkle centred at (2,9) with a reach of 1.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType,
            ) {
                moveTo(1.0f, 9.0f)
                curveTo(1.526f, 8.942f, 1.942f, 8.526f, 2.0f, 8.0f)
                curveTo(2.058f, 8.526f, 2.474f, 8.942f, 3.0f, 9.0f)
                curveTo(2.474f, 9.058f, 2.058f, 9.474f, 2.0f, 10.0f)
                curveTo(1.942f, 9.474f, 1.526f, 9.058f, 1.0f, 9.0f)
                close()
            }
            // Small sparkle at (17,3) with a reach of 1, the mirror of the one at (7,3) about
            // x=12.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType,
            ) {
                moveTo(17.0f, 2.0f)
                curveTo(16.941f, 2.526f, 16.526f, 2.942f, 16.0f, 3.0f)
                curveTo(16.526f, 3.058f, 16.941f, 3.474f, 17.0f, 4.0f)
                curveTo(17.059f, 3.474f, 17.474f, 3.058f, 18.0f, 3.0f)
                curveTo(17.474f, 2.942f, 17.059f, 2.526f, 17.0f, 2.0f)
                close()
            }
            // Small sparkle at (22,9) with a reach of 1, the mirror of the one at (2,9).
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType,
            ) {
                moveTo(21.0f, 9.0f)
                curveTo(21.526f, 8.942f, 21.941f, 8.526f, 22.0f, 8.0f)
                curveTo(22.059f, 8.526f, 22.474f, 8.942f, 23.0f, 9.0f)
                curveTo(22.474f, 9.058f, 22.059f, 9.474f, 22.0f, 10.0f)
                curveTo(21.941f, 9.474f, 21.526f, 9.058f, 21.0f, 9.0f)
                close()
            }
            // Larger sparkle at (3,4) with a reach of 2.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType,
            ) {
                moveTo(1.0f, 4.0f)
                curveTo(2.052f, 3.883f, 2.883f, 3.052f, 3.0f, 2.0f)
                curveTo(3.117f, 3.052f, 3.948f, 3.883f, 5.0f, 4.0f)
                curveTo(3.948f, 4.117f, 3.117f, 4.948f, 3.0f, 6.0f)
                curveTo(2.883f, 4.948f, 2.052f, 4.117f, 1.0f, 4.0f)
                close()
            }
            // Larger sparkle at (21,4) with a reach of 2, the mirror of the one at (3,4).
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType,
            ) {
                moveTo(21.0f, 2.0f)
                curveTo(20.883f, 3.052f, 20.052f, 3.883f, 19.0f, 4.0f)
                curveTo(20.052f, 4.117f, 20.883f, 4.948f, 21.0f, 6.0f)
                curveTo(21.117f, 4.948f, 21.948f, 4.117f, 23.0f, 4.0f)
                curveTo(21.948f, 3.883f, 21.117f, 3.052f, 21.0f, 2.0f)
                close()
            }
        }.build()

        // Reads the value stored just above. The !! is again needed because the var cannot be
        // smart-cast.
        return _Cleanliness!!
    }
