/*
 * Draws a filled disc once and keeps it in a file-level variable, so later reads return that same
 * ImageVector.
 */
package com.norbetra.android.core.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Stays null until the first read of RadioCheckSelected.
 */
private var radioCheckSelectedCache: ImageVector? = null

/**
 * A selected radio mark: a filled disc.
 */
public val LtgIcons.RadioCheckSelected: ImageVector
    get() {
        radioCheckSelectedCache?.let { return it }
        return ImageVector.Builder(
            name = "RadioCheckSelected",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        )
            .apply {
                path(fill = SolidColor(Color(0xFF000000))) {
                    moveTo(12.0f, 2.0f)
                    // Draws two half-circle arcs of radius 10 around (12,12). The first goes from
                    // the top point down the right side to the bottom, and the second comes back
                    // up the left side.
                    arcTo(10.0f, 10.0f, 0.0f, false, true, 12.0f, 22.0f)
                    arcTo(10.0f, 10.0f, 0.0f, false, true, 12.0f, 2.0f)
                    close()
                }
            }
            .build()
            .also { radioCheckSelectedCache = it }
    }
