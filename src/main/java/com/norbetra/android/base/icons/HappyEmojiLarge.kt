/*
 * Builds a 48 by 48 vector icon on the first read of an extension property on LtgIcons and keeps
 * it in a file-private field, so every later read returns the same instance. The getter returns
 * the cached value when it is set. Otherwise it runs the ImageVector builder with one filled path,
 * stores the result and returns it. Which areas of that path get painted depends on how its five
 * closed contours wind under the default non-zero fill rule.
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
 * The receiver is never read; the property only makes the icon reachable as
 * LtgIcons.HappyEmojiLarge.
 */
val LtgIcons.HappyEmojiLarge: ImageVector
    get() {
        if (_HappyEmojiLarge != null) {
            // The double bang is needed because the backing field is a mutable property, so Kotlin
            // will not smart-cast it to non-null after the check.
            return _HappyEmojiLarge!!
        }
        // Viewport and default size are both 48, so one path unit draws as one dp at the default
        // size.
        _HappyEmojiLarge = ImageVector.Builder(
            name = "HappyEmojiLarge",
            defaultWidth = 48.0.dp,
            defaultHeight = 48.0.dp,
            viewportWidth = 48.0f,
            viewportHeight = 48.0f
        ).apply {
            // With no stroke, the stroke width, cap, join and miter values have no visible effect,
            // and only the opaque black fill paints.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                // A curved band whose outer edge passes (24.008, 34.354) and whose inner edge
                // passes (24.028, 32.366). That makes it about 2 units thick at x = 24, with
                // rounded tips near x 15.3 and 32.9.
                moveTo(24.008f, 34.354f)
                curveTo(25.75f, 34.354f, 27.406f, 33.944f, 28.974f, 33.123f)
                curveTo(30.543f, 32.303f, 31.791f, 31.154f, 32.719f, 29.677f)
                curveTo(32.935f, 29.374f, 32.949f, 29.062f, 32.762f, 28.739f)
                curveTo(32.575f, 28.416f, 32.306f, 28.254f, 31.954f, 28.254f)
                curveTo(31.756f, 28.254f, 31.586f, 28.299f, 31.445f, 28.39f)
                curveTo(31.305f, 28.482f, 31.17f, 28.601f, 31.042f, 28.75f)
                curveTo(30.255f, 29.896f, 29.244f, 30.785f, 28.008f, 31.417f)
                curveTo(26.773f, 32.049f, 25.447f, 32.366f, 24.028f, 32.366f)
                curveTo(22.63f, 32.366f, 21.304f, 32.063f, 20.05f, 31.458f)
                curveTo(18.796f, 30.853f, 17.775f, 29.96f, 16.989f, 28.781f)
                curveTo(16.893f, 28.632f, 16.769f, 28.507f, 16.614f, 28.406f)
                curveTo(16.459f, 28.305f, 16.287f, 28.254f, 16.096f, 28.254f)
                curveTo(15.75f, 28.254f, 15.492f, 28.421f, 15.323f, 28.754f)
                curveTo(15.154f, 29.087f, 15.177f, 29.432f, 15.392f, 29.788f)
                curveTo(16.35f, 31.257f, 17.589f, 32.385f, 19.11f, 33.173f)
                curveTo(20.631f, 33.96f, 22.264f, 34.354f, 24.008f, 34.354f)
                close()
                // A loop centred near (31.03, 18.75) with a radius of about 2.39 (33.423 minus
                // 31.03). It sits inside the ring's hole, where the two ring contours give zero
                // winding, so this loop makes the winding non-zero and it is painted.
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
                // Mirror of the loop above, centred near (16.97, 18.75) with the same radius.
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
                // Outer circle of radius 19 around (24, 24), traced bottom, left, top, right.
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
                // Inner circle of radius about 16.73, traced bottom, right, top, left, which is
                // the reverse of the outer circle. The two windings cancel and leave a ring about
                // 2.27 units wide. Tracing both circles the same way would paint the whole disc
                // and hide the shapes drawn inside it.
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
        }.build()

        // Non-null here because the assignment above has just run.
        return _HappyEmojiLarge!!
    }

/**
 * Null until the first read; since it is private to this file, only the getter above ever writes
 * it.
 */
private var _HappyEmojiLarge: ImageVector? = null
