/*
 * Builds the ThumbUp vector icon once, as an extension property on LtgIcons, and hands back the
 * same ImageVector on every later read. The getter checks a file-private cache. If that is empty,
 * it assembles one filled path made of two closed subpaths in a 24 by 24 viewport, builds it and
 * stores the result before returning it.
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
 * Null until the first read of ThumbUp. Only the getter's last line sets it, so it holds either
 * nothing or the one built icon.
 */
private var thumbUpCache: ImageVector? = null

public val LtgIcons.ThumbUp: ImageVector
  get() {
    // The early return stops the path commands from running again; without it every read would
    // allocate a new ImageVector.
    thumbUpCache?.let { return it }
    // The viewport equals the default size, so at 24.dp one path unit is one dp: the point (21, 8)
    // sits 21dp from the left and 8dp from the top.
    val builder = ImageVector.Builder(
      name = "ThumbUp",
      defaultWidth = 24.0.dp,
      defaultHeight = 24.0.dp,
      viewportWidth = 24.0f,
      viewportHeight = 24.0f,
    ).apply {
      // No stroke brush is passed, so the cap, join and miter values shape nothing; only the fill
      // paints.
      path(
        fill = SolidColor(Color(0xFF000000)),
        strokeLineCap = DefaultStrokeLineCap,
        strokeLineJoin = DefaultStrokeLineJoin,
        strokeLineMiter = 4.0f,
        pathFillType = DefaultFillType,
      ) {
        // The first subpath uses absolute coordinates and spans x 8 to 23 and y about 1.55 to 21.
        // Its final horizontal line to x 21 at y 8 lands back on the start point before close().
        moveTo(21.0f, 8.0f)
        curveTo(21.533f, 8.0f, 22.0f, 8.2f, 22.4f, 8.6f)
        curveTo(22.8f, 9.0f, 23.0f, 9.467f, 23.0f, 10.0f)
        verticalLineTo(12.0f)
        curveTo(23.0f, 12.117f, 22.987f, 12.242f, 22.962f, 12.375f)
        curveTo(22.938f, 12.508f, 22.9f, 12.633f, 22.85f, 12.75f)
        lineTo(19.85f, 19.8f)
        curveTo(19.7f, 20.133f, 19.45f, 20.417f, 19.1f, 20.65f)
        curveTo(18.75f, 20.883f, 18.383f, 21.0f, 18.0f, 21.0f)
        horizontalLineTo(10.0f)
        curveTo(9.45f, 21.0f, 8.979f, 20.804f, 8.587f, 20.413f)
        curveTo(8.196f, 20.021f, 8.0f, 19.55f, 8.0f, 19.0f)
        verticalLineTo(8.825f)
        curveTo(8.0f, 8.558f, 8.054f, 8.304f, 8.163f, 8.063f)
        curveTo(8.271f, 7.821f, 8.417f, 7.608f, 8.6f, 7.425f)
        lineTo(14.025f, 2.025f)
        curveTo(14.275f, 1.792f, 14.571f, 1.65f, 14.913f, 1.6f)
        curveTo(15.254f, 1.55f, 15.583f, 1.608f, 15.9f, 1.775f)
        curveTo(16.217f, 1.942f, 16.446f, 2.175f, 16.587f, 2.475f)
        curveTo(16.729f, 2.775f, 16.758f, 3.083f, 16.675f, 3.4f)
        lineTo(15.55f, 8.0f)
        horizontalLineTo(21.0f)
        close()
        // The second subpath is a separate bar from x 2 to 6 and y 8 to 21. Each end is a half
        // circle of radius 2 built from four curves, such as the bottom one from (6, 19) through
        // (4, 21) to (2, 19).
        moveTo(4.0f, 21.0f)
        curveTo(3.45f, 21.0f, 2.979f, 20.804f, 2.588f, 20.413f)
        curveTo(2.196f, 20.021f, 2.0f, 19.55f, 2.0f, 19.0f)
        verticalLineTo(10.0f)
        curveTo(2.0f, 9.45f, 2.196f, 8.979f, 2.588f, 8.588f)
        curveTo(2.979f, 8.196f, 3.45f, 8.0f, 4.0f, 8.0f)
        curveTo(4.55f, 8.0f, 5.021f, 8.196f, 5.412f, 8.588f)
        curveTo(5.804f, 8.979f, 6.0f, 9.45f, 6.0f, 10.0f)
        verticalLineTo(19.0f)
        curveTo(6.0f, 19.55f, 5.804f, 20.021f, 5.412f, 20.413f)
        curveTo(5.021f, 20.804f, 4.55f, 21.0f, 4.0f, 21.0f)
        close()
      }
    }
    // build() runs only after every path call inside apply has finished; also() stores the result,
    // so the next read takes the early return.
    return builder.build().also { thumbUpCache = it }
  }
