/*
 * Draws one closed, filled outline on a 24-unit viewport, built on the first read of
 * LtgIcons.Attitude and kept in the private _Attitude field. Later reads return that field
 * unchanged. Unlike the arrows, the shape uses the even-odd fill rule.
 */
package com.norbetra.android.core.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

public val LtgIcons.Attitude: ImageVector
    get() {
        if (_Attitude != null) {
            return _Attitude!!
        }
        // The viewport and default size are both 24, so the coordinates below read as dp at
        // default size.
        _Attitude = ImageVector.Builder(name = "Attitude", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
                viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // The fill is opaque black with stroke set to null, so only the filled area of the
            // outline is drawn.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.EvenOdd) {
                // The outline starts at the middle of a flat base at y=20.997 that spans x=3.5 to
                // x=20.5. The sides are mirrored about x=12: 8.87 pairs with 15.13 and 9.828 with
                // 14.172. The curves at the top, between y=2.5 and y=4.5, are not mirrored.
                moveTo(12.0f, 20.997f)
                horizontalLineTo(20.5f)
                curveTo(20.776f, 20.997f, 20.996f, 20.773f, 20.969f, 20.498f)
                curveTo(20.908f, 19.901f, 20.732f, 18.852f, 20.217f, 17.822f)
                curveTo(19.633f, 16.655f, 17.303f, 15.965f, 14.172f, 14.791f)
                verticalLineTo(12.443f)
                curveTo(14.172f, 12.443f, 15.13f, 11.562f, 15.13f, 9.997f)
                curveTo(15.522f, 9.997f, 15.913f, 8.432f, 15.13f, 8.041f)
                curveTo(15.13f, 7.809f, 16.178f, 5.849f, 15.913f, 4.52f)
                curveTo(15.522f, 2.564f, 10.043f, 2.564f, 9.652f, 4.129f)
                curveTo(7.304f, 4.129f, 8.87f, 7.724f, 8.87f, 8.041f)
                curveTo(8.087f, 8.432f, 8.478f, 9.997f, 8.87f, 9.997f)
                curveTo(8.87f, 11.562f, 9.828f, 12.309f, 9.828f, 12.309f)
                verticalLineTo(14.791f)
                curveTo(6.697f, 15.965f, 4.366f, 16.655f, 3.783f, 17.822f)
                curveTo(3.268f, 18.852f, 3.092f, 19.901f, 3.031f, 20.498f)
                curveTo(3.004f, 20.773f, 3.224f, 20.997f, 3.5f, 20.997f)
                horizontalLineTo(12.0f)
                close()
            }
        }
        .build()
        // The !! is needed because Kotlin does not smart-cast the mutable top-level var after it
        // is assigned.
        return _Attitude!!
    }

private var _Attitude: ImageVector? = null
