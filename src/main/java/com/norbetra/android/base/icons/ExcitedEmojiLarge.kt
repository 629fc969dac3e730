/*
 * Builds a 48 by 48 vector image once, as an extension property on LtgIcons, and keeps it in a
 * private top-level field so every later read returns the same ImageVector. The getter checks the
 * field and runs ImageVector.Builder only when the field is still null. The image is one black
 * filled path made of six closed contours that form four shapes: an outer ring, two small upward
 * arches, and a flat-topped outline with a rounded bottom below the arches.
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
 * Works as a lazy cache. The first read finds the backing field null, builds the vector, stores it
 * and returns it. Every later read takes the early return, so it gets the same instance and the
 * path data is not parsed again.
 */
val LtgIcons.ExcitedEmojiLarge: ImageVector
    get() {
        if (_ExcitedEmojiLarge != null) {
            // The `!!` is needed because Kotlin cannot smart-cast a mutable top-level property
            // after a null check, even right after that check.
            return _ExcitedEmojiLarge!!
        }
        // The viewport matches the default size, so one path unit is one dp at 48.dp. When the
        // icon is drawn at 24.dp, every coordinate is halved. For example, the ring's outer radius
        // of 19 units becomes 9.5dp.
        _ExcitedEmojiLarge = ImageVector.Builder(
            name = "ExcitedEmojiLarge",
            defaultWidth = 48.dp,
            defaultHeight = 48.dp,
            viewportWidth = 48f, viewportHeight = 48f
        ).apply {
            // Only the fill is drawn. Because stroke is null and strokeLineWidth is 0, the cap,
            // join and miter values have no visible effect. The fill colour is opaque black.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType
            ) {
                // The outer edge of the lower shape runs from the bottom point (24, 35.693) to the
                // right side, up to the rounded top corners, across the flat top at y 24.308, and
                // back down the left side. Seen on screen, that path turns counter-clockwise.
                moveTo(24f, 35.693f)
                curveTo(26.123f, 35.693f, 27.936f, 34.941f, 29.438f, 33.438f)
                curveTo(30.941f, 31.936f, 31.692f, 30.123f, 31.692f, 28f)
                verticalLineTo(25.75f)
                curveTo(31.692f, 25.341f, 31.554f, 24.999f, 31.278f, 24.722f)
                curveTo(31.001f, 24.446f, 30.659f, 24.308f, 30.25f, 24.308f)
                horizontalLineTo(17.75f)
                curveTo(17.341f, 24.308f, 16.999f, 24.446f, 16.722f, 24.722f)
                curveTo(16.446f, 24.999f, 16.308f, 25.341f, 16.308f, 25.75f)
                verticalLineTo(28f)
                curveTo(16.308f, 30.123f, 17.059f, 31.936f, 18.562f, 33.438f)
                curveTo(20.064f, 34.941f, 21.877f, 35.693f, 24f, 35.693f)
                close()
                // The inner contour runs the other way: bottom, then left, then across the top at
                // y 26.692 to the right. Under the default non-zero fill rule, this opposite
                // winding cuts it out as a hole. That leaves a wall about 2.38 units thick (18.692
                // - 16.308). Reversing this point order would fill the shape solid.
                moveTo(24f, 33.307f)
                curveTo(22.523f, 33.307f, 21.269f, 32.792f, 20.239f, 31.761f)
                curveTo(19.208f, 30.731f, 18.692f, 29.477f, 18.692f, 28f)
                verticalLineTo(26.692f)
                horizontalLineTo(29.308f)
                verticalLineTo(28f)
                curveTo(29.308f, 29.477f, 28.792f, 30.731f, 27.761f, 31.761f)
                curveTo(26.731f, 32.792f, 25.477f, 33.307f, 24f, 33.307f)
                close()
                // Draws the left arch as one closed outline. The outer curve rises from the
                // rounded foot near (12.3, 17.9) to the top at (17, 14.307). The inner curve dips
                // to (17, 16.692), which makes the band about 2.39 units thick. The small curves
                // at each foot round off the ends.
                moveTo(16.998f, 14.307f)
                curveTo(15.93f, 14.307f, 14.988f, 14.652f, 14.173f, 15.34f)
                curveTo(13.358f, 16.029f, 12.736f, 16.868f, 12.307f, 17.858f)
                curveTo(12.179f, 18.147f, 12.198f, 18.424f, 12.363f, 18.687f)
                curveTo(12.529f, 18.949f, 12.768f, 19.124f, 13.081f, 19.212f)
                curveTo(13.368f, 19.299f, 13.663f, 19.267f, 13.965f, 19.115f)
                curveTo(14.268f, 18.964f, 14.483f, 18.744f, 14.611f, 18.454f)
                curveTo(14.87f, 17.969f, 15.201f, 17.558f, 15.602f, 17.219f)
                curveTo(16.003f, 16.881f, 16.469f, 16.705f, 17f, 16.692f)
                curveTo(17.531f, 16.705f, 17.997f, 16.886f, 18.398f, 17.235f)
                curveTo(18.799f, 17.583f, 19.129f, 18f, 19.389f, 18.485f)
                curveTo(19.522f, 18.778f, 19.735f, 18.99f, 20.029f, 19.124f)
                curveTo(20.322f, 19.257f, 20.612f, 19.279f, 20.899f, 19.192f)
                curveTo(21.212f, 19.105f, 21.455f, 18.933f, 21.627f, 18.677f)
                curveTo(21.799f, 18.421f, 21.82f, 18.147f, 21.692f, 17.858f)
                curveTo(21.264f, 16.868f, 20.642f, 16.029f, 19.825f, 15.34f)
                curveTo(19.008f, 14.652f, 18.066f, 14.307f, 16.998f, 14.307f)
                close()
                // The right arch is close to the left one shifted 14 units to the right (16.998 to
                // 30.998). A few control points differ slightly, so this contour is not an exact
                // copy.
                moveTo(30.998f, 14.307f)
                curveTo(29.93f, 14.307f, 28.988f, 14.652f, 28.173f, 15.34f)
                curveTo(27.358f, 16.029f, 26.736f, 16.868f, 26.308f, 17.858f)
                curveTo(26.18f, 18.147f, 26.198f, 18.424f, 26.364f, 18.687f)
                curveTo(26.529f, 18.949f, 26.768f, 19.124f, 27.081f, 19.212f)
                curveTo(27.368f, 19.299f, 27.663f, 19.267f, 27.965f, 19.115f)
                curveTo(28.268f, 18.964f, 28.483f, 18.744f, 28.611f, 18.454f)
                curveTo(28.858f, 17.969f, 29.184f, 17.555f, 29.593f, 17.209f)
                curveTo(30f, 16.865f, 30.469f, 16.692f, 31f, 16.692f)
                curveTo(31.531f, 16.692f, 32f, 16.87f, 32.408f, 17.225f)
                curveTo(32.815f, 17.58f, 33.143f, 18f, 33.389f, 18.485f)
                curveTo(33.522f, 18.778f, 33.735f, 18.99f, 34.029f, 19.124f)
                curveTo(34.322f, 19.257f, 34.612f, 19.279f, 34.9f, 19.192f)
                curveTo(35.213f, 19.105f, 35.455f, 18.933f, 35.627f, 18.677f)
                curveTo(35.799f, 18.421f, 35.82f, 18.147f, 35.693f, 17.858f)
                curveTo(35.264f, 16.868f, 34.642f, 16.029f, 33.825f, 15.34f)
                curveTo(33.008f, 14.652f, 32.066f, 14.307f, 30.998f, 14.307f)
                close()
                // The outer edge of the ring is a circle of radius 19 centred on (24, 24),
                // touching 5 and 43 on both axes. It is traced bottom, left, top, right, which
                // appears clockwise on screen.
                moveTo(24.003f, 43f)
                curveTo(21.375f, 43f, 18.905f, 42.501f, 16.593f, 41.504f)
                curveTo(14.281f, 40.507f, 12.269f, 39.153f, 10.559f, 37.444f)
                curveTo(8.849f, 35.734f, 7.495f, 33.723f, 6.497f, 31.412f)
                curveTo(5.499f, 29.101f, 5f, 26.631f, 5f, 24.003f)
                curveTo(5f, 21.375f, 5.499f, 18.905f, 6.496f, 16.593f)
                curveTo(7.493f, 14.281f, 8.847f, 12.269f, 10.557f, 10.559f)
                curveTo(12.266f, 8.849f, 14.277f, 7.495f, 16.588f, 6.497f)
                curveTo(18.899f, 5.499f, 21.369f, 5f, 23.997f, 5f)
                curveTo(26.625f, 5f, 29.095f, 5.499f, 31.407f, 6.496f)
                curveTo(33.719f, 7.493f, 35.731f, 8.847f, 37.441f, 10.557f)
                curveTo(39.151f, 12.266f, 40.506f, 14.277f, 41.504f, 16.588f)
                curveTo(42.501f, 18.899f, 43f, 21.369f, 43f, 23.997f)
                curveTo(43f, 26.625f, 42.501f, 29.095f, 41.504f, 31.407f)
                curveTo(40.507f, 33.719f, 39.153f, 35.731f, 37.444f, 37.441f)
                curveTo(35.734f, 39.151f, 33.723f, 40.506f, 31.412f, 41.504f)
                curveTo(29.101f, 42.501f, 26.631f, 43f, 24.003f, 43f)
                close()
                // The inner circle has a radius of about 16.73 (24 - 7.269) and is traced in the
                // opposite direction, so the non-zero rule leaves a ring about 2.27 units wide
                // rather than a filled disc.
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
        // The field was assigned just above, so this `!!` always finds a value on the path that
        // builds the vector.
        return _ExcitedEmojiLarge!!
    }

/**
 * Holds the built vector for the getter. It stays null until the first read and is private to this
 * file, so only the getter fills it.
 */
private var _ExcitedEmojiLarge: ImageVector? = null
