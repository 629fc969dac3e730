/*
 * Builds a black 24 by 24 arrow icon from one closed path on first read, and caches it in a
 * file-private field so every later read returns the same ImageVector.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

val LtgIcons.LocationArrow: ImageVector
    get() {
        if (cachedLocationArrow != null) {
            return cachedLocationArrow!!
        }
        cachedLocationArrow = ImageVector.Builder(
            "LocationArrow",
            24.dp,
            24.dp,
            24f,
            24f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                pathFillType = PathFillType.EvenOdd,
            ) {
                // The path starts beside the rounded tip near 21.7,2.3 and runs the long edge to
                // the left point near 1.6,11.1. It cuts in to the notch at 9.175,14.825, then
                // drops to the bottom point near 12,23, so the arrow points up and right.
                moveTo(21.904f, 3.428f)
                curveTo(22.085f, 3.046f, 22.006f, 2.592f, 21.707f, 2.293f)
                curveTo(21.408f, 1.994f, 20.954f, 1.915f, 20.572f, 2.096f)
                lineTo(1.572f, 11.096f)
                curveTo(1.19f, 11.277f, 0.963f, 11.678f, 1.005f, 12.099f)
                curveTo(1.046f, 12.519f, 1.348f, 12.868f, 1.757f, 12.97f)
                lineTo(9.175f, 14.825f)
                lineTo(11.03f, 22.243f)
                curveTo(11.132f, 22.652f, 11.481f, 22.954f, 11.901f, 22.995f)
                curveTo(12.322f, 23.037f, 12.723f, 22.81f, 12.904f, 22.428f)
                lineTo(21.904f, 3.428f)
                close()
            }
        }.build()

        return cachedLocationArrow!!
    }

private var cachedLocationArrow: ImageVector? = null
