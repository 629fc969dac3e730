/*
 * Lazily builds and caches a 24 by 24 vector image on LtgIcons made of one closed zigzag outline.
 * The upper body is a rounded block with a slanted right side, and a narrow tail leads down to a
 * point near the bottom. The getter stores the vector in a private field on the first read and
 * returns that same instance afterwards.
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

val LtgIcons.ExpressDelivery: ImageVector
    get() {
        // Every read after the first returns the cached instance from this branch.
        if (_ExpressDelivery != null) {
            return _ExpressDelivery!!
        }
        _ExpressDelivery = ImageVector.Builder(
            name = "ExpressDelivery",
            defaultWidth = 24.dp, defaultHeight = 24.dp, viewportWidth = 24f, viewportHeight = 24f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f, pathFillType = DefaultFillType
            ) {
                // Traced from the lower point (10.852, 22.788). It goes up the tail at x 10.124 to
                // y 14.205, left to 7.781, up the rounded left edge to the top at y 1, and right
                // to 16.215. It is a single contour, so the fill rule cuts out no holes.
                moveTo(10.852f, 22.788f)
                curveTo(10.748f, 22.972f, 10.601f, 23.036f, 10.41f, 22.981f)
                curveTo(10.219f, 22.926f, 10.124f, 22.798f, 10.124f, 22.596f)
                verticalLineTo(14.205f)
                horizontalLineTo(7.781f)
                curveTo(7.555f, 14.205f, 7.369f, 14.127f, 7.221f, 13.971f)
                curveTo(7.074f, 13.815f, 7f, 13.618f, 7f, 13.38f)
                verticalLineTo(1.825f)
                curveTo(7f, 1.587f, 7.074f, 1.39f, 7.221f, 1.234f)
                curveTo(7.369f, 1.078f, 7.555f, 1f, 7.781f, 1f)
                horizontalLineTo(16.215f)
                curveTo(16.51f, 1f, 16.731f, 1.124f, 16.879f, 1.371f)
                curveTo(17.026f, 1.619f, 17.039f, 1.88f, 16.918f, 2.155f)
                // This diagonal runs inward to (13.247, 10.904) and forms the notch. From there
                // the outline steps right to 16.059, then slants back down to the starting point.
                lineTo(13.247f, 10.904f)
                horizontalLineTo(16.059f)
                curveTo(16.354f, 10.904f, 16.579f, 11.041f, 16.736f, 11.316f)
                curveTo(16.892f, 11.592f, 16.892f, 11.867f, 16.736f, 12.142f)
                lineTo(10.852f, 22.788f)
                close()
            }
        }.build()
        return _ExpressDelivery!!
    }

private var _ExpressDelivery: ImageVector? = null
