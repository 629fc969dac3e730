/*
 * Builds a small downward chevron as an ImageVector the first time it is read, then caches it. The
 * getter checks the file-private cache. Only when the cache is null does it assemble one filled
 * path and store the result, so later reads return that same instance.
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
 * The LtgIcons receiver serves only as a namespace; the getter never reads it, hence the
 * suppression.
 */
@Suppress("UnusedReceiverParameter")
public val LtgIcons.ChevronDownSmall: ImageVector
    get() {
        val current = _ChevronDownSmall
        if (current != null) return current
        // A 16-unit viewport drawn at 16.dp maps one path unit to one dp; drawn at 32.dp, each
        // unit would cover 2 dp.
        return ImageVector.Builder(
            name = "ChevronDownSmall",
            defaultWidth = 16.dp,
            defaultHeight = 16.dp,
            viewportWidth = 16f,
            viewportHeight = 16f,
        ).apply {
            // Only the black fill is painted; with stroke null, the stroke width, cap and join
            // values have no visible effect.
            addPath(
                pathData = PathBuilder().apply {
                    // The outline starts at the bottom tip (8, 11.55), climbs the left arm's outer
                    // edge and rounds its end near (3.4, 5). It then returns along the inner edge
                    // to the notch at (8, 9.175) and mirrors this on the right about x = 8.
                    moveTo(8f, 11.55f)
                    curveTo(7.867f, 11.55f, 7.742f, 11.529f, 7.625f, 11.488f)
                    curveTo(7.508f, 11.446f, 7.4f, 11.375f, 7.3f, 11.275f)
                    lineTo(2.7f, 6.675f)
                    curveTo(2.517f, 6.492f, 2.425f, 6.258f, 2.425f, 5.975f)
                    curveTo(2.425f, 5.692f, 2.517f, 5.458f, 2.7f, 5.275f)
                    curveTo(2.883f, 5.092f, 3.117f, 5f, 3.4f, 5f)
                    curveTo(3.683f, 5f, 3.917f, 5.092f, 4.1f, 5.275f)
                    lineTo(8f, 9.175f)
                    lineTo(11.9f, 5.275f)
                    curveTo(12.083f, 5.092f, 12.317f, 5f, 12.6f, 5f)
                    curveTo(12.883f, 5f, 13.117f, 5.092f, 13.3f, 5.275f)
                    curveTo(13.483f, 5.458f, 13.575f, 5.692f, 13.575f, 5.975f)
                    curveTo(13.575f, 6.258f, 13.483f, 6.492f, 13.3f, 6.675f)
                    lineTo(8.7f, 11.275f)
                    curveTo(8.6f, 11.375f, 8.492f, 11.446f, 8.375f, 11.488f)
                    curveTo(8.258f, 11.529f, 8.133f, 11.55f, 8f, 11.55f)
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
        }.build().also { _ChevronDownSmall = it }
    }

/**
 * Stays null until the first read of ChevronDownSmall; that getter is its only writer.
 */
private var _ChevronDownSmall: ImageVector? = null
