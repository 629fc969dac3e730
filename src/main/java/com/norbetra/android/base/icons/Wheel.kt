/*
 * Builds and caches a 24 by 24 dp vector image of a filled disk with cut-out regions. The getter
 * on LtgIcons returns the stored ImageVector when present. Otherwise it builds the image once,
 * stores it in the private file-level variable and returns it.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.icons.LtgIcons

public val LtgIcons.Wheel: ImageVector
    get() {
        if (_Wheel != null) {
            return _Wheel!!
        }
        _Wheel = Builder(
            name = "Wheel", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
            viewportWidth = 24.0f, viewportHeight = 24.0f
        ).apply {
            // Single black path. Under EvenOdd each inner subpath lies inside the disk, so each
            // one becomes an unfilled hole.
            path(
                fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth =
                0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                4.0f, pathFillType = EvenOdd
            ) {
                // Circle of radius 10 about (12, 12), drawn as four cubic quarter arcs. Each
                // control point sits 5.523 from its end point, which is 0.5523 times the radius,
                // the usual cubic approximation of a quarter circle.
                moveTo(12.0f, 2.0f)
                curveTo(6.477f, 2.0f, 2.0f, 6.477f, 2.0f, 12.0f)
                curveTo(2.0f, 17.523f, 6.477f, 22.0f, 12.0f, 22.0f)
                curveTo(17.523f, 22.0f, 22.0f, 17.523f, 22.0f, 12.0f)
                curveTo(22.0f, 6.477f, 17.523f, 2.0f, 12.0f, 2.0f)
                close()
                // Upper hole: an arc across the top, closed by a straight edge at y 9.778 from x
                // 4.544 to 19.456.
                moveTo(12.0f, 4.222f)
                curveTo(15.523f, 4.222f, 18.5f, 6.565f, 19.456f, 9.778f)
                horizontalLineTo(4.544f)
                curveTo(5.5f, 6.565f, 8.477f, 4.222f, 12.0f, 4.222f)
                close()
                // Right and left lens-shaped holes, mirror images about x 12. Each is bounded by
                // two curves that meet at y 12.079 and y 19.699.
                moveTo(13.111f, 19.699f)
                curveTo(13.15f, 15.816f, 16.034f, 12.615f, 19.777f, 12.079f)
                curveTo(19.739f, 15.962f, 16.855f, 19.163f, 13.111f, 19.699f)
                close()
                moveTo(4.223f, 12.079f)
                curveTo(7.966f, 12.615f, 10.85f, 15.816f, 10.889f, 19.699f)
                curveTo(7.145f, 19.163f, 4.261f, 15.962f, 4.223f, 12.079f)
                close()
                // Hub hole of radius 1.111 about (12, 13). The same 0.5523 ratio gives control
                // offsets of 0.614.
                moveTo(13.111f, 13.0f)
                curveTo(13.111f, 13.614f, 12.614f, 14.111f, 12.0f, 14.111f)
                curveTo(11.386f, 14.111f, 10.889f, 13.614f, 10.889f, 13.0f)
                curveTo(10.889f, 12.386f, 11.386f, 11.889f, 12.0f, 11.889f)
                curveTo(12.614f, 11.889f, 13.111f, 12.386f, 13.111f, 13.0f)
                close()
            }
        }
            .build()
        return _Wheel!!
    }

/**
 * Holds the built image; null until first access.
 */
private var _Wheel: ImageVector? = null
