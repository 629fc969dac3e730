/*
 * Builds a 24 by 24 dp ImageVector on the first read of LtgIcons.FlightArrival and keeps it in a
 * private file-level field, which later reads return without rebuilding. One opaque black filled
 * path holds two separate subpaths: a shape across the upper area and a rounded bar along the
 * bottom.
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
 * Null until the first read; the getter fills it once and returns it from then on.
 */
private var _FlightArrival: ImageVector? = null

val LtgIcons.FlightArrival: ImageVector
    get() {
        if (_FlightArrival != null) {
            return _FlightArrival!!
        }
        _FlightArrival = ImageVector.Builder(
            name = "FlightArrival",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Both subpaths share this one path and its fill; they do not overlap, so their
            // winding order does not change what is painted.
            path(
                fill = SolidColor(Color(0xff000000)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
            ) {
                // First subpath: it starts at (18.85, 15.9), runs a straight edge to (3.725,
                // 11.7), and comes back here through rounded corners, spanning x 3 to 21 and y
                // from about 2.3 to 16.
                moveTo(18.85f, 15.9f)
                lineTo(3.725f, 11.7f)
                curveTo(3.508f, 11.633f, 3.333f, 11.517f, 3.2f, 11.35f)
                curveTo(3.067f, 11.183f, 3f, 10.983f, 3f, 10.75f)
                verticalLineTo(6.875f)
                curveTo(3f, 6.658f, 3.088f, 6.487f, 3.263f, 6.362f)
                curveTo(3.438f, 6.237f, 3.625f, 6.208f, 3.825f, 6.275f)
                lineTo(4.2f, 6.4f)
                curveTo(4.3f, 6.433f, 4.383f, 6.483f, 4.45f, 6.55f)
                curveTo(4.517f, 6.617f, 4.567f, 6.7f, 4.6f, 6.8f)
                lineTo(5.2f, 8.6f)
                lineTo(10f, 9.95f)
                verticalLineTo(3.125f)
                curveTo(10f, 2.842f, 10.113f, 2.608f, 10.337f, 2.425f)
                curveTo(10.563f, 2.242f, 10.817f, 2.192f, 11.1f, 2.275f)
                lineTo(11.525f, 2.375f)
                curveTo(11.675f, 2.408f, 11.804f, 2.479f, 11.913f, 2.587f)
                curveTo(12.021f, 2.696f, 12.1f, 2.825f, 12.15f, 2.975f)
                lineTo(14.75f, 11.25f)
                lineTo(19.75f, 12.65f)
                curveTo(20.133f, 12.75f, 20.438f, 12.954f, 20.663f, 13.262f)
                curveTo(20.888f, 13.571f, 21f, 13.917f, 21f, 14.3f)
                curveTo(21f, 14.85f, 20.775f, 15.292f, 20.325f, 15.625f)
                curveTo(19.875f, 15.958f, 19.383f, 16.05f, 18.85f, 15.9f)
                close()
                // Second subpath: a bar from x 3 to 21 and y 19 to 21, 2 units tall, with
                // half-circle ends of radius 1 centred at (4, 20) and (20, 20). It leaves a gap of
                // about 3 units below the first subpath.
                moveTo(4f, 21f)
                curveTo(3.717f, 21f, 3.479f, 20.904f, 3.287f, 20.712f)
                curveTo(3.096f, 20.521f, 3f, 20.283f, 3f, 20f)
                curveTo(3f, 19.717f, 3.096f, 19.479f, 3.287f, 19.287f)
                curveTo(3.479f, 19.096f, 3.717f, 19f, 4f, 19f)
                horizontalLineTo(20f)
                curveTo(20.283f, 19f, 20.521f, 19.096f, 20.712f, 19.287f)
                curveTo(20.904f, 19.479f, 21f, 19.717f, 21f, 20f)
                curveTo(21f, 20.283f, 20.904f, 20.521f, 20.712f, 20.712f)
                curveTo(20.521f, 20.904f, 20.283f, 21f, 20f, 21f)
                horizontalLineTo(4f)
                close()
            }
        }.build()

        return _FlightArrival!!
    }
