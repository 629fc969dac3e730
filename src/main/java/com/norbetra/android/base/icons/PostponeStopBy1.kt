/*
 * Provides a 24 by 24 icon on LtgIcons built from four black paths. On the right is a thick arc
 * that ends in an arrowhead. On the left is a column of three circles of radius 3 at x = 6, and
 * the top one is a ring. As with the other icons, the getter builds the ImageVector once and
 * caches it in the file-private postponeStopBy1Icon.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.icons.LtgIcons

/**
 * The LtgIcons receiver serves only as a namespace and the getter never reads it, hence the
 * suppression.
 */
@Suppress(
    "UnusedReceiverParameter",
)
val LtgIcons.PostponeStopBy1: ImageVector
    get() {
        if (postponeStopBy1Icon != null) {
            return postponeStopBy1Icon!!
        }
        postponeStopBy1Icon = ImageVector.Builder(
            name = "PostponeStopBy1",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
            ) {
                // Traces a band 2 units thick around (12, 11.5), with inner radius 7 and outer
                // radius 9. It starts near the top at x = 12, sweeps round the right side and ends
                // near the bottom in an arrowhead whose tip lies at about (11, 19.5).
                moveTo(19f, 11.5f)
                curveTo(19f, 7.802f, 16.133f, 4.774f, 12.5f, 4.518f)
                curveTo(12.225f, 4.498f, 12f, 4.276f, 12f, 4f)
                verticalLineTo(3f)
                curveTo(12f, 2.724f, 12.224f, 2.499f, 12.5f, 2.514f)
                curveTo(17.238f, 2.773f, 21f, 6.697f, 21f, 11.5f)
                curveTo(21f, 15.595f, 18.265f, 19.051f, 14.522f, 20.142f)
                lineTo(16.6f, 21.7f)
                curveTo(17.042f, 22.031f, 17.131f, 22.658f, 16.8f, 23.1f)
                curveTo(16.469f, 23.542f, 15.842f, 23.631f, 15.4f, 23.3f)
                lineTo(11.066f, 20.05f)
                curveTo(10.873f, 19.905f, 10.811f, 19.642f, 10.919f, 19.426f)
                lineTo(13.106f, 15.053f)
                curveTo(13.353f, 14.559f, 13.953f, 14.359f, 14.447f, 14.606f)
                curveTo(14.941f, 14.853f, 15.141f, 15.453f, 14.894f, 15.947f)
                lineTo(13.725f, 18.286f)
                curveTo(16.757f, 17.517f, 19f, 14.771f, 19f, 11.5f)
                close()
            }
            // The ring is two concentric circles around (6, 3.5), of radius 3 and radius 1, both
            // traced in the same direction. Under the default NonZero rule their windings would
            // add and the inner circle would be filled. EvenOdd leaves a hole instead, so the ring
            // band is 2 units wide.
            path(fill = SolidColor(Color(0xFF000000)), fillAlpha = 1.0f, strokeAlpha = 1.0f, pathFillType = PathFillType.EvenOdd) {
                moveTo(3f, 3.5f)
                curveTo(3f, 5.157f, 4.343f, 6.5f, 6f, 6.5f)
                curveTo(7.657f, 6.5f, 9f, 5.157f, 9f, 3.5f)
                curveTo(9f, 1.843f, 7.657f, 0.5f, 6f, 0.5f)
                curveTo(4.343f, 0.5f, 3f, 1.843f, 3f, 3.5f)
                close()
                moveTo(5f, 3.5f)
                curveTo(5f, 4.052f, 5.448f, 4.5f, 6f, 4.5f)
                curveTo(6.552f, 4.5f, 7f, 4.052f, 7f, 3.5f)
                curveTo(7f, 2.948f, 6.552f, 2.5f, 6f, 2.5f)
                curveTo(5.448f, 2.5f, 5f, 2.948f, 5f, 3.5f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
            ) {
                // Draws a solid disc of radius 3 centred at (6, 11.5), 8 units below the ring's
                // centre.
                moveTo(6f, 14.5f)
                curveTo(4.343f, 14.5f, 3f, 13.157f, 3f, 11.5f)
                curveTo(3f, 9.843f, 4.343f, 8.5f, 6f, 8.5f)
                curveTo(7.657f, 8.5f, 9f, 9.843f, 9f, 11.5f)
                curveTo(9f, 13.157f, 7.657f, 14.5f, 6f, 14.5f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
            ) {
                // Draws the same disc again, another 8 units down at (6, 19.5), completing the
                // evenly spaced column.
                moveTo(3f, 19.5f)
                curveTo(3f, 21.157f, 4.343f, 22.5f, 6f, 22.5f)
                curveTo(7.657f, 22.5f, 9f, 21.157f, 9f, 19.5f)
                curveTo(9f, 17.843f, 7.657f, 16.5f, 6f, 16.5f)
                curveTo(4.343f, 16.5f, 3f, 17.843f, 3f, 19.5f)
                close()
            }
        }.build()

        return postponeStopBy1Icon!!
    }

/**
 * Stays null until the first read of PostponeStopBy1 and is never reset here.
 */
private var postponeStopBy1Icon: ImageVector? = null
