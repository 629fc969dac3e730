/*
 * Builds a 24 by 24 vector drawing once and exposes it as an extension property on LtgIcons. The
 * getter stores the result in a file-private variable, so the path commands run only on the first
 * read and later reads return that same ImageVector. One filled path holds five subpaths: an outer
 * outline and four inner shapes that end up as holes in it.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.icons.LtgIcons

private var _train: ImageVector? = null

public val LtgIcons.Train: ImageVector
  get() {
    // The !! is needed because Kotlin cannot smart-cast a mutable top-level var after a null
    // check.
    if (_train != null) return _train!!

    // Viewport and default size match, so one path unit is 1dp at 24dp; drawn at 48dp, each unit
    // becomes 2dp.
    _train = ImageVector.Builder(
      name = "Train",
      defaultWidth = 24.0.dp,
      defaultHeight = 24.0.dp,
      viewportWidth = 24.0f,
      viewportHeight = 24.0f
    ).apply {
      // No fill type is passed, so NonZero filling applies; the four inner subpaths wind opposite
      // to the outer outline, which leaves their areas unfilled.
      path(
        fill = SolidColor(Color(0xFF000000))
      ) {
        // Outer outline: up the left side at x 4, across the top near y 3, down the right side at
        // x 19.7, with two short legs reaching about y 21.9.
        moveTo(6.925f, 21.85f)
        curveTo(6.625f, 21.75f, 6.446f, 21.567f, 6.387f, 21.3f)
        curveTo(6.329f, 21.033f, 6.408f, 20.783f, 6.625f, 20.55f)
        lineTo(7.4f, 19.8f)
        curveTo(6.45f, 19.8f, 5.646f, 19.471f, 4.988f, 18.812f)
        curveTo(4.329f, 18.154f, 4.0f, 17.35f, 4.0f, 16.4f)
        verticalLineTo(6.8f)
        curveTo(4.0f, 5.983f, 4.208f, 5.325f, 4.625f, 4.825f)
        curveTo(5.042f, 4.325f, 5.604f, 3.937f, 6.313f, 3.662f)
        curveTo(7.021f, 3.387f, 7.854f, 3.208f, 8.813f, 3.125f)
        curveTo(9.771f, 3.042f, 10.783f, 3.0f, 11.85f, 3.0f)
        curveTo(12.883f, 3.0f, 13.871f, 3.042f, 14.813f, 3.125f)
        curveTo(15.754f, 3.208f, 16.587f, 3.387f, 17.312f, 3.662f)
        curveTo(18.037f, 3.937f, 18.617f, 4.325f, 19.05f, 4.825f)
        curveTo(19.483f, 5.325f, 19.7f, 5.983f, 19.7f, 6.8f)
        verticalLineTo(16.4f)
        curveTo(19.7f, 17.35f, 19.371f, 18.154f, 18.713f, 18.812f)
        curveTo(18.054f, 19.471f, 17.25f, 19.8f, 16.3f, 19.8f)
        lineTo(17.075f, 20.55f)
        curveTo(17.292f, 20.783f, 17.371f, 21.033f, 17.312f, 21.3f)
        curveTo(17.254f, 21.567f, 17.075f, 21.75f, 16.775f, 21.85f)
        curveTo(16.625f, 21.933f, 16.483f, 21.958f, 16.35f, 21.925f)
        curveTo(16.217f, 21.892f, 16.083f, 21.817f, 15.95f, 21.7f)
        lineTo(14.05f, 19.8f)
        horizontalLineTo(9.65f)
        lineTo(7.75f, 21.7f)
        curveTo(7.633f, 21.817f, 7.504f, 21.892f, 7.363f, 21.925f)
        curveTo(7.221f, 21.958f, 7.075f, 21.933f, 6.925f, 21.85f)
        close()
        // Rectangle from x 5.75 to 11 and y 7.725 to 11.2, drawn bottom edge first so it winds
        // against the outline.
        moveTo(5.75f, 11.2f)
        horizontalLineTo(11.0f)
        verticalLineTo(7.725f)
        horizontalLineTo(5.75f)
        verticalLineTo(11.2f)
        close()
        // Mirror rectangle on the right, x 12.75 to 17.95.
        moveTo(12.75f, 11.2f)
        horizontalLineTo(17.95f)
        verticalLineTo(7.725f)
        horizontalLineTo(12.75f)
        verticalLineTo(11.2f)
        close()
        // Circle of radius 1.45 centred at (8.3, 15.5), starting from its lowest point (15.5 +
        // 1.45 = 16.95).
        moveTo(8.3f, 16.95f)
        curveTo(8.7f, 16.95f, 9.042f, 16.808f, 9.325f, 16.525f)
        curveTo(9.608f, 16.242f, 9.75f, 15.9f, 9.75f, 15.5f)
        curveTo(9.75f, 15.1f, 9.608f, 14.758f, 9.325f, 14.475f)
        curveTo(9.042f, 14.192f, 8.7f, 14.05f, 8.3f, 14.05f)
        curveTo(7.9f, 14.05f, 7.558f, 14.192f, 7.275f, 14.475f)
        curveTo(6.992f, 14.758f, 6.85f, 15.1f, 6.85f, 15.5f)
        curveTo(6.85f, 15.9f, 6.992f, 16.242f, 7.275f, 16.525f)
        curveTo(7.558f, 16.808f, 7.9f, 16.95f, 8.3f, 16.95f)
        close()
        // Same circle moved 7.1 units right, to centre (15.4, 15.5).
        moveTo(15.4f, 16.95f)
        curveTo(15.8f, 16.95f, 16.142f, 16.808f, 16.425f, 16.525f)
        curveTo(16.708f, 16.242f, 16.85f, 15.9f, 16.85f, 15.5f)
        curveTo(16.85f, 15.1f, 16.708f, 14.758f, 16.425f, 14.475f)
        curveTo(16.142f, 14.192f, 15.8f, 14.05f, 15.4f, 14.05f)
        curveTo(15.0f, 14.05f, 14.658f, 14.192f, 14.375f, 14.475f)
        curveTo(14.092f, 14.758f, 13.95f, 15.1f, 13.95f, 15.5f)
        curveTo(13.95f, 15.9f, 14.092f, 16.242f, 14.375f, 16.525f)
        curveTo(14.658f, 16.808f, 15.0f, 16.95f, 15.4f, 16.95f)
        close()
      }
    }.build()

    return _train!!
  }
