/*
 * Lazily builds a 24 by 24 note icon whose sheet is drawn solid, and caches it in its own
 * file-private variable. The sheet is one filled outline with a sharp cut corner. The two text
 * bars and a corner triangle are punched out of it by tracing them in the opposite direction.
 * After the first build the getter only hands back the cached object.
 */
package com.norbetra.android.core.icons

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.Dp

public val LtgIcons.NoteFilled: ImageVector
    get() {
        // Returns the vector from the first read; it is not rebuilt.
        if (_NoteFilled != null) {
            return _NoteFilled!!
        }
        val brush: Brush = SolidColor(Color(0xFF000000))
        _NoteFilled = ImageVector.Builder(
            name = "NoteFilled",
            defaultWidth = Dp(24.0f),
            defaultHeight = Dp(24.0f),
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            addPath(
                pathData = PathBuilder().apply {
                    // Solid sheet from 3 to 21 with radius-2 corners. Its positive shoelace area
                    // sets the winding that the later subpaths cancel.
                    moveTo(5.0f, 21.0f)
                    curveTo(4.45f, 21.0f, 3.979f, 20.804f, 3.588f, 20.413f)
                    curveTo(3.196f, 20.021f, 3.0f, 19.55f, 3.0f, 19.0f)
                    verticalLineTo(5.0f)
                    curveTo(3.0f, 4.45f, 3.196f, 3.979f, 3.588f, 3.588f)
                    curveTo(3.979f, 3.196f, 4.45f, 3.0f, 5.0f, 3.0f)
                    horizontalLineTo(19.0f)
                    curveTo(19.55f, 3.0f, 20.021f, 3.196f, 20.413f, 3.588f)
                    curveTo(20.804f, 3.979f, 21.0f, 4.45f, 21.0f, 5.0f)
                    // Unlike Note, the right side stops at y 15 and runs straight to (15,21), a
                    // sharp 45-degree cut with no rounding at either end.
                    verticalLineTo(15.0f)
                    lineTo(15.0f, 21.0f)
                    horizontalLineTo(5.0f)
                    close()
                    // Short bar, x 7 to 12 and y 12 to 14, traced from its right end and leftwards
                    // along the top, the reverse of Note's bars. Its winding of -1 plus the
                    // sheet's 1 gives 0, so the bar shows as a hole.
                    moveTo(11.0f, 14.0f)
                    curveTo(11.283f, 14.0f, 11.521f, 13.904f, 11.712f, 13.712f)
                    curveTo(11.904f, 13.521f, 12.0f, 13.283f, 12.0f, 13.0f)
                    curveTo(12.0f, 12.717f, 11.904f, 12.479f, 11.712f, 12.288f)
                    curveTo(11.521f, 12.096f, 11.283f, 12.0f, 11.0f, 12.0f)
                    horizontalLineTo(8.0f)
                    curveTo(7.717f, 12.0f, 7.479f, 12.096f, 7.287f, 12.288f)
                    curveTo(7.096f, 12.479f, 7.0f, 12.717f, 7.0f, 13.0f)
                    curveTo(7.0f, 13.283f, 7.096f, 13.521f, 7.287f, 13.712f)
                    curveTo(7.479f, 13.904f, 7.717f, 14.0f, 8.0f, 14.0f)
                    horizontalLineTo(11.0f)
                    close()
                    // Long bar, x 7 to 17 and y 8 to 10, reversed the same way and so also a hole.
                    moveTo(16.0f, 10.0f)
                    curveTo(16.283f, 10.0f, 16.521f, 9.904f, 16.712f, 9.712f)
                    curveTo(16.904f, 9.521f, 17.0f, 9.283f, 17.0f, 9.0f)
                    curveTo(17.0f, 8.717f, 16.904f, 8.479f, 16.712f, 8.288f)
                    curveTo(16.521f, 8.096f, 16.283f, 8.0f, 16.0f, 8.0f)
                    horizontalLineTo(8.0f)
                    curveTo(7.717f, 8.0f, 7.479f, 8.096f, 7.287f, 8.288f)
                    curveTo(7.096f, 8.479f, 7.0f, 8.717f, 7.0f, 9.0f)
                    curveTo(7.0f, 9.283f, 7.096f, 9.521f, 7.287f, 9.712f)
                    curveTo(7.479f, 9.904f, 7.717f, 10.0f, 8.0f, 10.0f)
                    horizontalLineTo(16.0f)
                    close()
                    // Triangle (14,19), (19,14), (14,14) with a radius-1 corner at (14,14), also
                    // reversed and so cut out. Its diagonal x+y=33 lies 3 units inside the sheet's
                    // x+y=36 edge, leaving a filled band between them.
                    moveTo(14.0f, 19.0f)
                    lineTo(19.0f, 14.0f)
                    horizontalLineTo(15.0f)
                    curveTo(14.717f, 14.0f, 14.479f, 14.096f, 14.288f, 14.288f)
                    curveTo(14.096f, 14.479f, 14.0f, 14.717f, 14.0f, 15.0f)
                    verticalLineTo(19.0f)
                    close()
                }.nodes,
                pathFillType = DefaultFillType,
                name = "",
                fill = brush,
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f
            )
        }.build()
        // Non-null because of the assignment just above.
        return _NoteFilled!!
    }

/**
 * Cache for every read of NoteFilled; it stays null until the first one.
 */
private var _NoteFilled: ImageVector? = null
