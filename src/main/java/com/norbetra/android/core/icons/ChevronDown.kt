/*
 * Builds a downward chevron icon as a 24 by 24 ImageVector, created on the first read of
 * LtgIcons.ChevronDown and then served from chevronDownCache. One filled outline traces the V
 * shape, so its thickness comes from the coordinates rather than from a stroke.
 */
package com.norbetra.android.core.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

private var chevronDownCache: ImageVector? = null

val LtgIcons.ChevronDown: ImageVector
    get() {
        chevronDownCache?.let { return it }
        return ImageVector.Builder(
            name = "ChevronDown",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            path(fill = SolidColor(Color(0xFF000000)), fillAlpha = 1f, stroke = null) {
                // The outline starts at the bottom tip (12, 14.95) and is mirror-symmetric about x
                // 12. For example, the arms' outer corners sit at x 6.7 and 17.3, each 5.3 from
                // the centre.
                moveTo(12.0f, 14.95f)
                curveTo(11.867f, 14.95f, 11.742f, 14.929f, 11.625f, 14.887f)
                curveTo(11.508f, 14.846f, 11.4f, 14.775f, 11.3f, 14.675f)
                lineTo(6.7f, 10.075f)
                curveTo(6.517f, 9.892f, 6.425f, 9.658f, 6.425f, 9.375f)
                curveTo(6.425f, 9.092f, 6.517f, 8.858f, 6.7f, 8.675f)
                curveTo(6.883f, 8.492f, 7.117f, 8.4f, 7.4f, 8.4f)
                curveTo(7.683f, 8.4f, 7.917f, 8.492f, 8.1f, 8.675f)
                // The inner notch at (12, 12.575) lies 2.375 above the tip, and that gap sets how
                // thick the V is at its point.
                lineTo(12.0f, 12.575f)
                lineTo(15.9f, 8.675f)
                curveTo(16.083f, 8.492f, 16.317f, 8.4f, 16.6f, 8.4f)
                curveTo(16.883f, 8.4f, 17.117f, 8.492f, 17.3f, 8.675f)
                curveTo(17.483f, 8.858f, 17.575f, 9.092f, 17.575f, 9.375f)
                curveTo(17.575f, 9.658f, 17.483f, 9.892f, 17.3f, 10.075f)
                lineTo(12.7f, 14.675f)
                curveTo(12.6f, 14.775f, 12.492f, 14.846f, 12.375f, 14.887f)
                curveTo(12.258f, 14.929f, 12.133f, 14.95f, 12.0f, 14.95f)
                close()
            }
        }.build().also { chevronDownCache = it }
    }
