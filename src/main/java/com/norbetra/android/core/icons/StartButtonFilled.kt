/*
 * Supplies the 44 by 44 dp solid star button: one filled path with no stroke, read through
 * LtgIcons and cached in a file-private field after the first build. Its outline is simpler than
 * the stroked variant, using a single cubic curve per tip and a single vertex per inner corner.
 */
package com.norbetra.android.core.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

// Built on first access, then reused.
private var cachedStarButtonFilled: ImageVector? = null

public val LtgIcons.StarButtonFilled: ImageVector
  get() {
    // A stored image is returned directly; !! is needed because a var property cannot be
    // smart-cast.
    if (cachedStarButtonFilled != null) return cachedStarButtonFilled!!
    cachedStarButtonFilled = ImageVector.Builder(
      name = "StarButtonFilled",
      defaultWidth = 44.dp, defaultHeight = 44.dp,
      viewportWidth = 44f, viewportHeight = 44f,
    ).path(
      fill = SolidColor(Color(0xFFF56A48)),
      stroke = null, strokeLineWidth = 0.0f,
      strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
      strokeLineMiter = 4f, pathFillType = DefaultFillType,
    ) {
      // Tips bulge past the straight edges: the top curve runs from (20.81, 3.773) to (23.037,
      // 3.773) with both control points at y 2.769, so the shape rises above y 3.773 there.
      moveTo(20.81f, 3.773f)
      curveTo(21.213f, 2.769f, 22.634f, 2.769f, 23.037f, 3.773f)
      lineTo(27.613f, 15.169f)
      lineTo(39.865f, 16.0f)
      curveTo(40.944f, 16.073f, 41.383f, 17.424f, 40.553f, 18.118f)
      lineTo(31.129f, 25.991f)
      lineTo(34.125f, 37.9f)
      curveTo(34.389f, 38.949f, 33.24f, 39.785f, 32.324f, 39.209f)
      lineTo(21.923f, 32.68f)
      lineTo(11.523f, 39.209f)
      curveTo(10.607f, 39.785f, 9.457f, 38.949f, 9.721f, 37.9f)
      lineTo(12.717f, 25.991f)
      lineTo(3.293f, 18.118f)
      curveTo(2.463f, 17.424f, 2.902f, 16.073f, 3.981f, 16.0f)
      lineTo(16.233f, 15.169f)
      // Ending on the start point lets close() finish the shape without an extra edge.
      lineTo(20.81f, 3.773f)
      close()
    }.build()

    // The field is read again after the assignment, hence the !!.
    return cachedStarButtonFilled!!
  }
