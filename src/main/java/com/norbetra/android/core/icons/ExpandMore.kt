/*
 * Supplies a 24 by 24 vector image on LtgIcons as two filled chevrons with rounded ends: one near
 * the bottom pointing down, one near the top pointing up. The getter builds the ImageVector on
 * first read and stores it in the private field below, so later reads return that same instance
 * without rebuilding. The viewport matches the default size, so at default size one path unit is
 * one dp.
 */
package com.norbetra.android.core.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

val LtgIcons.ExpandMore: ImageVector
    get() {
        // The double-bang is needed because Kotlin does not smart-cast a mutable top-level var
        // after a null check. This early return is why the build below runs only while the field
        // is still null.
        if (_expandMore != null) return _expandMore!!
        _expandMore =
            Builder(
                name = "ExpandMore",
                defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp,
                viewportWidth = 24.0f,
                viewportHeight = 24.0f,
            )
                .apply {
                    // Only a fill is set, opaque black in ARGB form, and stroke is null, so the
                    // stroke width, cap, join and miter values have no visible effect.
                    path(
                        fill = SolidColor(Color(0xFF000000)),
                        stroke = null,
                        strokeLineWidth = 0.0f,
                        strokeLineCap = Butt,
                        strokeLineJoin = Miter,
                        strokeLineMiter = 4.0f,
                        pathFillType = NonZero,
                    ) {
                        // First subpath starts at the inner corner (12, 18.1) and runs 2.325 units
                        // up-right on a 45-degree arm. It rounds the right end out to x 16.075,
                        // comes back down-left to the tip whose lowest point is y 20.575, then
                        // repeats the steps mirrored on the left. At x 12 the band is 20.575 -
                        // 18.1 = 2.475 units tall.
                        moveTo(12.0f, 18.1f)
                        lineTo(14.325f, 15.775f)
                        curveTo(14.525f, 15.575f, 14.767f, 15.475f, 15.05f, 15.475f)
                        curveTo(15.333f, 15.475f, 15.575f, 15.575f, 15.775f, 15.775f)
                        curveTo(15.975f, 15.975f, 16.075f, 16.217f, 16.075f, 16.5f)
                        curveTo(16.075f, 16.783f, 15.975f, 17.025f, 15.775f, 17.225f)
                        lineTo(12.7f, 20.3f)
                        curveTo(12.6f, 20.4f, 12.492f, 20.471f, 12.375f, 20.513f)
                        curveTo(12.258f, 20.554f, 12.133f, 20.575f, 12.0f, 20.575f)
                        curveTo(11.867f, 20.575f, 11.742f, 20.554f, 11.625f, 20.513f)
                        curveTo(11.508f, 20.471f, 11.4f, 20.4f, 11.3f, 20.3f)
                        lineTo(8.225f, 17.225f)
                        curveTo(8.025f, 17.025f, 7.925f, 16.783f, 7.925f, 16.5f)
                        curveTo(7.925f, 16.217f, 8.025f, 15.975f, 8.225f, 15.775f)
                        curveTo(8.425f, 15.575f, 8.667f, 15.475f, 8.95f, 15.475f)
                        curveTo(9.233f, 15.475f, 9.475f, 15.575f, 9.675f, 15.775f)
                        lineTo(12.0f, 18.1f)
                        close()
                        // Second subpath mirrors the first across y 12.05: 18.1 maps to 6.0 and
                        // 20.575 maps to 3.525, each pair summing to 24.1. The two subpaths span y
                        // 15.475 to 20.575 and 3.525 to 8.625, so they never overlap and NonZero
                        // fills both.
                        moveTo(12.0f, 6.0f)
                        lineTo(9.675f, 8.325f)
                        curveTo(9.475f, 8.525f, 9.233f, 8.625f, 8.95f, 8.625f)
                        curveTo(8.667f, 8.625f, 8.425f, 8.525f, 8.225f, 8.325f)
                        curveTo(8.025f, 8.125f, 7.925f, 7.883f, 7.925f, 7.6f)
                        curveTo(7.925f, 7.317f, 8.025f, 7.075f, 8.225f, 6.875f)
                        lineTo(11.3f, 3.8f)
                        curveTo(11.4f, 3.7f, 11.508f, 3.629f, 11.625f, 3.588f)
                        curveTo(11.742f, 3.546f, 11.867f, 3.525f, 12.0f, 3.525f)
                        curveTo(12.133f, 3.525f, 12.258f, 3.546f, 12.375f, 3.588f)
                        curveTo(12.492f, 3.629f, 12.6f, 3.7f, 12.7f, 3.8f)
                        lineTo(15.775f, 6.875f)
                        curveTo(15.975f, 7.075f, 16.075f, 7.317f, 16.075f, 7.6f)
                        curveTo(16.075f, 7.883f, 15.975f, 8.125f, 15.775f, 8.325f)
                        curveTo(15.575f, 8.525f, 15.333f, 8.625f, 15.05f, 8.625f)
                        curveTo(14.767f, 8.625f, 14.525f, 8.525f, 14.325f, 8.325f)
                        lineTo(12.0f, 6.0f)
                        close()
                    }
                }
                .build()
        return _expandMore!!
    }

/**
 * Holds the built image: null means not yet built, and it is assigned only inside the getter
 * above.
 */
private var _expandMore: ImageVector? = null
