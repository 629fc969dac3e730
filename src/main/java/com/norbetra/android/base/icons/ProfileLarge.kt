/*
 * Builds a 48 by 48 version of the Profile geometry on first read and caches it in its own
 * file-private variable: a solid disc above a ring cut away by an even-odd inner contour. Each
 * coordinate is the 24-unit Profile value scaled by 2.4 about (12, 12) and moved to (24, 24), so
 * the outer circle touches the viewport edges.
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
 * This cache is separate from the Profile one and stays null until this getter first runs.
 */
private var cachedProfileLarge: ImageVector? = null

val LtgIcons.ProfileLarge: ImageVector
    get() {
        // The local copy lets the null check smart-cast the mutable top-level variable.
        val current = cachedProfileLarge
        if (current != null) return current

        // 48 dp over 48 viewport units keeps one unit per dp, at twice the default size of the
        // 24-unit icons.
        val builtImageVector = ImageVector.Builder(
            name = "ProfileLarge",
            defaultWidth = 48.dp,
            defaultHeight = 48.dp,
            viewportWidth = 48f,
            viewportHeight = 48f,
        ).apply {
            // Disc of radius 8.4 centred on (24, 18). For example, 15.6 = 24 + (8.5 - 12) × 2.4,
            // and 3.5 × 2.4 = 8.4.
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
                moveTo(15.6f, 18f)
                curveTo(15.6f, 13.344f, 19.344f, 9.6f, 24f, 9.6f)
                curveTo(28.656f, 9.6f, 32.4f, 13.344f, 32.4f, 18f)
                curveTo(32.4f, 22.656f, 28.656f, 26.4f, 24f, 26.4f)
                curveTo(19.344f, 26.4f, 15.6f, 22.656f, 15.6f, 18f)
                close()
            }
            // The outer circle of radius 24 fills the whole viewport, with none of the 2-unit
            // margin that Profile leaves.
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
                moveTo(0f, 24f)
                curveTo(0f, 10.752f, 10.752f, 0f, 24f, 0f)
                curveTo(37.248f, 0f, 48f, 10.752f, 48f, 24f)
                curveTo(48f, 37.248f, 37.248f, 48f, 24f, 48f)
                curveTo(10.752f, 48f, 0f, 37.248f, 0f, 24f)
                close()
                // The inner contour's circle has radius 19.2 (8 × 2.4) and reaches x = 43.2. The
                // start point comes from Profile's 14.5: (14.5 - 12) × 2.4 + 24 = 30.
                moveTo(24f, 30f)
                curveTo(27.504f, 30f, 35.832f, 31.416f, 39.264f, 35.592f)
                curveTo(41.712f, 32.376f, 43.2f, 28.368f, 43.2f, 24f)
                curveTo(43.2f, 13.416f, 34.584f, 4.8f, 24f, 4.8f)
                curveTo(13.416f, 4.8f, 4.8f, 13.416f, 4.8f, 24f)
                curveTo(4.8f, 28.368f, 6.288f, 32.376f, 8.736f, 35.592f)
                curveTo(12.168f, 31.416f, 20.496f, 30f, 24f, 30f)
                close()
            }
        }.build()

        // Stored so later reads skip the builder.
        cachedProfileLarge = builtImageVector
        return builtImageVector
    }
