/*
 * Supplies a 24 by 24 vector image on LtgIcons from two filled paths painted in order. The first
 * is an opaque white disc of radius 11 centered at (12, 12). The second is an opaque outline of
 * the same radius in another color, whose traced cut-out leaves part of the white disc showing.
 * The getter builds the image once and caches it in the private field.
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

public val LtgIcons.FacebookLogo: ImageVector
    get() {
        // The double-bang is needed because the mutable top-level var is not smart-cast after the
        // null check.
        if (_facebookLogo != null) return _facebookLogo!!
        _facebookLogo =
            Builder(
                    name = "FacebookLogo",
                    defaultWidth = 24.0.dp,
                    defaultHeight = 24.0.dp,
                    viewportWidth = 24.0f,
                    viewportHeight = 24.0f,
                )
                .apply {
                    path(
                        fill = SolidColor(Color(0xFFFFFFFF)),
                        stroke = null,
                        strokeLineWidth = 0.0f,
                        strokeLineCap = Butt,
                        strokeLineJoin = Miter,
                        strokeLineMiter = 4.0f,
                        pathFillType = NonZero,
                    ) {
                        // Draws a full circle: the relative move shifts from the center to (1,
                        // 12), then two half-circle arcs of radius 11 go to (23, 12) and back. A
                        // single arc cannot do this, because an arc whose end equals its start
                        // draws nothing.
                        moveTo(12.0f, 12.0f)
                        moveToRelative(-11.0f, 0.0f)
                        arcToRelative(11.0f, 11.0f, 0.0f, true, true, 22.0f, 0.0f)
                        arcToRelative(11.0f, 11.0f, 0.0f, true, true, -22.0f, 0.0f)
                    }
                    // Painted after the white disc, so it covers the disc wherever it fills.
                    path(
                        fill = SolidColor(Color(0xFF1877F2)),
                        stroke = null,
                        strokeLineWidth = 0.0f,
                        strokeLineCap = Butt,
                        strokeLineJoin = Miter,
                        strokeLineMiter = 4.0f,
                        pathFillType = NonZero,
                    ) {
                        // One contour: from (16.77, 12) it traces the cut-out's lower edges down
                        // to (13.719, 22.866), then runs the outer circle through (23, 12), (12,
                        // 1) and (1, 12). It returns up at x 10.281 and traces the rest of the
                        // cut-out back to the start. The region bounded by those inner edges lies
                        // outside the contour, so it stays unfilled.
                        moveTo(16.77f, 12.0f)
                        lineTo(16.282f, 15.18f)
                        horizontalLineTo(13.719f)
                        verticalLineTo(22.866f)
                        curveTo(13.229f, 22.943f, 12.728f, 22.988f, 12.219f, 22.998f)
                        curveTo(18.193f, 22.881f, 23.0f, 18.002f, 23.0f, 12.0f)
                        curveTo(23.0f, 5.925f, 18.075f, 1.0f, 12.0f, 1.0f)
                        curveTo(5.925f, 1.0f, 1.0f, 5.925f, 1.0f, 12.0f)
                        curveTo(1.0f, 17.987f, 5.783f, 22.857f, 11.737f, 22.997f)
                        curveTo(11.243f, 22.985f, 10.757f, 22.941f, 10.281f, 22.866f)
                        verticalLineTo(15.18f)
                        horizontalLineTo(7.488f)
                        verticalLineTo(12.0f)
                        horizontalLineTo(10.281f)
                        verticalLineTo(9.577f)
                        curveTo(10.281f, 6.82f, 11.924f, 5.297f, 14.436f, 5.297f)
                        curveTo(15.64f, 5.297f, 16.898f, 5.512f, 16.898f, 5.512f)
                        verticalLineTo(8.219f)
                        horizontalLineTo(15.511f)
                        curveTo(14.145f, 8.219f, 13.719f, 9.067f, 13.719f, 9.937f)
                        verticalLineTo(12.0f)
                        horizontalLineTo(16.77f)
                        close()
                    }
                }
                .build()

        return _facebookLogo!!
    }

private var _facebookLogo: ImageVector? = null
