/*
 * Lazily builds and caches a 25 by 24 vector image of three filled dots stacked at x = 12.5. The
 * getter builds the ImageVector on its first call, stores it in the file-private cache and returns
 * that same instance afterwards. The dots cover y 4 to 8, 10 to 14 and 16 to 20, so they do not
 * overlap and the default fill rule has nothing to decide.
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

/**
 * The 25dp width matches the 25-unit viewport width, which keeps one path unit per dp on both axes
 * at the default size.
 */
val LtgIcons.More: ImageVector
    get() {
        // The `!!` is needed because a mutable top-level property cannot be smart-cast after the
        // null check.
        if (_more != null) return _more!!
        _more = ImageVector.Builder(
            name = "More",
            defaultWidth = 25.dp,
            defaultHeight = 24.dp,
            viewportWidth = 25f,
            viewportHeight = 24f,
        ).apply {
            // Only the opaque black fill draws. Stroke is null, so the stroke parameters have no
            // effect.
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
                // Each dot is a closed loop of eight curves around its center. This one spans x
                // 10.417 to 14.583 and y 16 to 20 around (12.5, 18), so it is slightly wider
                // (radius 2.083) than tall (radius 2).
                moveTo(12.5f, 20f)
                curveTo(11.927f, 20f, 11.437f, 19.804f, 11.029f, 19.413f)
                curveTo(10.621f, 19.021f, 10.417f, 18.55f, 10.417f, 18f)
                curveTo(10.417f, 17.45f, 10.621f, 16.979f, 11.029f, 16.587f)
                curveTo(11.437f, 16.196f, 11.927f, 16f, 12.5f, 16f)
                curveTo(13.073f, 16f, 13.563f, 16.196f, 13.971f, 16.587f)
                curveTo(14.379f, 16.979f, 14.583f, 17.45f, 14.583f, 18f)
                curveTo(14.583f, 18.55f, 14.379f, 19.021f, 13.971f, 19.413f)
                curveTo(13.563f, 19.804f, 13.073f, 20f, 12.5f, 20f)
                close()
                // The middle dot has the same shape, centered at (12.5, 12), 6 units above the
                // bottom dot.
                moveTo(12.5f, 14f)
                curveTo(11.927f, 14f, 11.437f, 13.804f, 11.029f, 13.413f)
                curveTo(10.621f, 13.021f, 10.417f, 12.55f, 10.417f, 12f)
                curveTo(10.417f, 11.45f, 10.621f, 10.979f, 11.029f, 10.587f)
                curveTo(11.437f, 10.196f, 11.927f, 10f, 12.5f, 10f)
                curveTo(13.073f, 10f, 13.563f, 10.196f, 13.971f, 10.587f)
                curveTo(14.379f, 10.979f, 14.583f, 11.45f, 14.583f, 12f)
                curveTo(14.583f, 12.55f, 14.379f, 13.021f, 13.971f, 13.413f)
                curveTo(13.563f, 13.804f, 13.073f, 14f, 12.5f, 14f)
                close()
                // The top dot is centered at (12.5, 6).
                moveTo(12.5f, 8f)
                curveTo(11.927f, 8f, 11.437f, 7.804f, 11.029f, 7.412f)
                curveTo(10.621f, 7.021f, 10.417f, 6.55f, 10.417f, 6f)
                curveTo(10.417f, 5.45f, 10.621f, 4.979f, 11.029f, 4.588f)
                curveTo(11.437f, 4.196f, 11.927f, 4f, 12.5f, 4f)
                curveTo(13.073f, 4f, 13.563f, 4.196f, 13.971f, 4.588f)
                curveTo(14.379f, 4.979f, 14.583f, 5.45f, 14.583f, 6f)
                curveTo(14.583f, 6.55f, 14.379f, 7.021f, 13.971f, 7.412f)
                curveTo(13.563f, 7.804f, 13.073f, 8f, 12.5f, 8f)
                close()
            }
        }.build()
        return _more!!
    }

/**
 * Holds the cached icon. It stays null until the first getter call and is assigned only by that
 * getter.
 */
private var _more: ImageVector? = null
