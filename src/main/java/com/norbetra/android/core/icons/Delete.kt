/*
 * Builds a 24 by 24 bin outline icon once and keeps it in a private top-level field, so later
 * reads of LtgIcons.Delete return the same ImageVector. The whole glyph is one filled path made of
 * four subpaths. Under NonZero fill, the direction in which each subpath is traced decides whether
 * it adds solid area or cuts a hole.
 */
package com.norbetra.android.core.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Null until the first read of the Delete getter, and assigned only once build() has returned.
 */
private var _Delete: ImageVector? = null

val LtgIcons.Delete: ImageVector
    get() {
        if (_Delete != null) return _Delete!!
        _Delete = Builder(
            name = "Delete",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            // No stroke brush is passed, so the stroke width, cap and join settings have no
            // visible effect and only the fill is drawn.
            path(
                fill = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                // The outer outline has a body from x 5 to 19 down to y 21, a lid band from x 4 to
                // 20 on y 4 to 6, and a handle from x 9 to 15 on y 3 to 4. Each rounded corner is
                // built from two short cubic segments.
                moveTo(7.0f, 21.0f)
                curveTo(6.45f, 21.0f, 5.979f, 20.804f, 5.588f, 20.413f)
                curveTo(5.196f, 20.021f, 5.0f, 19.55f, 5.0f, 19.0f)
                verticalLineTo(6.0f)
                curveTo(4.717f, 6.0f, 4.479f, 5.904f, 4.287f, 5.713f)
                curveTo(4.096f, 5.521f, 4.0f, 5.283f, 4.0f, 5.0f)
                curveTo(4.0f, 4.717f, 4.096f, 4.479f, 4.287f, 4.287f)
                curveTo(4.479f, 4.096f, 4.717f, 4.0f, 5.0f, 4.0f)
                horizontalLineTo(9.0f)
                curveTo(9.0f, 3.717f, 9.096f, 3.479f, 9.288f, 3.287f)
                curveTo(9.479f, 3.096f, 9.717f, 3.0f, 10.0f, 3.0f)
                horizontalLineTo(14.0f)
                curveTo(14.283f, 3.0f, 14.521f, 3.096f, 14.712f, 3.287f)
                curveTo(14.904f, 3.479f, 15.0f, 3.717f, 15.0f, 4.0f)
                horizontalLineTo(19.0f)
                curveTo(19.283f, 4.0f, 19.521f, 4.096f, 19.712f, 4.287f)
                curveTo(19.904f, 4.479f, 20.0f, 4.717f, 20.0f, 5.0f)
                curveTo(20.0f, 5.283f, 19.904f, 5.521f, 19.712f, 5.713f)
                curveTo(19.521f, 5.904f, 19.283f, 6.0f, 19.0f, 6.0f)
                verticalLineTo(19.0f)
                curveTo(19.0f, 19.55f, 18.804f, 20.021f, 18.413f, 20.413f)
                curveTo(18.021f, 20.804f, 17.55f, 21.0f, 17.0f, 21.0f)
                horizontalLineTo(7.0f)
                close()
                // This rectangle, x 7 to 17 and y 6 to 19, is traced in the opposite direction to
                // the outline. Its winding therefore cancels the outline's and it stays empty,
                // leaving walls 2 units thick on the sides and bottom.
                moveTo(17.0f, 6.0f)
                horizontalLineTo(7.0f)
                verticalLineTo(19.0f)
                horizontalLineTo(17.0f)
                verticalLineTo(6.0f)
                close()
                // Inside the hole the winding count is zero, so each slot adds plus or minus one
                // and is filled whichever way it runs. This one is a bar from x 9 to 11 and y 8 to
                // 17 with rounded ends.
                moveTo(10.0f, 17.0f)
                curveTo(10.283f, 17.0f, 10.521f, 16.904f, 10.712f, 16.712f)
                curveTo(10.904f, 16.521f, 11.0f, 16.283f, 11.0f, 16.0f)
                verticalLineTo(9.0f)
                curveTo(11.0f, 8.717f, 10.904f, 8.479f, 10.712f, 8.288f)
                curveTo(10.521f, 8.096f, 10.283f, 8.0f, 10.0f, 8.0f)
                curveTo(9.717f, 8.0f, 9.479f, 8.096f, 9.288f, 8.288f)
                curveTo(9.096f, 8.479f, 9.0f, 8.717f, 9.0f, 9.0f)
                verticalLineTo(16.0f)
                curveTo(9.0f, 16.283f, 9.096f, 16.521f, 9.288f, 16.712f)
                curveTo(9.479f, 16.904f, 9.717f, 17.0f, 10.0f, 17.0f)
                close()
                // Same bar as the slot at x 9 to 11, shifted 4 units right to x 13 to 15.
                moveTo(14.0f, 17.0f)
                curveTo(14.283f, 17.0f, 14.521f, 16.904f, 14.712f, 16.712f)
                curveTo(14.904f, 16.521f, 15.0f, 16.283f, 15.0f, 16.0f)
                verticalLineTo(9.0f)
                curveTo(15.0f, 8.717f, 14.904f, 8.479f, 14.712f, 8.288f)
                curveTo(14.521f, 8.096f, 14.283f, 8.0f, 14.0f, 8.0f)
                curveTo(13.717f, 8.0f, 13.479f, 8.096f, 13.288f, 8.288f)
                curveTo(13.096f, 8.479f, 13.0f, 8.717f, 13.0f, 9.0f)
                verticalLineTo(16.0f)
                curveTo(13.0f, 16.283f, 13.096f, 16.521f, 13.288f, 16.712f)
                curveTo(13.479f, 16.904f, 13.717f, 17.0f, 14.0f, 17.0f)
                close()
            }
        }.build()
        return _Delete!!
    }
