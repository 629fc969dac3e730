/*
 * Supplies a 24 by 24 dp icon drawn as one filled path with six closed subpaths: five rounded
 * vertical bars standing on a shared bottom edge at y 21 and a zigzag band above them. The getter
 * builds the ImageVector on first read and keeps it in a file-private field for every later read.
 * Since all subpaths belong to one path, they share a single fill and cannot be colored
 * separately.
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
private var cachedStatistics: ImageVector? = null

public val LtgIcons.Statistics: ImageVector
  get() {
    // A stored image skips the build; the !! is needed because a var property cannot be
    // smart-cast.
    if (cachedStatistics != null) return cachedStatistics!!
    // The path is fill-only, so the stroke width, cap, join and miter values do not change what is
    // drawn.
    cachedStatistics = ImageVector.Builder(
      name = "Statistics",
      defaultWidth = 24.dp, defaultHeight = 24.dp,
      viewportWidth = 24f, viewportHeight = 24f,
    ).path(
      fill = SolidColor(Color(0xFF000000)),
      stroke = null, strokeLineWidth = 0.0f,
      strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
      strokeLineMiter = 4f, pathFillType = DefaultFillType,
    ) {
      // Each bar is 2 units wide with ends rounded at radius 1, each quarter-round made from two
      // cubics. It starts at the bottom centre, goes up the left side, over the rounded top and
      // back down. This first bar spans y 18 to 21, so only y 19 to 20 is straight side.
      moveTo(4f, 21f)
      curveTo(3.717f, 21f, 3.479f, 20.904f, 3.287f, 20.712f)
      curveTo(3.096f, 20.521f, 3f, 20.283f, 3f, 20f)
      verticalLineTo(19f)
      curveTo(3f, 18.717f, 3.096f, 18.479f, 3.287f, 18.288f)
      curveTo(3.479f, 18.096f, 3.717f, 18f, 4f, 18f)
      curveTo(4.283f, 18f, 4.521f, 18.096f, 4.713f, 18.288f)
      curveTo(4.904f, 18.479f, 5f, 18.717f, 5f, 19f)
      verticalLineTo(20f)
      curveTo(5f, 20.283f, 4.904f, 20.521f, 4.713f, 20.712f)
      curveTo(4.521f, 20.904f, 4.283f, 21f, 4f, 21f)
      close()
      // Bar centres are 4 units apart (x 4, 8, 12, 16, 20), and only the verticalLineTo targets
      // and top curves change a bar's height; this one rises to y 13.5, making it 7.5 units tall.
      moveTo(8f, 21f)
      curveTo(7.717f, 21f, 7.479f, 20.904f, 7.287f, 20.712f)
      curveTo(7.096f, 20.521f, 7f, 20.283f, 7f, 20f)
      verticalLineTo(14.5f)
      curveTo(7f, 14.217f, 7.096f, 13.979f, 7.287f, 13.788f)
      curveTo(7.479f, 13.596f, 7.717f, 13.5f, 8f, 13.5f)
      curveTo(8.283f, 13.5f, 8.521f, 13.596f, 8.712f, 13.788f)
      curveTo(8.904f, 13.979f, 9f, 14.217f, 9f, 14.5f)
      verticalLineTo(20f)
      curveTo(9f, 20.283f, 8.904f, 20.521f, 8.712f, 20.712f)
      curveTo(8.521f, 20.904f, 8.283f, 21f, 8f, 21f)
      close()
      // This bar's top is at y 15.5, making it 5.5 units tall.
      moveTo(12f, 21f)
      curveTo(11.717f, 21f, 11.479f, 20.904f, 11.288f, 20.712f)
      curveTo(11.096f, 20.521f, 11f, 20.283f, 11f, 20f)
      verticalLineTo(16.5f)
      curveTo(11f, 16.217f, 11.096f, 15.979f, 11.288f, 15.788f)
      curveTo(11.479f, 15.596f, 11.717f, 15.5f, 12f, 15.5f)
      curveTo(12.283f, 15.5f, 12.521f, 15.596f, 12.712f, 15.788f)
      curveTo(12.904f, 15.979f, 13f, 16.217f, 13f, 16.5f)
      verticalLineTo(20f)
      curveTo(13f, 20.283f, 12.904f, 20.521f, 12.712f, 20.712f)
      curveTo(12.521f, 20.904f, 12.283f, 21f, 12f, 21f)
      close()
      // This bar's top is at y 14, making it 7 units tall.
      moveTo(16f, 21f)
      curveTo(15.717f, 21f, 15.479f, 20.904f, 15.288f, 20.712f)
      curveTo(15.096f, 20.521f, 15f, 20.283f, 15f, 20f)
      verticalLineTo(15f)
      curveTo(15f, 14.717f, 15.096f, 14.479f, 15.288f, 14.288f)
      curveTo(15.479f, 14.096f, 15.717f, 14f, 16f, 14f)
      curveTo(16.283f, 14f, 16.521f, 14.096f, 16.712f, 14.288f)
      curveTo(16.904f, 14.479f, 17f, 14.717f, 17f, 15f)
      verticalLineTo(20f)
      curveTo(17f, 20.283f, 16.904f, 20.521f, 16.712f, 20.712f)
      curveTo(16.521f, 20.904f, 16.283f, 21f, 16f, 21f)
      close()
      // The tallest bar: its top is at y 10, making it 11 units tall.
      moveTo(20f, 21f)
      curveTo(19.717f, 21f, 19.479f, 20.904f, 19.288f, 20.712f)
      curveTo(19.096f, 20.521f, 19f, 20.283f, 19f, 20f)
      verticalLineTo(11f)
      curveTo(19f, 10.717f, 19.096f, 10.479f, 19.288f, 10.288f)
      curveTo(19.479f, 10.096f, 19.717f, 10f, 20f, 10f)
      curveTo(20.283f, 10f, 20.521f, 10.096f, 20.712f, 10.288f)
      curveTo(20.904f, 10.479f, 21f, 10.717f, 21f, 11f)
      verticalLineTo(20f)
      curveTo(21f, 20.283f, 20.904f, 20.521f, 20.712f, 20.712f)
      curveTo(20.521f, 20.904f, 20.283f, 21f, 20f, 21f)
      close()
      // The trend line is a filled closed band, not a stroke. It starts under the joint at x 14,
      // runs along the lower edge to a rounded left end near (3.3, 13.4), comes back along the
      // upper edge over a rounded joint at x 10 to a rounded right end near (20.7, 5.4), then
      // returns along the lower edge.
      moveTo(14f, 11.975f)
      curveTo(13.733f, 11.975f, 13.479f, 11.925f, 13.238f, 11.825f)
      curveTo(12.996f, 11.725f, 12.775f, 11.583f, 12.575f, 11.4f)
      // On the lower edge the x 10 joint is a sharp vertex at (10, 8.825), while the upper edge
      // rounds over it at (10, 6.85), 1.975 units higher.
      lineTo(10f, 8.825f)
      lineTo(4.7f, 14.125f)
      curveTo(4.5f, 14.325f, 4.262f, 14.421f, 3.987f, 14.413f)
      curveTo(3.713f, 14.404f, 3.475f, 14.3f, 3.275f, 14.1f)
      curveTo(3.092f, 13.9f, 3.004f, 13.663f, 3.013f, 13.387f)
      curveTo(3.021f, 13.113f, 3.117f, 12.883f, 3.3f, 12.7f)
      lineTo(8.575f, 7.425f)
      curveTo(8.775f, 7.225f, 8.996f, 7.079f, 9.238f, 6.987f)
      curveTo(9.479f, 6.896f, 9.733f, 6.85f, 10f, 6.85f)
      curveTo(10.267f, 6.85f, 10.525f, 6.896f, 10.775f, 6.987f)
      curveTo(11.025f, 7.079f, 11.242f, 7.225f, 11.425f, 7.425f)
      lineTo(14f, 10f)
      lineTo(19.3f, 4.7f)
      curveTo(19.5f, 4.5f, 19.737f, 4.404f, 20.013f, 4.412f)
      curveTo(20.288f, 4.421f, 20.525f, 4.525f, 20.725f, 4.725f)
      curveTo(20.908f, 4.925f, 20.996f, 5.162f, 20.987f, 5.437f)
      curveTo(20.979f, 5.712f, 20.883f, 5.942f, 20.7f, 6.125f)
      lineTo(15.425f, 11.4f)
      curveTo(15.242f, 11.583f, 15.025f, 11.725f, 14.775f, 11.825f)
      curveTo(14.525f, 11.925f, 14.267f, 11.975f, 14f, 11.975f)
      // The band stays above every bar: at x 19 its lower edge is at y 7.825, above that bar's top
      // at y 10. No subpaths therefore overlap, and the fill type has no effect on the result.
      close()
    }.build()

    // The field is re-read after assignment, hence the !!.
    return cachedStatistics!!
  }
