/*
 * Builds an 80 by 80 dp vector image on the first read of this LtgIcons extension property and
 * keeps it in the file-private field at the bottom, so later reads reuse it. The image is two
 * filled paths in one solid colour, both using even-odd filling: a thin ring made from two
 * concentric circles, and a tick outline inside the ring.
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

val LtgIcons.ConfirmCircleOutlined: ImageVector
    get() {
        // Once the field holds a built image, reads skip the builder and return that stored
        // instance.
        if (_ConfirmCircleOutlined != null) {
            return _ConfirmCircleOutlined!!
        }
        _ConfirmCircleOutlined = ImageVector.Builder(
            name = "ConfirmCircleOutlined",
            defaultWidth = 80.0.dp,
            defaultHeight = 80.0.dp,
            viewportWidth = 80.0f,
            viewportHeight = 80.0f
        ).apply {
            // Circles of radius 36 and 40 around 40,40, each drawn as four cubic quarter arcs with
            // handles 0.5523 of the radius long: 36 times 0.5523 is about 19.882, giving 20.118
            // and 59.882. Even-odd filling skips points inside both circles, so only the 4-unit
            // band between them is painted.
            path(
                fill = SolidColor(Color(0xFF0070D4)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd
            ) {
                moveTo(4.0f, 40.0f)
                curveTo(4.0f, 59.882f, 20.118f, 76.0f, 40.0f, 76.0f)
                curveTo(59.882f, 76.0f, 76.0f, 59.882f, 76.0f, 40.0f)
                curveTo(76.0f, 20.118f, 59.882f, 4.0f, 40.0f, 4.0f)
                curveTo(20.118f, 4.0f, 4.0f, 20.118f, 4.0f, 40.0f)
                close()
                moveTo(40.0f, 0.0f)
                curveTo(17.909f, 0.0f, 0.0f, 17.909f, 0.0f, 40.0f)
                curveTo(0.0f, 62.091f, 17.909f, 80.0f, 40.0f, 80.0f)
                curveTo(62.091f, 80.0f, 80.0f, 62.091f, 80.0f, 40.0f)
                curveTo(80.0f, 17.909f, 62.091f, 0.0f, 40.0f, 0.0f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF0070D4)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // A single closed tick outline runs down-left from the upper right end to the
                // bottom corner, then up-left to the left end. It comes back along the inner edge
                // through 34.667,46.895, and each end and the corner are rounded with curve
                // handles 1.041 long.
                moveTo(57.886f, 27.448f)
                curveTo(58.927f, 28.489f, 58.927f, 30.178f, 57.886f, 31.219f)
                lineTo(36.552f, 52.552f)
                curveTo(35.511f, 53.594f, 33.822f, 53.594f, 32.781f, 52.552f)
                lineTo(22.114f, 41.886f)
                curveTo(21.073f, 40.844f, 21.073f, 39.156f, 22.114f, 38.114f)
                curveTo(23.156f, 37.073f, 24.844f, 37.073f, 25.886f, 38.114f)
                lineTo(34.667f, 46.895f)
                lineTo(54.114f, 27.448f)
                curveTo(55.156f, 26.406f, 56.844f, 26.406f, 57.886f, 27.448f)
                close()
            }
        }.build()
        return _ConfirmCircleOutlined!!
    }

private var _ConfirmCircleOutlined: ImageVector? = null
