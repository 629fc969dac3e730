/*
 * Supplies a small right-pointing chevron as a Compose ImageVector through an extension property
 * on LtgIcons. The first read builds the vector from one filled path and stores it in a
 * file-private field, and later reads return that stored instance.
 */
package com.norbetra.android.core.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

public val LtgIcons.ChevronRightSmall: ImageVector
    get() {
        // A non-null field means the vector was already built, so the builder is skipped.
        if (_ChevronRightSmall != null) {
            return _ChevronRightSmall!!
        }
        // The viewport and the default size are both 16, so one path unit equals one dp at default
        // size. Drawn at 24 dp, each unit scales by 1.5.
        _ChevronRightSmall = ImageVector.Builder(
            name = "ChevronRightSmall",
            defaultWidth = 16.0.dp,
            defaultHeight = 16.0.dp,
            viewportWidth = 16.0f,
            viewportHeight = 16.0f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType,
            ) {
                // The outline starts at the inner notch (8.875, 8). It runs to the rounded top arm
                // end near (4.7, 3.4), out to the rounded tip at x 11.25, on to the bottom arm end
                // near (4.7, 12.6), and back to the start.
                moveTo(8.875f, 8.0f)
                lineTo(4.975f, 4.1f)
                curveTo(4.792f, 3.917f, 4.7f, 3.683f, 4.7f, 3.4f)
                curveTo(4.7f, 3.117f, 4.792f, 2.883f, 4.975f, 2.7f)
                curveTo(5.158f, 2.517f, 5.392f, 2.425f, 5.675f, 2.425f)
                curveTo(5.958f, 2.425f, 6.192f, 2.517f, 6.375f, 2.7f)
                lineTo(10.975f, 7.3f)
                curveTo(11.075f, 7.4f, 11.146f, 7.508f, 11.188f, 7.625f)
                curveTo(11.229f, 7.742f, 11.25f, 7.867f, 11.25f, 8.0f)
                curveTo(11.25f, 8.133f, 11.229f, 8.258f, 11.188f, 8.375f)
                curveTo(11.146f, 8.492f, 11.075f, 8.6f, 10.975f, 8.7f)
                lineTo(6.375f, 13.3f)
                curveTo(6.192f, 13.483f, 5.958f, 13.575f, 5.675f, 13.575f)
                curveTo(5.392f, 13.575f, 5.158f, 13.483f, 4.975f, 13.3f)
                curveTo(4.792f, 13.117f, 4.7f, 12.883f, 4.7f, 12.6f)
                curveTo(4.7f, 12.317f, 4.792f, 12.083f, 4.975f, 11.9f)
                lineTo(8.875f, 8.0f)
                close()
            }
        }.build()
        return _ChevronRightSmall!!
    }

private var _ChevronRightSmall: ImageVector? = null
