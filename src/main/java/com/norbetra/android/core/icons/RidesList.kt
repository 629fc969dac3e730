/*
 * Builds a 24 by 24 unit vector image on the first read of the RidesList extension property and
 * keeps it in the private _RidesList variable, so every later read returns the same ImageVector
 * instance. The image is two black paths filled with the even-odd rule. The first is a rounded
 * panel with three slots, each 2 units tall. The second is a shape whose outline sits inside the
 * panel's cut-away lower-right area. Both paths are added to the builder in order, and build()
 * then produces the finished image.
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

val LtgIcons.RidesList: ImageVector
    get() {
        // Kotlin cannot smart-cast a mutable top-level var, so the non-null assertion is still
        // needed after this check. Once the cache is set, every read returns here.
        if (_RidesList != null) return _RidesList!!

        // The viewport and the default size are both 24, so one path unit maps to one dp at
        // default size. Changing only one of the two pairs would rescale every coordinate below.
        _RidesList = ImageVector.Builder(
            name = "RidesList",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // Even-odd filling makes the closed sub-path traced at the end of this block a hole in
            // the panel rather than a second filled area, whichever way it is traced.
            path(
                fill = SolidColor(Color.Black),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd
            ) {
                moveTo(4f, 2f)
                // Each corner curve puts its control points about 0.552 of the radius from the
                // corner's end points, the usual cubic approximation of a quarter circle. With
                // radius 2, 4 minus 1.105 gives 2.895.
                curveTo(2.895f, 2f, 2f, 2.895f, 2f, 4f)
                verticalLineTo(18f)
                curveTo(2f, 19.105f, 2.895f, 20f, 4f, 20f)
                horizontalLineTo(8f)
                // From the bottom edge at x 8, the outline climbs around a cut-away lower-right
                // area that holds the second path.
                verticalLineTo(16.017f)
                lineTo(8.006f, 16f)
                // This radius-1 half round out to x 6 and back cuts an open slot into the panel
                // between y 14 and 16. The next one repeats it for y 10 to 12.
                horizontalLineTo(7f)
                curveTo(6.448f, 16f, 6f, 15.552f, 6f, 15f)
                curveTo(6f, 14.448f, 6.448f, 14f, 7f, 14f)
                // This slanted edge has the same slope as the second path's left side: 0.741
                // across for 2 up here, and 1.387 for 3.744 there. That keeps a gap of about 2
                // units between the two shapes, and moving either shape alone changes the gap.
                horizontalLineTo(8.747f)
                lineTo(9.488f, 12f)
                horizontalLineTo(7f)
                curveTo(6.448f, 12f, 6f, 11.552f, 6f, 11f)
                curveTo(6f, 10.448f, 6.448f, 10f, 7f, 10f)
                horizontalLineTo(19.667f)
                // The curve ends at (20, 10.018), so the top of the cut-away meets the right edge
                // with a slight rounding. The second path's top edge lies 2 units lower, at y 12.
                curveTo(19.778f, 10f, 19.89f, 10.006f, 20f, 10.018f)
                verticalLineTo(4f)
                curveTo(20f, 2.895f, 19.105f, 2f, 18f, 2f)
                horizontalLineTo(4f)
                close()
                // This closed rounded bar, from x 6 to 16 and y 6 to 8, lies wholly inside the
                // panel, so even-odd filling turns it into a hole.
                moveTo(7f, 6f)
                curveTo(6.448f, 6f, 6f, 6.448f, 6f, 7f)
                curveTo(6f, 7.552f, 6.448f, 8f, 7f, 8f)
                horizontalLineTo(15f)
                curveTo(15.552f, 8f, 16f, 7.552f, 16f, 7f)
                curveTo(16f, 6.448f, 15.552f, 6f, 15f, 6f)
                horizontalLineTo(7f)
                close()
            }
            // The second path also uses even-odd filling. Its outline runs from y 12 to 22 with
            // slanted upper sides and a rounded foot at each bottom corner, and it contains two
            // rounded slots that become holes.
            path(
                fill = SolidColor(Color.Black),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // The path starts where the top edge's right rounding meets the slanted right
                // side. The final lineTo returns to this point, so close() adds no further edge.
                moveTo(20.613f, 12.631f)
                curveTo(20.48f, 12.262f, 20.107f, 12f, 19.667f, 12f)
                horizontalLineTo(12.333f)
                curveTo(11.893f, 12f, 11.527f, 12.262f, 11.387f, 12.631f)
                // The left side slants from (11.387, 12.631) down to (10, 16.375), and the right
                // side mirrors it about x 16.
                lineTo(10f, 16.375f)
                verticalLineTo(21.375f)
                curveTo(10f, 21.719f, 10.3f, 22f, 10.667f, 22f)
                horizontalLineTo(11.333f)
                curveTo(11.7f, 22f, 12f, 21.719f, 12f, 21.375f)
                // Between the feet, the bottom edge runs at y 21, one unit above the feet's lowest
                // point at 22.
                verticalLineTo(21f)
                horizontalLineTo(20f)
                verticalLineTo(21.375f)
                curveTo(20f, 21.719f, 20.3f, 22f, 20.667f, 22f)
                horizontalLineTo(21.333f)
                curveTo(21.7f, 22f, 22f, 21.719f, 22f, 21.375f)
                verticalLineTo(16.375f)
                lineTo(20.613f, 12.631f)
                close()
                // Two 3 by 2 rounded bars, from x 11 to 14 and from x 18 to 21, both at y 17 to
                // 19, lie inside the outline, and even-odd filling cuts them out.
                moveTo(12f, 17f)
                curveTo(11.448f, 17f, 11f, 17.448f, 11f, 18f)
                curveTo(11f, 18.552f, 11.448f, 19f, 12f, 19f)
                horizontalLineTo(13f)
                curveTo(13.552f, 19f, 14f, 18.552f, 14f, 18f)
                curveTo(14f, 17.448f, 13.552f, 17f, 13f, 17f)
                horizontalLineTo(12f)
                close()
                moveTo(18f, 18f)
                curveTo(18f, 17.448f, 18.448f, 17f, 19f, 17f)
                horizontalLineTo(20f)
                curveTo(20.552f, 17f, 21f, 17.448f, 21f, 18f)
                curveTo(21f, 18.552f, 20.552f, 19f, 20f, 19f)
                horizontalLineTo(19f)
                curveTo(18.448f, 19f, 18f, 18.552f, 18f, 18f)
                close()
            }
        }.build()

        return _RidesList!!
    }

/**
 * Holds the built image between reads. It is null until the first read of the property, and
 * nothing in this file resets it.
 */
private var _RidesList: ImageVector? = null
