/*
 * Builds a 24×24 dp vector icon as an extension property on LtgIcons, created on the first read
 * and reused afterwards from a file-private variable. It is one closed contour lying within x and
 * y 3 to 21. It is filled with the fixed opaque ARGB colour 0xFF0070D4, where the other icons here
 * use black.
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
 * Null until the first read of Phone, then holds the built icon.
 */
private var cachedPhone: ImageVector? = null

val LtgIcons.Phone: ImageVector
    get() {
        // The local copy lets the null check smart-cast the mutable top-level var.
        val current = cachedPhone
        if (current != null) return current

        val icon = ImageVector.Builder(
            name = "Phone",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF0070D4)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // The contour starts at the bottom-right. That corner and the top-left one are
                // rounded with radius 1.05, e.g. from (3, 4.05) to (4.05, 3).
                moveTo(19.95f, 21.0f)
                curveTo(17.867f, 21.0f, 15.808f, 20.546f, 13.775f, 19.638f)
                curveTo(11.742f, 18.729f, 9.892f, 17.442f, 8.225f, 15.775f)
                curveTo(6.558f, 14.108f, 5.271f, 12.258f, 4.363f, 10.225f)
                curveTo(3.454f, 8.192f, 3.0f, 6.133f, 3.0f, 4.050f)
                curveTo(3.0f, 3.750f, 3.100f, 3.500f, 3.300f, 3.300f)
                curveTo(3.500f, 3.100f, 3.750f, 3.0f, 4.050f, 3.0f)
                horizontalLineTo(8.1f)
                curveTo(8.333f, 3.0f, 8.542f, 3.079f, 8.725f, 3.237f)
                curveTo(8.908f, 3.396f, 9.017f, 3.583f, 9.050f, 3.800f)
                // Straight segments step in from the top edge to (9.7, 7.3) and back to (6.975,
                // 10.9). Curves then run to (13.1, 17), and another straight segment goes to
                // (15.45, 14.65) before the outline reaches the right edge at y 15.9.
                lineTo(9.7f, 7.3f)
                curveTo(9.733f, 7.567f, 9.725f, 7.792f, 9.675f, 7.975f)
                curveTo(9.625f, 8.158f, 9.533f, 8.317f, 9.4f, 8.450f)
                lineTo(6.975f, 10.9f)
                curveTo(7.308f, 11.517f, 7.704f, 12.113f, 8.163f, 12.688f)
                curveTo(8.621f, 13.262f, 9.125f, 13.817f, 9.675f, 14.350f)
                curveTo(10.192f, 14.867f, 10.733f, 15.346f, 11.300f, 15.788f)
                curveTo(11.867f, 16.229f, 12.467f, 16.633f, 13.100f, 17.0f)
                lineTo(15.450f, 14.650f)
                curveTo(15.600f, 14.5f, 15.796f, 14.387f, 16.038f, 14.313f)
                curveTo(16.279f, 14.238f, 16.517f, 14.217f, 16.75f, 14.250f)
                lineTo(20.2f, 14.950f)
                curveTo(20.433f, 15.017f, 20.625f, 15.137f, 20.775f, 15.313f)
                curveTo(20.925f, 15.488f, 21.0f, 15.683f, 21.0f, 15.900f)
                verticalLineTo(19.950f)
                curveTo(21.0f, 20.250f, 20.9f, 20.5f, 20.7f, 20.7f)
                curveTo(20.5f, 20.9f, 20.25f, 21.0f, 19.95f, 21.0f)
                close()
            }
        }.build()

        cachedPhone = icon
        return icon
    }
