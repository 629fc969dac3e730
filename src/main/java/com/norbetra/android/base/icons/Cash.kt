/*
 * Builds a 24 by 24 icon on its first read and caches it in a file-private variable for the
 * getter. Its single path uses the default nonzero rule, so holes depend on the direction each
 * subpath turns. An outer rounded rectangle and a contour inside it turn opposite ways and cancel,
 * leaving a frame. A circle within that contour turns like the outer rectangle, so it is filled
 * again.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.icons.LtgIcons

public val LtgIcons.Cash: ImageVector
    get() {
        // The first read builds and stores the vector; later reads return the stored instance.
        if (_Cash != null) return _Cash!!
        _Cash = ImageVector.Builder(name = "Cash", defaultWidth = 24.dp, defaultHeight = 24.dp,
                viewportWidth = 24f, viewportHeight = 24f).apply {
            // A worked winding count. At (10, 10), the outer rectangle adds +1 and the inner
            // contour -1, for a total of 0, so the point is unfilled. At (14, 10), the circle adds
            // another +1, for a total of 1, so the point is filled.
            path(fill = SolidColor(Color(0xFF000000))) {
                // A circle of radius 3 centred at (14, 10), drawn as four Bezier quarter arcs
                // turning the same way as the outer rectangle.
                moveTo(14.0f, 13.0f)
                curveTo(13.167f, 13.0f, 12.458f, 12.708f, 11.875f, 12.125f)
                curveTo(11.292f, 11.542f, 11.0f, 10.833f, 11.0f, 10.0f)
                curveTo(11.0f, 9.167f, 11.292f, 8.458f, 11.875f, 7.875f)
                curveTo(12.458f, 7.292f, 13.167f, 7.0f, 14.0f, 7.0f)
                curveTo(14.833f, 7.0f, 15.542f, 7.292f, 16.125f, 7.875f)
                curveTo(16.708f, 8.458f, 17.0f, 9.167f, 17.0f, 10.0f)
                curveTo(17.0f, 10.833f, 16.708f, 11.542f, 16.125f, 12.125f)
                curveTo(15.542f, 12.708f, 14.833f, 13.0f, 14.0f, 13.0f)
                close()
                // Outer rectangle: x 5 to 23, y 4 to 16, with corners rounded at radius 2.
                moveTo(7.0f, 16.0f)
                curveTo(6.45f, 16.0f, 5.979f, 15.804f, 5.588f, 15.413f)
                curveTo(5.196f, 15.021f, 5.0f, 14.55f, 5.0f, 14.0f)
                verticalLineTo(6.0f)
                curveTo(5.0f, 5.45f, 5.196f, 4.979f, 5.588f, 4.588f)
                curveTo(5.979f, 4.196f, 6.45f, 4.0f, 7.0f, 4.0f)
                horizontalLineTo(21.0f)
                curveTo(21.55f, 4.0f, 22.021f, 4.196f, 22.413f, 4.588f)
                curveTo(22.804f, 4.979f, 23.0f, 5.45f, 23.0f, 6.0f)
                verticalLineTo(14.0f)
                curveTo(23.0f, 14.55f, 22.804f, 15.021f, 22.413f, 15.413f)
                curveTo(22.021f, 15.804f, 21.55f, 16.0f, 21.0f, 16.0f)
                horizontalLineTo(7.0f)
                close()
                // Inner contour: x 7 to 21, y 6 to 14, turning opposite to the outer rectangle.
                // Its corners are concave arcs of radius 2 centred at (7, 6), (21, 6), (21, 14)
                // and (7, 14), which leaves a frame 2 units wide.
                moveTo(9.0f, 14.0f)
                horizontalLineTo(19.0f)
                curveTo(19.0f, 13.45f, 19.196f, 12.979f, 19.587f, 12.587f)
                curveTo(19.979f, 12.196f, 20.45f, 12.0f, 21.0f, 12.0f)
                verticalLineTo(8.0f)
                curveTo(20.45f, 8.0f, 19.979f, 7.804f, 19.587f, 7.412f)
                curveTo(19.196f, 7.021f, 19.0f, 6.55f, 19.0f, 6.0f)
                horizontalLineTo(9.0f)
                curveTo(9.0f, 6.55f, 8.804f, 7.021f, 8.413f, 7.412f)
                curveTo(8.021f, 7.804f, 7.55f, 8.0f, 7.0f, 8.0f)
                verticalLineTo(12.0f)
                curveTo(7.55f, 12.0f, 8.021f, 12.196f, 8.413f, 12.587f)
                curveTo(8.804f, 12.979f, 9.0f, 13.45f, 9.0f, 14.0f)
                close()
                // An L-shaped bar 2 units wide: a horizontal run over x 3 to 19 at y 18 to 20, and
                // a vertical run over y 8 to 18 at x 1 to 3, with round end caps. It overlaps no
                // other subpath, so its direction does not matter.
                moveTo(19.0f, 20.0f)
                horizontalLineTo(3.0f)
                curveTo(2.45f, 20.0f, 1.979f, 19.804f, 1.587f, 19.413f)
                curveTo(1.196f, 19.021f, 1.0f, 18.55f, 1.0f, 18.0f)
                verticalLineTo(8.0f)
                curveTo(1.0f, 7.717f, 1.096f, 7.479f, 1.288f, 7.287f)
                curveTo(1.479f, 7.096f, 1.717f, 7.0f, 2.0f, 7.0f)
                curveTo(2.283f, 7.0f, 2.521f, 7.096f, 2.713f, 7.287f)
                curveTo(2.904f, 7.479f, 3.0f, 7.717f, 3.0f, 8.0f)
                verticalLineTo(18.0f)
                horizontalLineTo(19.0f)
                curveTo(19.283f, 18.0f, 19.521f, 18.096f, 19.712f, 18.288f)
                curveTo(19.904f, 18.479f, 20.0f, 18.717f, 20.0f, 19.0f)
                curveTo(20.0f, 19.283f, 19.904f, 19.521f, 19.712f, 19.712f)
                curveTo(19.521f, 19.904f, 19.283f, 20.0f, 19.0f, 20.0f)
                close()
            }
        }.build()
        return _Cash!!
    }

/**
 * Backing cache; it stays null until the getter's first read and is never cleared here.
 */
private var _Cash: ImageVector? = null
