/*
 * Lazily builds a 24 by 24 vector from a single closed path and caches it in a private nullable
 * field, in the same way as the other icons. The path outlines three radius-3 circles centred at
 * (17, 5), (5, 12) and (17, 19), with straight bands linking the left circle to each circle on the
 * right.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

val LtgIcons.ShareAnd: ImageVector
    get() {
        if (_ShareAnd != null) {
            return _ShareAnd!!
        }
        // A viewport equal to the 24 dp default makes path units equal to dp at default size.
        _ShareAnd = Builder(name = "ShareAnd", defaultWidth = 24.dp, defaultHeight =
                24.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // There is one closed contour, so the default fill rule makes no difference to what is
            // painted.
            path(fill = SolidColor(Color(0xFF000000))) {
                // The outline starts at the bottom of the lower circle, whose centre (17, 19) is 3
                // above y = 22.
                moveTo(17.0f, 22.0f)
                curveTo(16.167f, 22.0f, 15.458f, 21.708f, 14.875f, 21.125f)
                curveTo(14.292f, 20.542f, 14.0f, 19.833f, 14.0f, 19.0f)
                curveTo(14.0f, 18.9f, 14.025f, 18.667f, 14.075f, 18.3f)
                // This straight edge of the band runs from the lower circle to the left circle,
                // which spans x 2 to 8 around its centre at x = 5.
                lineTo(7.05f, 14.2f)
                curveTo(6.783f, 14.45f, 6.475f, 14.646f, 6.125f, 14.788f)
                curveTo(5.775f, 14.929f, 5.4f, 15.0f, 5.0f, 15.0f)
                curveTo(4.167f, 15.0f, 3.458f, 14.708f, 2.875f, 14.125f)
                curveTo(2.292f, 13.542f, 2.0f, 12.833f, 2.0f, 12.0f)
                curveTo(2.0f, 11.167f, 2.292f, 10.458f, 2.875f, 9.875f)
                curveTo(3.458f, 9.292f, 4.167f, 9.0f, 5.0f, 9.0f)
                curveTo(5.4f, 9.0f, 5.775f, 9.071f, 6.125f, 9.212f)
                curveTo(6.475f, 9.354f, 6.783f, 9.55f, 7.05f, 9.8f)
                // This edge of the upper band leads to the top circle, which spans y 2 to 8 around
                // its centre at y = 5.
                lineTo(14.075f, 5.7f)
                curveTo(14.042f, 5.583f, 14.021f, 5.471f, 14.012f, 5.363f)
                curveTo(14.004f, 5.254f, 14.0f, 5.133f, 14.0f, 5.0f)
                curveTo(14.0f, 4.167f, 14.292f, 3.458f, 14.875f, 2.875f)
                curveTo(15.458f, 2.292f, 16.167f, 2.0f, 17.0f, 2.0f)
                curveTo(17.833f, 2.0f, 18.542f, 2.292f, 19.125f, 2.875f)
                curveTo(19.708f, 3.458f, 20.0f, 4.167f, 20.0f, 5.0f)
                curveTo(20.0f, 5.833f, 19.708f, 6.542f, 19.125f, 7.125f)
                curveTo(18.542f, 7.708f, 17.833f, 8.0f, 17.0f, 8.0f)
                curveTo(16.6f, 8.0f, 16.225f, 7.929f, 15.875f, 7.787f)
                curveTo(15.525f, 7.646f, 15.217f, 7.45f, 14.95f, 7.2f)
                // The return edge of the upper band comes back near the left circle at x 7.925,
                // inside the edge at 7.05, and that gap sets the band's thickness.
                lineTo(7.925f, 11.3f)
                curveTo(7.958f, 11.417f, 7.979f, 11.529f, 7.988f, 11.637f)
                curveTo(7.996f, 11.746f, 8.0f, 11.867f, 8.0f, 12.0f)
                curveTo(8.0f, 12.133f, 7.996f, 12.254f, 7.988f, 12.363f)
                curveTo(7.979f, 12.471f, 7.958f, 12.583f, 7.925f, 12.7f)
                lineTo(14.95f, 16.8f)
                curveTo(15.217f, 16.55f, 15.525f, 16.354f, 15.875f, 16.212f)
                curveTo(16.225f, 16.071f, 16.6f, 16.0f, 17.0f, 16.0f)
                curveTo(17.833f, 16.0f, 18.542f, 16.292f, 19.125f, 16.875f)
                curveTo(19.708f, 17.458f, 20.0f, 18.167f, 20.0f, 19.0f)
                curveTo(20.0f, 19.833f, 19.708f, 20.542f, 19.125f, 21.125f)
                curveTo(18.542f, 21.708f, 17.833f, 22.0f, 17.0f, 22.0f)
                // This closes the outline back at (17, 22).
                close()
            }
        }.build()
        return _ShareAnd!!
    }

/**
 * The cache is set once by the getter on first read and reused after that.
 */
private var _ShareAnd: ImageVector? = null
