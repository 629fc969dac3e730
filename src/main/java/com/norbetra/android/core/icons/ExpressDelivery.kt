/*
 * Supplies a 24 by 24 vector image on LtgIcons made of one filled outline. The getter builds it on
 * first read and caches it in the private field for every later read.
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

val LtgIcons.ExpressDelivery: ImageVector
    get() {
        // Returns the cached instance when present. The double-bang is required because a mutable
        // top-level var is not smart-cast.
        if (_expressDelivery != null) return _expressDelivery!!
        _expressDelivery =
            Builder(
                name = "ExpressDelivery",
                defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp,
                viewportWidth = 24.0f,
                viewportHeight = 24.0f,
            )
                .apply {
                    // Opaque black fill with a null stroke, so the stroke settings here have no
                    // effect.
                    path(
                        fill = SolidColor(Color(0xFF000000)),
                        stroke = null,
                        strokeLineWidth = 0.0f,
                        strokeLineCap = Butt,
                        strokeLineJoin = Miter,
                        strokeLineMiter = 4.0f,
                        pathFillType = NonZero,
                    ) {
                        // The outline starts at the lower tip (10.852, 22.788), climbs a stem at x
                        // 10.124 to y 14.205, then steps left to x 7.781. Each turn uses a short
                        // curve instead of a sharp corner.
                        moveTo(10.852f, 22.788f)
                        curveTo(10.748f, 22.972f, 10.601f, 23.036f, 10.41f, 22.981f)
                        curveTo(10.219f, 22.926f, 10.124f, 22.798f, 10.124f, 22.596f)
                        verticalLineTo(14.205f)
                        horizontalLineTo(7.781f)
                        curveTo(7.555f, 14.205f, 7.369f, 14.127f, 7.221f, 13.971f)
                        curveTo(7.074f, 13.815f, 7.0f, 13.618f, 7.0f, 13.38f)
                        // The left edge rises at x 7.0 from y 13.38 to 1.825, and the top edge at
                        // y 1.0 runs out to x 16.215.
                        verticalLineTo(1.825f)
                        curveTo(7.0f, 1.587f, 7.074f, 1.39f, 7.221f, 1.234f)
                        curveTo(7.369f, 1.078f, 7.555f, 1.0f, 7.781f, 1.0f)
                        horizontalLineTo(16.215f)
                        curveTo(16.51f, 1.0f, 16.731f, 1.124f, 16.879f, 1.371f)
                        curveTo(17.026f, 1.619f, 17.039f, 1.88f, 16.918f, 2.155f)
                        // From the upper right, the edge cuts diagonally down-left to (13.247,
                        // 10.904) and juts right to x 16.059. It then runs a long diagonal back to
                        // the starting tip, and close() seals the outline.
                        lineTo(13.247f, 10.904f)
                        horizontalLineTo(16.059f)
                        curveTo(16.354f, 10.904f, 16.579f, 11.041f, 16.736f, 11.316f)
                        curveTo(16.892f, 11.592f, 16.892f, 11.867f, 16.736f, 12.142f)
                        lineTo(10.852f, 22.788f)
                        close()
                    }
                }
                .build()
        return _expressDelivery!!
    }

private var _expressDelivery: ImageVector? = null
