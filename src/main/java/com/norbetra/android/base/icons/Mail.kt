/*
 * Provides the mail glyph as a Compose vector built on first read and kept in a file-private
 * cache, so later reads return the same ImageVector. A single black-filled path draws a rounded
 * rectangle. Two inner subpaths, wound against it, cut out a lower panel with a V-shaped top and a
 * triangle above it, leaving a V-shaped band between them.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Null until the getter first runs, then holds the built vector. Nothing here clears it.
 */
private var cachedMail: ImageVector? = null

val LtgIcons.Mail: ImageVector
    get() {
        if (cachedMail != null) return cachedMail!!
        cachedMail = ImageVector.Builder(
            name = "Mail",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // Fill only, with the default non-zero fill rule, so the reverse-wound inner subpaths
            // show as openings.
            path(fill = SolidColor(Color.Black), stroke = null) {
                // The outer frame spans x 2 to 22 and y 4 to 20 with radius-2 corners. It is
                // traced from the bottom-left up, across and down.
                moveTo(4f, 20f)
                curveTo(3.450f, 20f, 2.979f, 19.804f, 2.588f, 19.413f)
                curveTo(2.196f, 19.021f, 2.0f, 18.550f, 2.0f, 18.0f)
                verticalLineTo(6.0f)
                curveTo(2.0f, 5.450f, 2.196f, 4.979f, 2.588f, 4.588f)
                curveTo(2.979f, 4.196f, 3.450f, 4.0f, 4.0f, 4.0f)
                horizontalLineTo(20.0f)
                curveTo(20.550f, 4.0f, 21.021f, 4.196f, 21.413f, 4.588f)
                curveTo(21.804f, 4.979f, 22.0f, 5.450f, 22.0f, 6.0f)
                verticalLineTo(18.0f)
                curveTo(22.0f, 18.550f, 21.804f, 19.021f, 21.413f, 19.413f)
                curveTo(21.021f, 19.804f, 20.550f, 20.0f, 20.0f, 20.0f)
                horizontalLineTo(4.0f)
                close()
                // The lower opening spans x 4 to 20 and y 8 to 18. Its top edge dips in a V to a
                // small rounded point near (12, 12.825), and it is traced against the frame.
                moveTo(20.0f, 8.0f)
                lineTo(12.525f, 12.675f)
                curveTo(12.442f, 12.725f, 12.354f, 12.762f, 12.262f, 12.788f)
                curveTo(12.171f, 12.813f, 12.083f, 12.825f, 12.0f, 12.825f)
                curveTo(11.917f, 12.825f, 11.829f, 12.813f, 11.738f, 12.788f)
                curveTo(11.646f, 12.762f, 11.558f, 12.725f, 11.475f, 12.675f)
                lineTo(4.0f, 8.0f)
                verticalLineTo(18.0f)
                horizontalLineTo(20.0f)
                verticalLineTo(8.0f)
                close()
                // A triangle with corners (12, 11), (20, 6) and (4, 6), also wound against the
                // frame. At x 4 its edge sits at y 6 while the lower opening starts at y 8, so the
                // band left between them is 2 units thick there.
                moveTo(12.0f, 11.0f)
                lineTo(20.0f, 6.0f)
                horizontalLineTo(4.0f)
                lineTo(12.0f, 11.0f)
                close()
                moveTo(4.0f, 8.25f)
                verticalLineTo(6.775f)
                verticalLineTo(6.8f)
                verticalLineTo(6.787f)
                verticalLineTo(8.25f)
                close()
            }
        }.build()
        return cachedMail!!
    }
