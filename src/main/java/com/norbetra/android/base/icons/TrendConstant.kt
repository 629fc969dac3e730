/*
 * Builds a 20 by 20 vector of a single right-pointing arrow on first read and caches it, exposing
 * it as an extension property on LtgIcons. Every later read returns the stored ImageVector. The
 * fill colour is fixed in the path rather than passed in.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.icons.LtgIcons

private var _trendConstant: ImageVector? = null

public val LtgIcons.TrendConstant: ImageVector
  get() {
    if (_trendConstant != null) return _trendConstant!!

    // A 20-unit viewport at 20dp keeps one unit per dp, unlike the 24-unit Train and Transfer
    // icons.
    _trendConstant = ImageVector.Builder(
      name = "TrendConstant",
      defaultWidth = 20.0.dp,
      defaultHeight = 20.0.dp,
      viewportWidth = 20.0f,
      viewportHeight = 20.0f
    ).apply {
      path(
        fill = SolidColor(Color(0xFFFA5A31))
      ) {
        // Shaft from x 3.333 to 15.146, 1.666 units thick and centred on y 10, the viewport's
        // midline.
        moveTo(15.146f, 10.833f)
        horizontalLineTo(3.333f)
        curveTo(3.097f, 10.833f, 2.899f, 10.753f, 2.74f, 10.594f)
        curveTo(2.58f, 10.434f, 2.5f, 10.236f, 2.5f, 10.0f)
        curveTo(2.5f, 9.764f, 2.58f, 9.566f, 2.74f, 9.406f)
        curveTo(2.899f, 9.247f, 3.097f, 9.167f, 3.333f, 9.167f)
        horizontalLineTo(15.146f)
        lineTo(14.0f, 8.0f)
        curveTo(13.833f, 7.833f, 13.753f, 7.639f, 13.76f, 7.417f)
        curveTo(13.767f, 7.194f, 13.854f, 7.0f, 14.021f, 6.833f)
        curveTo(14.188f, 6.681f, 14.385f, 6.601f, 14.615f, 6.594f)
        curveTo(14.844f, 6.587f, 15.035f, 6.667f, 15.188f, 6.833f)
        // Tip at (18, 10); the barbs meet the shaft at (15.146, 9.167) and (15.146, 10.833).
        lineTo(17.75f, 9.417f)
        curveTo(17.917f, 9.583f, 18.0f, 9.778f, 18.0f, 10.0f)
        curveTo(18.0f, 10.222f, 17.917f, 10.417f, 17.75f, 10.583f)
        lineTo(15.167f, 13.167f)
        curveTo(15.014f, 13.319f, 14.823f, 13.396f, 14.594f, 13.396f)
        curveTo(14.365f, 13.396f, 14.167f, 13.319f, 14.0f, 13.167f)
        curveTo(13.833f, 13.0f, 13.75f, 12.802f, 13.75f, 12.573f)
        curveTo(13.75f, 12.344f, 13.833f, 12.146f, 14.0f, 11.979f)
        lineTo(15.146f, 10.833f)
        close()
      }
    }.build()

    return _trendConstant!!
  }
