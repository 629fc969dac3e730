/*
 * Builds a 24 by 24 vector icon on first access through this LtgIcons extension property and keeps
 * it in a private file-level field, so later reads return the same ImageVector. The icon is one
 * even-odd filled path: a 24-unit disc whose lower part is cut away along a curve, with a circle
 * punched out above that curve.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.icons.LtgIcons

/**
 * Null until the getter first runs; afterwards holds the built icon for every later call.
 */
private var _AvatarPlaceholder: ImageVector? = null

public val LtgIcons.AvatarPlaceholder: ImageVector
  get() {
    if (_AvatarPlaceholder != null) return _AvatarPlaceholder!!
    _AvatarPlaceholder = ImageVector.Builder(
      name = "AvatarPlaceholder",
      defaultWidth = 24.0.dp,
      defaultHeight = 24.0.dp,
      viewportWidth = 24.0f,
      viewportHeight = 24.0f,
    ).apply {
      // Even-odd fill turns the second subpath, a radius-4 circle centred at (12, 8), into a hole.
      // Its bottom at y 12 stays 2 units above the top of the cut curve at y 14, so the hole never
      // reaches the outer edge.
      path(
        fill = SolidColor(Color(0xFFD3DAE3)),
        stroke = null,
        strokeLineWidth = 0.0f,
        strokeLineCap = DefaultStrokeLineCap,
        strokeLineJoin = DefaultStrokeLineJoin,
        strokeLineMiter = 4.0f,
        pathFillType = PathFillType.EvenOdd,
      ) {
        moveTo(x = 12.0f, y = 0.0f)
        curveTo(
          x1 = 5.373f,
          y1 = 0.0f,
          x2 = 0.0f,
          y2 = 5.373f,
          x3 = 0.0f,
          y3 = 12.0f,
        )
        curveTo(x1 = 0.0f, y1 = 14.878f, x2 = 1.013f, y2 = 17.52f, x3 = 2.703f, y3 = 19.588f)
        lineTo(x = 2.692f, y = 19.574f)
        curveTo(
          x1 = 3.562f,
          y1 = 16.392f,
          x2 = 7.287f,
          y2 = 14.0f,
          x3 = 11.75f,
          y3 = 14.0f,
        )
        curveTo(
          x1 = 16.426f,
          y1 = 14.0f,
          x2 = 20.292f,
          y2 = 16.626f,
          x3 = 20.913f,
          y3 = 20.035f,
        )
        curveTo(x1 = 22.832f, y1 = 17.908f, x2 = 24.0f, y2 = 15.09f, x3 = 24.0f, y3 = 12.0f)
        curveTo(
          x1 = 24.0f,
          y1 = 5.373f,
          x2 = 18.627f,
          y2 = 0.0f,
          x3 = 12.0f,
          y3 = 0.0f,
        )
        close()
        moveTo(x = 8.0f, y = 8.0f)
        curveTo(x1 = 8.0f, y1 = 5.791f, x2 = 9.791f, y2 = 4.0f, x3 = 12.0f, y3 = 4.0f)
        curveTo(x1 = 14.209f, y1 = 4.0f, x2 = 16.0f, y2 = 5.791f, x3 = 16.0f, y3 = 8.0f)
        curveTo(x1 = 16.0f, y1 = 10.209f, x2 = 14.209f, y2 = 12.0f, x3 = 12.0f, y3 = 12.0f)
        curveTo(x1 = 9.791f, y1 = 12.0f, x2 = 8.0f, y2 = 10.209f, x3 = 8.0f, y3 = 8.0f)
        close()
      }
    }.build()

    return _AvatarPlaceholder!!
  }
