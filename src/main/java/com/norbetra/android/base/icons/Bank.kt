/*
 * Lazily builds a 24 by 24 single-colour vector icon and caches it in a private field, so the
 * builder runs only on the first read of this LtgIcons extension property. One path, using the
 * default non-zero fill, holds six subpaths: three upright bars with rounded ends, a wide base
 * bar, a roof outline, and a triangle inside the roof that shows as a gap.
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
import com.norbetra.android.core.icons.LtgIcons

/**
 * Stays null until the first getter call stores the built icon here.
 */
private var _Bank: ImageVector? = null

public val LtgIcons.Bank: ImageVector
  get() {
    if (_Bank != null) return _Bank!!
    // The builder name is "ActionWizardBank", not the property name, so anything reading
    // ImageVector.name sees that string.
    _Bank = ImageVector.Builder(
      name = "ActionWizardBank",
      defaultWidth = 24.0.dp,
      defaultHeight = 24.0.dp,
      viewportWidth = 24.0f,
      viewportHeight = 24.0f,
    ).apply {
      path(
        fill = SolidColor(Color(0xFF0070D4)),
        stroke = null,
        strokeLineWidth = 0.0f,
        strokeLineCap = DefaultStrokeLineCap,
        strokeLineJoin = DefaultStrokeLineJoin,
        strokeLineMiter = 4.0f,
        pathFillType = DefaultFillType,
      ) {
        // First bar spans x 5 to 7 and y 10 to 17. Being 2 units wide, each end is a radius-1
        // semicircle, centred at (6, 11) and (6, 16), made of four short cubic segments through
        // points such as (5.287, 10.288).
        moveTo(x = 5.0f, y = 16.0f)
        verticalLineTo(y = 11.0f)
        curveTo(x1 = 5.0f, y1 = 10.717f, x2 = 5.096f, y2 = 10.479f, x3 = 5.287f, y3 = 10.288f)
        curveTo(x1 = 5.479f, y1 = 10.096f, x2 = 5.717f, y2 = 10.0f, x3 = 6.0f, y3 = 10.0f)
        curveTo(x1 = 6.283f, y1 = 10.0f, x2 = 6.521f, y2 = 10.096f, x3 = 6.713f, y3 = 10.288f)
        curveTo(x1 = 6.904f, y1 = 10.479f, x2 = 7.0f, y2 = 10.717f, x3 = 7.0f, y3 = 11.0f)
        verticalLineTo(y = 16.0f)
        curveTo(x1 = 7.0f, y1 = 16.283f, x2 = 6.904f, y2 = 16.521f, x3 = 6.713f, y3 = 16.712f)
        curveTo(x1 = 6.521f, y1 = 16.904f, x2 = 6.283f, y2 = 17.0f, x3 = 6.0f, y3 = 17.0f)
        curveTo(x1 = 5.717f, y1 = 17.0f, x2 = 5.479f, y2 = 16.904f, x3 = 5.287f, y3 = 16.712f)
        curveTo(x1 = 5.096f, y1 = 16.521f, x2 = 5.0f, y2 = 16.283f, x3 = 5.0f, y3 = 16.0f)
        close()
        // Second bar: the first shifted 6 units right to x 11 to 13, traced in the same direction.
        moveTo(x = 11.0f, y = 16.0f)
        verticalLineTo(y = 11.0f)
        curveTo(x1 = 11.0f, y1 = 10.717f, x2 = 11.096f, y2 = 10.479f, x3 = 11.288f, y3 = 10.288f)
        curveTo(x1 = 11.479f, y1 = 10.096f, x2 = 11.717f, y2 = 10.0f, x3 = 12.0f, y3 = 10.0f)
        curveTo(x1 = 12.283f, y1 = 10.0f, x2 = 12.521f, y2 = 10.096f, x3 = 12.712f, y3 = 10.288f)
        curveTo(x1 = 12.904f, y1 = 10.479f, x2 = 13.0f, y2 = 10.717f, x3 = 13.0f, y3 = 11.0f)
        verticalLineTo(y = 16.0f)
        curveTo(x1 = 13.0f, y1 = 16.283f, x2 = 12.904f, y2 = 16.521f, x3 = 12.712f, y3 = 16.712f)
        curveTo(x1 = 12.521f, y1 = 16.904f, x2 = 12.283f, y2 = 17.0f, x3 = 12.0f, y3 = 17.0f)
        curveTo(x1 = 11.717f, y1 = 17.0f, x2 = 11.479f, y2 = 16.904f, x3 = 11.288f, y3 = 16.712f)
        curveTo(x1 = 11.096f, y1 = 16.521f, x2 = 11.0f, y2 = 16.283f, x3 = 11.0f, y3 = 16.0f)
        close()
        // Base bar spans x 2 to 22 and y 19 to 21, with radius-1 rounded ends centred at (3, 20)
        // and (21, 20).
        moveTo(x = 3.0f, y = 21.0f)
        curveTo(x1 = 2.717f, y1 = 21.0f, x2 = 2.479f, y2 = 20.904f, x3 = 2.287f, y3 = 20.712f)
        curveTo(x1 = 2.096f, y1 = 20.521f, x2 = 2.0f, y2 = 20.283f, x3 = 2.0f, y3 = 20.0f)
        curveTo(x1 = 2.0f, y1 = 19.717f, x2 = 2.096f, y2 = 19.479f, x3 = 2.287f, y3 = 19.288f)
        curveTo(x1 = 2.479f, y1 = 19.096f, x2 = 2.717f, y2 = 19.0f, x3 = 3.0f, y3 = 19.0f)
        horizontalLineTo(x = 21.0f)
        curveTo(x1 = 21.283f, y1 = 19.0f, x2 = 21.521f, y2 = 19.096f, x3 = 21.712f, y3 = 19.288f)
        curveTo(x1 = 21.904f, y1 = 19.479f, x2 = 22.0f, y2 = 19.717f, x3 = 22.0f, y3 = 20.0f)
        curveTo(x1 = 22.0f, y1 = 20.283f, x2 = 21.904f, y2 = 20.521f, x3 = 21.712f, y3 = 20.712f)
        curveTo(x1 = 21.521f, y1 = 20.904f, x2 = 21.283f, y2 = 21.0f, x3 = 21.0f, y3 = 21.0f)
        horizontalLineTo(x = 3.0f)
        close()
        // Third bar at x 17 to 19, keeping bar centres 6 units apart at x 6, 12 and 18.
        moveTo(x = 17.0f, y = 16.0f)
        verticalLineTo(y = 11.0f)
        curveTo(x1 = 17.0f, y1 = 10.717f, x2 = 17.096f, y2 = 10.479f, x3 = 17.288f, y3 = 10.288f)
        curveTo(x1 = 17.479f, y1 = 10.096f, x2 = 17.717f, y2 = 10.0f, x3 = 18.0f, y3 = 10.0f)
        curveTo(x1 = 18.283f, y1 = 10.0f, x2 = 18.521f, y2 = 10.096f, x3 = 18.712f, y3 = 10.288f)
        curveTo(x1 = 18.904f, y1 = 10.479f, x2 = 19.0f, y2 = 10.717f, x3 = 19.0f, y3 = 11.0f)
        verticalLineTo(y = 16.0f)
        curveTo(x1 = 19.0f, y1 = 16.283f, x2 = 18.904f, y2 = 16.521f, x3 = 18.712f, y3 = 16.712f)
        curveTo(x1 = 18.521f, y1 = 16.904f, x2 = 18.283f, y2 = 17.0f, x3 = 18.0f, y3 = 17.0f)
        curveTo(x1 = 17.717f, y1 = 17.0f, x2 = 17.479f, y2 = 16.904f, x3 = 17.288f, y3 = 16.712f)
        curveTo(x1 = 17.096f, y1 = 16.521f, x2 = 17.0f, y2 = 16.283f, x3 = 17.0f, y3 = 16.0f)
        close()
        // Roof, traced from (21, 8) left along y 8, up the left edge, along a diagonal to a
        // rounded peak at (12, 1.25), and down the right diagonal back to x 22.
        moveTo(x = 21.0f, y = 8.0f)
        horizontalLineTo(x = 2.9f)
        curveTo(x1 = 2.65f, y1 = 8.0f, x2 = 2.438f, y2 = 7.912f, x3 = 2.263f, y3 = 7.738f)
        curveTo(x1 = 2.088f, y1 = 7.563f, x2 = 2.0f, y2 = 7.35f, x3 = 2.0f, y3 = 7.1f)
        verticalLineTo(y = 6.55f)
        curveTo(x1 = 2.0f, y1 = 6.367f, x2 = 2.046f, y2 = 6.208f, x3 = 2.138f, y3 = 6.075f)
        curveTo(x1 = 2.229f, y1 = 5.942f, x2 = 2.35f, y2 = 5.833f, x3 = 2.5f, y3 = 5.75f)
        lineTo(x = 11.1f, y = 1.45f)
        curveTo(x1 = 11.383f, y1 = 1.317f, x2 = 11.683f, y2 = 1.25f, x3 = 12.0f, y3 = 1.25f)
        curveTo(x1 = 12.317f, y1 = 1.25f, x2 = 12.617f, y2 = 1.317f, x3 = 12.9f, y3 = 1.45f)
        lineTo(x = 21.45f, y = 5.725f)
        curveTo(x1 = 21.633f, y1 = 5.808f, x2 = 21.771f, y2 = 5.933f, x3 = 21.862f, y3 = 6.1f)
        curveTo(x1 = 21.954f, y1 = 6.267f, x2 = 22.0f, y2 = 6.442f, x3 = 22.0f, y3 = 6.625f)
        verticalLineTo(y = 7.0f)
        curveTo(x1 = 22.0f, y1 = 7.283f, x2 = 21.904f, y2 = 7.521f, x3 = 21.712f, y3 = 7.713f)
        curveTo(x1 = 21.521f, y1 = 7.904f, x2 = 21.283f, y2 = 8.0f, x3 = 21.0f, y3 = 8.0f)
        close()
        // The triangle (6.45, 6), (17.55, 6), (12, 3.25) runs opposite to the roof: by the
        // shoelace sum the roof comes out near +164 and this triangle near -30.5. Under non-zero
        // fill their windings cancel, so the triangle shows as a gap; tracing it the other way
        // round would fill it in.
        moveTo(x = 6.45f, y = 6.0f)
        horizontalLineTo(x = 17.55f)
        lineTo(x = 12.0f, y = 3.25f)
        lineTo(x = 6.45f, y = 6.0f)
        close()
      }
    }.build()

    return _Bank!!
  }
