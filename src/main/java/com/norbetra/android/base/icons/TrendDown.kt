/*
 * Builds a 20 by 20 vector of a zigzag line on first read and caches it, exposing it as an
 * extension property on LtgIcons. The line falls from the upper left to an arrowhead at the lower
 * right. Later reads return the stored ImageVector without running the path commands again. The
 * drawing is one closed outline filled with a fixed colour.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.icons.LtgIcons

private var _trendDown: ImageVector? = null

public val LtgIcons.TrendDown: ImageVector
  get() {
    // !! is required because a mutable top-level var gets no smart cast.
    if (_trendDown != null) return _trendDown!!

    _trendDown = ImageVector.Builder(
      name = "TrendDown",
      defaultWidth = 20.0.dp,
      defaultHeight = 20.0.dp,
      viewportWidth = 20.0f,
      viewportHeight = 20.0f
    ).apply {
      path(
        fill = SolidColor(Color(0xFFDB1B2D))
      ) {
        // Lower edge, walked from the head back to the rounded start at the upper left; the bend
        // around (7.833, 11) is rounded by curves.
        moveTo(15.5f, 13.333f)
        lineTo(11.166f, 9.042f)
        lineTo(9.021f, 11.188f)
        curveTo(8.701f, 11.507f, 8.305f, 11.667f, 7.833f, 11.667f)
        curveTo(7.361f, 11.667f, 6.965f, 11.507f, 6.646f, 11.188f)
        lineTo(2.25f, 6.75f)
        curveTo(2.097f, 6.597f, 2.017f, 6.406f, 2.01f, 6.177f)
        curveTo(2.003f, 5.948f, 2.083f, 5.75f, 2.25f, 5.583f)
        curveTo(2.403f, 5.431f, 2.597f, 5.354f, 2.833f, 5.354f)
        curveTo(3.069f, 5.354f, 3.264f, 5.431f, 3.416f, 5.583f)
        lineTo(7.833f, 10.0f)
        // Upper edge runs back right, over the rounded peak near (11.166, 7.4), down to the head.
        lineTo(9.979f, 7.854f)
        curveTo(10.298f, 7.535f, 10.694f, 7.375f, 11.166f, 7.375f)
        curveTo(11.639f, 7.375f, 12.035f, 7.535f, 12.354f, 7.854f)
        // Upper edge reaches the head's vertical arm, 1.667 wide (x 16.666 to 18.333), which rises
        // to y 10.
        lineTo(16.666f, 12.167f)
        verticalLineTo(10.833f)
        curveTo(16.666f, 10.597f, 16.746f, 10.399f, 16.906f, 10.24f)
        curveTo(17.066f, 10.08f, 17.264f, 10.0f, 17.5f, 10.0f)
        curveTo(17.736f, 10.0f, 17.934f, 10.08f, 18.094f, 10.24f)
        curveTo(18.253f, 10.399f, 18.333f, 10.597f, 18.333f, 10.833f)
        // Down the arm to the corner at (17.5, 15); the bottom arm runs left to x 13.333, so each
        // arm spans 5 units.
        verticalLineTo(14.167f)
        curveTo(18.333f, 14.403f, 18.253f, 14.601f, 18.094f, 14.76f)
        curveTo(17.934f, 14.92f, 17.736f, 15.0f, 17.5f, 15.0f)
        horizontalLineTo(14.166f)
        curveTo(13.93f, 15.0f, 13.732f, 14.92f, 13.573f, 14.76f)
        curveTo(13.413f, 14.601f, 13.333f, 14.403f, 13.333f, 14.167f)
        curveTo(13.333f, 13.931f, 13.413f, 13.733f, 13.573f, 13.573f)
        curveTo(13.732f, 13.413f, 13.93f, 13.333f, 14.166f, 13.333f)
        horizontalLineTo(15.5f)
        close()
      }
    }.build()

    return _trendDown!!
  }
