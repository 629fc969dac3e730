/*
 * Lazily builds a 24 by 24 shield icon with a check mark cut out of it. The icon is cached in a
 * private file-level variable, so later reads of Safety return the same ImageVector. One NonZero
 * filled path holds two subpaths, and because they are traced in opposite directions, the check
 * mark becomes a hole in the solid shield.
 */
package com.norbetra.android.core.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Null until the first read. The getter sets it once and then returns it as is.
 */
private var _Safety: ImageVector? = null

public val LtgIcons.Safety: ImageVector
    get() {
        if (_Safety != null) {
            return _Safety!!
        }
        _Safety = ImageVector.Builder(
            name = "Safety",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // Check mark, traced counterclockwise from its inner corner at (11.153, 12.634).
                // The path goes up-left to the short arm's rounded end near x 8, down to the
                // bottom point near (11.153, 15.156), then up-right to the long arm's rounded end
                // near x 16.445, and back. Against the clockwise shield its winding sums to 0, so
                // it is left unfilled.
                moveTo(11.153f, 12.634f)
                lineTo(9.777f, 11.264f)
                curveTo(9.569f, 11.056f, 9.325f, 10.953f, 9.044f, 10.955f)
                curveTo(8.764f, 10.957f, 8.52f, 11.062f, 8.312f, 11.27f)
                curveTo(8.104f, 11.478f, 8f, 11.724f, 8f, 12.009f)
                curveTo(8f, 12.294f, 8.104f, 12.541f, 8.312f, 12.749f)
                lineTo(10.352f, 14.814f)
                curveTo(10.58f, 15.042f, 10.847f, 15.156f, 11.153f, 15.156f)
                curveTo(11.46f, 15.156f, 11.727f, 15.042f, 11.955f, 14.814f)
                lineTo(16.133f, 10.636f)
                curveTo(16.341f, 10.428f, 16.445f, 10.179f, 16.445f, 9.89f)
                curveTo(16.445f, 9.602f, 16.341f, 9.353f, 16.133f, 9.145f)
                curveTo(15.925f, 8.937f, 15.677f, 8.833f, 15.388f, 8.833f)
                curveTo(15.099f, 8.833f, 14.851f, 8.937f, 14.642f, 9.145f)
                lineTo(11.153f, 12.634f)
                close()
                // Shield outline, traced clockwise from the bottom point (12.203, 22.091). It
                // climbs the left side to straight edges at x 4 and x 20.407 between y 6.429 and
                // 11.1, passes over a peak at y 1.953, and returns down the right side.
                moveTo(12.203f, 22.091f)
                curveTo(12.075f, 22.091f, 11.953f, 22.082f, 11.837f, 22.063f)
                curveTo(11.721f, 22.045f, 11.605f, 22.017f, 11.489f, 21.979f)
                curveTo(9.211f, 21.221f, 7.393f, 19.808f, 6.036f, 17.739f)
                curveTo(4.679f, 15.67f, 4f, 13.457f, 4f, 11.1f)
                verticalLineTo(6.429f)
                curveTo(4f, 5.952f, 4.137f, 5.524f, 4.41f, 5.142f)
                curveTo(4.684f, 4.761f, 5.04f, 4.486f, 5.479f, 4.316f)
                lineTo(11.408f, 2.096f)
                curveTo(11.669f, 2f, 11.934f, 1.953f, 12.203f, 1.953f)
                curveTo(12.473f, 1.953f, 12.738f, 2f, 12.999f, 2.096f)
                lineTo(18.927f, 4.316f)
                curveTo(19.366f, 4.486f, 19.723f, 4.761f, 19.996f, 5.142f)
                curveTo(20.27f, 5.524f, 20.407f, 5.952f, 20.407f, 6.429f)
                verticalLineTo(11.1f)
                curveTo(20.407f, 13.457f, 19.728f, 15.67f, 18.371f, 17.739f)
                curveTo(17.014f, 19.808f, 15.196f, 21.221f, 12.918f, 21.979f)
                curveTo(12.802f, 22.017f, 12.686f, 22.045f, 12.57f, 22.063f)
                curveTo(12.454f, 22.082f, 12.332f, 22.091f, 12.203f, 22.091f)
                verticalLineTo(22.091f)
                close()
            }
        }.build()

        return _Safety!!
    }
