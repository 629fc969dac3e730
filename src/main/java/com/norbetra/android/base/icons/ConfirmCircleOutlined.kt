/*
 * Builds an 80 by 80 unit icon of a ring with a check mark inside it, both filled with the same
 * color, and exposes it through a getter on LtgIcons. The first read stores the built vector in
 * cachedConfirmCircleOutlined, and later reads return that instance. The ring and the check are
 * separate paths, so each is filled on its own.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.icons.LtgIcons

val LtgIcons.ConfirmCircleOutlined: ImageVector
    get() {
        if (cachedConfirmCircleOutlined != null) {
            // The !! is needed because a mutable top-level var cannot be smart-cast after the null
            // check, and the same holds for the final return.
            return cachedConfirmCircleOutlined!!
        }
        cachedConfirmCircleOutlined = ImageVector.Builder(
            name = "ConfirmCircleOutlined",
            defaultWidth = 80.0.dp,
            defaultHeight = 80.0.dp,
            viewportWidth = 80.0f,
            viewportHeight = 80.0f
        ).apply {
            // With even-odd fill, points inside both circles are crossed twice and stay empty.
            // Only the band between radius 36 and radius 40 is painted.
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
                // The inner circle has radius 36 (4 to 76 on each axis). Its control points sit
                // 19.882 from the center, about 0.5523 × 36, the usual cubic approximation of a
                // quarter circle.
                moveTo(4.0f, 40.0f)
                curveTo(4.0f, 59.882f, 20.118f, 76.0f, 40.0f, 76.0f)
                curveTo(59.882f, 76.0f, 76.0f, 59.882f, 76.0f, 40.0f)
                curveTo(76.0f, 20.118f, 59.882f, 4.0f, 40.0f, 4.0f)
                curveTo(20.118f, 4.0f, 4.0f, 20.118f, 4.0f, 40.0f)
                close()
                // The outer circle has radius 40, with control offsets of 22.091, about 0.5523 ×
                // 40, so the ring is 4 units wide.
                moveTo(40.0f, 0.0f)
                curveTo(17.909f, 0.0f, 0.0f, 17.909f, 0.0f, 40.0f)
                curveTo(0.0f, 62.091f, 17.909f, 80.0f, 40.0f, 80.0f)
                curveTo(62.091f, 80.0f, 80.0f, 62.091f, 80.0f, 40.0f)
                curveTo(80.0f, 17.909f, 62.091f, 0.0f, 40.0f, 0.0f)
                close()
            }
            // The check is one closed outline with rounded ends. Its inner corner at (34.667,
            // 46.895) joins the short arm from the left to the long arm rising to the right. The
            // outline does not cross itself, so even-odd fills it solid here.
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
        return cachedConfirmCircleOutlined!!
    }

/**
 * Null until the first read of the getter, which is the only code here that assigns it.
 */
private var cachedConfirmCircleOutlined: ImageVector? = null
