/*
 * Lazily builds a 24 by 24 vector icon from stacked paths, caching it in a private field that this
 * LtgIcons extension getter fills on first read and returns afterwards. Paths draw in order, so
 * the first, a filled and stroked rounded rectangle, sits under the rest. The later paths share
 * one fill colour and add corner bands, four straight bars forming an inner frame, and a ring with
 * two dots across the middle.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.icons.LtgIcons

/**
 * Null before the first getter call; holds the built icon after it.
 */
private var _Banknote: ImageVector? = null

public val LtgIcons.Banknote: ImageVector
  get() {
    if (_Banknote != null) return _Banknote!!
    _Banknote = ImageVector.Builder(
      name = "Banknote",
      defaultWidth = 24.0.dp,
      defaultHeight = 24.0.dp,
      viewportWidth = 24.0f,
      viewportHeight = 24.0f,
    ).apply {
      // The outline runs x 0.5 to 23.5 and y 4.5 to 19.5. The width-1 stroke is centred on it and
      // reaches half a unit outside, so the painted edge lands on x 0 and 24 and on y 4 and 20,
      // just inside the 24-unit viewport.
      path(
        fill = SolidColor(Color(0xFF47B881)),
        stroke = SolidColor(Color(0xFF00783E)),
        strokeLineWidth = 1.0f,
        strokeLineCap = DefaultStrokeLineCap,
        strokeLineJoin = DefaultStrokeLineJoin,
        strokeLineMiter = 4.0f,
        pathFillType = DefaultFillType,
      ) {
        moveTo(x = 2.0f, y = 4.5f)
        lineTo(x = 22.0f, y = 4.5f)
        // Each corner arc joins endpoints 1.5 apart on both axes with radius 1.5, so it is a
        // quarter circle; isMoreThanHalf false keeps the short arc.
        arcTo(
          horizontalEllipseRadius = 1.5f,
          verticalEllipseRadius = 1.5f,
          theta = 0.0f,
          isMoreThanHalf = false,
          isPositiveArc = true,
          x1 = 23.5f,
          y1 = 6.0f,
        )
        lineTo(x = 23.5f, y = 18.0f)
        arcTo(
          horizontalEllipseRadius = 1.5f,
          verticalEllipseRadius = 1.5f,
          theta = 0.0f,
          isMoreThanHalf = false,
          isPositiveArc = true,
          x1 = 22.0f,
          y1 = 19.5f,
        )
        lineTo(x = 2.0f, y = 19.5f)
        arcTo(
          horizontalEllipseRadius = 1.5f,
          verticalEllipseRadius = 1.5f,
          theta = 0.0f,
          isMoreThanHalf = false,
          isPositiveArc = true,
          x1 = 0.5f,
          y1 = 18.0f,
        )
        lineTo(x = 0.5f, y = 6.0f)
        arcTo(
          horizontalEllipseRadius = 1.5f,
          verticalEllipseRadius = 1.5f,
          theta = 0.0f,
          isMoreThanHalf = false,
          isPositiveArc = true,
          x1 = 2.0f,
          y1 = 4.5f,
        )
        close()
      }
      // Four quarter-circle bands, each lying between radius 2 and radius 3 around a rectangle
      // corner. Here the centre is (2, 6): the curve from (4, 6) to (2, 8) is the inner edge and
      // the curve from (2, 9) to (5, 6) the outer edge. The bands do not overlap, so even-odd
      // gives the same result as non-zero for this path.
      path(
        fill = SolidColor(Color(0xFF00783E)),
        stroke = null,
        strokeLineWidth = 0.0f,
        strokeLineCap = DefaultStrokeLineCap,
        strokeLineJoin = DefaultStrokeLineJoin,
        strokeLineMiter = 4.0f,
        pathFillType = PathFillType.EvenOdd,
      ) {
        moveTo(x = 4.0f, y = 6.0f)
        curveTo(x1 = 4.0f, y1 = 7.105f, x2 = 3.105f, y2 = 8.0f, x3 = 2.0f, y3 = 8.0f)
        verticalLineTo(y = 9.0f)
        curveTo(x1 = 3.657f, y1 = 9.0f, x2 = 5.0f, y2 = 7.657f, x3 = 5.0f, y3 = 6.0f)
        horizontalLineTo(x = 4.0f)
        close()
        // Band around (22, 6), mirrored left to right from the first.
        moveTo(x = 19.0f, y = 6.0f)
        curveTo(x1 = 19.0f, y1 = 7.657f, x2 = 20.343f, y2 = 9.0f, x3 = 22.0f, y3 = 9.0f)
        verticalLineTo(y = 8.0f)
        curveTo(x1 = 20.895f, y1 = 8.0f, x2 = 20.0f, y2 = 7.105f, x3 = 20.0f, y3 = 6.0f)
        horizontalLineTo(x = 19.0f)
        close()
        // Band around (22, 18), spanning x 19 to 22 and y 15 to 18.
        moveTo(x = 22.0f, y = 15.0f)
        curveTo(x1 = 20.343f, y1 = 15.0f, x2 = 19.0f, y2 = 16.343f, x3 = 19.0f, y3 = 18.0f)
        horizontalLineTo(x = 20.0f)
        curveTo(x1 = 20.0f, y1 = 16.895f, x2 = 20.895f, y2 = 16.0f, x3 = 22.0f, y3 = 16.0f)
        verticalLineTo(y = 15.0f)
        close()
        // Band around (2, 18), completing the four corners.
        moveTo(x = 5.0f, y = 18.0f)
        curveTo(x1 = 5.0f, y1 = 16.343f, x2 = 3.657f, y2 = 15.0f, x3 = 2.0f, y3 = 15.0f)
        verticalLineTo(y = 16.0f)
        curveTo(x1 = 3.105f, y1 = 16.0f, x2 = 4.0f, y2 = 16.895f, x3 = 4.0f, y3 = 18.0f)
        horizontalLineTo(x = 5.0f)
        close()
      }
      // Top bar of the inner frame, 1 unit thick, running from x 4 to 20 and overlapping both top
      // corner bands.
      path(
        fill = SolidColor(Color(0xFF00783E)),
        stroke = null,
        strokeLineWidth = 0.0f,
        strokeLineCap = DefaultStrokeLineCap,
        strokeLineJoin = DefaultStrokeLineJoin,
        strokeLineMiter = 4.0f,
        pathFillType = DefaultFillType,
      ) {
        moveTo(x = 4.0f, y = 6.0f)
        horizontalLineTo(x = 20.0f)
        verticalLineTo(y = 7.0f)
        horizontalLineTo(x = 4.0f)
        verticalLineTo(y = 6.0f)
        close()
      }
      // Left bar, x 2 to 3 and y 8 to 16, covering the band edges on x 2 at y 8 to 9 and y 15 to
      // 16.
      path(
        fill = SolidColor(Color(0xFF00783E)),
        stroke = null,
        strokeLineWidth = 0.0f,
        strokeLineCap = DefaultStrokeLineCap,
        strokeLineJoin = DefaultStrokeLineJoin,
        strokeLineMiter = 4.0f,
        pathFillType = DefaultFillType,
      ) {
        moveTo(x = 3.0f, y = 8.0f)
        horizontalLineTo(x = 2.0f)
        verticalLineTo(y = 16.0f)
        horizontalLineTo(x = 3.0f)
        verticalLineTo(y = 8.0f)
        close()
      }
      // Right bar, x 21 to 22, mirroring the left one.
      path(
        fill = SolidColor(Color(0xFF00783E)),
        stroke = null,
        strokeLineWidth = 0.0f,
        strokeLineCap = DefaultStrokeLineCap,
        strokeLineJoin = DefaultStrokeLineJoin,
        strokeLineMiter = 4.0f,
        pathFillType = DefaultFillType,
      ) {
        moveTo(x = 22.0f, y = 8.0f)
        horizontalLineTo(x = 21.0f)
        verticalLineTo(y = 16.0f)
        horizontalLineTo(x = 22.0f)
        verticalLineTo(y = 8.0f)
        close()
      }
      // Bottom bar, y 17 to 18, mirroring the top one.
      path(
        fill = SolidColor(Color(0xFF00783E)),
        stroke = null,
        strokeLineWidth = 0.0f,
        strokeLineCap = DefaultStrokeLineCap,
        strokeLineJoin = DefaultStrokeLineJoin,
        strokeLineMiter = 4.0f,
        pathFillType = DefaultFillType,
      ) {
        moveTo(x = 20.0f, y = 17.0f)
        horizontalLineTo(x = 4.0f)
        verticalLineTo(y = 18.0f)
        horizontalLineTo(x = 20.0f)
        verticalLineTo(y = 17.0f)
        close()
      }
      // Even-odd fill is needed here. The radius-2 and radius-3 circles around (12, 12) are both
      // traced bottom, right, top, left, so under non-zero fill they would merge into one solid
      // disc, while even-odd leaves only the 1-unit ring between them.
      path(
        fill = SolidColor(Color(0xFF00783E)),
        stroke = null,
        strokeLineWidth = 0.0f,
        strokeLineCap = DefaultStrokeLineCap,
        strokeLineJoin = DefaultStrokeLineJoin,
        strokeLineMiter = 4.0f,
        pathFillType = PathFillType.EvenOdd,
      ) {
        moveTo(x = 12.0f, y = 14.0f)
        curveTo(x1 = 13.105f, y1 = 14.0f, x2 = 14.0f, y2 = 13.105f, x3 = 14.0f, y3 = 12.0f)
        curveTo(x1 = 14.0f, y1 = 10.895f, x2 = 13.105f, y2 = 10.0f, x3 = 12.0f, y3 = 10.0f)
        curveTo(
          x1 = 10.895f,
          y1 = 10.0f,
          x2 = 10.0f,
          y2 = 10.895f,
          x3 = 10.0f,
          y3 = 12.0f,
        )
        curveTo(x1 = 10.0f, y1 = 13.105f, x2 = 10.895f, y2 = 14.0f, x3 = 12.0f, y3 = 14.0f)
        close()
        moveTo(x = 12.0f, y = 15.0f)
        curveTo(x1 = 13.657f, y1 = 15.0f, x2 = 15.0f, y2 = 13.657f, x3 = 15.0f, y3 = 12.0f)
        curveTo(x1 = 15.0f, y1 = 10.343f, x2 = 13.657f, y2 = 9.0f, x3 = 12.0f, y3 = 9.0f)
        curveTo(
          x1 = 10.343f,
          y1 = 9.0f,
          x2 = 9.0f,
          y2 = 10.343f,
          x3 = 9.0f,
          y3 = 12.0f,
        )
        curveTo(x1 = 9.0f, y1 = 13.657f, x2 = 10.343f, y2 = 15.0f, x3 = 12.0f, y3 = 15.0f)
        close()
        // Dot of radius 1 at (5, 12), left of the ring. It overlaps nothing else in this path, so
        // its winding does not matter.
        moveTo(x = 5.0f, y = 13.0f)
        curveTo(x1 = 5.552f, y1 = 13.0f, x2 = 6.0f, y2 = 12.552f, x3 = 6.0f, y3 = 12.0f)
        curveTo(x1 = 6.0f, y1 = 11.448f, x2 = 5.552f, y2 = 11.0f, x3 = 5.0f, y3 = 11.0f)
        curveTo(
          x1 = 4.448f,
          y1 = 11.0f,
          x2 = 4.0f,
          y2 = 11.448f,
          x3 = 4.0f,
          y3 = 12.0f,
        )
        curveTo(x1 = 4.0f, y1 = 12.552f, x2 = 4.448f, y2 = 13.0f, x3 = 5.0f, y3 = 13.0f)
        close()
        // Matching dot at (19, 12), traced in the other direction, which changes nothing for the
        // same reason.
        moveTo(x = 20.0f, y = 12.0f)
        curveTo(x1 = 20.0f, y1 = 12.552f, x2 = 19.552f, y2 = 13.0f, x3 = 19.0f, y3 = 13.0f)
        curveTo(x1 = 18.448f, y1 = 13.0f, x2 = 18.0f, y2 = 12.552f, x3 = 18.0f, y3 = 12.0f)
        curveTo(x1 = 18.0f, y1 = 11.448f, x2 = 18.448f, y2 = 11.0f, x3 = 19.0f, y3 = 11.0f)
        curveTo(
          x1 = 19.552f,
          y1 = 11.0f,
          x2 = 20.0f,
          y2 = 11.448f,
          x3 = 20.0f,
          y3 = 12.0f,
        )
        close()
      }
    }.build()

    return _Banknote!!
  }
