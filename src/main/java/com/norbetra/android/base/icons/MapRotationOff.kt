/*
 * Provides the map-rotation-off glyph as a Compose vector built on first read and cached
 * file-privately, so later reads return the same ImageVector. One black-filled path outlines a
 * disc of radius 10 around (12, 12), split along a diagonal into two pieces. The lower-left piece
 * carries a rounded bar along the diagonal and a reverse-wound triangle that the non-zero fill
 * rule leaves open. The upper-right piece has a matching triangular notch cut into its own
 * outline, placed point-symmetrically.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.icons.LtgIcons

/**
 * Null until the getter first runs, then holds the built vector. Nothing here resets it.
 */
private var cachedMapRotationOff: ImageVector? = null

val LtgIcons.MapRotationOff: ImageVector
    get() {
        if (cachedMapRotationOff != null) return cachedMapRotationOff!!
        cachedMapRotationOff = ImageVector.Builder(
            name = "MapRotationOff",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // Fill only, with no stroke, relying on the default non-zero fill rule for the
            // triangular opening.
            path(fill = SolidColor(Color.Black), stroke = null) {
                // The lower-left piece starts at the bottom of the circle, (12, 22), and follows
                // the radius-10 arc through (2, 12) toward the upper left.
                moveTo(12f, 22f)
                curveTo(10.617f, 22f, 9.317f, 21.737f, 8.100f, 21.212f)
                curveTo(6.883f, 20.688f, 5.825f, 19.975f, 4.925f, 19.075f)
                curveTo(4.025f, 18.175f, 3.313f, 17.117f, 2.788f, 15.900f)
                curveTo(2.263f, 14.683f, 2.0f, 13.383f, 2.0f, 12.0f)
                curveTo(2.0f, 11.0f, 2.142f, 10.038f, 2.425f, 9.113f)
                curveTo(2.708f, 8.188f, 3.117f, 7.317f, 3.650f, 6.500f)
                // This edge lies on y = x + 2.85, since 4.925 − 2.075 = 2.85. It leads into a
                // rounded cap around (2.79, 4.21) that turns the outline onto the diagonal.
                lineTo(2.075f, 4.925f)
                curveTo(1.875f, 4.725f, 1.775f, 4.488f, 1.775f, 4.213f)
                curveTo(1.775f, 3.938f, 1.875f, 3.700f, 2.075f, 3.500f)
                curveTo(2.275f, 3.300f, 2.513f, 3.200f, 2.788f, 3.200f)
                curveTo(3.063f, 3.200f, 3.300f, 3.300f, 3.500f, 3.500f)
                // The long edge runs along y = x from (3.5, 3.5) to (20.5, 20.5). It ends in a
                // second rounded cap and comes back on y = x + 2.85 before the arc closes the
                // piece.
                lineTo(20.500f, 20.500f)
                curveTo(20.700f, 20.700f, 20.800f, 20.933f, 20.800f, 21.200f)
                curveTo(20.800f, 21.467f, 20.700f, 21.700f, 20.500f, 21.900f)
                curveTo(20.300f, 22.100f, 20.063f, 22.200f, 19.788f, 22.200f)
                curveTo(19.513f, 22.200f, 19.275f, 22.100f, 19.075f, 21.900f)
                lineTo(17.500f, 20.350f)
                curveTo(16.683f, 20.883f, 15.813f, 21.292f, 14.887f, 21.575f)
                curveTo(13.962f, 21.858f, 13.0f, 22.0f, 12.0f, 22.0f)
                close()
                // A triangle traced against the piece's own direction, so it stays unfilled. Its
                // long edge, from (12.05, 14.9) to (9.05, 11.9), also lies on y = x + 2.85, and
                // its far corner is rounded near (6.97, 17.03).
                moveTo(12.05f, 14.9f)
                lineTo(9.050f, 11.9f)
                lineTo(6.725f, 16.775f)
                curveTo(6.642f, 16.942f, 6.663f, 17.087f, 6.788f, 17.212f)
                curveTo(6.913f, 17.337f, 7.058f, 17.358f, 7.225f, 17.275f)
                lineTo(12.050f, 14.9f)
                close()
                // The upper-right piece is a single contour starting at the top of the circle. Its
                // two diagonal edges, ending at (19.175, 16.325) and (7.675, 4.825), lie on y = x
                // − 2.85, so an unfilled strip about 2.85 / √2 ≈ 2 units wide separates it from
                // the lower-left piece's y = x edge.
                moveTo(12.0f, 2.0f)
                curveTo(13.383f, 2.0f, 14.683f, 2.263f, 15.900f, 2.787f)
                curveTo(17.117f, 3.313f, 18.175f, 4.025f, 19.075f, 4.925f)
                curveTo(19.975f, 5.825f, 20.688f, 6.883f, 21.212f, 8.100f)
                curveTo(21.737f, 9.317f, 22.0f, 10.617f, 22.0f, 12.0f)
                curveTo(22.0f, 12.700f, 21.929f, 13.387f, 21.788f, 14.063f)
                curveTo(21.646f, 14.738f, 21.433f, 15.392f, 21.150f, 16.025f)
                curveTo(21.050f, 16.258f, 20.904f, 16.429f, 20.712f, 16.538f)
                curveTo(20.521f, 16.646f, 20.308f, 16.700f, 20.075f, 16.700f)
                curveTo(19.908f, 16.700f, 19.750f, 16.671f, 19.600f, 16.612f)
                curveTo(19.450f, 16.554f, 19.308f, 16.458f, 19.175f, 16.325f)
                lineTo(15.400f, 12.550f)
                curveTo(15.250f, 12.400f, 15.158f, 12.217f, 15.125f, 12.0f)
                curveTo(15.092f, 11.783f, 15.125f, 11.583f, 15.225f, 11.400f)
                // The notch tip points (17.275, 7.225) and (16.775, 6.725) are 24 minus the lower
                // triangle's tip coordinates, (6.725, 16.775) and (7.225, 17.275). The notch
                // therefore mirrors that triangle through (12, 12).
                lineTo(17.275f, 7.225f)
                curveTo(17.358f, 7.058f, 17.337f, 6.912f, 17.212f, 6.787f)
                curveTo(17.087f, 6.662f, 16.942f, 6.642f, 16.775f, 6.725f)
                lineTo(12.600f, 8.775f)
                curveTo(12.417f, 8.875f, 12.217f, 8.908f, 12.0f, 8.875f)
                curveTo(11.783f, 8.842f, 11.600f, 8.750f, 11.450f, 8.600f)
                lineTo(7.675f, 4.825f)
                curveTo(7.542f, 4.692f, 7.446f, 4.554f, 7.388f, 4.412f)
                curveTo(7.329f, 4.271f, 7.300f, 4.117f, 7.300f, 3.950f)
                curveTo(7.300f, 3.717f, 7.358f, 3.504f, 7.475f, 3.313f)
                curveTo(7.592f, 3.121f, 7.758f, 2.967f, 7.975f, 2.850f)
                curveTo(8.608f, 2.567f, 9.263f, 2.354f, 9.938f, 2.213f)
                curveTo(10.613f, 2.071f, 11.300f, 2.0f, 12.0f, 2.0f)
                close()
            }
        }.build()
        // The cache was assigned just above, so this assertion cannot meet null.
        return cachedMapRotationOff!!
    }
