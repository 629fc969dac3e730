/*
 * Builds a 24 by 24 vector image from one black path of four contours the first time the property
 * is read, then keeps it in a file-private cache. The getter checks the cache, otherwise runs
 * ImageVector.Builder, stores the built result and returns it, so later reads get the same
 * instance. Only this getter assigns the cache, and the shown code never clears it.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.icons.LtgIcons

/**
 * Null until the getter's first run; after that it holds the built icon and is not reassigned.
 */
private var _VisibilityFilledOff: ImageVector? = null

public val LtgIcons.VisibilityFilledOff: ImageVector
    get() {
        // Cache hit: skips rebuilding the whole path on later reads.
        if (_VisibilityFilledOff != null) {
            // The !! is needed because Kotlin cannot smart-cast a mutable top-level property after
            // a null check.
            return _VisibilityFilledOff!!
        }
        // The viewport matches the 24dp default size, so one path unit is one dp at that size;
        // e.g. the point (12, 4) sits 12dp right of and 4dp below the top-left corner.
        _VisibilityFilledOff = ImageVector.Builder(
            name = "VisibilityFilledOff",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // Opaque black fill with a null stroke, so the stroke width, cap, join and miter
            // values draw nothing. Under NonZero, a contour wound against the one around it leaves
            // its inside unfilled.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                // First contour, clockwise on screen: from (19.1, 21.9) through the bottom point
                // (12, 19) and the left tip (1.275, 11.5) up to (4.15, 7). It then takes a rounded
                // end near (2.1, 3.5) and runs the long diagonal back down to a second rounded
                // end.
                moveTo(19.1f, 21.9f)
                lineTo(15.6f, 18.45f)
                curveTo(15.017f, 18.633f, 14.425f, 18.771f, 13.825f, 18.862f)
                curveTo(13.225f, 18.954f, 12.617f, 19.0f, 12.0f, 19.0f)
                curveTo(9.767f, 19.0f, 7.725f, 18.4f, 5.875f, 17.2f)
                curveTo(4.025f, 16.0f, 2.575f, 14.417f, 1.525f, 12.45f)
                curveTo(1.442f, 12.3f, 1.379f, 12.146f, 1.338f, 11.988f)
                curveTo(1.296f, 11.829f, 1.275f, 11.667f, 1.275f, 11.5f)
                curveTo(1.275f, 11.333f, 1.296f, 11.171f, 1.338f, 11.012f)
                curveTo(1.379f, 10.854f, 1.442f, 10.7f, 1.525f, 10.55f)
                curveTo(1.892f, 9.9f, 2.283f, 9.267f, 2.7f, 8.65f)
                curveTo(3.117f, 8.033f, 3.6f, 7.483f, 4.15f, 7.0f)
                lineTo(2.075f, 4.9f)
                curveTo(1.892f, 4.717f, 1.8f, 4.487f, 1.8f, 4.212f)
                curveTo(1.8f, 3.937f, 1.9f, 3.7f, 2.1f, 3.5f)
                curveTo(2.283f, 3.317f, 2.517f, 3.225f, 2.8f, 3.225f)
                curveTo(3.083f, 3.225f, 3.317f, 3.317f, 3.5f, 3.5f)
                // This edge has slope 1 across almost the whole viewport. The short segments
                // (4.15, 7) to (2.075, 4.9) and (15.6, 18.45) to (19.1, 21.9) run parallel to it
                // and form the bar's other side at each end.
                lineTo(20.5f, 20.5f)
                curveTo(20.683f, 20.683f, 20.779f, 20.913f, 20.788f, 21.188f)
                curveTo(20.796f, 21.462f, 20.7f, 21.7f, 20.5f, 21.9f)
                curveTo(20.317f, 22.083f, 20.083f, 22.175f, 19.8f, 22.175f)
                curveTo(19.517f, 22.175f, 19.283f, 22.083f, 19.1f, 21.9f)
                close()
                // This contour lies inside the first and winds the other way, so NonZero leaves it
                // empty. Its straight side from (13.025, 15.875) to (7.625, 10.475) also has slope
                // 1, so this hole finishes the bar's lower-left edge between the two parallel
                // segments.
                moveTo(12.0f, 16.0f)
                curveTo(12.183f, 16.0f, 12.358f, 15.992f, 12.525f, 15.975f)
                curveTo(12.692f, 15.958f, 12.858f, 15.925f, 13.025f, 15.875f)
                lineTo(7.625f, 10.475f)
                curveTo(7.575f, 10.642f, 7.542f, 10.808f, 7.525f, 10.975f)
                curveTo(7.508f, 11.142f, 7.5f, 11.317f, 7.5f, 11.5f)
                curveTo(7.5f, 12.75f, 7.938f, 13.813f, 8.813f, 14.688f)
                curveTo(9.688f, 15.563f, 10.75f, 16.0f, 12.0f, 16.0f)
                close()
                // Third contour, clockwise: outer edge from the top point (12, 4) through the
                // right tip at x 22.75 down to (18.5, 15.675), then back in along a radius 4.5 arc
                // around (12, 11.5) to (12, 7).
                moveTo(12.0f, 4.0f)
                curveTo(14.233f, 4.0f, 16.279f, 4.604f, 18.138f, 5.812f)
                curveTo(19.996f, 7.021f, 21.45f, 8.608f, 22.5f, 10.575f)
                curveTo(22.583f, 10.708f, 22.646f, 10.854f, 22.688f, 11.012f)
                curveTo(22.729f, 11.171f, 22.75f, 11.333f, 22.75f, 11.5f)
                curveTo(22.75f, 11.667f, 22.733f, 11.829f, 22.7f, 11.988f)
                curveTo(22.667f, 12.146f, 22.608f, 12.292f, 22.525f, 12.425f)
                curveTo(22.208f, 13.042f, 21.854f, 13.625f, 21.462f, 14.175f)
                curveTo(21.071f, 14.725f, 20.633f, 15.242f, 20.15f, 15.725f)
                curveTo(19.917f, 15.958f, 19.642f, 16.067f, 19.325f, 16.05f)
                curveTo(19.008f, 16.033f, 18.733f, 15.908f, 18.5f, 15.675f)
                // This cut and the one from (9.8, 7) to (8.975, 6.175) both lie on y = x − 2.825,
                // parallel to the bar's edge y = x. That leaves a gap of 2.825 / √2 ≈ 2 units
                // between this band and the bar.
                lineTo(16.5f, 13.675f)
                curveTo(16.383f, 13.558f, 16.308f, 13.421f, 16.275f, 13.262f)
                curveTo(16.242f, 13.104f, 16.25f, 12.942f, 16.3f, 12.775f)
                curveTo(16.367f, 12.558f, 16.417f, 12.35f, 16.45f, 12.15f)
                curveTo(16.483f, 11.95f, 16.5f, 11.733f, 16.5f, 11.5f)
                curveTo(16.5f, 10.25f, 16.063f, 9.187f, 15.188f, 8.312f)
                curveTo(14.313f, 7.437f, 13.25f, 7.0f, 12.0f, 7.0f)
                curveTo(11.767f, 7.0f, 11.55f, 7.017f, 11.35f, 7.05f)
                curveTo(11.15f, 7.083f, 10.942f, 7.133f, 10.725f, 7.2f)
                curveTo(10.558f, 7.25f, 10.392f, 7.258f, 10.225f, 7.225f)
                curveTo(10.058f, 7.192f, 9.917f, 7.117f, 9.8f, 7.0f)
                lineTo(8.975f, 6.175f)
                curveTo(8.658f, 5.858f, 8.554f, 5.492f, 8.663f, 5.075f)
                curveTo(8.771f, 4.658f, 9.033f, 4.392f, 9.45f, 4.275f)
                curveTo(9.867f, 4.192f, 10.288f, 4.125f, 10.712f, 4.075f)
                curveTo(11.137f, 4.025f, 11.567f, 4.0f, 12.0f, 4.0f)
                close()
                // Fourth contour: a separate clockwise island inside the radius 4.5 arc and
                // outside the band, so it adds fill. Its straight side from (14.2, 11.375) to
                // (12.15, 9.325) sits on the same y = x − 2.825 line as the band's cuts.
                moveTo(13.975f, 9.65f)
                curveTo(14.158f, 9.867f, 14.313f, 10.104f, 14.438f, 10.363f)
                curveTo(14.563f, 10.621f, 14.642f, 10.892f, 14.675f, 11.175f)
                curveTo(14.692f, 11.308f, 14.642f, 11.4f, 14.525f, 11.45f)
                curveTo(14.408f, 11.5f, 14.3f, 11.475f, 14.2f, 11.375f)
                lineTo(12.15f, 9.325f)
                curveTo(12.05f, 9.225f, 12.029f, 9.117f, 12.087f, 9.0f)
                curveTo(12.146f, 8.883f, 12.242f, 8.825f, 12.375f, 8.825f)
                curveTo(12.692f, 8.858f, 12.983f, 8.946f, 13.25f, 9.087f)
                curveTo(13.517f, 9.229f, 13.758f, 9.417f, 13.975f, 9.65f)
                close()
            }
        }.build()

        // Returns the instance just stored, so every later read takes the early return above.
        return _VisibilityFilledOff!!
    }
