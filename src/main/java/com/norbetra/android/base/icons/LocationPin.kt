/*
 * Provides the location-pin glyph as a Compose vector that is built only once. The getter fills a
 * file-private cache on its first read and returns that same ImageVector on every later read. Its
 * single black-filled path on a 24 by 24 viewport holds two subpaths: a pin outline and a round
 * opening.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.icons.LtgIcons

/**
 * Stays null until the getter first runs. After that it holds the built vector, and no code here
 * clears it.
 */
private var cachedLocationPin: ImageVector? = null

val LtgIcons.LocationPin: ImageVector
    get() {
        if (cachedLocationPin != null) return cachedLocationPin!!
        cachedLocationPin = ImageVector.Builder(
            name = "LocationPin",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // Fill only, with no stroke. The builder's default non-zero fill rule applies, so
            // whether the inner circle shows as a hole depends on which way each subpath is
            // traced.
            path(fill = SolidColor(Color.Black), stroke = null) {
                // The outline starts at its bottom tip (12, 21.325), climbs the left side to the
                // top at (12, 2) and comes down the right side. It is mirror-symmetric about x =
                // 12 and spans x 4 to 20.
                moveTo(12f, 21.325f)
                curveTo(11.767f, 21.325f, 11.533f, 21.283f, 11.3f, 21.2f)
                curveTo(11.067f, 21.117f, 10.858f, 20.992f, 10.675f, 20.825f)
                curveTo(9.592f, 19.825f, 8.633f, 18.850f, 7.800f, 17.900f)
                curveTo(6.967f, 16.950f, 6.271f, 16.029f, 5.713f, 15.137f)
                curveTo(5.154f, 14.246f, 4.729f, 13.387f, 4.438f, 12.563f)
                curveTo(4.146f, 11.738f, 4.0f, 10.950f, 4.0f, 10.200f)
                curveTo(4.0f, 7.700f, 4.804f, 5.708f, 6.412f, 4.225f)
                curveTo(8.021f, 2.742f, 9.883f, 2.0f, 12.0f, 2.0f)
                curveTo(14.117f, 2.0f, 15.979f, 2.742f, 17.587f, 4.225f)
                curveTo(19.196f, 5.708f, 20.0f, 7.700f, 20.0f, 10.200f)
                curveTo(20.0f, 10.950f, 19.854f, 11.738f, 19.563f, 12.563f)
                curveTo(19.271f, 13.387f, 18.846f, 14.246f, 18.288f, 15.137f)
                curveTo(17.729f, 16.029f, 17.033f, 16.950f, 16.200f, 17.900f)
                curveTo(15.367f, 18.850f, 14.408f, 19.825f, 13.325f, 20.825f)
                curveTo(13.142f, 20.992f, 12.933f, 21.117f, 12.700f, 21.200f)
                curveTo(12.467f, 21.283f, 12.233f, 21.325f, 12.0f, 21.325f)
                close()
                // A circle of radius 2 centred at (12, 10), traced bottom, right, top, left. That
                // runs against the outline's bottom, left, top, right order, so the windings
                // cancel and this disc stays unfilled.
                moveTo(12.0f, 12.0f)
                curveTo(12.550f, 12.0f, 13.021f, 11.804f, 13.413f, 11.413f)
                curveTo(13.804f, 11.021f, 14.0f, 10.550f, 14.0f, 10.0f)
                curveTo(14.0f, 9.450f, 13.804f, 8.979f, 13.413f, 8.587f)
                curveTo(13.021f, 8.196f, 12.550f, 8.0f, 12.0f, 8.0f)
                curveTo(11.450f, 8.0f, 10.979f, 8.196f, 10.587f, 8.587f)
                curveTo(10.196f, 8.979f, 10.0f, 9.450f, 10.0f, 10.0f)
                curveTo(10.0f, 10.550f, 10.196f, 11.021f, 10.587f, 11.413f)
                curveTo(10.979f, 11.804f, 11.450f, 12.0f, 12.0f, 12.0f)
                close()
            }
        }.build()
        // The cache was assigned just above, so this assertion cannot meet null.
        return cachedLocationPin!!
    }
