/*
 * Builds a 24 by 24 icon from one black-filled path on the first read of this extension property
 * and stores it in a file-private field. Later reads find the field set and return that same
 * ImageVector without running the builder again. The field is the only state, and nothing here
 * clears it.
 */
package com.norbetra.android.core.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

public val LtgIcons.OpenInNew: ImageVector
    get() {
        // The `!!` is needed even after the null check because Kotlin does not smart-cast a
        // mutable top-level property. The same applies to the return at the end.
        if (_OpenInNew != null) return _OpenInNew!!

        // Default size and viewport are both 24, so one path unit is one dp at default size. If
        // the icon is drawn at 48.dp, each unit becomes 2.dp.
        _OpenInNew = ImageVector.Builder(
            name = "OpenInNew",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                // The first contour is a frame 2 units thick. It runs along the outer edge from
                // (5,21), then back along the inner edge at x=5 and y=19. Because of this, the
                // middle is never enclosed and needs no hole contour. The top bar stops at x=12
                // and the right bar stops at y=12, which leaves the upper-right corner open.
                moveTo(5.0f, 21.0f)
                curveTo(4.45f, 21.0f, 3.979f, 20.804f, 3.588f, 20.413f)
                curveTo(3.196f, 20.021f, 3.0f, 19.55f, 3.0f, 19.0f)
                verticalLineTo(5.0f)
                curveTo(3.0f, 4.45f, 3.196f, 3.979f, 3.588f, 3.588f)
                curveTo(3.979f, 3.196f, 4.45f, 3.0f, 5.0f, 3.0f)
                horizontalLineTo(11.0f)
                // Each pair of curves turns half a circle around a centre one unit away, for
                // example (11,3) to (12,4) to (11,5) around (11,4). This gives the 2-unit bar a
                // round end.
                curveTo(11.283f, 3.0f, 11.521f, 3.096f, 11.712f, 3.287f)
                curveTo(11.904f, 3.479f, 12.0f, 3.717f, 12.0f, 4.0f)
                curveTo(12.0f, 4.283f, 11.904f, 4.521f, 11.712f, 4.713f)
                curveTo(11.521f, 4.904f, 11.283f, 5.0f, 11.0f, 5.0f)
                horizontalLineTo(5.0f)
                verticalLineTo(19.0f)
                horizontalLineTo(19.0f)
                verticalLineTo(13.0f)
                curveTo(19.0f, 12.717f, 19.096f, 12.479f, 19.288f, 12.288f)
                curveTo(19.479f, 12.096f, 19.717f, 12.0f, 20.0f, 12.0f)
                curveTo(20.283f, 12.0f, 20.521f, 12.096f, 20.712f, 12.288f)
                curveTo(20.904f, 12.479f, 21.0f, 12.717f, 21.0f, 13.0f)
                verticalLineTo(19.0f)
                curveTo(21.0f, 19.55f, 20.804f, 20.021f, 20.413f, 20.413f)
                curveTo(20.021f, 20.804f, 19.55f, 21.0f, 19.0f, 21.0f)
                horizontalLineTo(5.0f)
                close()
                // The second contour is the arrow. Its shaft runs from (19,6.4) down to a round
                // tail near (9,14.3). Its head is a top arm spanning y=3 to 5 and a right arm
                // spanning x=19 to 21, both with round caps.
                moveTo(19.0f, 6.4f)
                lineTo(10.4f, 15.0f)
                curveTo(10.217f, 15.183f, 9.983f, 15.275f, 9.7f, 15.275f)
                curveTo(9.417f, 15.275f, 9.183f, 15.183f, 9.0f, 15.0f)
                curveTo(8.817f, 14.817f, 8.725f, 14.583f, 8.725f, 14.3f)
                curveTo(8.725f, 14.017f, 8.817f, 13.783f, 9.0f, 13.6f)
                lineTo(17.6f, 5.0f)
                horizontalLineTo(15.0f)
                curveTo(14.717f, 5.0f, 14.479f, 4.904f, 14.288f, 4.713f)
                curveTo(14.096f, 4.521f, 14.0f, 4.283f, 14.0f, 4.0f)
                curveTo(14.0f, 3.717f, 14.096f, 3.479f, 14.288f, 3.287f)
                curveTo(14.479f, 3.096f, 14.717f, 3.0f, 15.0f, 3.0f)
                horizontalLineTo(20.0f)
                curveTo(20.283f, 3.0f, 20.521f, 3.096f, 20.712f, 3.287f)
                curveTo(20.904f, 3.479f, 21.0f, 3.717f, 21.0f, 4.0f)
                verticalLineTo(9.0f)
                curveTo(21.0f, 9.283f, 20.904f, 9.521f, 20.712f, 9.712f)
                curveTo(20.521f, 9.904f, 20.283f, 10.0f, 20.0f, 10.0f)
                curveTo(19.717f, 10.0f, 19.479f, 9.904f, 19.288f, 9.712f)
                curveTo(19.096f, 9.521f, 19.0f, 9.283f, 19.0f, 9.0f)
                verticalLineTo(6.4f)
                close()
            }
        }.build()

        return _OpenInNew!!
    }

private var _OpenInNew: ImageVector? = null
