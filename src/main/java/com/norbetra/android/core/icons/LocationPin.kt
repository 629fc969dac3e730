/*
 * Builds a 24 by 24 location-pin vector on first use and exposes it as an extension property on
 * LtgIcons. The getter checks a private file-level cache. Only when that cache is empty does it
 * assemble one filled path, build the ImageVector and store it, so later reads return the same
 * instance.
 */
package com.norbetra.android.core.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Null until the LocationPin getter first runs; nothing else in this file writes it.
 */
private var _LocationPin: ImageVector? = null

/**
 * LocationPin icon.
 */
val LtgIcons.LocationPin: ImageVector
    get() {
        // Copied to a local val because a mutable top-level var cannot be smart-cast; the local is
        // what gets returned as non-null.
        val cached = _LocationPin
        if (cached != null) return cached
        val image = ImageVector.Builder(
            name = "LocationPin",
            defaultWidth = 24f.dp,
            defaultHeight = 24f.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // The outline runs from the tip at (12, 21.325) through (4, 10.2), (12, 2) and (20,
            // 10.2), and the second subpath is a circle of radius 2 around (12, 10). Under the
            // default non-zero fill rule the circle is cut out only because it winds the other way
            // (bottom, right, top, left), so reversing either subpath would fill it in.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                fillAlpha = 1f,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType,
                pathBuilder = {
                    moveTo(12f, 21.325f)
                    curveTo(11.767f, 21.325f, 11.533f, 21.283f, 11.3f, 21.2f)
                    curveTo(11.067f, 21.117f, 10.858f, 20.992f, 10.675f, 20.825f)
                    curveTo(9.592f, 19.825f, 8.633f, 18.85f, 7.8f, 17.9f)
                    curveTo(6.967f, 16.95f, 6.271f, 16.029f, 5.713f, 15.137f)
                    curveTo(5.154f, 14.246f, 4.729f, 13.387f, 4.438f, 12.563f)
                    curveTo(4.146f, 11.738f, 4f, 10.95f, 4f, 10.2f)
                    curveTo(4f, 7.7f, 4.804f, 5.708f, 6.412f, 4.225f)
                    curveTo(8.021f, 2.742f, 9.883f, 2f, 12f, 2f)
                    curveTo(14.117f, 2f, 15.979f, 2.742f, 17.587f, 4.225f)
                    curveTo(19.196f, 5.708f, 20f, 7.7f, 20f, 10.2f)
                    curveTo(20f, 10.95f, 19.854f, 11.738f, 19.563f, 12.563f)
                    curveTo(19.271f, 13.387f, 18.846f, 14.246f, 18.288f, 15.137f)
                    curveTo(17.729f, 16.029f, 17.033f, 16.95f, 16.2f, 17.9f)
                    curveTo(15.367f, 18.85f, 14.408f, 19.825f, 13.325f, 20.825f)
                    curveTo(13.142f, 20.992f, 12.933f, 21.117f, 12.7f, 21.2f)
                    curveTo(12.467f, 21.283f, 12.233f, 21.325f, 12f, 21.325f)
                    close()
                    moveTo(12f, 12f)
                    curveTo(12.55f, 12f, 13.021f, 11.804f, 13.413f, 11.413f)
                    curveTo(13.804f, 11.021f, 14f, 10.55f, 14f, 10f)
                    curveTo(14f, 9.45f, 13.804f, 8.979f, 13.413f, 8.587f)
                    curveTo(13.021f, 8.196f, 12.55f, 8f, 12f, 8f)
                    curveTo(11.45f, 8f, 10.979f, 8.196f, 10.587f, 8.587f)
                    curveTo(10.196f, 8.979f, 10f, 9.45f, 10f, 10f)
                    curveTo(10f, 10.55f, 10.196f, 11.021f, 10.587f, 11.413f)
                    curveTo(10.979f, 11.804f, 11.45f, 12f, 12f, 12f)
                    close()
                }
            )
        }.build()
        // Assigned only after build() returns, so if building throws the cache stays null and the
        // next read tries again.
        _LocationPin = image
        return image
    }
