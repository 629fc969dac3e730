/*
 * Supplies an upward trend arrow icon as an extension property on LtgIcons. It is drawn in a 20 by
 * 20 viewport at a default size of 20dp, so one viewport unit equals one dp until the icon is
 * resized. The getter builds the ImageVector once, stores it in the private _TrendUp field, and
 * returns that same instance on every later read. One filled path traces the outline of a zigzag
 * line that ends in an arrowhead corner at the upper right.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.icons.LtgIcons

// Built lazily on first access and cached.
private var _TrendUp: ImageVector? = null

val LtgIcons.TrendUp: ImageVector
    get() {
        if (_TrendUp == null) {
            _TrendUp =
                Builder(
                    name = "TrendingUp",
                    defaultWidth = 20.0.dp,
                    defaultHeight = 20.0.dp,
                    viewportWidth = 20.0f,
                    viewportHeight = 20.0f,
                ).apply {
                    // The path is filled with a fixed color and has no stroke, so strokeLineWidth,
                    // cap, join and miter leave no visible mark.
                    path(
                        fill = SolidColor(Color(0xFF3C9C6E)),
                        stroke = null,
                        strokeLineWidth = 0.0f,
                        strokeLineCap = DefaultStrokeLineCap,
                        strokeLineJoin = DefaultStrokeLineJoin,
                        strokeLineMiter = 4.0f,
                        pathFillType = DefaultFillType,
                    ) {
                        moveTo(2.25f, 14.688f)
                        curveTo(2.083f, 14.521f, 2.003f, 14.323f, 2.01f, 14.094f)
                        curveTo(2.017f, 13.865f, 2.097f, 13.674f, 2.25f, 13.521f)
                        // Compose vector y grows downward, so going from (2.25, 14.688) to (6.646,
                        // 9.063) climbs up and to the right along the outer edge of the first
                        // rising segment.
                        lineTo(6.646f, 9.063f)
                        curveTo(6.965f, 8.743f, 7.361f, 8.583f, 7.833f, 8.583f)
                        curveTo(8.305f, 8.583f, 8.701f, 8.743f, 9.021f, 9.063f)
                        lineTo(11.166f, 11.229f)
                        lineTo(15.5f, 6.938f)
                        // From here the outline goes around the arrowhead corner. The horizontal
                        // arm spans x 13.333 to 18.333 and the vertical arm spans y 5.271 to
                        // 10.271, so each is 5 units long and 1.667 units thick (6.938 minus
                        // 5.271).
                        horizontalLineTo(14.166f)
                        curveTo(13.93f, 6.938f, 13.732f, 6.858f, 13.573f, 6.698f)
                        curveTo(13.413f, 6.538f, 13.333f, 6.34f, 13.333f, 6.104f)
                        curveTo(13.333f, 5.868f, 13.413f, 5.67f, 13.573f, 5.51f)
                        curveTo(13.732f, 5.351f, 13.93f, 5.271f, 14.166f, 5.271f)
                        horizontalLineTo(17.5f)
                        curveTo(17.736f, 5.271f, 17.934f, 5.351f, 18.094f, 5.51f)
                        curveTo(18.253f, 5.67f, 18.333f, 5.868f, 18.333f, 6.104f)
                        verticalLineTo(9.438f)
                        curveTo(18.333f, 9.674f, 18.253f, 9.872f, 18.094f, 10.031f)
                        curveTo(17.934f, 10.191f, 17.736f, 10.271f, 17.5f, 10.271f)
                        curveTo(17.264f, 10.271f, 17.066f, 10.191f, 16.906f, 10.031f)
                        curveTo(16.746f, 9.872f, 16.666f, 9.674f, 16.666f, 9.438f)
                        verticalLineTo(8.104f)
                        lineTo(12.354f, 12.417f)
                        curveTo(12.035f, 12.736f, 11.639f, 12.896f, 11.166f, 12.896f)
                        curveTo(10.694f, 12.896f, 10.298f, 12.736f, 9.979f, 12.417f)
                        lineTo(7.833f, 10.271f)
                        lineTo(3.416f, 14.688f)
                        curveTo(3.264f, 14.84f, 3.069f, 14.917f, 2.833f, 14.917f)
                        curveTo(2.597f, 14.917f, 2.403f, 14.84f, 2.25f, 14.688f)
                        close()
                    }
                }.build()
        }
        // The !! is needed because a mutable top-level property cannot be smart-cast, even though
        // the branch above assigns a value whenever the field was null.
        return _TrendUp!!
    }
