/*
 * Lazily builds a 24 by 24 bell icon as one filled path and caches it in a file-private variable,
 * returning the cached object on every later read. The path has two subpaths that do not overlap:
 * the bell with its bottom bar, and the clapper below it. Because they do not overlap, their
 * winding direction has no effect on what is filled.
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

public val LtgIcons.Notifications: ImageVector
    get() {
        // Only the first read reaches the builder below.
        if (_Notifications != null) {
            return _Notifications!!
        }
        val brush: Brush = SolidColor(Color(0xFF000000))
        _Notifications = ImageVector.Builder(
            name = "Notifications",
            defaultWidth = Dp(24.0f),
            defaultHeight = Dp(24.0f),
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            addPath(
                pathData = PathBuilder().apply {
                    // Bell outline starting at the bar. The bar runs x 4 to 20 and y 17 to 19 with
                    // radius-1 rounded ends, and the body sides rise from it at x 6 and x 18.
                    moveTo(5.0f, 19.0f)
                    curveTo(4.717f, 19.0f, 4.479f, 18.904f, 4.287f, 18.712f)
                    curveTo(4.096f, 18.521f, 4.0f, 18.283f, 4.0f, 18.0f)
                    curveTo(4.0f, 17.717f, 4.096f, 17.479f, 4.287f, 17.288f)
                    curveTo(4.479f, 17.096f, 4.717f, 17.0f, 5.0f, 17.0f)
                    horizontalLineTo(6.0f)
                    verticalLineTo(10.0f)
                    // Shoulders curve from (6,10) to (10.5,4.2). The knob then rises to y 3.5 and
                    // arcs over its top at (12,2) with radius 1.5.
                    curveTo(6.0f, 8.617f, 6.417f, 7.387f, 7.25f, 6.313f)
                    curveTo(8.083f, 5.238f, 9.167f, 4.533f, 10.5f, 4.2f)
                    verticalLineTo(3.5f)
                    curveTo(10.5f, 3.083f, 10.646f, 2.729f, 10.938f, 2.438f)
                    curveTo(11.229f, 2.146f, 11.583f, 2.0f, 12.0f, 2.0f)
                    curveTo(12.417f, 2.0f, 12.771f, 2.146f, 13.063f, 2.438f)
                    curveTo(13.354f, 2.729f, 13.5f, 3.083f, 13.5f, 3.5f)
                    verticalLineTo(4.2f)
                    curveTo(14.833f, 4.533f, 15.917f, 5.238f, 16.75f, 6.313f)
                    curveTo(17.583f, 7.387f, 18.0f, 8.617f, 18.0f, 10.0f)
                    verticalLineTo(17.0f)
                    horizontalLineTo(19.0f)
                    curveTo(19.283f, 17.0f, 19.521f, 17.096f, 19.712f, 17.288f)
                    curveTo(19.904f, 17.479f, 20.0f, 17.717f, 20.0f, 18.0f)
                    curveTo(20.0f, 18.283f, 19.904f, 18.521f, 19.712f, 18.712f)
                    curveTo(19.521f, 18.904f, 19.283f, 19.0f, 19.0f, 19.0f)
                    horizontalLineTo(5.0f)
                    close()
                    // Clapper: a half-disc of radius 2 centred at (12,20), flat edge on top from x
                    // 10 to 14. This leaves a 1-unit gap below the bar's bottom at y 19.
                    moveTo(12.0f, 22.0f)
                    curveTo(11.45f, 22.0f, 10.979f, 21.804f, 10.587f, 21.413f)
                    curveTo(10.196f, 21.021f, 10.0f, 20.55f, 10.0f, 20.0f)
                    horizontalLineTo(14.0f)
                    curveTo(14.0f, 20.55f, 13.804f, 21.021f, 13.413f, 21.413f)
                    curveTo(13.021f, 21.804f, 12.55f, 22.0f, 12.0f, 22.0f)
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
        // The assignment just above makes this !! hold.
        return _Notifications!!
    }

private var _Notifications: ImageVector? = null
