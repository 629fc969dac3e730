/*
 * Builds a 24 by 24 dp ImageVector on the first read of LtgIcons.FacebookLogo and keeps it in a
 * private file-level field, so later reads return that same instance. The image is two stacked
 * filled paths: an opaque white disc, then a coloured shape that covers the disc except for a
 * cut-out.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Null until the getter first runs; nothing in this file resets it, so once it is set the !! reads
 * below hold.
 */
private var _FacebookLogo: ImageVector? = null

val LtgIcons.FacebookLogo: ImageVector
    get() {
        if (_FacebookLogo != null) {
            return _FacebookLogo!!
        }
        _FacebookLogo = ImageVector.Builder(
            name = "FacebookLogo",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Drawn first so the next path paints over it; the white shows only where that path
            // leaves a gap.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
            ) {
                moveTo(12f, 12f)
                moveToRelative(-11f, 0f)
                // Starting at (12, 12) and moving 11 left gives (1, 12); two half arcs of radius
                // 11 through (23, 12) close a full circle, because an arc that ends at its own
                // start point draws nothing.
                arcToRelative(11.0f, 11.0f, 0.0f, true, true, 22.0f, 0.0f)
                arcToRelative(11.0f, 11.0f, 0.0f, true, true, -22.0f, 0.0f)
            }
            path(
                fill = SolidColor(Color(0xFF1877f2)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
            ) {
                // One closed contour: the cut-out's right edge, then the circle rim from (12.219,
                // 22.998) round through (23, 12), (12, 1) and (1, 12), then the cut-out's left
                // edge back to this point.
                moveTo(16.77f, 12f)
                lineTo(16.282f, 15.18f)
                horizontalLineTo(13.719f)
                verticalLineTo(22.866f)
                curveTo(13.229f, 22.943f, 12.728f, 22.988f, 12.219f, 22.998f)
                curveTo(18.193f, 22.881f, 23.00f, 18.002f, 23.00f, 12f)
                curveTo(23.00f, 5.925f, 18.075f, 1f, 12f, 1f)
                curveTo(5.925f, 1f, 1f, 5.925f, 1f, 12f)
                curveTo(1f, 17.987f, 5.783f, 22.857f, 11.737f, 22.997f)
                curveTo(11.243f, 22.985f, 10.757f, 22.941f, 10.281f, 22.866f)
                verticalLineTo(15.18f)
                horizontalLineTo(7.488f)
                verticalLineTo(12f)
                horizontalLineTo(10.281f)
                verticalLineTo(9.577f)
                curveTo(10.281f, 6.82f, 11.924f, 5.297f, 14.436f, 5.297f)
                curveTo(15.64f, 5.297f, 16.898f, 5.512f, 16.898f, 5.512f)
                verticalLineTo(8.219f)
                horizontalLineTo(15.511f)
                curveTo(14.145f, 8.219f, 13.719f, 9.067f, 13.719f, 9.937f)
                verticalLineTo(12f)
                horizontalLineTo(16.77f)
                close()
            }
        }.build()

        return _FacebookLogo!!
    }
