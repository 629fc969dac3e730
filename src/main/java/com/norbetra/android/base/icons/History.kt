/*
 * Builds a 24 by 24 vector icon on the first read of an extension property on LtgIcons and stores
 * it in a file-private field, so later reads skip the builder and return the same instance. The
 * filled path has two contours. The first is a 2-unit-wide band that follows most of a circle
 * around (12, 12) and turns at its upper-left end into an L-shaped hook. The second is a bent bar
 * lying wholly inside that circle.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.icons.LtgIcons

/**
 * The receiver is never read; the property only makes the icon reachable as LtgIcons.History.
 */
val LtgIcons.History: ImageVector
    get() {
        if (_History != null) {
            // The double bang is needed because a mutable property cannot be smart-cast after the
            // null check.
            return _History!!
        }
        // Viewport equals the default 24 dp size, so path units are dp at that size.
        _History = ImageVector.Builder(
            name = "History",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // With no stroke, only the opaque black fill paints.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                // Outer edge of the band, at radius 9 around (12, 12), runs from (12, 21) round
                // the lower left to a rounded cap between (3.275, 14.2) and (5.275, 13.9).
                moveTo(12.0f, 21.0f)
                curveTo(9.9f, 21.0f, 8.042f, 20.362f, 6.425f, 19.087f)
                curveTo(4.808f, 17.813f, 3.758f, 16.183f, 3.275f, 14.2f)
                curveTo(3.208f, 13.95f, 3.258f, 13.721f, 3.425f, 13.512f)
                curveTo(3.592f, 13.304f, 3.817f, 13.183f, 4.1f, 13.15f)
                curveTo(4.367f, 13.117f, 4.608f, 13.167f, 4.825f, 13.3f)
                curveTo(5.042f, 13.433f, 5.192f, 13.633f, 5.275f, 13.9f)
                // Inner edge at radius 7 runs through (12, 19), (19, 12) and (12, 5) to (6.25, 8).
                // That makes the band 9 minus 7 = 2 units wide.
                curveTo(5.675f, 15.4f, 6.5f, 16.625f, 7.75f, 17.575f)
                curveTo(9.0f, 18.525f, 10.417f, 19.0f, 12.0f, 19.0f)
                curveTo(13.95f, 19.0f, 15.604f, 18.321f, 16.962f, 16.962f)
                curveTo(18.321f, 15.604f, 19.0f, 13.95f, 19.0f, 12.0f)
                curveTo(19.0f, 10.05f, 18.321f, 8.396f, 16.962f, 7.037f)
                curveTo(15.604f, 5.679f, 13.95f, 5.0f, 12.0f, 5.0f)
                curveTo(10.85f, 5.0f, 9.775f, 5.267f, 8.775f, 5.8f)
                curveTo(7.775f, 6.333f, 6.933f, 7.067f, 6.25f, 8.0f)
                // The hook starts with a bar between y = 8 and y = 10 that ends in a radius-1
                // round near x = 8 and runs back to x = 4. It then becomes a bar between x = 3 and
                // x = 5 going up to a rounded top at y = 4, and rejoins the outer edge at (5,
                // 6.35).
                horizontalLineTo(8.0f)
                curveTo(8.283f, 8.0f, 8.521f, 8.096f, 8.712f, 8.288f)
                curveTo(8.904f, 8.479f, 9.0f, 8.717f, 9.0f, 9.0f)
                curveTo(9.0f, 9.283f, 8.904f, 9.521f, 8.712f, 9.712f)
                curveTo(8.521f, 9.904f, 8.283f, 10.0f, 8.0f, 10.0f)
                horizontalLineTo(4.0f)
                curveTo(3.717f, 10.0f, 3.479f, 9.904f, 3.287f, 9.712f)
                curveTo(3.096f, 9.521f, 3.0f, 9.283f, 3.0f, 9.0f)
                verticalLineTo(5.0f)
                curveTo(3.0f, 4.717f, 3.096f, 4.479f, 3.287f, 4.287f)
                curveTo(3.479f, 4.096f, 3.717f, 4.0f, 4.0f, 4.0f)
                curveTo(4.283f, 4.0f, 4.521f, 4.096f, 4.713f, 4.287f)
                curveTo(4.904f, 4.479f, 5.0f, 4.717f, 5.0f, 5.0f)
                verticalLineTo(6.35f)
                // From (5, 6.35) the outer edge climbs to (12, 3), then continues at radius 9
                // through (21, 12) back to the start at (12, 21).
                curveTo(5.85f, 5.283f, 6.887f, 4.458f, 8.113f, 3.875f)
                curveTo(9.337f, 3.292f, 10.633f, 3.0f, 12.0f, 3.0f)
                curveTo(13.25f, 3.0f, 14.421f, 3.237f, 15.512f, 3.713f)
                curveTo(16.604f, 4.188f, 17.554f, 4.829f, 18.362f, 5.637f)
                curveTo(19.171f, 6.446f, 19.813f, 7.396f, 20.288f, 8.488f)
                curveTo(20.763f, 9.579f, 21.0f, 10.75f, 21.0f, 12.0f)
                curveTo(21.0f, 13.25f, 20.763f, 14.421f, 20.288f, 15.512f)
                curveTo(19.813f, 16.604f, 19.171f, 17.554f, 18.362f, 18.362f)
                curveTo(17.554f, 19.171f, 16.604f, 19.813f, 15.512f, 20.288f)
                curveTo(14.421f, 20.763f, 13.25f, 21.0f, 12.0f, 21.0f)
                close()
                // Bent bar: a vertical part between x = 11 and x = 13 from y = 8 down to about y =
                // 12, then a 45-degree arm to a rounded end near (15.5, 15.5). Every point lies
                // within about 5 units of (12, 12), inside the band's inner radius of 7. The first
                // contour's winding is zero there, so this bar is painted whichever way it is
                // traced.
                moveTo(13.0f, 11.6f)
                lineTo(15.5f, 14.1f)
                curveTo(15.683f, 14.283f, 15.775f, 14.517f, 15.775f, 14.8f)
                curveTo(15.775f, 15.083f, 15.683f, 15.317f, 15.5f, 15.5f)
                curveTo(15.317f, 15.683f, 15.083f, 15.775f, 14.8f, 15.775f)
                curveTo(14.517f, 15.775f, 14.283f, 15.683f, 14.1f, 15.5f)
                lineTo(11.3f, 12.7f)
                curveTo(11.2f, 12.6f, 11.125f, 12.488f, 11.075f, 12.363f)
                curveTo(11.025f, 12.238f, 11.0f, 12.108f, 11.0f, 11.975f)
                verticalLineTo(8.0f)
                curveTo(11.0f, 7.717f, 11.096f, 7.479f, 11.288f, 7.287f)
                curveTo(11.479f, 7.096f, 11.717f, 7.0f, 12.0f, 7.0f)
                curveTo(12.283f, 7.0f, 12.521f, 7.096f, 12.712f, 7.287f)
                curveTo(12.904f, 7.479f, 13.0f, 7.717f, 13.0f, 8.0f)
                verticalLineTo(11.6f)
                close()
            }
        }.build()

        // Non-null here because the assignment above has just run.
        return _History!!
    }

/**
 * Null until the first read; only the getter in this file writes it.
 */
private var _History: ImageVector? = null
