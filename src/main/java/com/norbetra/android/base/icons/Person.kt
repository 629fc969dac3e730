/*
 * Builds a 24×24 dp vector icon as an extension property on LtgIcons. The icon is created on the
 * first read and kept in a file-private variable, so later reads return the same instance. It is a
 * single black filled path with two closed contours: a circle of radius 4 centred at (12, 8) and a
 * wider base below it.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Null until the first read of Person, then holds the built icon.
 */
private var cachedPerson: ImageVector? = null

val LtgIcons.Person: ImageVector
    get() {
        // Copying the mutable top-level var into a local lets the null check smart-cast it to
        // non-null, which Kotlin does not do on the var itself.
        val current = cachedPerson
        if (current != null) return current

        val icon = ImageVector.Builder(
            name = "Person",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // Eight cubic segments pass through (12, 12), (8, 8), (12, 4) and (16, 8),
                // approximating the circle.
                moveTo(12f, 12f)
                curveTo(10.9f, 12f, 9.958f, 11.608f, 9.175f, 10.825f)
                curveTo(8.392f, 10.042f, 8.0f, 9.1f, 8.0f, 8.0f)
                curveTo(8.0f, 6.9f, 8.392f, 5.958f, 9.175f, 5.175f)
                curveTo(9.958f, 4.392f, 10.9f, 4.0f, 12.0f, 4.0f)
                curveTo(13.1f, 4.0f, 14.042f, 4.392f, 14.825f, 5.175f)
                curveTo(15.608f, 5.958f, 16.0f, 6.9f, 16.0f, 8.0f)
                curveTo(16.0f, 9.1f, 15.608f, 10.042f, 14.825f, 10.825f)
                curveTo(14.042f, 11.608f, 13.1f, 12f, 12.0f, 12f)
                close()
                // The base spans x 4 to 20 and y 13 to 20. Its top peaks at (12, 13), one unit
                // below the circle, and its bottom corners round with radius 2, e.g. from (20, 18)
                // to (18, 20).
                moveTo(4.0f, 18.0f)
                verticalLineTo(17.2f)
                curveTo(4.0f, 16.633f, 4.146f, 16.112f, 4.438f, 15.637f)
                curveTo(4.729f, 15.163f, 5.117f, 14.8f, 5.6f, 14.55f)
                curveTo(6.633f, 14.033f, 7.683f, 13.646f, 8.75f, 13.387f)
                curveTo(9.817f, 13.129f, 10.9f, 13.0f, 12.0f, 13.0f)
                curveTo(13.1f, 13.0f, 14.183f, 13.129f, 15.25f, 13.387f)
                curveTo(16.317f, 13.646f, 17.367f, 14.033f, 18.4f, 14.55f)
                curveTo(18.883f, 14.8f, 19.271f, 15.163f, 19.563f, 15.637f)
                curveTo(19.854f, 16.112f, 20.0f, 16.633f, 20.0f, 17.2f)
                verticalLineTo(18.0f)
                curveTo(20.0f, 18.55f, 19.804f, 19.021f, 19.413f, 19.413f)
                curveTo(19.021f, 19.804f, 18.55f, 20.0f, 18.0f, 20.0f)
                horizontalLineTo(6.0f)
                curveTo(5.45f, 20.0f, 4.979f, 19.804f, 4.588f, 19.413f)
                curveTo(4.196f, 19.021f, 4.0f, 18.55f, 4.0f, 18.0f)
                close()
            }
        }.build()

        cachedPerson = icon
        return icon
    }
