/*
 * Builds a 24-by-24 vector icon for LtgIcons on first access and caches it in a file-private field
 * for every later access. One black path holds a stepped outer outline followed by eleven 2-by-2
 * squares, each wound opposite to the outline so that the NonZero rule cuts it out as a hole. A
 * square that is added or moved needs that same winding and must stay inside the outline, because
 * outside it the winding would be -1 and the square would render filled.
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

val LtgIcons.Corporate: ImageVector
    get() {
        // The builder runs only while the field is null; otherwise the stored vector is returned.
        if (_Corporate != null) {
            return _Corporate!!
        }
        // The default size is 24dp on a 24-unit viewport, so each path unit is 1dp at default
        // size.
        _Corporate = ImageVector.Builder(
            name = "Corporate",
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
                // The outline is traced clockwise on screen and has three blocks. The left block
                // covers x 3 to 7 from y 7 down, the middle block covers x 7 to 17 reaching up to
                // y 3, and the right block covers x 17 to 21 from y 11 down.
                moveTo(5.0f, 21.0f)
                curveTo(4.45f, 21.0f, 3.979f, 20.804f, 3.588f, 20.413f)
                curveTo(3.196f, 20.021f, 3.0f, 19.55f, 3.0f, 19.0f)
                verticalLineTo(9.0f)
                curveTo(3.0f, 8.45f, 3.196f, 7.979f, 3.588f, 7.588f)
                curveTo(3.979f, 7.196f, 4.45f, 7.0f, 5.0f, 7.0f)
                horizontalLineTo(7.0f)
                verticalLineTo(5.0f)
                curveTo(7.0f, 4.45f, 7.196f, 3.979f, 7.588f, 3.588f)
                curveTo(7.979f, 3.196f, 8.45f, 3.0f, 9.0f, 3.0f)
                horizontalLineTo(15.0f)
                curveTo(15.55f, 3.0f, 16.021f, 3.196f, 16.413f, 3.588f)
                curveTo(16.804f, 3.979f, 17.0f, 4.45f, 17.0f, 5.0f)
                verticalLineTo(11.0f)
                horizontalLineTo(19.0f)
                curveTo(19.55f, 11.0f, 20.021f, 11.196f, 20.413f, 11.587f)
                curveTo(20.804f, 11.979f, 21.0f, 12.45f, 21.0f, 13.0f)
                verticalLineTo(19.0f)
                curveTo(21.0f, 19.55f, 20.804f, 20.021f, 20.413f, 20.413f)
                curveTo(20.021f, 20.804f, 19.55f, 21.0f, 19.0f, 21.0f)
                // These steps cut a notch into the bottom edge, from x 11 to 13 and from y 17 down
                // to 21, before the outline closes back at (5, 21).
                horizontalLineTo(13.0f)
                verticalLineTo(17.0f)
                horizontalLineTo(11.0f)
                verticalLineTo(21.0f)
                horizontalLineTo(5.0f)
                close()
                // Each square runs right, up, left and down, which is counterclockwise on screen.
                // Inside the outline the winding becomes 1 - 1 = 0, so the square from (5, 17) to
                // (7, 19) is empty.
                moveTo(5.0f, 19.0f)
                horizontalLineTo(7.0f)
                verticalLineTo(17.0f)
                horizontalLineTo(5.0f)
                verticalLineTo(19.0f)
                close()
                moveTo(5.0f, 15.0f)
                horizontalLineTo(7.0f)
                verticalLineTo(13.0f)
                horizontalLineTo(5.0f)
                verticalLineTo(15.0f)
                close()
                moveTo(5.0f, 11.0f)
                horizontalLineTo(7.0f)
                verticalLineTo(9.0f)
                horizontalLineTo(5.0f)
                verticalLineTo(11.0f)
                close()
                // The column at x 9 to 11 has squares starting at y 13, 9 and 5; the column at x
                // 13 repeats those rows.
                moveTo(9.0f, 15.0f)
                horizontalLineTo(11.0f)
                verticalLineTo(13.0f)
                horizontalLineTo(9.0f)
                verticalLineTo(15.0f)
                close()
                moveTo(9.0f, 11.0f)
                horizontalLineTo(11.0f)
                verticalLineTo(9.0f)
                horizontalLineTo(9.0f)
                verticalLineTo(11.0f)
                close()
                moveTo(9.0f, 7.0f)
                horizontalLineTo(11.0f)
                verticalLineTo(5.0f)
                horizontalLineTo(9.0f)
                verticalLineTo(7.0f)
                close()
                moveTo(13.0f, 15.0f)
                horizontalLineTo(15.0f)
                verticalLineTo(13.0f)
                horizontalLineTo(13.0f)
                verticalLineTo(15.0f)
                close()
                moveTo(13.0f, 11.0f)
                horizontalLineTo(15.0f)
                verticalLineTo(9.0f)
                horizontalLineTo(13.0f)
                verticalLineTo(11.0f)
                close()
                moveTo(13.0f, 7.0f)
                horizontalLineTo(15.0f)
                verticalLineTo(5.0f)
                horizontalLineTo(13.0f)
                verticalLineTo(7.0f)
                close()
                // The right block reaches only up to y 11, so its column at x 17 holds just two
                // squares, at y 17 and y 13.
                moveTo(17.0f, 19.0f)
                horizontalLineTo(19.0f)
                verticalLineTo(17.0f)
                horizontalLineTo(17.0f)
                verticalLineTo(19.0f)
                close()
                moveTo(17.0f, 15.0f)
                horizontalLineTo(19.0f)
                verticalLineTo(13.0f)
                horizontalLineTo(17.0f)
                verticalLineTo(15.0f)
                close()
            }
        }.build()

        return _Corporate!!
    }

/**
 * Null until the getter's first run; because it is file-private, only that getter reads and writes
 * it.
 */
@Suppress("ObjectPropertyName")
private var _Corporate: ImageVector? = null
