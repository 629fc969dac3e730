/*
 * Lazily builds and caches a single-path 24 by 24 icon. The shape is an outline that runs from a
 * point at (12, 1) down straight sides at x 3 and x 21 to a point at (12, 23). Two of its inner
 * quarters are left unfilled.
 */
package com.norbetra.android.core.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

// region Privacy
public val LtgIcons.Privacy: ImageVector
    get() {
        if (privacyCache != null) {
            return privacyCache!!
        }
        privacyCache = Builder(name = "Privacy", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
                viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType) {
                // The outer contour runs top, left, bottom, right. The second contour, starting at
                // (12, 11.99), runs the opposite way around the lower-right and upper-left
                // quarters. Under the default nonzero rule those two areas sum to zero winding and
                // stay empty.
                moveTo(12.0f, 1.0f)
                lineTo(3.0f, 5.0f)
                verticalLineTo(11.0f)
                curveTo(3.0f, 16.55f, 6.84f, 21.74f, 12.0f, 23.0f)
                curveTo(17.16f, 21.74f, 21.0f, 16.55f, 21.0f, 11.0f)
                verticalLineTo(5.0f)
                lineTo(12.0f, 1.0f)
                close()
                moveTo(12.0f, 11.99f)
                horizontalLineTo(19.0f)
                curveTo(18.47f, 16.11f, 15.72f, 19.78f, 12.0f, 20.93f)
                verticalLineTo(12.0f)
                horizontalLineTo(5.0f)
                verticalLineTo(6.3f)
                lineTo(12.0f, 3.19f)
                verticalLineTo(11.99f)
                close()
            }
        }
                .build()
        return privacyCache!!
    }

/**
 * Holds the built icon; it is null until the getter first runs.
 */
private var privacyCache: ImageVector? = null
// endregion
