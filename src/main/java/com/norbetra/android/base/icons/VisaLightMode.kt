/*
 * Builds and caches a 24 by 24 vector of five closed subpaths filled with the opaque colour
 * 0xFF1434CB, exposed as an extension property on LtgIcons. The first read builds the vector and
 * stores it in the private variable below, and each later read returns that stored instance. Its
 * path data is identical to the dark-mode file's, with only the fill differing, so any edit to the
 * shape has to be repeated there.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.icons.LtgIcons

private var _visaLightMode: ImageVector? = null

val LtgIcons.VisaLightMode: ImageVector
    get() {
        // Reading the var once into a local val allows the non-null smart cast and fixes the
        // reference returned.
        val value = _visaLightMode
        if (value != null) return value
        return ImageVector.Builder(
            name = "VisaLightMode",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).addPath(
            pathData = PathBuilder().apply {
                // Subpaths one to four each span their own x range, about 11.6–17.5, 0–9.1,
                // 8.3–11.9 and 17–24.
                moveTo(15.632f, 8.0f)
                curveTo(13.928f, 8.0f, 12.405f, 8.883f, 12.405f, 10.515f)
                curveTo(12.405f, 12.387f, 15.106f, 12.516f, 15.106f, 13.456f)
                curveTo(15.106f, 13.852f, 14.652f, 14.206f, 13.877f, 14.206f)
                curveTo(12.778f, 14.206f, 11.956f, 13.711f, 11.956f, 13.711f)
                lineTo(11.604f, 15.358f)
                curveTo(11.604f, 15.358f, 12.551f, 15.776f, 13.808f, 15.776f)
                curveTo(15.671f, 15.776f, 17.137f, 14.849f, 17.137f, 13.19f)
                curveTo(17.137f, 11.212f, 14.425f, 11.087f, 14.425f, 10.214f)
                curveTo(14.425f, 9.904f, 14.798f, 9.564f, 15.57f, 9.564f)
                curveTo(16.442f, 9.564f, 17.153f, 9.924f, 17.153f, 9.924f)
                lineTo(17.497f, 8.334f)
                curveTo(17.497f, 8.334f, 16.723f, 8.0f, 15.632f, 8.0f)
                close()
                // This subpath reaches x 0 at its second point, touching the left edge of the
                // viewport.
                moveTo(0.041f, 8.12f)
                lineTo(0.0f, 8.36f)
                curveTo(0.0f, 8.36f, 0.717f, 8.491f, 1.363f, 8.753f)
                curveTo(2.194f, 9.053f, 2.253f, 9.228f, 2.393f, 9.771f)
                lineTo(3.919f, 15.652f)
                horizontalLineTo(5.964f)
                lineTo(9.115f, 8.12f)
                horizontalLineTo(7.075f)
                lineTo(5.05f, 13.241f)
                lineTo(4.224f, 8.9f)
                curveTo(4.148f, 8.403f, 3.764f, 8.12f, 3.294f, 8.12f)
                horizontalLineTo(0.041f)
                close()
                // The outline is four straight segments; the two horizontalLineTo calls keep y at
                // 15.652 and 8.12.
                moveTo(9.936f, 8.12f)
                lineTo(8.335f, 15.652f)
                horizontalLineTo(10.281f)
                lineTo(11.876f, 8.12f)
                horizontalLineTo(9.936f)
                close()
                // The fourth subpath's points run from x 17.038 out to 24, the right edge of the
                // viewport.
                moveTo(20.789f, 8.12f)
                curveTo(20.32f, 8.12f, 20.071f, 8.371f, 19.889f, 8.81f)
                lineTo(17.038f, 15.652f)
                horizontalLineTo(19.079f)
                lineTo(19.473f, 14.512f)
                horizontalLineTo(21.959f)
                lineTo(22.199f, 15.652f)
                horizontalLineTo(24.0f)
                lineTo(22.429f, 8.12f)
                horizontalLineTo(20.789f)
                close()
                // This subpath lies inside the fourth but runs the opposite way on screen. The
                // default non-zero fill therefore leaves the triangle (21.054, 10.155), (21.659,
                // 12.982), (20.039, 12.982) unfilled.
                moveTo(21.054f, 10.155f)
                lineTo(21.659f, 12.982f)
                horizontalLineTo(20.039f)
                lineTo(21.054f, 10.155f)
                close()
            }.nodes,
            fill = SolidColor(Color(0xFF1434CB)),
        ).build().also { _visaLightMode = it }
    }
