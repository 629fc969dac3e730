/*
 * Builds a larger filled chevron pointing right on a 24-unit grid as a Compose ImageVector, read
 * through an extension property on LtgIcons. The first read builds it and caches it in a
 * file-private field. Later reads return that cached instance.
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
 * Null until ChevronRightBig is first read, then the built vector.
 */
private var cachedChevronRightBig: ImageVector? = null

public val LtgIcons.ChevronRightBig: ImageVector
    get() {
        // A stored vector means an earlier read built it, so it is returned unchanged.
        if (cachedChevronRightBig != null) {
            return cachedChevronRightBig!!
        }
        cachedChevronRightBig = ImageVector.Builder(
            name = "ChevronRightBig",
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
                // Each point is ChevronLeftBig's point turned half a circle about (11.8975, 12),
                // so (x, y) becomes (23.795 - x, 24 - y). Its notch (9.296, 11.995) maps to
                // (14.499, 12.005) here, and its arm end (15.49, 18.188) to about (8.306, 5.812).
                moveTo(14.499f, 12.005f)
                lineTo(8.306f, 5.812f)
                curveTo(8.095f, 5.601f, 7.993f, 5.352f, 8.0f, 5.064f)
                curveTo(8.007f, 4.776f, 8.116f, 4.527f, 8.327f, 4.316f)
                curveTo(8.538f, 4.105f, 8.787f, 4.0f, 9.075f, 4.0f)
                curveTo(9.363f, 4.0f, 9.612f, 4.105f, 9.823f, 4.316f)
                lineTo(16.29f, 10.804f)
                curveTo(16.458f, 10.973f, 16.585f, 11.163f, 16.669f, 11.373f)
                curveTo(16.753f, 11.584f, 16.795f, 11.794f, 16.795f, 12.005f)
                curveTo(16.795f, 12.216f, 16.753f, 12.426f, 16.669f, 12.637f)
                curveTo(16.585f, 12.848f, 16.458f, 13.037f, 16.29f, 13.206f)
                lineTo(9.801f, 19.694f)
                curveTo(9.591f, 19.905f, 9.345f, 20.007f, 9.064f, 20.0f)
                curveTo(8.783f, 19.993f, 8.538f, 19.884f, 8.327f, 19.673f)
                curveTo(8.116f, 19.462f, 8.011f, 19.213f, 8.011f, 18.925f)
                curveTo(8.011f, 18.637f, 8.116f, 18.388f, 8.327f, 18.177f)
                lineTo(14.499f, 12.005f)
                close()
            }
        }.build()

        // Non-null here, as the assignment above has just run.
        return cachedChevronRightBig!!
    }
