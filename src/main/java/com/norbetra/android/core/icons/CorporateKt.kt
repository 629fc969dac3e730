/*
 * Produces a 24-by-24 icon whose single filled path is a stepped outline with eleven 2-by-2 square
 * holes, and builds it only once. The getter returns the cached ImageVector when the private field
 * is set; otherwise it runs the builder, stores the result and returns it. Each square is traced
 * opposite to the outline, and the default non-zero fill rule treats that as empty.
 */
package com.norbetra.android.core.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

val LtgIcons.Corporate: ImageVector
    get() {
        // The vector is already built, so it is reused rather than rebuilt.
        if (_Corporate != null) {
            return _Corporate!!
        }
        // Viewport width and height equal the 24dp defaults, so there is one unit per dp at the
        // default size.
        _Corporate = Builder(name = "Corporate", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
                viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                // The outline runs clockwise on screen over three steps: a left block from x 3 to
                // 7 starting at y 7, a centre block from x 7 to 17 reaching up to y 3, and a right
                // block from x 17 to 21 starting at y 11, with outer corners of radius 2.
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
                // The bottom edge steps up to y 17 between x 11 and 13, leaving a 2-by-4 gap in
                // the base.
                horizontalLineTo(13.0f)
                verticalLineTo(17.0f)
                horizontalLineTo(11.0f)
                verticalLineTo(21.0f)
                horizontalLineTo(5.0f)
                close()
                // Each square starts at its lower-left corner and runs right, up, left, then down,
                // counter-clockwise against the outline, so its winding cancels and it shows as a
                // hole; this one spans x 5 to 7 and y 17 to 19.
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
                // Columns at x 9 and 13 sit one row higher than the column at x 5, with top edges
                // at y 13, 9 and 5 instead of 17, 13 and 9; rows keep a 4-unit pitch.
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
                // The last two squares sit in the right block at x 17 to 19, with top edges at y
                // 17 and 13, since that block starts at y 11.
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
        }
            .build()
        return _Corporate!!
    }

/**
 * Null until the getter's first read stores the built vector here.
 */
private var _Corporate: ImageVector? = null
