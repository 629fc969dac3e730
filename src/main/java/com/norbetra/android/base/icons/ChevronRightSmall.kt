/*
 * Supplies a 16 by 16 dp chevron pointing right as an extension property on LtgIcons. The Compose
 * ImageVector builder creates it on the first read, and a file-private field caches it so that
 * later reads return the same instance. The getter checks the cache, then builds one black,
 * unstroked path on a 16-unit viewport, stores it and returns it.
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

/**
 * Null until ChevronRightSmall is first read, then holds the built vector; nothing in this file
 * clears it again.
 */
private var _ChevronRightSmall: ImageVector? = null

val LtgIcons.ChevronRightSmall: ImageVector
    get() {
        if (_ChevronRightSmall != null) {
            return _ChevronRightSmall!!
        }
        // The viewport matches the dp size, so one path unit maps to one dp at the default size,
        // and the chevron fills x 4.7 to 11.25 of the 16-unit box.
        _ChevronRightSmall = ImageVector.Builder(
            name = "ChevronRightSmall",
            defaultWidth = 16.dp,
            defaultHeight = 16.dp,
            viewportWidth = 16f,
            viewportHeight = 16f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType
            ) {
                // The outline starts at the inner corner (8.875, 8) and runs up and to the left
                // along the upper arm. It rounds that arm's end around (4.7, 3.4), then runs down
                // and to the right to the rounded tip at (11.25, 8). The lower arm mirrors this
                // about y 8, and the path closes back at the start.
                moveTo(8.875f, 8f)
                lineTo(4.975f, 4.1f)
                curveTo(4.792f, 3.917f, 4.7f, 3.683f, 4.7f, 3.4f)
                curveTo(4.7f, 3.117f, 4.792f, 2.883f, 4.975f, 2.7f)
                curveTo(5.158f, 2.517f, 5.392f, 2.425f, 5.675f, 2.425f)
                curveTo(5.958f, 2.425f, 6.192f, 2.517f, 6.375f, 2.7f)
                lineTo(10.975f, 7.3f)
                curveTo(11.075f, 7.4f, 11.146f, 7.508f, 11.188f, 7.625f)
                curveTo(11.229f, 7.742f, 11.25f, 7.867f, 11.25f, 8f)
                curveTo(11.25f, 8.133f, 11.229f, 8.258f, 11.188f, 8.375f)
                curveTo(11.146f, 8.492f, 11.075f, 8.6f, 10.975f, 8.7f)
                lineTo(6.375f, 13.3f)
                curveTo(6.192f, 13.483f, 5.958f, 13.575f, 5.675f, 13.575f)
                curveTo(5.392f, 13.575f, 5.158f, 13.483f, 4.975f, 13.3f)
                curveTo(4.792f, 13.117f, 4.7f, 12.883f, 4.7f, 12.6f)
                curveTo(4.7f, 12.317f, 4.792f, 12.083f, 4.975f, 11.9f)
                lineTo(8.875f, 8f)
                close()
            }
        }.build()

        // The assignment above has just run, so the field is non-null here.
        return _ChevronRightSmall!!
    }
