/*
 * Builds a wider downward chevron icon as a 24 by 24 ImageVector, cached in chevronDownBigCache so
 * that only the first read of LtgIcons.ChevronDownBig runs the builder. One filled outline traces
 * the V, and its arms reach to about x 4.4 and 20.4, against 6.4 and 17.6 in ChevronDown.
 */
package com.norbetra.android.core.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

private var chevronDownBigCache: ImageVector? = null

val LtgIcons.ChevronDownBig: ImageVector
    get() {
        chevronDownBigCache?.let { return it }
        return ImageVector.Builder(
            name = "ChevronDownBig",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            path(fill = SolidColor(Color(0xFF000000)), fillAlpha = 1f, stroke = null) {
                // The outline starts at the inner notch. Both the notch (12.393, 14.101) and the
                // bottom tip (12.393, 16.398) lie on x 12.393, and the arm ends at 4.398 and
                // 20.398 sit about 8 units to either side of that line.
                moveTo(12.393f, 14.101f)
                lineTo(18.586f, 7.908f)
                curveTo(18.797f, 7.697f, 19.046f, 7.596f, 19.334f, 7.603f)
                curveTo(19.622f, 7.61f, 19.871f, 7.719f, 20.082f, 7.929f)
                curveTo(20.292f, 8.14f, 20.398f, 8.389f, 20.398f, 8.677f)
                curveTo(20.398f, 8.965f, 20.292f, 9.214f,
                    20.082f, 9.425f)
                lineTo(13.593f, 15.892f)
                curveTo(13.425f, 16.061f, 13.235f, 16.187f, 13.025f, 16.271f)
                curveTo(12.814f, 16.356f, 12.603f, 16.398f,
                    12.393f, 16.398f)
                curveTo(12.182f, 16.398f, 11.971f, 16.356f, 11.761f, 16.271f)
                curveTo(11.55f, 16.187f, 11.36f, 16.061f, 11.192f, 15.892f)
                lineTo(4.703f, 9.404f)
                curveTo(4.493f, 9.193f, 4.391f, 8.947f, 4.398f, 8.666f)
                curveTo(4.405f, 8.386f, 4.514f, 8.14f, 4.725f, 7.929f)
                curveTo(4.935f, 7.719f, 5.185f, 7.613f, 5.472f, 7.613f)
                curveTo(5.76f, 7.613f, 6.01f, 7.719f, 6.22f, 7.929f)
                // The left arm's inner edge climbs back to the starting notch, which closes the
                // outline.
                lineTo(12.393f, 14.101f)
                close()
            }
        }.build().also { chevronDownBigCache = it }
    }
