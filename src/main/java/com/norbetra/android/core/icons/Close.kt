/*
 * Builds a 24 by 24 unit cross icon as one closed outline and exposes it through a getter on
 * LtgIcons. The first read stores the built vector in cachedClose, and later reads return that
 * same instance. The file sits in the same package as LtgIcons, so unlike the other icons it needs
 * no import for it.
 */
package com.norbetra.android.core.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

val LtgIcons.Close: ImageVector
    get() {
        if (cachedClose != null) {
            // The !! is needed because a mutable top-level var cannot be smart-cast after the null
            // check, and the same holds for the final return.
            return cachedClose!!
        }
        cachedClose = ImageVector.Builder(
            name = "Close",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            path(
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
                // The outline starts at the notch below the center, 1.4 units from (12, 12). It
                // then visits the four inner notches and the four rounded arm ends in turn,
                // finishing back at (12, 13.4).
                moveTo(12.0f, 13.4f)
                lineTo(7.1f, 18.3f)
                // Each arm end is rounded by four short cubics. For example, the lower-left end
                // turns around (6.4, 17.6) with a radius of about 0.98, from (7.1, 18.3) to (5.7,
                // 16.9).
                curveTo(6.917f, 18.483f, 6.683f, 18.575f, 6.4f, 18.575f)
                curveTo(6.117f, 18.575f, 5.883f, 18.483f, 5.7f, 18.3f)
                curveTo(5.517f, 18.117f, 5.425f, 17.883f, 5.425f, 17.6f)
                curveTo(5.425f, 17.317f, 5.517f, 17.083f, 5.7f, 16.9f)
                lineTo(10.6f, 12.0f)
                lineTo(5.7f, 7.1f)
                curveTo(5.517f, 6.917f, 5.425f, 6.683f, 5.425f, 6.4f)
                curveTo(5.425f, 6.117f, 5.517f, 5.883f, 5.7f, 5.7f)
                curveTo(5.883f, 5.517f, 6.117f, 5.425f, 6.4f, 5.425f)
                curveTo(6.683f, 5.425f, 6.917f, 5.517f, 7.1f, 5.7f)
                lineTo(12.0f, 10.6f)
                lineTo(16.9f, 5.7f)
                curveTo(17.083f, 5.517f, 17.317f, 5.425f, 17.6f, 5.425f)
                curveTo(17.883f, 5.425f, 18.117f, 5.517f, 18.3f, 5.7f)
                curveTo(18.483f, 5.883f, 18.575f, 6.117f, 18.575f, 6.4f)
                curveTo(18.575f, 6.683f, 18.483f, 6.917f, 18.3f, 7.1f)
                lineTo(13.4f, 12.0f)
                lineTo(18.3f, 16.9f)
                curveTo(18.483f, 17.083f, 18.575f, 17.317f, 18.575f, 17.6f)
                curveTo(18.575f, 17.883f, 18.483f, 18.117f, 18.3f, 18.3f)
                curveTo(18.117f, 18.483f, 17.883f, 18.575f, 17.6f, 18.575f)
                curveTo(17.317f, 18.575f, 17.083f, 18.483f, 16.9f, 18.3f)
                lineTo(12.0f, 13.4f)
                close()
            }
        }.build()
        return cachedClose!!
    }

/**
 * Null until the first read of the getter, which is the only code here that assigns it.
 */
private var cachedClose: ImageVector? = null
