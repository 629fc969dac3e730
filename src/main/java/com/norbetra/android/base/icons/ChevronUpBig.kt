/*
 * Supplies a 24 by 24 dp chevron pointing up as an extension property on LtgIcons, built once with
 * the Compose ImageVector builder. The first read builds one black, unstroked path on a 24-unit
 * viewport and stores it in a file-private field. Every later read finds the field set and returns
 * that same vector without rebuilding it.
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
import com.norbetra.android.core.icons.LtgIcons

/**
 * Starts null and is filled by the first read of ChevronUpBig; no code in this file resets it.
 */
private var _ChevronUpBig: ImageVector? = null

val LtgIcons.ChevronUpBig: ImageVector
    get() {
        if (_ChevronUpBig != null) {
            return _ChevronUpBig!!
        }
        // The viewport equals the dp size, so path coordinates are dp at the default size.
        _ChevronUpBig = ImageVector.Builder(
            name = "ChevronUpBig",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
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
                // The outline starts at the inner point (11.607, 9.898) under the apex and runs
                // down and to the left to the rounded end of the left arm near (3.6, 15.3). It
                // climbs back to the rounded apex, whose top is at y 7.602, then descends the
                // right arm to about (19.6, 15.3) and returns to the start. That makes the bend
                // 9.898 - 7.602 = 2.296 units thick, and the arms sit roughly symmetric about x
                // 11.6.
                moveTo(11.607f, 9.898f)
                lineTo(5.414f, 16.092f)
                curveTo(5.203f, 16.303f, 4.954f, 16.404f, 4.666f, 16.397f)
                curveTo(4.378f, 16.39f, 4.129f, 16.281f, 3.918f, 16.071f)
                curveTo(3.708f, 15.86f, 3.602f, 15.611f, 3.602f, 15.323f)
                curveTo(3.602f, 15.035f, 3.708f, 14.786f, 3.918f, 14.575f)
                lineTo(10.407f, 8.108f)
                curveTo(10.575f, 7.939f, 10.765f, 7.813f, 10.975f, 7.729f)
                curveTo(11.186f, 7.644f, 11.397f, 7.602f, 11.607f, 7.602f)
                curveTo(11.818f, 7.602f, 12.029f, 7.644f, 12.239f, 7.729f)
                curveTo(12.45f, 7.813f, 12.64f, 7.939f, 12.808f, 8.108f)
                lineTo(19.296f, 14.596f)
                curveTo(19.507f, 14.807f, 19.609f, 15.053f, 19.602f, 15.333f)
                curveTo(19.595f, 15.614f, 19.486f, 15.86f, 19.275f, 16.071f)
                curveTo(19.065f, 16.281f, 18.816f, 16.387f, 18.528f, 16.387f)
                curveTo(18.24f, 16.387f, 17.99f, 16.281f, 17.78f, 16.071f)
                lineTo(11.607f, 9.898f)
                close()
            }
        }.build()

        // Non-null because the branch above either returned early or just assigned the field.
        return _ChevronUpBig!!
    }
