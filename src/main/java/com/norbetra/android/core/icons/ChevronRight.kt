/*
 * Builds a right-pointing chevron as an ImageVector the first time it is read, then caches it. The
 * getter returns the cached vector if set. Otherwise it builds one filled path on a 24 by 24
 * viewport, stores it through also, and returns it.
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
 * The LtgIcons receiver only namespaces the icon and is never read.
 */
@Suppress("UnusedReceiverParameter")
public val LtgIcons.ChevronRight: ImageVector
    get() {
        val current = _ChevronRight
        if (current != null) return current
        // At the 24.dp default size, one viewport unit is one dp; at 48.dp each unit becomes 2 dp.
        return ImageVector.Builder(
            name = "ChevronRight",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Only the black fill is drawn, since stroke is null.
            addPath(
                pathData = PathBuilder().apply {
                    // The path is ChevronLeft mirrored about x = 11.7: each x here equals 23.4
                    // minus the matching x there. For example, the notch at 12.6 pairs with 10.8,
                    // and the tip at 14.975 pairs with 8.425. The outline starts at the notch,
                    // rounds the upper arm's end near (9.4, 6.425), passes the tip and rounds the
                    // lower end near (9.4, 17.575).
                    moveTo(12.6f, 12f)
                    lineTo(8.7f, 8.1f)
                    curveTo(8.517f, 7.917f, 8.425f, 7.683f, 8.425f, 7.4f)
                    curveTo(8.425f, 7.117f, 8.517f, 6.883f, 8.7f, 6.7f)
                    curveTo(8.883f, 6.517f, 9.117f, 6.425f, 9.4f, 6.425f)
                    curveTo(9.683f, 6.425f, 9.917f, 6.517f, 10.1f, 6.7f)
                    lineTo(14.7f, 11.3f)
                    curveTo(14.8f, 11.4f, 14.871f, 11.508f, 14.913f, 11.625f)
                    curveTo(14.954f, 11.742f, 14.975f, 11.867f, 14.975f, 12f)
                    curveTo(14.975f, 12.133f, 14.954f, 12.258f, 14.913f, 12.375f)
                    curveTo(14.871f, 12.492f, 14.8f, 12.6f, 14.7f, 12.7f)
                    lineTo(10.1f, 17.3f)
                    curveTo(9.917f, 17.483f, 9.683f, 17.575f, 9.4f, 17.575f)
                    curveTo(9.117f, 17.575f, 8.883f, 17.483f, 8.7f, 17.3f)
                    curveTo(8.517f, 17.117f, 8.425f, 16.883f, 8.425f, 16.6f)
                    curveTo(8.425f, 16.317f, 8.517f, 16.083f, 8.7f, 15.9f)
                    lineTo(12.6f, 12f)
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
        }.build().also { _ChevronRight = it }
    }

/**
 * Null until ChevronRight is first read; only that getter writes it.
 */
private var _ChevronRight: ImageVector? = null
