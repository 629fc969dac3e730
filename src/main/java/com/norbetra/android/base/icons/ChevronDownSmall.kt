/*
 * Builds a small filled chevron pointing down as a Compose ImageVector, exposed as an extension
 * property on LtgIcons. The getter builds the vector on its first read and keeps it in a
 * file-private field. Each later read returns that same instance.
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

/**
 * Null until ChevronDownSmall is first read, then holds the built vector; nothing in this file
 * resets it.
 */
private var cachedChevronDownSmall: ImageVector? = null

public val LtgIcons.ChevronDownSmall: ImageVector
    get() {
        if (cachedChevronDownSmall != null) {
            return cachedChevronDownSmall!!
        }
        // Viewport and default size are both 16, so one path unit is one dp at default size.
        cachedChevronDownSmall = ImageVector.Builder(
            name = "ChevronDownSmall",
            defaultWidth = 16.0.dp,
            defaultHeight = 16.0.dp,
            viewportWidth = 16.0f,
            viewportHeight = 16.0f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType,
            ) {
                // The outline starts at the tip (8, 11.55), centred on the 16-unit width, and
                // climbs the left arm to x 2.425. It rounds over at y 5.0, dips to the notch at
                // (8, 9.175), mirrors the arm on the right and closes at the tip.
                moveTo(8.0f, 11.55f)
                curveTo(7.867f, 11.55f, 7.742f, 11.529f, 7.625f, 11.488f)
                curveTo(7.508f, 11.446f, 7.4f, 11.375f, 7.3f, 11.275f)
                lineTo(2.7f, 6.675f)
                curveTo(2.517f, 6.492f, 2.425f, 6.258f, 2.425f, 5.975f)
                curveTo(2.425f, 5.692f, 2.517f, 5.458f, 2.7f, 5.275f)
                curveTo(2.883f, 5.092f, 3.117f, 5.0f, 3.4f, 5.0f)
                curveTo(3.683f, 5.0f, 3.917f, 5.092f, 4.1f, 5.275f)
                lineTo(8.0f, 9.175f)
                lineTo(11.9f, 5.275f)
                curveTo(12.083f, 5.092f, 12.317f, 5.0f, 12.6f, 5.0f)
                curveTo(12.883f, 5.0f, 13.117f, 5.092f, 13.3f, 5.275f)
                curveTo(13.483f, 5.458f, 13.575f, 5.692f, 13.575f, 5.975f)
                curveTo(13.575f, 6.258f, 13.483f, 6.492f, 13.3f, 6.675f)
                lineTo(8.7f, 11.275f)
                curveTo(8.6f, 11.375f, 8.492f, 11.446f, 8.375f, 11.488f)
                curveTo(8.258f, 11.529f, 8.133f, 11.55f, 8.0f, 11.55f)
                close()
            }
        }.build()

        return cachedChevronDownSmall!!
    }
