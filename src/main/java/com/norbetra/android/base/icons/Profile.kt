/*
 * Builds a 24 by 24 icon from two black paths on the first read of Profile, caches it in a
 * file-private variable and returns the cached instance afterwards. A solid disc sits above a ring
 * whose even-odd inner contour leaves a filled region across the lower part.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Null until the getter's first run; only that getter writes it.
 */
private var cachedProfile: ImageVector? = null

val LtgIcons.Profile: ImageVector
    get() {
        // The local copy lets the null check smart-cast the mutable top-level variable.
        val current = cachedProfile
        if (current != null) return current

        val builtImageVector = ImageVector.Builder(
            name = "Profile",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Disc of radius 3.5 centred on (12, 9.5). The control offset 1.94 is about 0.554
            // times the radius.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType,
            ) {
                moveTo(8.5f, 9.5f)
                curveTo(8.5f, 7.56f, 10.06f, 6f, 12f, 6f)
                curveTo(13.94f, 6f, 15.5f, 7.56f, 15.5f, 9.5f)
                curveTo(15.5f, 11.44f, 13.94f, 13f, 12f, 13f)
                curveTo(10.06f, 13f, 8.5f, 11.44f, 8.5f, 9.5f)
                close()
            }
            // The outer contour is a circle of radius 10 around (12, 12), leaving a 2-unit margin
            // in the 24-unit viewport. Under EvenOdd, the area inside the second contour is left
            // empty.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                moveTo(2f, 12f)
                curveTo(2f, 6.48f, 6.48f, 2f, 12f, 2f)
                curveTo(17.52f, 2f, 22f, 6.48f, 22f, 12f)
                curveTo(22f, 17.52f, 17.52f, 22f, 12f, 22f)
                curveTo(6.48f, 22f, 2f, 17.52f, 2f, 12f)
                close()
                // The second contour runs from (12, 14.5) out to (18.36, 16.83), around the top of
                // a radius-8 circle to (5.64, 16.83), and back. The filled area is therefore the
                // 2-unit ring plus the part of the radius-8 circle below those two curves.
                moveTo(12f, 14.5f)
                curveTo(13.46f, 14.5f, 16.93f, 15.09f, 18.36f, 16.83f)
                curveTo(19.38f, 15.49f, 20f, 13.82f, 20f, 12f)
                curveTo(20f, 7.59f, 16.41f, 4f, 12f, 4f)
                curveTo(7.59f, 4f, 4f, 7.59f, 4f, 12f)
                curveTo(4f, 13.82f, 4.62f, 15.49f, 5.64f, 16.83f)
                curveTo(7.07f, 15.09f, 10.54f, 14.5f, 12f, 14.5f)
                close()
            }
        }.build()

        // Cached so later reads return this same instance.
        cachedProfile = builtImageVector
        return builtImageVector
    }
