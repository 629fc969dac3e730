/*
 * Builds a 16 dp left chevron as an ImageVector the first time it is read, then caches it. The
 * getter returns the cached vector if present. Otherwise it builds a single filled path on a 16 by
 * 16 viewport and stores the result for later reads.
 */
package com.norbetra.android.core.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

/**
 * The receiver exists only to attach the icon to LtgIcons; the getter never uses it.
 */
@Suppress("UnusedReceiverParameter")
public val LtgIcons.ChevronLeftSmall: ImageVector
    get() {
        val current = _ChevronLeftSmall
        // Returning early here keeps the path from being rebuilt on every read once the cache is
        // filled.
        if (current != null) return current
        // Viewport 16 at 16.dp makes one path unit one dp at default size; at 24.dp each unit is
        // 1.5 dp.
        return ImageVector.Builder(
            name = "ChevronLeftSmall",
            defaultWidth = 16.dp,
            defaultHeight = 16.dp,
            viewportWidth = 16f,
            viewportHeight = 16f,
        ).apply {
            addPath(
                pathData = PathBuilder().apply {
                    // The outline starts at the notch (7.075, 8) and runs down to the lower arm's
                    // rounded end near (10.275, 13.575). It returns along the outer edge to the
                    // tip at x = 4.7 and repeats for the upper arm, mirrored about y = 8.
                    moveTo(7.075f, 8f)
                    lineTo(10.975f, 11.9f)
                    curveTo(11.158f, 12.083f, 11.25f, 12.317f, 11.25f, 12.6f)
                    curveTo(11.25f, 12.883f, 11.158f, 13.117f, 10.975f, 13.3f)
                    curveTo(10.792f, 13.483f, 10.558f, 13.575f, 10.275f, 13.575f)
                    curveTo(9.992f, 13.575f, 9.758f, 13.483f, 9.575f, 13.3f)
                    lineTo(4.975f, 8.7f)
                    curveTo(4.875f, 8.6f, 4.804f, 8.492f, 4.762f, 8.375f)
                    curveTo(4.721f, 8.258f, 4.7f, 8.133f, 4.7f, 8f)
                    curveTo(4.7f, 7.867f, 4.721f, 7.742f, 4.762f, 7.625f)
                    curveTo(4.804f, 7.508f, 4.875f, 7.4f, 4.975f, 7.3f)
                    lineTo(9.575f, 2.7f)
                    curveTo(9.758f, 2.517f, 9.992f, 2.425f, 10.275f, 2.425f)
                    curveTo(10.558f, 2.425f, 10.792f, 2.517f, 10.975f, 2.7f)
                    curveTo(11.158f, 2.883f, 11.25f, 3.117f, 11.25f, 3.4f)
                    curveTo(11.25f, 3.683f, 11.158f, 3.917f, 10.975f, 4.1f)
                    lineTo(7.075f, 8f)
                    close()
                }.nodes,
                pathFillType = DefaultFillType,
                name = "",
                fill = SolidColor(Color(0xff000000)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
            )
        }.build().also { _ChevronLeftSmall = it }
    }

/**
 * Null until ChevronLeftSmall is first read; that getter alone assigns it.
 */
private var _ChevronLeftSmall: ImageVector? = null
