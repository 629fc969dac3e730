/*
 * Lazily builds an upward arrow for LtgIcons.ArrowUp on a 24 by 24 viewport at 24dp and caches it
 * in a file-private variable for every later read. Its coordinates are ArrowBack's with x and y
 * swapped, so the rounded tip sits at the top at y = 4.425 and a vertical shaft 2 units wide (x
 * from 11 to 13) ends in a rounded cap at y = 20.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.icons.LtgIcons

/**
 * Null until the first read of ArrowUp, then holds the built vector.
 */
private var cachedArrowUp: ImageVector? = null

val LtgIcons.ArrowUp: ImageVector
    get() {
        if (cachedArrowUp != null) {
            return cachedArrowUp!!
        }
        cachedArrowUp = Builder(name = "ArrowUp", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
                viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                // Starts at the left inner corner (11, 7.825), where the shaft meets the head, and
                // runs down-left along the left arm 4.9 units on each axis.
                moveTo(11.0f, 7.825f)
                lineTo(6.1f, 12.725f)
                curveTo(5.9f, 12.925f, 5.667f, 13.021f, 5.4f, 13.012f)
                curveTo(5.133f, 13.004f, 4.9f, 12.9f, 4.7f, 12.7f)
                curveTo(4.517f, 12.5f, 4.421f, 12.267f, 4.412f, 12.0f)
                curveTo(4.404f, 11.733f, 4.5f, 11.5f, 4.7f, 11.3f)
                // From (4.7, 11.3) up to (11.3, 4.7) is 6.6 units on each axis, bringing the
                // outline to the tip, which the following curves round off at y = 4.425.
                lineTo(11.3f, 4.7f)
                curveTo(11.4f, 4.6f, 11.508f, 4.529f, 11.625f, 4.488f)
                curveTo(11.742f, 4.446f, 11.867f, 4.425f, 12.0f, 4.425f)
                curveTo(12.133f, 4.425f, 12.258f, 4.446f, 12.375f, 4.488f)
                curveTo(12.492f, 4.529f, 12.6f, 4.6f, 12.7f, 4.7f)
                lineTo(19.3f, 11.3f)
                curveTo(19.483f, 11.483f, 19.575f, 11.712f, 19.575f, 11.988f)
                curveTo(19.575f, 12.262f, 19.483f, 12.5f, 19.3f, 12.7f)
                curveTo(19.1f, 12.9f, 18.862f, 13.0f, 18.587f, 13.0f)
                curveTo(18.313f, 13.0f, 18.075f, 12.9f, 17.875f, 12.7f)
                lineTo(13.0f, 7.825f)
                // Shaft's right edge runs from y = 7.825 down to 19, then curves round a cap whose
                // lowest point is (12, 20) and climbs the left edge back to the start.
                verticalLineTo(19.0f)
                curveTo(13.0f, 19.283f, 12.904f, 19.521f, 12.712f, 19.712f)
                curveTo(12.521f, 19.904f, 12.283f, 20.0f, 12.0f, 20.0f)
                curveTo(11.717f, 20.0f, 11.479f, 19.904f, 11.288f, 19.712f)
                curveTo(11.096f, 19.521f, 11.0f, 19.283f, 11.0f, 19.0f)
                verticalLineTo(7.825f)
                close()
            }
        }
            .build()
        return cachedArrowUp!!
    }
