/*
 * Builds and caches a 24 by 24 vector of two horizontal arrows, exposed as an extension property
 * on LtgIcons. The first read runs the path commands and stores the result in a file-private
 * variable, and later reads return that stored ImageVector. Both arrows are non-overlapping
 * subpaths of one filled path.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.icons.LtgIcons

private var _transfer: ImageVector? = null

public val LtgIcons.Transfer: ImageVector
  get() {
    // A mutable top-level var cannot be smart-cast after this check, hence the !!.
    if (_transfer != null) return _transfer!!

    _transfer = ImageVector.Builder(
      name = "Transfer",
      defaultWidth = 24.0.dp,
      defaultHeight = 24.0.dp,
      viewportWidth = 24.0f,
      viewportHeight = 24.0f
    ).apply {
      path(
        fill = SolidColor(Color(0xFF000000))
      ) {
        // Lower arrow, pointing left: starts where the upper barb meets the shaft, runs out along
        // the lower barb, to the tip at (2.425, 16), then back along the upper barb.
        moveTo(5.825f, 17.0f)
        lineTo(7.725f, 18.9f)
        curveTo(7.925f, 19.1f, 8.021f, 19.333f, 8.012f, 19.6f)
        curveTo(8.004f, 19.867f, 7.9f, 20.1f, 7.7f, 20.3f)
        curveTo(7.5f, 20.483f, 7.267f, 20.579f, 7.0f, 20.587f)
        curveTo(6.733f, 20.596f, 6.5f, 20.5f, 6.3f, 20.3f)
        lineTo(2.7f, 16.7f)
        curveTo(2.6f, 16.6f, 2.529f, 16.492f, 2.487f, 16.375f)
        curveTo(2.446f, 16.258f, 2.425f, 16.133f, 2.425f, 16.0f)
        curveTo(2.425f, 15.867f, 2.446f, 15.742f, 2.487f, 15.625f)
        curveTo(2.529f, 15.508f, 2.6f, 15.4f, 2.7f, 15.3f)
        lineTo(6.3f, 11.7f)
        curveTo(6.483f, 11.517f, 6.712f, 11.425f, 6.987f, 11.425f)
        curveTo(7.262f, 11.425f, 7.5f, 11.517f, 7.7f, 11.7f)
        curveTo(7.9f, 11.9f, 8.0f, 12.137f, 8.0f, 12.413f)
        curveTo(8.0f, 12.688f, 7.9f, 12.925f, 7.7f, 13.125f)
        lineTo(5.825f, 15.0f)
        // Shaft from x 5.825 to 20, two units thick (y 15 to 17), with a right end rounded at
        // radius 1.
        horizontalLineTo(20.0f)
        curveTo(20.283f, 15.0f, 20.521f, 15.096f, 20.712f, 15.288f)
        curveTo(20.904f, 15.479f, 21.0f, 15.717f, 21.0f, 16.0f)
        curveTo(21.0f, 16.283f, 20.904f, 16.521f, 20.712f, 16.712f)
        curveTo(20.521f, 16.904f, 20.283f, 17.0f, 20.0f, 17.0f)
        horizontalLineTo(5.825f)
        close()
        // Upper arrow mirrors the lower one: tip at (21.575, 8), shaft from x 4 to 18.175 between
        // y 7 and 9.
        moveTo(18.175f, 9.0f)
        horizontalLineTo(4.0f)
        curveTo(3.717f, 9.0f, 3.479f, 8.904f, 3.287f, 8.712f)
        curveTo(3.096f, 8.521f, 3.0f, 8.283f, 3.0f, 8.0f)
        curveTo(3.0f, 7.717f, 3.096f, 7.479f, 3.287f, 7.287f)
        curveTo(3.479f, 7.096f, 3.717f, 7.0f, 4.0f, 7.0f)
        horizontalLineTo(18.175f)
        lineTo(16.275f, 5.1f)
        curveTo(16.075f, 4.9f, 15.979f, 4.667f, 15.988f, 4.4f)
        curveTo(15.996f, 4.133f, 16.1f, 3.9f, 16.3f, 3.7f)
        curveTo(16.5f, 3.517f, 16.733f, 3.421f, 17.0f, 3.412f)
        curveTo(17.267f, 3.404f, 17.5f, 3.5f, 17.7f, 3.7f)
        lineTo(21.3f, 7.3f)
        curveTo(21.4f, 7.4f, 21.471f, 7.508f, 21.513f, 7.625f)
        curveTo(21.554f, 7.742f, 21.575f, 7.867f, 21.575f, 8.0f)
        curveTo(21.575f, 8.133f, 21.554f, 8.258f, 21.513f, 8.375f)
        curveTo(21.471f, 8.492f, 21.4f, 8.6f, 21.3f, 8.7f)
        lineTo(17.7f, 12.3f)
        curveTo(17.517f, 12.483f, 17.288f, 12.575f, 17.013f, 12.575f)
        curveTo(16.737f, 12.575f, 16.5f, 12.483f, 16.3f, 12.3f)
        curveTo(16.1f, 12.1f, 16.0f, 11.863f, 16.0f, 11.587f)
        curveTo(16.0f, 11.313f, 16.1f, 11.075f, 16.3f, 10.875f)
        lineTo(18.175f, 9.0f)
        close()
      }
    }.build()

    return _transfer!!
  }
