/*
 * Builds a 24 by 24 dp ImageVector on the first read of LtgIcons.Fees and keeps it in a private
 * file-level field, which later reads return without rebuilding. The vector carries the name
 * "Percent", not the property name. One filled path holds five subpaths: two rings, each an outer
 * circle with an inner circle wound the opposite way, and one rounded diagonal bar.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.icons.LtgIcons

/**
 * Holds the built vector after the first read; nothing in this file sets it back to null.
 */
private var _Fees: ImageVector? = null

val LtgIcons.Fees: ImageVector
    get() {
        if (_Fees != null) {
            return _Fees!!
        }
        _Fees = ImageVector.Builder(
            name = "Percent",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // No pathFillType is passed, so the default non-zero rule applies, and each hole below
            // depends on its inner circle running opposite to its outer circle.
            path(
                fill = SolidColor(Color(0xFFF6FBFF)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
            ) {
                // Outer circle with centre (7.5, 7.5) and radius 3.5: it runs bottom, left, top,
                // right, spanning 4 to 11 on both axes, with each quarter drawn as a cubic curve.
                moveTo(7.5f, 11f)
                curveTo(6.533f, 11f, 5.708f, 10.658f, 5.025f, 9.975f)
                curveTo(4.342f, 9.292f, 4f, 8.467f, 4f, 7.5f)
                curveTo(4f, 6.533f, 4.342f, 5.708f, 5.025f, 5.025f)
                curveTo(5.708f, 4.342f, 6.533f, 4f, 7.5f, 4f)
                curveTo(8.467f, 4f, 9.292f, 4.342f, 9.975f, 5.025f)
                curveTo(10.658f, 5.708f, 11f, 6.533f, 11f, 7.5f)
                curveTo(11f, 8.467f, 10.658f, 9.292f, 9.975f, 9.975f)
                curveTo(9.292f, 10.658f, 8.467f, 11f, 7.5f, 11f)
                close()
                // Inner circle with radius 1.5 (6 to 9), traced bottom, right, top, left, the
                // opposite way; under non-zero the windings cancel, leaving a ring 2 units thick.
                // Tracing it the same way as the outer circle would fill the hole.
                moveTo(7.5f, 9f)
                curveTo(7.917f, 9f, 8.271f, 8.854f, 8.563f, 8.563f)
                curveTo(8.854f, 8.271f, 9f, 7.917f, 9f, 7.5f)
                curveTo(9f, 7.083f, 8.854f, 6.729f, 8.563f, 6.438f)
                curveTo(8.271f, 6.146f, 7.917f, 6f, 7.5f, 6f)
                curveTo(7.083f, 6f, 6.729f, 6.146f, 6.438f, 6.438f)
                curveTo(6.146f, 6.729f, 6f, 7.083f, 6f, 7.5f)
                curveTo(6f, 7.917f, 6.146f, 8.271f, 6.438f, 8.563f)
                curveTo(6.729f, 8.854f, 7.083f, 9f, 7.5f, 9f)
                close()
                // Second ring repeats the first shifted by 9 on both axes: centre (16.5, 16.5),
                // outer radius 3.5, inner radius 1.5.
                moveTo(16.5f, 20f)
                curveTo(15.533f, 20f, 14.708f, 19.658f, 14.025f, 18.975f)
                curveTo(13.342f, 18.292f, 13f, 17.467f, 13f, 16.5f)
                curveTo(13f, 15.533f, 13.342f, 14.708f, 14.025f, 14.025f)
                curveTo(14.708f, 13.342f, 15.533f, 13f, 16.5f, 13f)
                curveTo(17.467f, 13f, 18.292f, 13.342f, 18.975f, 14.025f)
                curveTo(19.658f, 14.708f, 20f, 15.533f, 20f, 16.5f)
                curveTo(20f, 17.467f, 19.658f, 18.292f, 18.975f, 18.975f)
                curveTo(18.292f, 19.658f, 17.467f, 20f, 16.5f, 20f)
                close()
                moveTo(16.5f, 18f)
                curveTo(16.917f, 18f, 17.271f, 17.854f, 17.563f, 17.563f)
                curveTo(17.854f, 17.271f, 18f, 16.917f, 18f, 16.5f)
                curveTo(18f, 16.083f, 17.854f, 15.729f, 17.563f, 15.438f)
                curveTo(17.271f, 15.146f, 16.917f, 15f, 16.5f, 15f)
                curveTo(16.083f, 15f, 15.729f, 15.146f, 15.438f, 15.438f)
                curveTo(15.146f, 15.729f, 15f, 16.083f, 15f, 16.5f)
                curveTo(15f, 16.917f, 15.146f, 17.271f, 15.438f, 17.563f)
                curveTo(15.729f, 17.854f, 16.083f, 18f, 16.5f, 18f)
                close()
                // Diagonal bar with rounded ends running between the corners near (4.7, 19.3) and
                // (19.3, 4.7). Its long edges lie on x + y = 22.6 and x + y = 25.4, which are 2.8
                // / √2 ≈ 1.98 units apart.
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
