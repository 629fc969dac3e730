/*
 * Defines a 24 by 24 vector icon on LtgIcons: a filled rounded square with three vertical bars cut
 * out of it, built on first read and cached in a private field. The cut-outs come from winding
 * rather than from a fill type. The square is traced clockwise and each bar counterclockwise, so
 * under the default nonzero rule the bars net to zero and stay empty.
 */
package com.norbetra.android.core.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

public val LtgIcons.Chart: ImageVector
    get() {
        // The non-null check skips rebuilding on every read after the first.
        if (_Chart != null) {
            return _Chart!!
        }
        // Viewport and default size are both 24, so coordinates map one to one onto dp at the
        // default size.
        _Chart = Builder(
            name = "Chart",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
            ) {
                // Square from (3, 3) to (21, 21) with radius-2 corners, traced clockwise starting
                // at its bottom-left.
                moveTo(5.0f, 21.0f)
                curveTo(4.45f, 21.0f, 3.979f, 20.804f, 3.588f, 20.413f)
                curveTo(3.196f, 20.021f, 3.0f, 19.55f, 3.0f, 19.0f)
                verticalLineTo(5.0f)
                curveTo(3.0f, 4.45f, 3.196f, 3.979f, 3.588f, 3.588f)
                curveTo(3.979f, 3.196f, 4.45f, 3.0f, 5.0f, 3.0f)
                horizontalLineTo(19.0f)
                curveTo(19.55f, 3.0f, 20.021f, 3.196f, 20.413f, 3.588f)
                curveTo(20.804f, 3.979f, 21.0f, 4.45f, 21.0f, 5.0f)
                verticalLineTo(19.0f)
                curveTo(21.0f, 19.55f, 20.804f, 20.021f, 20.413f, 20.413f)
                curveTo(20.021f, 20.804f, 19.55f, 21.0f, 19.0f, 21.0f)
                horizontalLineTo(5.0f)
                close()
                // Each bar is two units wide, has radius-1 rounded ends and a bottom at y 17, so
                // only the tops differ: tops at y 10, 7 and 13 give lengths of 7, 10 and 4. The
                // bar centres sit 4 units apart, at x 8, 12 and 16.
                moveTo(8.0f, 10.0f)
                curveTo(7.717f, 10.0f, 7.479f, 10.096f, 7.287f, 10.288f)
                curveTo(7.096f, 10.479f, 7.0f, 10.717f, 7.0f, 11.0f)
                verticalLineTo(16.0f)
                curveTo(7.0f, 16.283f, 7.096f, 16.521f, 7.287f, 16.712f)
                curveTo(7.479f, 16.904f, 7.717f, 17.0f, 8.0f, 17.0f)
                curveTo(8.283f, 17.0f, 8.521f, 16.904f, 8.712f, 16.712f)
                curveTo(8.904f, 16.521f, 9.0f, 16.283f, 9.0f, 16.0f)
                verticalLineTo(11.0f)
                curveTo(9.0f, 10.717f, 8.904f, 10.479f, 8.712f, 10.288f)
                curveTo(8.521f, 10.096f, 8.283f, 10.0f, 8.0f, 10.0f)
                close()
                moveTo(12.0f, 7.0f)
                curveTo(11.717f, 7.0f, 11.479f, 7.096f, 11.288f, 7.287f)
                curveTo(11.096f, 7.479f, 11.0f, 7.717f, 11.0f, 8.0f)
                verticalLineTo(16.0f)
                curveTo(11.0f, 16.283f, 11.096f, 16.521f, 11.288f, 16.712f)
                curveTo(11.479f, 16.904f, 11.717f, 17.0f, 12.0f, 17.0f)
                curveTo(12.283f, 17.0f, 12.521f, 16.904f, 12.712f, 16.712f)
                curveTo(12.904f, 16.521f, 13.0f, 16.283f, 13.0f, 16.0f)
                verticalLineTo(8.0f)
                curveTo(13.0f, 7.717f, 12.904f, 7.479f, 12.712f, 7.287f)
                curveTo(12.521f, 7.096f, 12.283f, 7.0f, 12.0f, 7.0f)
                close()
                // Like the other two bars, this one starts at its top point and runs
                // counterclockwise; traced clockwise, it would add to the square's winding and be
                // filled instead of cut out.
                moveTo(16.0f, 13.0f)
                curveTo(15.717f, 13.0f, 15.479f, 13.096f, 15.288f, 13.288f)
                curveTo(15.096f, 13.479f, 15.0f, 13.717f, 15.0f, 14.0f)
                verticalLineTo(16.0f)
                curveTo(15.0f, 16.283f, 15.096f, 16.521f, 15.288f, 16.712f)
                curveTo(15.479f, 16.904f, 15.717f, 17.0f, 16.0f, 17.0f)
                curveTo(16.283f, 17.0f, 16.521f, 16.904f, 16.712f, 16.712f)
                curveTo(16.904f, 16.521f, 17.0f, 16.283f, 17.0f, 16.0f)
                verticalLineTo(14.0f)
                curveTo(17.0f, 13.717f, 16.904f, 13.479f, 16.712f, 13.288f)
                curveTo(16.521f, 13.096f, 16.283f, 13.0f, 16.0f, 13.0f)
                close()
            }
        }.build()
        // The field was set just above, so it is non-null here.
        return _Chart!!
    }

/**
 * Backing cache for the getter; it is null until the first read and nothing in this file clears
 * it.
 */
private var _Chart: ImageVector? = null
