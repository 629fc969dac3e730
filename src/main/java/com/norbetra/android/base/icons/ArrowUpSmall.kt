/*
 * Lazily builds a small upward arrow for LtgIcons.ArrowUpSmall on a 16 by 16 viewport at 16dp,
 * caching it so later reads skip the builder. It is ArrowDownSmall flipped top to bottom (y
 * becomes 16 minus y): the rounded shaft end is at y = 14.25 and the rounded tip at y = 1.75.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

private var cachedArrowUpSmall: ImageVector? = null

val LtgIcons.ArrowUpSmall: ImageVector
    get() {
        if (cachedArrowUpSmall != null) {
            return cachedArrowUpSmall!!
        }
        cachedArrowUpSmall = Builder(name = "ArrowUpSmall", defaultWidth = 16.0.dp,
                defaultHeight = 16.0.dp, viewportWidth = 16.0f, viewportHeight = 16.0f).apply {
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = EvenOdd) {
                // Starts at the bottom middle of the shaft; the first curve rounds the end onto
                // the shaft's left edge at x = 7.
                moveTo(8.0f, 14.25f)
                curveTo(7.448f, 14.25f, 7.0f, 13.802f, 7.0f, 13.25f)
                lineTo(7.0f, 5.164f)
                // Left arm goes from (7, 5.164) out to (4.07, 8.095), about 2.93 on each axis,
                // mirroring the right arm that ends at (11.93, 8.095).
                lineTo(4.07f, 8.095f)
                curveTo(3.679f, 8.485f, 3.046f, 8.485f, 2.655f, 8.095f)
                curveTo(2.265f, 7.704f, 2.265f, 7.071f, 2.655f, 6.68f)
                lineTo(7.293f, 2.043f)
                curveTo(7.48f, 1.855f, 7.735f, 1.75f, 8.0f, 1.75f)
                curveTo(8.265f, 1.75f, 8.52f, 1.855f, 8.707f, 2.043f)
                lineTo(13.345f, 6.68f)
                curveTo(13.735f, 7.071f, 13.735f, 7.704f, 13.345f, 8.095f)
                curveTo(12.954f, 8.485f, 12.321f, 8.485f, 11.93f, 8.095f)
                // Returns to the shaft's right edge at x = 9 and runs down to y = 13.25 before the
                // last curve closes the bottom.
                lineTo(9.0f, 5.164f)
                verticalLineTo(13.25f)
                curveTo(9.0f, 13.802f, 8.552f, 14.25f, 8.0f, 14.25f)
                close()
            }
        }
            .build()
        return cachedArrowUpSmall!!
    }
