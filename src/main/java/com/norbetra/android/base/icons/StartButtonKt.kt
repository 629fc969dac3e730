/*
 * Builds a 44 by 44 star drawn only as a 2-unit outline, once, and caches it in a private variable
 * like the filled variant. Its path points sit about one unit inside those of StarButtonFilled.
 * For example, the bottom inner point is at y 31.499 here against 32.68 there, and the top tip
 * peaks at y 4.02 here against about 3 there. Because the stroke is centred on the path, its outer
 * half reaches close to the filled star's border.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.icons.LtgIcons

val LtgIcons.StarButton: ImageVector
    get() {
        // The cached instance is returned as-is, so the builder runs only while the field is null.
        if (_StarButton != null) {
            return _StarButton!!
        }
        _StarButton = ImageVector.Builder(
            name = "StarButton",
            defaultWidth = 44.0.dp,
            defaultHeight = 44.0.dp,
            viewportWidth = 44.0f,
            viewportHeight = 44.0f
        ).apply {
            // The path has no fill, only a width-2 stroke in one opaque colour; both alphas are 1,
            // keeping it fully opaque. Miter joins are used at the corners and fall back to bevels
            // once a corner's miter exceeds the 4.0 limit.
            path(
                fill = null,
                fillAlpha = 1.0f,
                stroke = SolidColor(Color(0xFF4E617A)),
                strokeAlpha = 1.0f,
                strokeLineWidth = 2.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // Each inner corner carries extra points that lie on its two straight edges. For
                // example, (26.919, 16.124) is the corner between (26.685, 15.541) and (27.545,
                // 16.166), so the corner still draws as one sharp join. Each tip, in contrast, is
                // rounded by four small curves.
                moveTo(26.685f, 15.541f)
                lineTo(26.919f, 16.124f)
                lineTo(27.545f, 16.166f)
                lineTo(39.797f, 16.997f)
                curveTo(39.857f, 17.001f, 39.889f, 17.02f, 39.91f, 17.037f)
                curveTo(39.935f, 17.057f, 39.96f, 17.091f, 39.974f, 17.135f)
                curveTo(39.988f, 17.179f, 39.988f, 17.221f, 39.98f, 17.252f)
                curveTo(39.973f, 17.278f, 39.958f, 17.312f, 39.912f, 17.35f)
                lineTo(30.488f, 25.224f)
                lineTo(30.007f, 25.626f)
                lineTo(30.16f, 26.235f)
                lineTo(33.156f, 38.144f)
                curveTo(33.17f, 38.202f, 33.163f, 38.238f, 33.153f, 38.264f)
                curveTo(33.141f, 38.294f, 33.117f, 38.328f, 33.079f, 38.355f)
                curveTo(33.042f, 38.382f, 33.002f, 38.395f, 32.97f, 38.397f)
                curveTo(32.943f, 38.398f, 32.906f, 38.394f, 32.855f, 38.363f)
                lineTo(22.455f, 31.833f)
                lineTo(21.923f, 31.499f)
                lineTo(21.392f, 31.833f)
                lineTo(10.991f, 38.363f)
                curveTo(10.94f, 38.394f, 10.904f, 38.398f, 10.877f, 38.397f)
                curveTo(10.844f, 38.395f, 10.805f, 38.382f, 10.767f, 38.355f)
                curveTo(10.729f, 38.328f, 10.705f, 38.294f, 10.693f, 38.264f)
                curveTo(10.684f, 38.238f, 10.676f, 38.202f, 10.691f, 38.144f)
                lineTo(13.687f, 26.235f)
                lineTo(13.84f, 25.626f)
                lineTo(13.358f, 25.224f)
                lineTo(3.934f, 17.35f)
                curveTo(3.888f, 17.312f, 3.873f, 17.278f, 3.866f, 17.252f)
                curveTo(3.858f, 17.221f, 3.858f, 17.179f, 3.872f, 17.135f)
                curveTo(3.887f, 17.091f, 3.911f, 17.057f, 3.937f, 17.037f)
                curveTo(3.957f, 17.02f, 3.989f, 17.001f, 4.049f, 16.997f)
                lineTo(16.301f, 16.166f)
                lineTo(16.927f, 16.124f)
                lineTo(17.162f, 15.541f)
                lineTo(21.738f, 4.146f)
                curveTo(21.76f, 4.09f, 21.787f, 4.065f, 21.81f, 4.051f)
                curveTo(21.837f, 4.033f, 21.877f, 4.02f, 21.923f, 4.02f)
                curveTo(21.97f, 4.02f, 22.009f, 4.033f, 22.037f, 4.051f)
                curveTo(22.059f, 4.065f, 22.087f, 4.09f, 22.109f, 4.146f)
                lineTo(26.685f, 15.541f)
                // close() joins the end back to the start, so that point gets a stroke join like
                // the other corners rather than two butt caps.
                close()
            }
        }
            .build()
        return _StarButton!!
    }

/**
 * This cache stays null until StarButton is first read.
 */
private var _StarButton: ImageVector? = null
