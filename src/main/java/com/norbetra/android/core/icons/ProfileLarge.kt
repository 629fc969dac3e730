/*
 * Lazily builds a 48-by-48 profile icon as an extension property on LtgIcons: the first read
 * constructs the ImageVector into a file-private field, and later reads return that same instance.
 * It draws a solid head circle plus an even-odd ring with shoulders.
 */
package com.norbetra.android.core.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

private var _ProfileLarge: ImageVector? = null

public val LtgIcons.ProfileLarge: ImageVector
    get() {
        if (_ProfileLarge != null) return _ProfileLarge!!

        // The viewport matches the default size, so one path unit renders as one dp: the 48-unit
        // circle is 48dp wide.
        _ProfileLarge = ImageVector.Builder(
            name = "ProfileLarge",
            defaultWidth = 48.dp,
            defaultHeight = 48.dp,
            viewportWidth = 48f,
            viewportHeight = 48f,
        ).apply {
            // These curves trace a circle centred at (24, 18) with radius 8.4, spanning y 9.6 to
            // 26.4, inside the hole left by the next path.
            path(
                fill = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType,
            ) {
                // Head
                moveTo(15.6f, 18f)
                curveTo(15.6f, 13.344f, 19.344f, 9.6f, 24f, 9.6f)
                curveTo(28.656f, 9.6f, 32.4f, 13.344f, 32.4f, 18f)
                curveTo(32.4f, 22.656f, 28.656f, 26.4f, 24f, 26.4f)
                curveTo(19.344f, 26.4f, 15.6f, 22.656f, 15.6f, 18f)
                close()
            }
            // Even-odd fill leaves the area covered by both subpaths empty, so only the outer band
            // and the region under the shoulders are painted.
            path(
                fill = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // Outer circle with the shoulders cut out
                moveTo(0f, 24f)
                curveTo(0f, 10.752f, 10.752f, 0f, 24f, 0f)
                curveTo(37.248f, 0f, 48f, 10.752f, 48f, 24f)
                curveTo(48f, 37.248f, 37.248f, 48f, 24f, 48f)
                curveTo(10.752f, 48f, 0f, 37.248f, 0f, 24f)
                close()
                // A radius-19.2 arc runs over the top and is closed at the bottom by a shoulder
                // curve from (8.736, 35.592) up to (24, 30) and back down to (39.264, 35.592).
                moveTo(24f, 30f)
                curveTo(27.504f, 30f, 35.832f, 31.416f, 39.264f, 35.592f)
                curveTo(41.712f, 32.376f, 43.2f, 28.368f, 43.2f, 24f)
                curveTo(43.2f, 13.416f, 34.584f, 4.8f, 24f, 4.8f)
                curveTo(13.416f, 4.8f, 4.8f, 13.416f, 4.8f, 24f)
                curveTo(4.8f, 28.368f, 6.288f, 32.376f, 8.736f, 35.592f)
                curveTo(12.168f, 31.416f, 20.496f, 30f, 24f, 30f)
                close()
            }
        }.build()

        return _ProfileLarge!!
    }
