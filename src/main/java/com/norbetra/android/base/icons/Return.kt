/*
 * Builds a 24 by 24 dp vector icon as an extension property on LtgIcons, caching it in a
 * file-private variable so the path is built on the first read and reused afterwards. The single
 * filled outline is a left-pointing arrow. It has a chevron with its tip at (3.4, 11), a
 * horizontal shaft 2 units thick between y 10 and y 12, and a rounded bend that turns down into a
 * vertical leg ending at y 18.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.icons.LtgIcons

private var returnIcon: ImageVector? = null
val LtgIcons.Return: ImageVector
    get() {
        // Later reads return the cached object without rebuilding it.
        if (returnIcon != null) return returnIcon!!
        returnIcon = ImageVector.Builder(
            name = "Return",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(fill = SolidColor(Color(0xFF000000))) {
                moveTo(6.825f, 12.0f)
                lineTo(9.725f, 14.9f)
                curveTo(9.925f, 15.1f, 10.021f, 15.333f, 10.012f, 15.6f)
                curveTo(10.004f, 15.867f, 9.9f, 16.1f, 9.7f, 16.3f)
                curveTo(9.5f, 16.483f, 9.267f, 16.579f, 9.0f, 16.587f)
                curveTo(8.733f, 16.596f, 8.5f, 16.5f, 8.3f, 16.3f)
                lineTo(3.7f, 11.7f)
                curveTo(3.5f, 11.5f, 3.4f, 11.267f, 3.4f, 11.0f)
                curveTo(3.4f, 10.733f, 3.5f, 10.5f, 3.7f, 10.3f)
                lineTo(8.3f, 5.7f)
                curveTo(8.483f, 5.517f, 8.713f, 5.425f, 8.988f, 5.425f)
                curveTo(9.263f, 5.425f, 9.5f, 5.517f, 9.7f, 5.7f)
                curveTo(9.9f, 5.9f, 10.0f, 6.138f, 10.0f, 6.413f)
                curveTo(10.0f, 6.688f, 9.9f, 6.925f, 9.7f, 7.125f)
                lineTo(6.825f, 10.0f)
                // The top edge of the shaft runs right to x 16. A curve of radius 5 (21 minus 16)
                // then bends it into the leg's outer edge at x 21, and the inner bend of radius 3
                // (19 minus 16) returns along y 12.
                horizontalLineTo(16.0f)
                curveTo(17.383f, 10.0f, 18.563f, 10.488f, 19.538f, 11.462f)
                curveTo(20.513f, 12.438f, 21.0f, 13.617f, 21.0f, 15.0f)
                verticalLineTo(18.0f)
                curveTo(21.0f, 18.283f, 20.904f, 18.521f, 20.712f, 18.712f)
                curveTo(20.521f, 18.904f, 20.283f, 19.0f, 20.0f, 19.0f)
                curveTo(19.717f, 19.0f, 19.479f, 18.904f, 19.288f, 18.712f)
                curveTo(19.096f, 18.521f, 19.0f, 18.283f, 19.0f, 18.0f)
                verticalLineTo(15.0f)
                curveTo(19.0f, 14.167f, 18.708f, 13.458f, 18.125f, 12.875f)
                curveTo(17.542f, 12.292f, 16.833f, 12.0f, 16.0f, 12.0f)
                horizontalLineTo(6.825f)
                close()
            }
        }.build()
        return returnIcon!!
    }
