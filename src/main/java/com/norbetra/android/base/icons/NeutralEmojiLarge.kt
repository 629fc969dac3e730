/*
 * Defines a 48 by 48 icon as a Compose ImageVector, exposed as an extension property on LtgIcons
 * and built only when first read. The getter checks a file-private cache. On a miss it runs
 * ImageVector.Builder with one filled path of five closed contours, then stores the result, so
 * later reads return the same instance. The contours form a ring with two round dots and a rounded
 * horizontal bar inside it.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.icons.LtgIcons

/**
 * The getter never uses its LtgIcons receiver, which only puts the property under that name, so
 * the unused-receiver warning is silenced.
 */
@Suppress("UnusedReceiverParameter")
public val LtgIcons.NeutralEmojiLarge: ImageVector
    get() {
        // Once the vector is built it is returned without rebuilding. The double-bang cannot throw
        // here because the value was just checked, and only this getter assigns the cache.
        if (_NeutralEmojiLarge != null) {
            return _NeutralEmojiLarge!!
        }
        // At the default 48 dp size one viewport unit equals one dp. Drawn at 24 dp, each unit
        // becomes 0.5 dp.
        _NeutralEmojiLarge = Builder(
            name = "NeutralEmojiLarge", defaultWidth = 48.0.dp, defaultHeight =
                    48.0.dp, viewportWidth = 48.0f, viewportHeight = 48.0f
        ).apply {
            // All five contours share this one path, so they get the same opaque black fill and no
            // stroke. Under the default non-zero fill type, the direction each contour is traced
            // decides which regions are filled.
            path(
                fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth =
                0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter =
                4.0f, pathFillType = DefaultFillType
            ) {
                // Right dot, a loop of four curves around (31.03, 18.75), about 4.8 units across.
                moveTo(31.035f, 21.139f)
                curveTo(31.692f, 21.139f, 32.255f, 20.903f, 32.722f, 20.433f)
                curveTo(33.189f, 19.963f, 33.423f, 19.399f, 33.423f, 18.742f)
                curveTo(33.423f, 18.084f, 33.188f, 17.522f, 32.717f, 17.055f)
                curveTo(32.247f, 16.588f, 31.683f, 16.354f, 31.026f, 16.354f)
                curveTo(30.369f, 16.354f, 29.807f, 16.589f, 29.34f, 17.059f)
                curveTo(28.872f, 17.53f, 28.639f, 18.094f, 28.639f, 18.75f)
                curveTo(28.639f, 19.408f, 28.874f, 19.97f, 29.344f, 20.438f)
                curveTo(29.814f, 20.905f, 30.378f, 21.139f, 31.035f, 21.139f)
                close()
                // Left dot, the same shape centered near x = 16.97.
                moveTo(16.974f, 21.139f)
                curveTo(17.631f, 21.139f, 18.193f, 20.903f, 18.66f, 20.433f)
                curveTo(19.128f, 19.963f, 19.361f, 19.399f, 19.361f, 18.742f)
                curveTo(19.361f, 18.084f, 19.126f, 17.522f, 18.656f, 17.055f)
                curveTo(18.186f, 16.588f, 17.622f, 16.354f, 16.965f, 16.354f)
                curveTo(16.308f, 16.354f, 15.745f, 16.589f, 15.278f, 17.059f)
                curveTo(14.811f, 17.53f, 14.577f, 18.094f, 14.577f, 18.75f)
                curveTo(14.577f, 19.408f, 14.812f, 19.97f, 15.283f, 20.438f)
                curveTo(15.753f, 20.905f, 16.317f, 21.139f, 16.974f, 21.139f)
                close()
                // Rounded bar from x 17.93 to 30.1 and y 28.754 to 30.723, traced in the same
                // direction as the inner ring edge.
                moveTo(18.95f, 30.723f)
                horizontalLineTo(29.131f)
                curveTo(29.411f, 30.723f, 29.642f, 30.627f, 29.826f, 30.435f)
                curveTo(30.008f, 30.244f, 30.1f, 30.002f, 30.1f, 29.709f)
                curveTo(30.1f, 29.416f, 30.011f, 29.183f, 29.833f, 29.011f)
                curveTo(29.656f, 28.84f, 29.421f, 28.754f, 29.131f, 28.754f)
                horizontalLineTo(18.9f)
                curveTo(18.62f, 28.754f, 18.389f, 28.84f, 18.205f, 29.013f)
                curveTo(18.022f, 29.186f, 17.931f, 29.42f, 17.931f, 29.716f)
                curveTo(17.931f, 30.007f, 18.027f, 30.247f, 18.219f, 30.438f)
                curveTo(18.412f, 30.628f, 18.656f, 30.723f, 18.95f, 30.723f)
                close()
                // Outer ring edge, a near-circle centered at (24, 24) reaching 5 and 43 on both
                // axes, traced bottom, left, top, right.
                moveTo(24.003f, 43.0f)
                curveTo(21.375f, 43.0f, 18.905f, 42.501f, 16.593f, 41.504f)
                curveTo(14.281f, 40.507f, 12.269f, 39.153f, 10.559f, 37.444f)
                curveTo(8.849f, 35.734f, 7.495f, 33.723f, 6.497f, 31.412f)
                curveTo(5.499f, 29.101f, 5.0f, 26.631f, 5.0f, 24.003f)
                curveTo(5.0f, 21.375f, 5.499f, 18.905f, 6.496f, 16.593f)
                curveTo(7.493f, 14.281f, 8.847f, 12.269f, 10.557f, 10.559f)
                curveTo(12.266f, 8.849f, 14.277f, 7.495f, 16.588f, 6.497f)
                curveTo(18.899f, 5.499f, 21.369f, 5.0f, 23.997f, 5.0f)
                curveTo(26.625f, 5.0f, 29.095f, 5.499f, 31.407f, 6.496f)
                curveTo(33.719f, 7.493f, 35.731f, 8.847f, 37.441f, 10.557f)
                curveTo(39.151f, 12.266f, 40.506f, 14.277f, 41.504f, 16.588f)
                curveTo(42.501f, 18.899f, 43.0f, 21.369f, 43.0f, 23.997f)
                curveTo(43.0f, 26.625f, 42.501f, 29.095f, 41.504f, 31.407f)
                curveTo(40.507f, 33.719f, 39.153f, 35.731f, 37.444f, 37.441f)
                curveTo(35.734f, 39.151f, 33.723f, 40.506f, 31.412f, 41.504f)
                curveTo(29.101f, 42.501f, 26.631f, 43.0f, 24.003f, 43.0f)
                close()
                // Inner edge, radius about 16.73, traced the opposite way. The winding counts of
                // the two edges cancel inside it, which leaves a ring about 2.27 units thick. The
                // dots and bar are wound like this edge, so they are filled again.
                moveTo(23.998f, 40.73f)
                curveTo(28.668f, 40.73f, 32.625f, 39.11f, 35.867f, 35.869f)
                curveTo(39.109f, 32.628f, 40.73f, 28.672f, 40.73f, 24.002f)
                curveTo(40.73f, 19.332f, 39.11f, 15.375f, 35.869f, 12.133f)
                curveTo(32.628f, 8.891f, 28.672f, 7.269f, 24.002f, 7.269f)
                curveTo(19.332f, 7.269f, 15.375f, 8.89f, 12.133f, 12.131f)
                curveTo(8.891f, 15.372f, 7.269f, 19.328f, 7.269f, 23.998f)
                curveTo(7.269f, 28.668f, 8.89f, 32.625f, 12.131f, 35.867f)
                curveTo(15.372f, 39.109f, 19.328f, 40.73f, 23.998f, 40.73f)
                close()
            }
        }
            .build()
        return _NeutralEmojiLarge!!
    }

/**
 * File-private cache. It stays null until the first read, and no code in this file resets it.
 */
private var _NeutralEmojiLarge: ImageVector? = null
