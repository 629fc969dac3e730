/*
 * Builds a 24 by 24 mail vector the first time LtgIcons.Mail is read and caches it in a private
 * file-level variable, so later reads skip rebuilding. The envelope is one filled path whose inner
 * subpaths are cut out of an outer frame.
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
 * Set only by the Mail getter after its vector is built; null before that.
 */
private var _Mail: ImageVector? = null

/**
 * Mail icon.
 */
val LtgIcons.Mail: ImageVector
    get() {
        // A local val allows the smart cast to non-null that a mutable top-level var would not.
        val cached = _Mail
        if (cached != null) return cached
        val image = ImageVector.Builder(
            name = "Mail",
            defaultWidth = 24f.dp,
            defaultHeight = 24f.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // The outer rounded rectangle spans x 2 to 22 and y 4 to 20. Two subpaths inside it
            // wind the opposite way, so the default non-zero fill rule removes them. One is the
            // area from y 8 to 18 under a V that dips to about (12, 12.8), and the other is the
            // triangle (4, 6), (20, 6), (12, 11) above it. What stays filled is a 2-unit border
            // plus the V-shaped band between the two holes.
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
                    moveTo(4f, 20f)
                    curveTo(3.45f, 20f, 2.979f, 19.804f, 2.588f, 19.413f)
                    curveTo(2.196f, 19.021f, 2f, 18.55f, 2f, 18f)
                    verticalLineTo(6f)
                    curveTo(2f, 5.45f, 2.196f, 4.979f, 2.588f, 4.588f)
                    curveTo(2.979f, 4.196f, 3.45f, 4f, 4f, 4f)
                    horizontalLineTo(20f)
                    curveTo(20.55f, 4f, 21.021f, 4.196f, 21.413f, 4.588f)
                    curveTo(21.804f, 4.979f, 22f, 5.45f, 22f, 6f)
                    verticalLineTo(18f)
                    curveTo(22f, 18.55f, 21.804f, 19.021f, 21.413f, 19.413f)
                    curveTo(21.021f, 19.804f, 20.55f, 20f, 20f, 20f)
                    horizontalLineTo(4f)
                    close()
                    moveTo(20f, 8f)
                    lineTo(12.525f, 12.675f)
                    curveTo(12.442f, 12.725f, 12.354f, 12.762f, 12.262f, 12.788f)
                    curveTo(12.171f, 12.813f, 12.083f, 12.825f, 12f, 12.825f)
                    curveTo(11.917f, 12.825f, 11.829f, 12.813f, 11.738f, 12.788f)
                    curveTo(11.646f, 12.762f, 11.558f, 12.725f, 11.475f, 12.675f)
                    lineTo(4f, 8f)
                    verticalLineTo(18f)
                    horizontalLineTo(20f)
                    verticalLineTo(8f)
                    close()
                    moveTo(12f, 11f)
                    lineTo(20f, 6f)
                    horizontalLineTo(4f)
                    lineTo(12f, 11f)
                    close()
                    moveTo(4f, 8.25f)
                    verticalLineTo(6.775f)
                    verticalLineTo(6.8f)
                    verticalLineTo(6.787f)
                    verticalLineTo(8.25f)
                    close()
                }
            )
        }.build()
        // Stored only once build() returns, so an exception there leaves the cache empty for the
        // next read to retry.
        _Mail = image
        return image
    }
