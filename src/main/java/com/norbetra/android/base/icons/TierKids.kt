/*
 * Builds a 24 by 24 dp vector icon as an extension property on LtgIcons, caching it in a private
 * file-level field so the path data becomes an ImageVector only on the first read. Later reads
 * return the same instance. The image is three separate closed paths, each filled opaque black
 * with no stroke.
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

public val LtgIcons.TierKids: ImageVector
    get() {
        if (_TierKids != null) {
            // The !! is needed because a mutable top-level var cannot be smart-cast to non-null
            // after the check on the previous line.
            return _TierKids!!
        }
        // With a 24 by 24 viewport and a 24 dp default size, one path unit equals 1 dp; drawn at
        // 48 dp, the point at x 9.47 lands at 18.94 dp.
        _TierKids = Builder(name = "TierKids", defaultWidth = 24.0.dp, defaultHeight =
                24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // Stroke is null and its width is 0, so only the fill is painted and the cap, join and
            // miter values have no visible effect.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType) {
                // Four cubic curves pass through x 9.47 y 6.601, x 6.915 y 4.051, x 9.47 y 1.5 and
                // x 12.025 y 4.051, closing a rounded shape about 5.11 units wide and 5.1 tall.
                moveTo(9.47f, 6.601f)
                curveTo(8.039f, 6.601f, 6.915f, 5.479f, 6.915f, 4.051f)
                curveTo(6.915f, 2.622f, 8.039f, 1.5f, 9.47f, 1.5f)
                curveTo(10.901f, 1.5f, 12.025f, 2.622f, 12.025f, 4.051f)
                curveTo(12.025f, 5.479f, 10.901f, 6.601f, 9.47f, 6.601f)
                close()
            }
            // Because this is a separate path, any overlap with the other shapes is painted twice
            // in opaque black and is never cancelled by winding, so the order of the paths does
            // not change the result.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType) {
                moveTo(9.777f, 7.621f)
                horizontalLineTo(8.959f)
                curveTo(8.244f, 7.621f, 7.733f, 8.336f, 7.937f, 9.05f)
                lineTo(10.288f, 15.579f)
                curveTo(10.696f, 16.498f, 11.718f, 17.008f, 12.74f, 16.804f)
                lineTo(16.166f, 15.265f)
                curveTo(16.65f, 15.048f, 17.21f, 15.14f, 17.606f, 15.502f)
                lineTo(19.93f, 17.623f)
                curveTo(20.366f, 18.021f, 21.042f, 17.9f, 21.325f, 17.372f)
                lineTo(21.383f, 17.266f)
                curveTo(21.579f, 16.902f, 21.525f, 16.446f, 21.251f, 16.142f)
                lineTo(18.539f, 13.139f)
                curveTo(18.112f, 12.666f, 17.483f, 12.453f, 16.872f, 12.574f)
                lineTo(14.206f, 13.103f)
                lineTo(12.74f, 8.982f)
                curveTo(14.673f, 8.227f, 15.856f, 7.004f, 16.499f, 5.799f)
                curveTo(16.726f, 5.374f, 16.529f, 4.858f, 16.113f, 4.639f)
                lineTo(15.947f, 4.551f)
                curveTo(15.522f, 4.326f, 15.007f, 4.486f, 14.72f, 4.884f)
                curveTo(13.555f, 6.503f, 11.876f, 7.621f, 9.777f, 7.621f)
                close()
            }
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType) {
                moveTo(5.427f, 7.123f)
                lineTo(8.477f, 15.95f)
                curveTo(9.261f, 18.219f, 11.708f, 19.332f, 13.829f, 18.385f)
                lineTo(15.772f, 17.519f)
                curveTo(16.364f, 17.254f, 17.05f, 17.377f, 17.525f, 17.832f)
                lineTo(19.055f, 19.295f)
                curveTo(19.4f, 19.626f, 19.45f, 20.177f, 19.171f, 20.569f)
                lineTo(18.07f, 22.115f)
                curveTo(17.898f, 22.357f, 17.627f, 22.5f, 17.338f, 22.5f)
                horizontalLineTo(8.156f)
                curveTo(6.397f, 22.5f, 4.888f, 21.188f, 4.567f, 19.379f)
                lineTo(2.519f, 7.849f)
                curveTo(2.406f, 7.213f, 2.819f, 6.605f, 3.43f, 6.508f)
                lineTo(4.232f, 6.38f)
                curveTo(4.749f, 6.298f, 5.249f, 6.609f, 5.427f, 7.123f)
                close()
            }
        }.build()
        return _TierKids!!
    }

/**
 * Null until the getter is first read; it is private to this file, so only that getter writes it.
 */
private var _TierKids: ImageVector? = null
