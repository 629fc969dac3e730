/*
 * Lazily builds a right-pointing arrow for LtgIcons.ArrowForward on a 24 by 24 viewport at 24dp
 * and caches it, so only the first read runs the path builder. It is the left-right mirror of
 * ArrowBack: x becomes 24 minus x, so the shaft now has its rounded cap at x = 4 and the rounded
 * tip sits at x = 19.575.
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
 * Holds the built vector after the first read; stays null until then.
 */
private var cachedArrowForward: ImageVector? = null

val LtgIcons.ArrowForward: ImageVector
    get() {
        if (cachedArrowForward != null) {
            return cachedArrowForward!!
        }
        cachedArrowForward = Builder(name = "ArrowForward", defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // Opaque black fill with a null stroke means the outline is only filled, so the stroke
            // settings below are not drawn.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                // Starts at the lower inner corner (16.175, 13) and first runs left along the
                // shaft's bottom edge to x = 5, rounds the cap, then comes back along the top edge
                // at y = 11.
                moveTo(16.175f, 13.0f)
                horizontalLineTo(5.0f)
                curveTo(4.717f, 13.0f, 4.479f, 12.904f, 4.287f, 12.712f)
                curveTo(4.096f, 12.521f, 4.0f, 12.283f, 4.0f, 12.0f)
                curveTo(4.0f, 11.717f, 4.096f, 11.479f, 4.287f, 11.288f)
                curveTo(4.479f, 11.096f, 4.717f, 11.0f, 5.0f, 11.0f)
                horizontalLineTo(16.175f)
                // Upper arm: from (16.175, 11) to (11.275, 6.1) is 4.9 units on each axis, the
                // mirror of ArrowBack's lower arm.
                lineTo(11.275f, 6.1f)
                curveTo(11.075f, 5.9f, 10.979f, 5.667f, 10.988f, 5.4f)
                curveTo(10.996f, 5.133f, 11.1f, 4.9f, 11.3f, 4.7f)
                curveTo(11.5f, 4.517f, 11.733f, 4.421f, 12.0f, 4.412f)
                curveTo(12.267f, 4.404f, 12.5f, 4.5f, 12.7f, 4.7f)
                // From the end of the upper arm the outline runs 6.6 units on each axis down to
                // the tip region, which the next four curves round off at (19.575, 12).
                lineTo(19.3f, 11.3f)
                curveTo(19.4f, 11.4f, 19.471f, 11.508f, 19.513f, 11.625f)
                curveTo(19.554f, 11.742f, 19.575f, 11.867f, 19.575f, 12.0f)
                curveTo(19.575f, 12.133f, 19.554f, 12.258f, 19.513f, 12.375f)
                curveTo(19.471f, 12.492f, 19.4f, 12.6f, 19.3f, 12.7f)
                lineTo(12.7f, 19.3f)
                curveTo(12.517f, 19.483f, 12.288f, 19.575f, 12.012f, 19.575f)
                curveTo(11.738f, 19.575f, 11.5f, 19.483f, 11.3f, 19.3f)
                curveTo(11.1f, 19.1f, 11.0f, 18.862f, 11.0f, 18.587f)
                curveTo(11.0f, 18.313f, 11.1f, 18.075f, 11.3f, 17.875f)
                lineTo(16.175f, 13.0f)
                close()
            }
        }
            .build()
        return cachedArrowForward!!
    }
