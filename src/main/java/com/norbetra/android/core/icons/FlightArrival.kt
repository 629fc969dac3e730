/*
 * Supplies a 24 by 24 filled icon as an extension property on LtgIcons. It is built on first read
 * and then returned from a file-private cache. One path holds two disjoint closed subpaths, an
 * outline above and a rounded bar below, so no holes arise.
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

public val LtgIcons.FlightArrival: ImageVector
    get() {
        // The check only decides whether to build; !! is needed because Kotlin never smart-casts a
        // mutable top-level property.
        if (_FlightArrival != null) {
            return _FlightArrival!!
        }
        _FlightArrival = ImageVector.Builder(
            name = "FlightArrival",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // Stroke is null, so only the NonZero fill is painted. The subpaths never overlap, so
            // their winding directions do not change the result.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                // Closed outline of straight edges with small rounded corners, spanning x 3 to 21
                // and y about 2.3 to 16. It ends where it began.
                moveTo(18.85f, 15.9f)
                lineTo(3.725f, 11.7f)
                curveTo(3.508f, 11.633f, 3.333f, 11.517f, 3.2f, 11.35f)
                curveTo(3.067f, 11.183f, 3.0f, 10.983f, 3.0f, 10.75f)
                verticalLineTo(6.875f)
                curveTo(3.0f, 6.658f, 3.088f, 6.487f, 3.263f, 6.362f)
                curveTo(3.438f, 6.237f, 3.625f, 6.208f, 3.825f, 6.275f)
                lineTo(4.2f, 6.4f)
                curveTo(4.3f, 6.433f, 4.383f, 6.483f, 4.45f, 6.55f)
                curveTo(4.517f, 6.617f, 4.567f, 6.7f, 4.6f, 6.8f)
                lineTo(5.2f, 8.6f)
                lineTo(10.0f, 9.95f)
                verticalLineTo(3.125f)
                curveTo(10.0f, 2.842f, 10.113f, 2.608f, 10.337f, 2.425f)
                curveTo(10.563f, 2.242f, 10.817f, 2.192f, 11.1f, 2.275f)
                lineTo(11.525f, 2.375f)
                curveTo(11.675f, 2.408f, 11.804f, 2.479f, 11.913f, 2.587f)
                curveTo(12.021f, 2.696f, 12.1f, 2.825f, 12.15f, 2.975f)
                lineTo(14.75f, 11.25f)
                lineTo(19.75f, 12.65f)
                curveTo(20.133f, 12.75f, 20.438f, 12.954f, 20.663f, 13.262f)
                curveTo(20.888f, 13.571f, 21.0f, 13.917f, 21.0f, 14.3f)
                curveTo(21.0f, 14.85f, 20.775f, 15.292f, 20.325f, 15.625f)
                curveTo(19.875f, 15.958f, 19.383f, 16.05f, 18.85f, 15.9f)
                close()
                // Bar from x 3 to 21 and y 19 to 21, with half-circle ends of radius 1 around (4,
                // 20) and (20, 20). Its top sits about 3 units below the outline, so the two never
                // touch.
                moveTo(4.0f, 21.0f)
                curveTo(3.717f, 21.0f, 3.479f, 20.904f, 3.287f, 20.712f)
                curveTo(3.096f, 20.521f, 3.0f, 20.283f, 3.0f, 20.0f)
                curveTo(3.0f, 19.717f, 3.096f, 19.479f, 3.287f, 19.287f)
                curveTo(3.479f, 19.096f, 3.717f, 19.0f, 4.0f, 19.0f)
                horizontalLineTo(20.0f)
                curveTo(20.283f, 19.0f, 20.521f, 19.096f, 20.712f, 19.287f)
                curveTo(20.904f, 19.479f, 21.0f, 19.717f, 21.0f, 20.0f)
                curveTo(21.0f, 20.283f, 20.904f, 20.521f, 20.712f, 20.712f)
                curveTo(20.521f, 20.904f, 20.283f, 21.0f, 20.0f, 21.0f)
                horizontalLineTo(4.0f)
                close()
            }
        }.build()

        return _FlightArrival!!
    }

/**
 * Starts null; only the getter above assigns it, and nothing resets it.
 */
private var _FlightArrival: ImageVector? = null
