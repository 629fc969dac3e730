/*
 * Draws a left-pointing arrow as a Compose ImageVector. The vector is built on the first read of
 * the LtgIcons.ArrowBack extension property and stored in the private file-level _ArrowBack. Later
 * reads find that field non-null and return the stored instance without rebuilding it.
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

public val LtgIcons.ArrowBack: ImageVector
    get() {
        if (_ArrowBack != null) {
            return _ArrowBack!!
        }
        // The viewport and the default size are both 24, so one path unit draws as one dp at
        // default size.
        _ArrowBack = ImageVector.Builder(name = "ArrowBack", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
                viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // The fill is opaque black and stroke is null, so only the filled outline shows and
            // the stroke width, cap, join and miter have no visible effect.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType) {
                // The outline starts where the lower arm meets the shaft and runs to the rounded
                // arm end near (12,19.6). From there it goes to the tip at (4.425,12) and up the
                // upper arm. It then follows the shaft, a bar two units thick between y=11 and
                // y=13, to its rounded end at x=20.
                moveTo(7.825f, 13.0f)
                lineTo(12.725f, 17.9f)
                curveTo(12.925f, 18.1f, 13.021f, 18.333f, 13.012f, 18.6f)
                curveTo(13.004f, 18.867f, 12.9f, 19.1f, 12.7f, 19.3f)
                curveTo(12.5f, 19.483f, 12.267f, 19.579f, 12.0f, 19.588f)
                curveTo(11.733f, 19.596f, 11.5f, 19.5f, 11.3f, 19.3f)
                lineTo(4.7f, 12.7f)
                curveTo(4.6f, 12.6f, 4.529f, 12.492f, 4.487f, 12.375f)
                curveTo(4.446f, 12.258f, 4.425f, 12.133f, 4.425f, 12.0f)
                curveTo(4.425f, 11.867f, 4.446f, 11.742f, 4.487f, 11.625f)
                curveTo(4.529f, 11.508f, 4.6f, 11.4f, 4.7f, 11.3f)
                lineTo(11.3f, 4.7f)
                curveTo(11.483f, 4.517f, 11.712f, 4.425f, 11.988f, 4.425f)
                curveTo(12.262f, 4.425f, 12.5f, 4.517f, 12.7f, 4.7f)
                curveTo(12.9f, 4.9f, 13.0f, 5.138f, 13.0f, 5.413f)
                curveTo(13.0f, 5.688f, 12.9f, 5.925f, 12.7f, 6.125f)
                lineTo(7.825f, 11.0f)
                horizontalLineTo(19.0f)
                curveTo(19.283f, 11.0f, 19.521f, 11.096f, 19.712f, 11.288f)
                curveTo(19.904f, 11.479f, 20.0f, 11.717f, 20.0f, 12.0f)
                curveTo(20.0f, 12.283f, 19.904f, 12.521f, 19.712f, 12.713f)
                curveTo(19.521f, 12.904f, 19.283f, 13.0f, 19.0f, 13.0f)
                horizontalLineTo(7.825f)
                close()
            }
        }
        .build()
        // The !! is needed because Kotlin does not smart-cast a mutable top-level var, even right
        // after the assignment above.
        return _ArrowBack!!
    }

private var _ArrowBack: ImageVector? = null
