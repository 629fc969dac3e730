/*
 * Builds a 24 by 24 vector icon the first time it is read through an extension property on
 * LtgIcons, and keeps it in a file-level variable so later reads return the same ImageVector. Its
 * one path has two contours, an eight-pointed outer outline and a circle inside it, and uses the
 * even-odd rule so the circle becomes a hole.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.icons.LtgIcons

/**
 * Null until the getter first runs; after that it holds the built vector, and nothing in this file
 * resets it.
 */
private var _LightMode: ImageVector? = null

public val LtgIcons.LightMode: ImageVector
    get() {
        // Once the vector exists, this return skips the builder and all of its path commands.
        if (_LightMode != null) return _LightMode!!

        // The viewport matches the default size, so at 24dp one viewport unit is 1dp; drawn at
        // 48dp, each unit becomes 2dp.
        _LightMode = ImageVector.Builder(
            name = "LightMode",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            // Even-odd fill counts crossings. A ray from the centre (12, 12) crosses the outline
            // and the circle, two crossings, so that point stays unpainted. A point at (5, 5)
            // crosses only the outline, so it is painted opaque black.
            path(fill = SolidColor(Color(0xFF000000)), pathFillType = PathFillType.EvenOdd) {
                moveTo(20.0f, 4.5f)
                curveTo(20.0f, 4.224f, 19.776f, 4.0f, 19.5f, 4.0f)
                horizontalLineTo(15.517f)
                curveTo(15.384f, 4.0f, 15.257f, 3.947f, 15.163f, 3.854f)
                lineTo(12.354f, 1.044f)
                curveTo(12.158f, 0.848f, 11.842f, 0.848f, 11.646f, 1.044f)
                lineTo(8.836f, 3.854f)
                curveTo(8.743f, 3.947f, 8.615f, 4.0f, 8.483f, 4.0f)
                horizontalLineTo(4.5f)
                curveTo(4.224f, 4.0f, 4.0f, 4.224f, 4.0f, 4.5f)
                verticalLineTo(8.483f)
                curveTo(4.0f, 8.615f, 3.947f, 8.743f, 3.854f, 8.836f)
                lineTo(1.044f, 11.646f)
                curveTo(0.848f, 11.842f, 0.848f, 12.158f, 1.044f, 12.354f)
                lineTo(3.854f, 15.163f)
                curveTo(3.947f, 15.257f, 4.0f, 15.384f, 4.0f, 15.517f)
                verticalLineTo(19.5f)
                curveTo(4.0f, 19.776f, 4.224f, 20.0f, 4.5f, 20.0f)
                horizontalLineTo(8.483f)
                curveTo(8.615f, 20.0f, 8.743f, 20.053f, 8.836f, 20.146f)
                lineTo(11.646f, 22.956f)
                curveTo(11.842f, 23.152f, 12.158f, 23.152f, 12.354f, 22.956f)
                lineTo(15.163f, 20.146f)
                curveTo(15.257f, 20.053f, 15.384f, 20.0f, 15.517f, 20.0f)
                horizontalLineTo(19.5f)
                curveTo(19.776f, 20.0f, 20.0f, 19.776f, 20.0f, 19.5f)
                verticalLineTo(15.517f)
                curveTo(20.0f, 15.384f, 20.053f, 15.257f, 20.146f, 15.163f)
                lineTo(22.956f, 12.354f)
                curveTo(23.152f, 12.158f, 23.152f, 11.842f, 22.956f, 11.646f)
                lineTo(20.146f, 8.836f)
                curveTo(20.053f, 8.743f, 20.0f, 8.615f, 20.0f, 8.483f)
                verticalLineTo(4.5f)
                close()
                // Second contour: a circle of radius 6 around (12, 12). It starts at its right
                // edge near x 18 and passes through the top, left and bottom before closing.
                moveTo(17.998f, 11.845f)
                curveTo(17.916f, 8.603f, 15.262f, 6.0f, 12.0f, 6.0f)
                curveTo(8.686f, 6.0f, 6.0f, 8.686f, 6.0f, 12.0f)
                curveTo(6.0f, 15.305f, 8.672f, 17.986f, 11.974f, 18.0f)
                curveTo(11.982f, 18.0f, 11.991f, 18.0f, 12.0f, 18.0f)
                curveTo(12.028f, 18.0f, 12.055f, 18.0f, 12.082f, 17.999f)
                curveTo(15.321f, 17.956f, 17.94f, 15.346f, 17.999f, 12.111f)
                curveTo(18.0f, 12.074f, 18.0f, 12.037f, 18.0f, 12.0f)
                curveTo(18.0f, 11.948f, 17.999f, 11.897f, 17.998f, 11.845f)
                close()
            }
        }.build()

        // The non-null assertion holds because the assignment above has just run.
        return _LightMode!!
    }
