/*
 * Builds a 24 by 24 vector icon from one black-filled path of five subpaths and caches it in a
 * file-private variable, building only while that variable is null. Two pairs of concentric
 * circles, centred at (7.5, 7.5) and (16.5, 16.5), form two rings, and a rounded bar runs
 * diagonally between them. In each pair the outer and inner circles run in opposite directions.
 * The default non-zero fill rule therefore leaves each inner disc empty.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.icons.LtgIcons

/**
 * Null until the first build. After that the getter hands back this same object.
 */
private var _Percent: ImageVector? = null

public val LtgIcons.Percent: ImageVector
    get() {
        val current = _Percent
        if (current != null) return current
        // A default size of 24.dp over a 24-unit viewport makes one path unit one dp at default
        // size.
        return ImageVector.Builder(
            name = "Percent",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType
            ) {
                // Outer circle of the first ring, radius 3.5 about (7.5, 7.5). It is drawn as
                // eight curve segments, starting at the bottom point (7.5, 11) and passing next
                // through the left point (4, 7.5).
                moveTo(7.500f, 11.000f)
                curveTo(6.533f, 11.000f, 5.708f, 10.658f, 5.025f, 9.975f)
                curveTo(4.342f, 9.292f, 4.000f, 8.467f, 4.000f, 7.500f)
                curveTo(4.000f, 6.533f, 4.342f, 5.708f, 5.025f, 5.025f)
                curveTo(5.708f, 4.342f, 6.533f, 4.000f, 7.500f, 4.000f)
                curveTo(8.467f, 4.000f, 9.292f, 4.342f, 9.975f, 5.025f)
                curveTo(10.658f, 5.708f, 11.000f, 6.533f, 11.000f, 7.500f)
                curveTo(11.000f, 8.467f, 10.658f, 9.292f, 9.975f, 9.975f)
                curveTo(9.292f, 10.658f, 8.467f, 11.000f, 7.500f, 11.000f)
                close()
                // Inner circle of radius 1.5, starting at (7.5, 9) but passing next through the
                // right point (9, 7.5). Because it runs opposite to the outer circle, the windings
                // +1 and -1 cancel inside radius 1.5. This leaves a filled ring 2 units wide.
                moveTo(7.500f, 9.000f)
                curveTo(7.917f, 9.000f, 8.271f, 8.854f, 8.563f, 8.563f)
                curveTo(8.854f, 8.271f, 9.000f, 7.917f, 9.000f, 7.500f)
                curveTo(9.000f, 7.083f, 8.854f, 6.729f, 8.563f, 6.438f)
                curveTo(8.271f, 6.146f, 7.917f, 6.000f, 7.500f, 6.000f)
                curveTo(7.083f, 6.000f, 6.729f, 6.146f, 6.438f, 6.438f)
                curveTo(6.146f, 6.729f, 6.000f, 7.083f, 6.000f, 7.500f)
                curveTo(6.000f, 7.917f, 6.146f, 8.271f, 6.438f, 8.563f)
                curveTo(6.729f, 8.854f, 7.083f, 9.000f, 7.500f, 9.000f)
                close()
                // The second ring repeats the same two circles, shifted by 9 on both axes and
                // drawn in the same opposite directions, so it is hollow too.
                moveTo(16.500f, 20.000f)
                curveTo(15.533f, 20.000f, 14.708f, 19.658f, 14.025f, 18.975f)
                curveTo(13.342f, 18.292f, 13.000f, 17.467f, 13.000f, 16.500f)
                curveTo(13.000f, 15.533f, 13.342f, 14.708f, 14.025f, 14.025f)
                curveTo(14.708f, 13.342f, 15.533f, 13.000f, 16.500f, 13.000f)
                curveTo(17.467f, 13.000f, 18.292f, 13.342f, 18.975f, 14.025f)
                curveTo(19.658f, 14.708f, 20.000f, 15.533f, 20.000f, 16.500f)
                curveTo(20.000f, 17.467f, 19.658f, 18.292f, 18.975f, 18.975f)
                curveTo(18.292f, 19.658f, 17.467f, 20.000f, 16.500f, 20.000f)
                close()
                moveTo(16.500f, 18.000f)
                curveTo(16.917f, 18.000f, 17.271f, 17.854f, 17.563f, 17.563f)
                curveTo(17.854f, 17.271f, 18.000f, 16.917f, 18.000f, 16.500f)
                curveTo(18.000f, 16.083f, 17.854f, 15.729f, 17.563f, 15.438f)
                curveTo(17.271f, 15.146f, 16.917f, 15.000f, 16.500f, 15.000f)
                curveTo(16.083f, 15.000f, 15.729f, 15.146f, 15.438f, 15.438f)
                curveTo(15.146f, 15.729f, 15.000f, 16.083f, 15.000f, 16.500f)
                curveTo(15.000f, 16.917f, 15.146f, 17.271f, 15.438f, 17.563f)
                curveTo(15.729f, 17.854f, 16.083f, 18.000f, 16.500f, 18.000f)
                close()
                // Diagonal bar along the line x + y = 24, from about (4.7, 19.3) to (19.3, 4.7),
                // with its edges on x + y = 22.6 and 25.4 and rounded ends. The ring centres sum
                // to 15 and 33, each 9 / √2 ≈ 6.4 from that line. That is more than the ring
                // radius 3.5 plus the bar's half-width of about 1, so the bar stays clear of both
                // rings.
                moveTo(4.700f, 19.300f)
                curveTo(4.517f, 19.117f, 4.425f, 18.883f, 4.425f, 18.600f)
                curveTo(4.425f, 18.317f, 4.517f, 18.083f, 4.700f, 17.900f)
                lineTo(17.900f, 4.700f)
                curveTo(18.083f, 4.517f, 18.317f, 4.425f, 18.600f, 4.425f)
                curveTo(18.883f, 4.425f, 19.117f, 4.517f, 19.300f, 4.700f)
                curveTo(19.483f, 4.883f, 19.575f, 5.117f, 19.575f, 5.400f)
                curveTo(19.575f, 5.683f, 19.483f, 5.917f, 19.300f, 6.100f)
                lineTo(6.100f, 19.300f)
                curveTo(5.917f, 19.483f, 5.683f, 19.575f, 5.400f, 19.575f)
                curveTo(5.117f, 19.575f, 4.883f, 19.483f, 4.700f, 19.300f)
                close()
            }
        }.build().also { _Percent = it }
    }
