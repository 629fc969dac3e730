/*
 * Builds a larger filled chevron pointing left on a 24-unit grid as a Compose ImageVector, read
 * through an extension property on LtgIcons. The getter builds it once and caches it in a
 * file-private field. Every read after the first returns the cached instance.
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
 * Null until ChevronLeftBig is first read; afterwards it holds the vector the getter returns.
 */
private var cachedChevronLeftBig: ImageVector? = null

public val LtgIcons.ChevronLeftBig: ImageVector
    get() {
        // A non-null field means the path was built on an earlier read.
        if (cachedChevronLeftBig != null) {
            return cachedChevronLeftBig!!
        }
        // Same 24 by 24 frame as ChevronLeft; only the path differs.
        cachedChevronLeftBig = ImageVector.Builder(
            name = "ChevronLeftBig",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType,
            ) {
                // Notch at (9.296, 11.995) and point at x 7.0. The arm ends reach y 4.0 and 20.0,
                // so the shape spans 16 of the 24 units, against 11.15 for ChevronLeft.
                moveTo(9.296f, 11.995f)
                lineTo(15.49f, 18.188f)
                curveTo(15.7f, 18.399f, 15.802f, 18.648f, 15.795f, 18.936f)
                curveTo(15.788f, 19.224f, 15.679f, 19.473f, 15.469f, 19.684f)
                curveTo(15.258f, 19.895f, 15.009f, 20.0f, 14.721f, 20.0f)
                curveTo(14.433f, 20.0f, 14.184f, 19.895f, 13.973f, 19.684f)
                lineTo(7.506f, 13.196f)
                curveTo(7.337f, 13.027f, 7.211f, 12.837f, 7.126f, 12.627f)
                curveTo(7.042f, 12.416f, 7.0f, 12.206f, 7.0f, 11.995f)
                curveTo(7.0f, 11.784f, 7.042f, 11.574f, 7.126f, 11.363f)
                curveTo(7.211f, 11.152f, 7.337f, 10.963f, 7.506f, 10.794f)
                lineTo(13.994f, 4.306f)
                curveTo(14.205f, 4.095f, 14.45f, 3.993f, 14.731f, 4.0f)
                curveTo(15.012f, 4.007f, 15.258f, 4.116f, 15.469f, 4.327f)
                curveTo(15.679f, 4.538f, 15.785f, 4.787f, 15.785f, 5.075f)
                curveTo(15.785f, 5.363f, 15.679f, 5.612f, 15.469f, 5.823f)
                lineTo(9.296f, 11.995f)
                close()
            }
        }.build()

        return cachedChevronLeftBig!!
    }
