/*
 * Builds a 24 by 24 map pin crossed by a diagonal slash on first read, and caches it so later
 * reads return the same ImageVector. One path holds two closed contours: the lower pin joined to
 * the slash, and the upper-right shell of the pin. A gap parallel to the slash separates them.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

val LtgIcons.LocationOff: ImageVector
    get() {
        if (cachedLocationOff != null) {
            return cachedLocationOff!!
        }
        cachedLocationOff = ImageVector.Builder(
            "LocationOff",
            24.dp,
            24.dp,
            24f,
            24f
        ).apply {
            // No pathFillType is passed, so the library default NonZero applies to both contours.
            path(
                fill = SolidColor(Color(0xFF000000)),
            ) {
                // The first contour starts at the pin's bottom tip, 12,21.325, and climbs the left
                // side to 4.475,7.3, where it turns into the slash.
                moveTo(12.0f, 21.325f)
                curveTo(11.767f, 21.325f, 11.533f, 21.283f, 11.3f, 21.2f)
                curveTo(11.067f, 21.117f, 10.858f, 20.992f, 10.675f, 20.825f)
                curveTo(9.592f, 19.825f, 8.633f, 18.85f, 7.8f, 17.9f)
                curveTo(6.967f, 16.95f, 6.271f, 16.029f, 5.713f, 15.137f)
                curveTo(5.154f, 14.246f, 4.729f, 13.387f, 4.438f, 12.563f)
                curveTo(4.146f, 11.738f, 4.0f, 10.95f, 4.0f, 10.2f)
                curveTo(4.0f, 9.667f, 4.042f, 9.158f, 4.125f, 8.675f)
                curveTo(4.208f, 8.192f, 4.325f, 7.733f, 4.475f, 7.3f)
                // Slash: from 1.375,4.2 round a cap to 2.8,2.775, then along the 45 degree line to
                // 21.2,21.175, round the lower cap and back to 15.675,18.5, where the pin's right
                // edge resumes.
                lineTo(1.375f, 4.2f)
                curveTo(1.175f, 4.0f, 1.075f, 3.763f, 1.075f, 3.487f)
                curveTo(1.075f, 3.213f, 1.175f, 2.975f, 1.375f, 2.775f)
                curveTo(1.575f, 2.575f, 1.813f, 2.475f, 2.088f, 2.475f)
                curveTo(2.363f, 2.475f, 2.6f, 2.575f, 2.8f, 2.775f)
                lineTo(21.2f, 21.175f)
                curveTo(21.4f, 21.375f, 21.5f, 21.612f, 21.5f, 21.888f)
                curveTo(21.5f, 22.163f, 21.4f, 22.4f, 21.2f, 22.6f)
                curveTo(21.0f, 22.8f, 20.763f, 22.9f, 20.487f, 22.9f)
                curveTo(20.212f, 22.9f, 19.975f, 22.8f, 19.775f, 22.6f)
                lineTo(15.675f, 18.5f)
                curveTo(15.258f, 18.933f, 14.842f, 19.362f, 14.425f, 19.788f)
                curveTo(14.008f, 20.212f, 13.642f, 20.558f, 13.325f, 20.825f)
                curveTo(13.142f, 20.992f, 12.933f, 21.117f, 12.7f, 21.2f)
                curveTo(12.467f, 21.283f, 12.233f, 21.325f, 12.0f, 21.325f)
                close()
                // In the second contour, the edges from 18.2,15.325 to 13.775,10.9 and from
                // 11.1,8.225 to 6.775,3.9 move one unit in x per unit in y. They run parallel to
                // the slash and so bound the gap beside it.
                moveTo(18.2f, 15.325f)
                lineTo(13.775f, 10.9f)
                curveTo(13.858f, 10.767f, 13.917f, 10.625f, 13.95f, 10.475f)
                curveTo(13.983f, 10.325f, 14.0f, 10.167f, 14.0f, 10.0f)
                // This arc and the next follow a radius of 2 about 12,10, passing 14,10 and 12,8,
                // and cut the pin's centre hole out of the upper piece.
                curveTo(14.0f, 9.45f, 13.804f, 8.979f, 13.413f, 8.587f)
                curveTo(13.021f, 8.196f, 12.55f, 8.0f, 12.0f, 8.0f)
                curveTo(11.833f, 8.0f, 11.675f, 8.017f, 11.525f, 8.05f)
                curveTo(11.375f, 8.083f, 11.233f, 8.142f, 11.1f, 8.225f)
                lineTo(6.775f, 3.9f)
                curveTo(7.492f, 3.283f, 8.3f, 2.813f, 9.2f, 2.487f)
                curveTo(10.1f, 2.162f, 11.033f, 2.0f, 12.0f, 2.0f)
                curveTo(14.117f, 2.0f, 15.979f, 2.742f, 17.587f, 4.225f)
                curveTo(19.196f, 5.708f, 20.0f, 7.7f, 20.0f, 10.2f)
                curveTo(20.0f, 11.0f, 19.85f, 11.821f, 19.55f, 12.663f)
                curveTo(19.25f, 13.504f, 18.8f, 14.392f, 18.2f, 15.325f)
                close()
            }
        }.build()

        return cachedLocationOff!!
    }

private var cachedLocationOff: ImageVector? = null
