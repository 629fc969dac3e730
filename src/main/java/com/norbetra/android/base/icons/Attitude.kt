/*
 * Lazily builds the Attitude vector for LtgIcons.Attitude on a 24 by 24 viewport at 24dp and
 * caches it in a file-private variable, so only the first read runs the builder. The single closed
 * path has a flat base along y = 20.997 from x = 3.5 to 20.5, sides that curve up to a narrow
 * vertical section between x = 9.828 and 14.172, and a rounded upper part whose control points
 * reach up to y = 2.564.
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

/**
 * Null until Attitude is first read; afterwards always the same built instance.
 */
private var cachedAttitude: ImageVector? = null

val LtgIcons.Attitude: ImageVector
    get() {
        if (cachedAttitude != null) {
            return cachedAttitude!!
        }
        cachedAttitude = Builder(name = "Attitude", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
                viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = EvenOdd) {
                // Starts at the middle of the flat base and goes right first, so the outline is
                // traced up the right side, over the top and down the left.
                moveTo(12.0f, 20.997f)
                horizontalLineTo(20.5f)
                curveTo(20.776f, 20.997f, 20.996f, 20.773f, 20.969f, 20.498f)
                curveTo(20.908f, 19.901f, 20.732f, 18.852f, 20.217f, 17.822f)
                curveTo(19.633f, 16.655f, 17.303f, 15.965f, 14.172f, 14.791f)
                // Right edge of the narrow section runs from y = 14.791 up to 12.443, the same
                // 2.172 units right of x = 12 that its left edge at 9.828 lies to the left.
                verticalLineTo(12.443f)
                curveTo(14.172f, 12.443f, 15.13f, 11.562f, 15.13f, 9.997f)
                curveTo(15.522f, 9.997f, 15.913f, 8.432f, 15.13f, 8.041f)
                curveTo(15.13f, 7.809f, 16.178f, 5.849f, 15.913f, 4.52f)
                curveTo(15.522f, 2.564f, 10.043f, 2.564f, 9.652f, 4.129f)
                curveTo(7.304f, 4.129f, 8.87f, 7.724f, 8.87f, 8.041f)
                curveTo(8.087f, 8.432f, 8.478f, 9.997f, 8.87f, 9.997f)
                curveTo(8.87f, 11.562f, 9.828f, 12.309f, 9.828f, 12.309f)
                // Left edge of the narrow section runs back down to y = 14.791, after which the
                // curves widen out to the left end of the base at x = 3.5.
                verticalLineTo(14.791f)
                curveTo(6.697f, 15.965f, 4.366f, 16.655f, 3.783f, 17.822f)
                curveTo(3.268f, 18.852f, 3.092f, 19.901f, 3.031f, 20.498f)
                curveTo(3.004f, 20.773f, 3.224f, 20.997f, 3.5f, 20.997f)
                horizontalLineTo(12.0f)
                close()
            }
        }
            .build()
        return cachedAttitude!!
    }
