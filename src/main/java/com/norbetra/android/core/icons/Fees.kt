/*
 * Supplies a 24 by 24 filled icon as an extension property on LtgIcons. It is built once with
 * ImageVector.Builder on first read, kept in a file-private nullable variable, and that variable
 * is returned on every later read. One path draws two rings and a rounded diagonal bar between
 * them in a single fill.
 */
package com.norbetra.android.core.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

public val LtgIcons.Fees: ImageVector
    get() {
        // The check only decides whether to build; the !! is needed because Kotlin never
        // smart-casts a mutable top-level property, even right after a null check.
        if (_Fees != null) {
            return _Fees!!
        }
        // Viewport and default size are both 24, so one path unit equals one dp at default size.
        _Fees = ImageVector.Builder(
            name = "Percent",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // Stroke is null, so only the fill is painted. NonZero leaves a hole only where an
            // inner subpath winds opposite to the one around it.
            path(
                fill = SolidColor(Color(0xFFF6FBFF)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                // Outer circle of radius 3.5 around (7.5, 7.5), traced bottom, left, top, right
                // (clockwise on screen) in eight cubic segments of one eighth each.
                moveTo(7.5f, 11.0f)
                curveTo(6.533f, 11.0f, 5.708f, 10.658f, 5.025f, 9.975f)
                curveTo(4.342f, 9.292f, 4.0f, 8.467f, 4.0f, 7.5f)
                curveTo(4.0f, 6.533f, 4.342f, 5.708f, 5.025f, 5.025f)
                curveTo(5.708f, 4.342f, 6.533f, 4.0f, 7.5f, 4.0f)
                curveTo(8.467f, 4.0f, 9.292f, 4.342f, 9.975f, 5.025f)
                curveTo(10.658f, 5.708f, 11.0f, 6.533f, 11.0f, 7.5f)
                curveTo(11.0f, 8.467f, 10.658f, 9.292f, 9.975f, 9.975f)
                curveTo(9.292f, 10.658f, 8.467f, 11.0f, 7.5f, 11.0f)
                close()
                // Inner circle of radius 1.5 on the same centre, traced the other way round. Under
                // NonZero the opposite windings cancel and leave a ring 2 units thick; reversing
                // either subpath would fill the disc solid.
                moveTo(7.5f, 9.0f)
                curveTo(7.917f, 9.0f, 8.271f, 8.854f, 8.563f, 8.563f)
                curveTo(8.854f, 8.271f, 9.0f, 7.917f, 9.0f, 7.5f)
                curveTo(9.0f, 7.083f, 8.854f, 6.729f, 8.563f, 6.438f)
                curveTo(8.271f, 6.146f, 7.917f, 6.0f, 7.5f, 6.0f)
                curveTo(7.083f, 6.0f, 6.729f, 6.146f, 6.438f, 6.438f)
                curveTo(6.146f, 6.729f, 6.0f, 7.083f, 6.0f, 7.5f)
                curveTo(6.0f, 7.917f, 6.146f, 8.271f, 6.438f, 8.563f)
                curveTo(6.729f, 8.854f, 7.083f, 9.0f, 7.5f, 9.0f)
                close()
                // The same ring shifted by 9 on both axes, centred at (16.5, 16.5), again with
                // outer and inner circles wound in opposite directions.
                moveTo(16.5f, 20.0f)
                curveTo(15.533f, 20.0f, 14.708f, 19.658f, 14.025f, 18.975f)
                curveTo(13.342f, 18.292f, 13.0f, 17.467f, 13.0f, 16.5f)
                curveTo(13.0f, 15.533f, 13.342f, 14.708f, 14.025f, 14.025f)
                curveTo(14.708f, 13.342f, 15.533f, 13.0f, 16.5f, 13.0f)
                curveTo(17.467f, 13.0f, 18.292f, 13.342f, 18.975f, 14.025f)
                curveTo(19.658f, 14.708f, 20.0f, 15.533f, 20.0f, 16.5f)
                curveTo(20.0f, 17.467f, 19.658f, 18.292f, 18.975f, 18.975f)
                curveTo(18.292f, 19.658f, 17.467f, 20.0f, 16.5f, 20.0f)
                close()
                moveTo(16.5f, 18.0f)
                curveTo(16.917f, 18.0f, 17.271f, 17.854f, 17.563f, 17.563f)
                curveTo(17.854f, 17.271f, 18.0f, 16.917f, 18.0f, 16.5f)
                curveTo(18.0f, 16.083f, 17.854f, 15.729f, 17.563f, 15.438f)
                curveTo(17.271f, 15.146f, 16.917f, 15.0f, 16.5f, 15.0f)
                curveTo(16.083f, 15.0f, 15.729f, 15.146f, 15.438f, 15.438f)
                curveTo(15.146f, 15.729f, 15.0f, 16.083f, 15.0f, 16.5f)
                curveTo(15.0f, 16.917f, 15.146f, 17.271f, 15.438f, 17.563f)
                curveTo(15.729f, 17.854f, 16.083f, 18.0f, 16.5f, 18.0f)
                close()
                // Bar with straight edges on x + y = 22.6 and x + y = 25.4, so it is about 1.98
                // units wide (2.8 / √2), with curved caps at both ends. Each ring's centre lies
                // about 5.37 from it, more than the 3.5 radius, so nothing overlaps.
                moveTo(4.7f, 19.3f)
                curveTo(4.517f, 19.117f, 4.425f, 18.883f, 4.425f, 18.6f)
                curveTo(4.425f, 18.317f, 4.517f, 18.083f, 4.7f, 17.9f)
                lineTo(17.9f, 4.7f)
                curveTo(18.083f, 4.517f, 18.317f, 4.425f, 18.6f, 4.425f)
                curveTo(18.883f, 4.425f, 19.117f, 4.517f, 19.3f, 4.7f)
                curveTo(19.483f, 4.883f, 19.575f, 5.117f, 19.575f, 5.4f)
                curveTo(19.575f, 5.683f, 19.483f, 5.917f, 19.3f, 6.1f)
                lineTo(6.1f, 19.3f)
                curveTo(5.917f, 19.483f, 5.683f, 19.575f, 5.4f, 19.575f)
                curveTo(5.117f, 19.575f, 4.883f, 19.483f, 4.7f, 19.3f)
                close()
            }
        }.build()

        return _Fees!!
    }

/**
 * Cache shared by every read of Fees; it starts null and only the getter assigns it.
 */
private var _Fees: ImageVector? = null
