/*
 * Builds a 24 by 24 vector icon and keeps it in a file-private cache. The icon is a filled circle
 * of radius 10 around (12,12) with two regions cut out of it. The getter returns the cached
 * ImageVector when one exists. Otherwise it describes the shape with a Builder and one path,
 * builds it and stores it, so later reads get the same instance.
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
 * Null until Block is first read; it is set once the build finishes and is never cleared here.
 */
private var cachedBlock: ImageVector? = null

val LtgIcons.Block: ImageVector
    get() {
        cachedBlock?.let { return it }
        // The viewport and the default size are both 24, so one path unit maps to one dp at the
        // default size.
        val builder = ImageVector.Builder(
            name = "Block",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        )
        // Stroke is null, so the stroke settings below draw nothing and only the opaque black fill
        // shows. The default fill type is non-zero, so the inner subpaths cut holes only because
        // they wind the opposite way to the outer circle.
        builder.path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = DefaultStrokeLineCap,
            strokeLineJoin = DefaultStrokeLineJoin,
            strokeLineMiter = 4.0f,
            pathFillType = DefaultFillType
        ) {
            moveTo(12.0f, 22.0f)
            curveTo(10.617f, 22.0f, 9.317f, 21.737f, 8.1f, 21.212f)
            curveTo(6.883f, 20.688f, 5.825f, 19.975f, 4.925f, 19.075f)
            curveTo(4.025f, 18.175f, 3.313f, 17.117f, 2.787f, 15.9f)
            curveTo(2.263f, 14.683f, 2.0f, 13.383f, 2.0f, 12.0f)
            curveTo(2.0f, 10.617f, 2.263f, 9.317f, 2.787f, 8.1f)
            curveTo(3.313f, 6.883f, 4.025f, 5.825f, 4.925f, 4.925f)
            curveTo(5.825f, 4.025f, 6.883f, 3.313f, 8.1f, 2.787f)
            curveTo(9.317f, 2.263f, 10.617f, 2.0f, 12.0f, 2.0f)
            curveTo(13.383f, 2.0f, 14.683f, 2.263f, 15.9f, 2.787f)
            curveTo(17.117f, 3.313f, 18.175f, 4.025f, 19.075f, 4.925f)
            curveTo(19.975f, 5.825f, 20.688f, 6.883f, 21.212f, 8.1f)
            curveTo(21.737f, 9.317f, 22.0f, 10.617f, 22.0f, 12.0f)
            curveTo(22.0f, 13.383f, 21.737f, 14.683f, 21.212f, 15.9f)
            curveTo(20.688f, 17.117f, 19.975f, 18.175f, 19.075f, 19.075f)
            curveTo(18.175f, 19.975f, 17.117f, 20.688f, 15.9f, 21.212f)
            curveTo(14.683f, 21.737f, 13.383f, 22.0f, 12.0f, 22.0f)
            close()
            // This inner region is bounded by the diagonal from (16.9,18.3) to (5.7,7.1); the next
            // region's diagonal runs from (7.1,5.7) to (18.3,16.9). Those lines are y = x + 1.4
            // and y = x - 1.4, about 1.98 apart. The bar left between them is therefore about as
            // thick as the ring between radius 8 and radius 10.
            moveTo(12.0f, 20.0f)
            curveTo(12.9f, 20.0f, 13.767f, 19.854f, 14.6f, 19.563f)
            curveTo(15.433f, 19.271f, 16.2f, 18.85f, 16.9f, 18.3f)
            lineTo(5.7f, 7.1f)
            curveTo(5.15f, 7.8f, 4.729f, 8.567f, 4.438f, 9.4f)
            curveTo(4.146f, 10.233f, 4.0f, 11.1f, 4.0f, 12.0f)
            curveTo(4.0f, 14.233f, 4.775f, 16.125f, 6.325f, 17.675f)
            curveTo(7.875f, 19.225f, 9.767f, 20.0f, 12.0f, 20.0f)
            close()
            moveTo(18.3f, 16.9f)
            curveTo(18.85f, 16.2f, 19.271f, 15.433f, 19.563f, 14.6f)
            curveTo(19.854f, 13.767f, 20.0f, 12.9f, 20.0f, 12.0f)
            curveTo(20.0f, 9.767f, 19.225f, 7.875f, 17.675f, 6.325f)
            curveTo(16.125f, 4.775f, 14.233f, 4.0f, 12.0f, 4.0f)
            curveTo(11.1f, 4.0f, 10.233f, 4.146f, 9.4f, 4.438f)
            curveTo(8.567f, 4.729f, 7.8f, 5.15f, 7.1f, 5.7f)
            lineTo(18.3f, 16.9f)
            close()
        }
        return builder.build().also { cachedBlock = it }
    }
