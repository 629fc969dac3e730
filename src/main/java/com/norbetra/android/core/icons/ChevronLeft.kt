/*
 * Builds a left-pointing chevron as an ImageVector the first time it is read, then caches it. The
 * getter returns the cached instance when one exists. Otherwise it draws a single filled path on a
 * 24 by 24 viewport, stores the built vector and returns it.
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
 * The receiver only places the icon under LtgIcons; the getter never reads it, which is why the
 * warning is suppressed.
 */
@Suppress("UnusedReceiverParameter")
public val LtgIcons.ChevronLeft: ImageVector
    get() {
        val current = _ChevronLeft
        // Once the cache is set, every read skips the builder and returns the stored vector.
        if (current != null) return current
        // The 24-unit viewport at 24.dp gives one dp per path unit at default size; at 48.dp each
        // unit spans 2 dp.
        return ImageVector.Builder(
            name = "ChevronLeft",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            addPath(
                pathData = PathBuilder().apply {
                    // The path starts at the inner notch (10.8, 12) and runs down the lower arm to
                    // a rounded end near (14, 17.575). It comes back along the outer edge to the
                    // tip at x = 8.425, then does the same for the upper arm, symmetric about y =
                    // 12.
                    moveTo(10.8f, 12f)
                    lineTo(14.7f, 15.9f)
                    curveTo(14.883f, 16.083f, 14.975f, 16.317f, 14.975f, 16.6f)
                    curveTo(14.975f, 16.883f, 14.883f, 17.117f, 14.7f, 17.3f)
                    curveTo(14.517f, 17.483f, 14.283f, 17.575f, 14f, 17.575f)
                    curveTo(13.717f, 17.575f, 13.483f, 17.483f, 13.3f, 17.3f)
                    lineTo(8.7f, 12.7f)
                    curveTo(8.6f, 12.6f, 8.529f, 12.492f, 8.487f, 12.375f)
                    curveTo(8.446f, 12.258f, 8.425f, 12.133f, 8.425f, 12f)
                    curveTo(8.425f, 11.867f, 8.446f, 11.742f, 8.487f, 11.625f)
                    curveTo(8.529f, 11.508f, 8.6f, 11.4f, 8.7f, 11.3f)
                    lineTo(13.3f, 6.7f)
                    curveTo(13.483f, 6.517f, 13.717f, 6.425f, 14f, 6.425f)
                    curveTo(14.283f, 6.425f, 14.517f, 6.517f, 14.7f, 6.7f)
                    curveTo(14.883f, 6.883f, 14.975f, 7.117f, 14.975f, 7.4f)
                    curveTo(14.975f, 7.683f, 14.883f, 7.917f, 14.7f, 8.1f)
                    lineTo(10.8f, 12f)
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
        }.build().also { _ChevronLeft = it }
    }

/**
 * Null until the first read of ChevronLeft; only that getter assigns it.
 */
private var _ChevronLeft: ImageVector? = null
