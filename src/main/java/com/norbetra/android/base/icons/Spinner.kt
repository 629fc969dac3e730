/*
 * Exposes a 24 by 24 dp black vector icon on LtgIcons, built on first read and kept in a private
 * top-level variable for later reads. Its one filled path outlines a ring two units thick that
 * covers three quarters of a circle around (12,12), leaving the upper-right quarter open.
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

val LtgIcons.Spinner: ImageVector
    get() {
        if (_Spinner != null) {
            return _Spinner!!
        }
        _Spinner = ImageVector.Builder(
            name = "Spinner", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
            viewportWidth = 24.0f, viewportHeight = 24.0f
        ).apply {
            // The outline never crosses itself, so EvenOdd fills the same area the non-zero rule
            // would.
            path(
                fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd
            ) {
                // The inner edge has radius 7 and runs from the top, round the left and bottom, to
                // (19,12). Its control offset of 3.866 is 7 times 0.552, the usual cubic
                // approximation of a quarter circle.
                moveTo(12.0f, 5.0f)
                curveTo(8.134f, 5.0f, 5.0f, 8.134f, 5.0f, 12.0f)
                curveTo(5.0f, 15.866f, 8.134f, 19.0f, 12.0f, 19.0f)
                curveTo(15.866f, 19.0f, 19.0f, 15.866f, 19.0f, 12.0f)
                // A half circle of radius 1 caps the ring's right end, going from (19,12) to
                // (21,12).
                curveTo(19.0f, 11.448f, 19.448f, 11.0f, 20.0f, 11.0f)
                curveTo(20.552f, 11.0f, 21.0f, 11.448f, 21.0f, 12.0f)
                // The outer edge has radius 9, with a control offset of 4.971, which is 9 times
                // 0.552. It runs back round to the top at (12,3), and a matching cap then returns
                // to the start.
                curveTo(21.0f, 16.971f, 16.971f, 21.0f, 12.0f, 21.0f)
                curveTo(7.029f, 21.0f, 3.0f, 16.971f, 3.0f, 12.0f)
                curveTo(3.0f, 7.029f, 7.029f, 3.0f, 12.0f, 3.0f)
                curveTo(12.552f, 3.0f, 13.0f, 3.448f, 13.0f, 4.0f)
                curveTo(13.0f, 4.552f, 12.552f, 5.0f, 12.0f, 5.0f)
                close()
            }
        }
            .build()
        return _Spinner!!
    }

/**
 * This holds the built vector. It stays null until the getter first runs.
 */
private var _Spinner: ImageVector? = null
