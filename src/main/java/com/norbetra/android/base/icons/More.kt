/*
 * Builds a 25 by 24 dp vector icon of three stacked round dots as a LtgIcons extension property.
 * It creates the ImageVector on first read, caches it in the file-private _More and hands back
 * that one instance afterwards.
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

public val LtgIcons.More: ImageVector
    get() {
        if (_More != null) {
            return _More!!
        }
        // The viewport is one unit wider than it is tall, so x 12.5 is its horizontal centre. The
        // default size uses the same numbers in dp, giving one unit per dp.
        _More = ImageVector.Builder(
            name = "More",
            defaultWidth = 25.dp,
            defaultHeight = 24.dp,
            viewportWidth = 25f,
            viewportHeight = 24f,
        ).apply {
            // DefaultFillType is non-zero filling, but the three dots never overlap, so the fill
            // rule does not change what is drawn.
            path(
                fill = SolidColor(Color.Black),
                fillAlpha = 1.0f,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType,
            ) {
                // Each dot is four cubic arcs around a centre at x 12.5. This one is centred at
                // (12.5, 18) with half-width 2.083 and half-height 2, so it is slightly wider than
                // tall.
                moveTo(12.5f, 20.0f)
                curveTo(11.927f, 20.0f, 11.437f, 19.804f, 11.029f, 19.413f)
                curveTo(10.621f, 19.021f, 10.417f, 18.55f, 10.417f, 18.0f)
                curveTo(10.417f, 17.45f, 10.621f, 16.979f, 11.029f, 16.587f)
                curveTo(11.437f, 16.196f, 11.927f, 16.0f, 12.5f, 16.0f)
                curveTo(13.073f, 16.0f, 13.563f, 16.196f, 13.971f, 16.587f)
                curveTo(14.379f, 16.979f, 14.583f, 17.45f, 14.583f, 18.0f)
                curveTo(14.583f, 18.55f, 14.379f, 19.021f, 13.971f, 19.413f)
                curveTo(13.563f, 19.804f, 13.073f, 20.0f, 12.5f, 20.0f)
                close()
                // The middle dot is centred at (12.5, 12), six units above the bottom dot, and the
                // top dot is six units higher again.
                moveTo(12.5f, 14.0f)
                curveTo(11.927f, 14.0f, 11.437f, 13.804f, 11.029f, 13.413f)
                curveTo(10.621f, 13.021f, 10.417f, 12.55f, 10.417f, 12.0f)
                curveTo(10.417f, 11.45f, 10.621f, 10.979f, 11.029f, 10.587f)
                curveTo(11.437f, 10.196f, 11.927f, 10.0f, 12.5f, 10.0f)
                curveTo(13.073f, 10.0f, 13.563f, 10.196f, 13.971f, 10.587f)
                curveTo(14.379f, 10.979f, 14.583f, 11.45f, 14.583f, 12.0f)
                curveTo(14.583f, 12.55f, 14.379f, 13.021f, 13.971f, 13.413f)
                curveTo(13.563f, 13.804f, 13.073f, 14.0f, 12.5f, 14.0f)
                close()
                // The top dot is centred at (12.5, 6), so its top edge at y 4 leaves the same
                // 4-unit margin as the bottom dot's edge at y 20.
                moveTo(12.5f, 8.0f)
                curveTo(11.927f, 8.0f, 11.437f, 7.804f, 11.029f, 7.412f)
                curveTo(10.621f, 7.021f, 10.417f, 6.55f, 10.417f, 6.0f)
                curveTo(10.417f, 5.45f, 10.621f, 4.979f, 11.029f, 4.588f)
                curveTo(11.437f, 4.196f, 11.927f, 4.0f, 12.5f, 4.0f)
                curveTo(13.073f, 4.0f, 13.563f, 4.196f, 13.971f, 4.588f)
                curveTo(14.379f, 4.979f, 14.583f, 5.45f, 14.583f, 6.0f)
                curveTo(14.583f, 6.55f, 14.379f, 7.021f, 13.971f, 7.412f)
                curveTo(13.563f, 7.804f, 13.073f, 8.0f, 12.5f, 8.0f)
                close()
            }
        }.build()

        return _More!!
    }

private var _More: ImageVector? = null
