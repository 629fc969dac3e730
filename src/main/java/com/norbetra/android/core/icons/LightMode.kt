/*
 * Builds the LightMode vector once and keeps it in the file-private _lightMode, so every later
 * read of the LtgIcons.LightMode extension property returns that same ImageVector. The getter is
 * the only code that touches the cache: it returns early when the cache is set, and otherwise
 * builds one even-odd path on a 24-unit viewport, stores it and returns it.
 */
package com.norbetra.android.core.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Null until the first read of LightMode; the getter sets it and nothing in this file clears it.
 */
private var _lightMode: ImageVector? = null

/**
 * Sun badge icon (24×24) with a circular cutout, built on first access and cached.
 */
val LtgIcons.LightMode: ImageVector
    get() {
        if (_lightMode != null) return _lightMode!!
        _lightMode = ImageVector.Builder(
            name = "LightMode",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Even-odd fill makes the second subpath a hole. A point such as (12, 12) lies inside
            // both the outer outline and the circle, so a ray from it crosses two boundaries, the
            // count is even and the point stays unpainted. A point such as (5, 5) lies inside the
            // outline only and is painted.
            path(
                fill = SolidColor(Color(0xFF000000)),
                pathFillType = PathFillType.EvenOdd,
            ) {
                // Outer outline: a square from 4 to 20 on each axis with rounded corners, plus a
                // point at the middle of each edge reaching out to about 1 or 23.
                moveTo(20.000f, 4.500f)
                curveTo(20.000f, 4.224f, 19.776f, 4.000f, 19.500f, 4.000f)
                horizontalLineTo(15.517f)
                curveTo(15.384f, 4.000f, 15.257f, 3.947f, 15.163f, 3.854f)
                lineTo(12.354f, 1.044f)
                curveTo(12.158f, 0.848f, 11.842f, 0.848f, 11.646f, 1.044f)
                lineTo(8.836f, 3.854f)
                curveTo(8.743f, 3.947f, 8.615f, 4.000f, 8.483f, 4.000f)
                horizontalLineTo(4.500f)
                curveTo(4.224f, 4.000f, 4.000f, 4.224f, 4.000f, 4.500f)
                verticalLineTo(8.483f)
                curveTo(4.000f, 8.615f, 3.947f, 8.743f, 3.854f, 8.836f)
                lineTo(1.044f, 11.646f)
                curveTo(0.848f, 11.842f, 0.848f, 12.158f, 1.044f, 12.354f)
                lineTo(3.854f, 15.163f)
                curveTo(3.947f, 15.257f, 4.000f, 15.384f, 4.000f, 15.517f)
                verticalLineTo(19.500f)
                curveTo(4.000f, 19.776f, 4.224f, 20.000f, 4.500f, 20.000f)
                horizontalLineTo(8.483f)
                curveTo(8.615f, 20.000f, 8.743f, 20.053f, 8.836f, 20.146f)
                lineTo(11.646f, 22.956f)
                curveTo(11.842f, 23.152f, 12.158f, 23.152f, 12.354f, 22.956f)
                lineTo(15.163f, 20.146f)
                curveTo(15.257f, 20.053f, 15.384f, 20.000f, 15.517f, 20.000f)
                horizontalLineTo(19.500f)
                curveTo(19.776f, 20.000f, 20.000f, 19.776f, 20.000f, 19.500f)
                verticalLineTo(15.517f)
                curveTo(20.000f, 15.384f, 20.053f, 15.257f, 20.146f, 15.163f)
                lineTo(22.956f, 12.354f)
                curveTo(23.152f, 12.158f, 23.152f, 11.842f, 22.956f, 11.646f)
                lineTo(20.146f, 8.836f)
                curveTo(20.053f, 8.743f, 20.000f, 8.615f, 20.000f, 8.483f)
                verticalLineTo(4.500f)
                close()
                // The hole is a circle of radius 6 centred on (12, 12), made of several short
                // curves starting near (18, 12). It is closed on its own so it counts as a
                // separate boundary for the even-odd rule.
                moveTo(17.998f, 11.845f)
                curveTo(17.916f, 8.603f, 15.262f, 6.000f, 12.000f, 6.000f)
                curveTo(8.686f, 6.000f, 6.000f, 8.686f, 6.000f, 12.000f)
                curveTo(6.000f, 15.305f, 8.672f, 17.986f, 11.974f, 18.000f)
                curveTo(11.982f, 18.000f, 11.991f, 18.000f, 12.000f, 18.000f)
                curveTo(12.028f, 18.000f, 12.055f, 18.000f, 12.082f, 17.999f)
                curveTo(15.321f, 17.956f, 17.940f, 15.346f, 17.999f, 12.111f)
                curveTo(18.000f, 12.074f, 18.000f, 12.037f, 18.000f, 12.000f)
                curveTo(18.000f, 11.948f, 17.999f, 11.897f, 17.998f, 11.845f)
                close()
            }
        }.build()
        // This line is only reached after the assignment above, so the non-null assertion holds on
        // this first read.
        return _lightMode!!
    }
