/*
 * Builds and caches a 24-by-24 vector icon on LtgIcons: the first read builds one black NonZero
 * path from three subpaths and stores it in the file-private field, and later reads return the
 * stored value.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.icons.LtgIcons

val LtgIcons.CopyContent: ImageVector
    get() {
        // Later reads return here without rebuilding.
        if (_CopyContent != null) {
            return _CopyContent!!
        }
        _CopyContent = ImageVector.Builder(
            name = "CopyContent",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero,
            ) {
                // The outer contour is a rounded rectangle from x 7 to 20 and y 2 to 18, traced
                // clockwise on screen.
                moveTo(9.0f, 18.0f)
                curveTo(8.45f, 18.0f, 7.979f, 17.804f, 7.588f, 17.413f)
                curveTo(7.196f, 17.021f, 7.0f, 16.55f, 7.0f, 16.0f)
                verticalLineTo(4.0f)
                curveTo(7.0f, 3.45f, 7.196f, 2.979f, 7.588f, 2.588f)
                curveTo(7.979f, 2.196f, 8.45f, 2.0f, 9.0f, 2.0f)
                horizontalLineTo(18.0f)
                curveTo(18.55f, 2.0f, 19.021f, 2.196f, 19.413f, 2.588f)
                curveTo(19.804f, 2.979f, 20.0f, 3.45f, 20.0f, 4.0f)
                verticalLineTo(16.0f)
                curveTo(20.0f, 16.55f, 19.804f, 17.021f, 19.413f, 17.413f)
                curveTo(19.021f, 17.804f, 18.55f, 18.0f, 18.0f, 18.0f)
                horizontalLineTo(9.0f)
                close()
                // This square-cornered inner rectangle is traced counterclockwise, so its winding
                // cancels the outer one and leaves a 2-unit border around an empty centre.
                moveTo(9.0f, 16.0f)
                horizontalLineTo(18.0f)
                verticalLineTo(4.0f)
                horizontalLineTo(9.0f)
                verticalLineTo(16.0f)
                close()
                // A separate L-shaped band, 2 units thick, runs along x 3 to 5 and y 20 to 22. It
                // stays clear of the rectangle, which starts at x 7 and ends at y 18.
                moveTo(5.0f, 22.0f)
                curveTo(4.45f, 22.0f, 3.979f, 21.804f, 3.588f, 21.413f)
                curveTo(3.196f, 21.021f, 3.0f, 20.55f, 3.0f, 20.0f)
                verticalLineTo(6.0f)
                horizontalLineTo(5.0f)
                verticalLineTo(20.0f)
                horizontalLineTo(16.0f)
                verticalLineTo(22.0f)
                horizontalLineTo(5.0f)
                close()
            }
        }.build()

        return _CopyContent!!
    }

/**
 * Null until the first read; only the getter in this file assigns it.
 */
@Suppress("ObjectPropertyName")
private var _CopyContent: ImageVector? = null
