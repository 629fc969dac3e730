/*
 * Builds, once, a 24 by 24 dp vector icon of a right-pointing arrow as a single filled black path,
 * then returns that same ImageVector on every later read. The getter checks the file-private
 * cache. On a miss it traces the outline with a PathBuilder, adds it to an ImageVector.Builder as
 * a fill-only path, builds the icon, caches it and returns it.
 */
package com.norbetra.android.core.icons

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.Dp

/**
 * Stays null until the first read of TrendingFlat; after that it holds the built icon.
 */
private var trendingFlatCache: ImageVector? = null

val LtgIcons.TrendingFlat: ImageVector
    get() {
        trendingFlatCache?.let { return it }
        // Viewport and default size are both 24, so one path unit is one dp at the default size.
        val builder = ImageVector.Builder(
            name = "TrendingFlat",
            defaultWidth = Dp(24f),
            defaultHeight = Dp(24f),
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        )
        val fill: Brush = SolidColor(Color(0xFF000000))
        val pathBuilder = PathBuilder().apply {
            // The shaft is a bar from y 11 to y 13 spanning x 4 to 18.175, and its left end is
            // rounded out to x 3.
            moveTo(18.175f, 13.0f)
            horizontalLineTo(4.0f)
            curveTo(3.717f, 13.0f, 3.479f, 12.904f, 3.287f, 12.712f)
            curveTo(3.096f, 12.521f, 3.0f, 12.283f, 3.0f, 12.0f)
            curveTo(3.0f, 11.717f, 3.096f, 11.479f, 3.287f, 11.288f)
            curveTo(3.479f, 11.096f, 3.717f, 11.0f, 4.0f, 11.0f)
            horizontalLineTo(18.175f)
            lineTo(16.8f, 9.6f)
            curveTo(16.6f, 9.4f, 16.504f, 9.167f, 16.513f, 8.9f)
            curveTo(16.521f, 8.633f, 16.625f, 8.4f, 16.825f, 8.2f)
            curveTo(17.025f, 8.017f, 17.263f, 7.921f, 17.538f, 7.912f)
            curveTo(17.813f, 7.904f, 18.042f, 8.0f, 18.225f, 8.2f)
            lineTo(21.3f, 11.3f)
            // The tip of the head is at (21.6, 12), on the shaft's centre line.
            curveTo(21.5f, 11.5f, 21.6f, 11.733f, 21.6f, 12.0f)
            curveTo(21.6f, 12.267f, 21.5f, 12.5f, 21.3f, 12.7f)
            lineTo(18.2f, 15.8f)
            curveTo(18.017f, 15.983f, 17.788f, 16.075f, 17.513f, 16.075f)
            curveTo(17.237f, 16.075f, 17.0f, 15.983f, 16.8f, 15.8f)
            curveTo(16.6f, 15.6f, 16.5f, 15.363f, 16.5f, 15.087f)
            curveTo(16.5f, 14.813f, 16.6f, 14.575f, 16.8f, 14.375f)
            lineTo(18.175f, 13.0f)
            close()
        }
        // stroke is null, so only the fill paints and the stroke width, cap, join and miter
        // settings have no visible effect.
        builder.addPath(
            pathData = pathBuilder.nodes,
            pathFillType = DefaultFillType,
            name = "",
            fill = fill,
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = DefaultStrokeLineCap,
            strokeLineJoin = DefaultStrokeLineJoin,
            strokeLineMiter = 4.0f
        )
        val icon = builder.build()
        trendingFlatCache = icon
        return icon
    }
