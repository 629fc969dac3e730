/*
 * Builds a larger right chevron as an ImageVector on its first read and caches it for later reads.
 * The getter checks the file-private cache. Only when the cache is empty does it build a single
 * filled path on a 24 by 24 viewport, store the built vector and return it.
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
 * The receiver only places the icon on LtgIcons; the getter never reads it.
 */
@Suppress("UnusedReceiverParameter")
public val LtgIcons.ChevronRightBig: ImageVector
    get() {
        val current = _ChevronRightBig
        // After the first build, this early return hands back the stored vector on every call.
        if (current != null) return current
        // Default size matches the 24-unit viewport, so coordinates read as dp; at 36.dp each unit
        // is 1.5 dp.
        return ImageVector.Builder(
            name = "ChevronRightBig",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            addPath(
                pathData = PathBuilder().apply {
                    // The outline starts at the notch (14.499, 12.005) and climbs to the upper
                    // arm's rounded end near (9.075, 4). It then runs to the tip at x = 16.795 and
                    // down to the lower end near (9.064, 20). Its points lie close to
                    // ChevronLeftBig's turned half a turn about the viewport centre.
                    moveTo(14.499f, 12.005f)
                    lineTo(8.306f, 5.812f)
                    curveTo(8.095f, 5.601f, 7.993f, 5.352f, 8f, 5.064f)
                    curveTo(8.007f, 4.776f, 8.116f, 4.527f, 8.327f, 4.316f)
                    curveTo(8.538f, 4.105f, 8.787f, 4f, 9.075f, 4f)
                    curveTo(9.363f, 4f, 9.612f, 4.105f, 9.823f, 4.316f)
                    lineTo(16.29f, 10.804f)
                    curveTo(16.458f, 10.973f, 16.585f, 11.163f, 16.669f, 11.373f)
                    curveTo(16.753f, 11.584f, 16.795f, 11.794f, 16.795f, 12.005f)
                    curveTo(16.795f, 12.216f, 16.753f, 12.426f, 16.669f, 12.637f)
                    curveTo(16.585f, 12.848f, 16.458f, 13.037f, 16.29f, 13.206f)
                    lineTo(9.801f, 19.694f)
                    curveTo(9.591f, 19.905f, 9.345f, 20.007f, 9.064f, 20f)
                    curveTo(8.783f, 19.993f, 8.538f, 19.884f, 8.327f, 19.673f)
                    curveTo(8.116f, 19.462f, 8.011f, 19.213f, 8.011f, 18.925f)
                    curveTo(8.011f, 18.637f, 8.116f, 18.388f, 8.327f, 18.177f)
                    lineTo(14.499f, 12.005f)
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
        }.build().also { _ChevronRightBig = it }
    }

/**
 * Null until ChevronRightBig is first read; that getter is its only writer.
 */
private var _ChevronRightBig: ImageVector? = null
