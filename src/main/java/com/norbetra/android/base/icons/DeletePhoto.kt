/*
 * Builds a 16 by 16 dp vector icon on first read and keeps it in a file-private nullable variable
 * that later reads return directly. The icon is one filled path with two subpaths: an X-shaped
 * outline in the centre and a full circle around it. The two run in opposite directions, so under
 * the default non-zero fill rule the disc is painted and the X is left as a hole. Reversing either
 * subpath's point order would fill the X instead.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.icons.LtgIcons

public val LtgIcons.DeletePhoto: ImageVector
    get() {
        // Fast path that returns the cached vector. The null check just made means the double-bang
        // does not throw.
        if (_DeletePhoto != null) {
            return _DeletePhoto!!
        }
        // A 16-unit viewport on a 16 dp default size, so one unit is one dp at that size. Both
        // subpaths are centred on (8, 8).
        _DeletePhoto = Builder(name = "DeletePhoto", defaultWidth = 16.0.dp, defaultHeight = 16.0.dp,
                viewportWidth = 16.0f, viewportHeight = 16.0f).apply {
            // No stroke, so the shape comes from fill alone, and which regions are painted depends
            // only on winding.
            path(fill = SolidColor(Color(0xFF072948)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                // The X outline starts here. Its four arms meet in a small diamond whose inner
                // corners lie 1.12 from the centre, for example (8, 9.12) below and (9.12, 8) to
                // the right. It is traced through the lower-right, upper-right, upper-left and
                // lower-left arms in turn, which is counterclockwise on screen.
                moveTo(x = 8.0f, y = 9.12f)
                lineTo(x = 10.32f, y = 11.44f)
                // Each arm ends in four cubic curves forming a half-round cap of radius about 0.79
                // around (10.88, 10.88). The cap runs from (10.32, 11.44) to (11.44, 10.32). Those
                // two points lie 1.12 apart on each axis, so the arm is about 1.58 wide.
                curveTo(x1 = 10.467f, y1 = 11.587f, x2 = 10.653f, y2 = 11.66f, x3 = 10.88f, y3 =
                        11.66f)
                curveTo(x1 = 11.107f, y1 = 11.66f, x2 = 11.293f, y2 = 11.587f, x3 = 11.44f, y3 =
                        11.44f)
                curveTo(x1 = 11.587f, y1 = 11.293f, x2 = 11.66f, y2 = 11.107f, x3 = 11.66f, y3 =
                        10.88f)
                curveTo(x1 = 11.66f, y1 = 10.653f, x2 = 11.587f, y2 = 10.467f, x3 = 11.44f, y3 =
                        10.32f)
                lineTo(x = 9.12f, y = 8.0f)
                lineTo(x = 11.44f, y = 5.68f)
                curveTo(x1 = 11.587f, y1 = 5.533f, x2 = 11.66f, y2 = 5.347f, x3 = 11.66f, y3 =
                        5.12f)
                curveTo(x1 = 11.66f, y1 = 4.893f, x2 = 11.587f, y2 = 4.707f, x3 = 11.44f, y3 =
                        4.56f)
                curveTo(x1 = 11.293f, y1 = 4.413f, x2 = 11.107f, y2 = 4.34f, x3 = 10.88f, y3 =
                        4.34f)
                curveTo(x1 = 10.653f, y1 = 4.34f, x2 = 10.467f, y2 = 4.413f, x3 = 10.32f, y3 =
                        4.56f)
                lineTo(x = 8.0f, y = 6.88f)
                lineTo(x = 5.68f, y = 4.56f)
                curveTo(x1 = 5.533f, y1 = 4.413f, x2 = 5.347f, y2 = 4.34f, x3 = 5.12f, y3 =
                        4.34f)
                curveTo(x1 = 4.893f, y1 = 4.34f, x2 = 4.707f, y2 = 4.413f, x3 = 4.56f, y3 =
                        4.56f)
                curveTo(x1 = 4.413f, y1 = 4.707f, x2 = 4.34f, y2 = 4.893f, x3 = 4.34f, y3 =
                        5.12f)
                curveTo(x1 = 4.34f, y1 = 5.347f, x2 = 4.413f, y2 = 5.533f, x3 = 4.56f, y3 =
                        5.68f)
                lineTo(x = 6.88f, y = 8.0f)
                lineTo(x = 4.56f, y = 10.32f)
                curveTo(x1 = 4.413f, y1 = 10.467f, x2 = 4.34f, y2 = 10.653f, x3 = 4.34f, y3 =
                        10.88f)
                curveTo(x1 = 4.34f, y1 = 11.107f, x2 = 4.413f, y2 = 11.293f, x3 = 4.56f, y3 =
                        11.44f)
                curveTo(x1 = 4.707f, y1 = 11.587f, x2 = 4.893f, y2 = 11.66f, x3 = 5.12f, y3 =
                        11.66f)
                curveTo(x1 = 5.347f, y1 = 11.66f, x2 = 5.533f, y2 = 11.587f, x3 = 5.68f, y3 =
                        11.44f)
                lineTo(x = 8.0f, y = 9.12f)
                close()
                // The circle is made of sixteen cubic segments, four per quadrant, running from
                // the bottom (8, 16) through (0, 8), (8, 0) and (16, 8). This is clockwise on
                // screen, opposite to the X. Every joint lies 8 from (8, 8). For example, (2.34,
                // 13.66) is 5.66 off on each axis, and 5.66 × 1.414 ≈ 8.
                moveTo(x = 8.0f, y = 16.0f)
                curveTo(x1 = 6.893f, y1 = 16.0f, x2 = 5.853f, y2 = 15.79f, x3 = 4.88f, y3 =
                        15.37f)
                curveTo(x1 = 3.907f, y1 = 14.95f, x2 = 3.06f, y2 = 14.38f, x3 = 2.34f, y3 =
                        13.66f)
                curveTo(x1 = 1.62f, y1 = 12.94f, x2 = 1.05f, y2 = 12.093f, x3 = 0.63f, y3 =
                        11.12f)
                curveTo(x1 = 0.21f, y1 = 10.147f, x2 = 0.0f, y2 = 9.107f, x3 = 0.0f, y3 =
                        8.0f)
                curveTo(x1 = 0.0f, y1 = 6.893f, x2 = 0.21f, y2 = 5.853f, x3 = 0.63f, y3 =
                        4.88f)
                curveTo(x1 = 1.05f, y1 = 3.907f, x2 = 1.62f, y2 = 3.06f, x3 = 2.34f, y3 = 2.34f)
                curveTo(x1 = 3.06f, y1 = 1.62f, x2 = 3.907f, y2 = 1.05f, x3 = 4.88f, y3 =
                        0.63f)
                curveTo(x1 = 5.853f, y1 = 0.21f, x2 = 6.893f, y2 = 0.0f, x3 = 8.0f, y3 = 0.0f)
                curveTo(x1 = 9.107f, y1 = 0.0f, x2 = 10.147f, y2 = 0.21f, x3 = 11.12f, y3 =
                        0.63f)
                curveTo(x1 = 12.093f, y1 = 1.05f, x2 = 12.94f, y2 = 1.62f, x3 = 13.66f, y3 =
                        2.34f)
                curveTo(x1 = 14.38f, y1 = 3.06f, x2 = 14.95f, y2 = 3.907f, x3 = 15.37f, y3 =
                        4.88f)
                curveTo(x1 = 15.79f, y1 = 5.853f, x2 = 16.0f, y2 = 6.893f, x3 = 16.0f, y3 =
                        8.0f)
                curveTo(x1 = 16.0f, y1 = 9.107f, x2 = 15.79f, y2 = 10.147f, x3 = 15.37f, y3 =
                        11.12f)
                curveTo(x1 = 14.95f, y1 = 12.093f, x2 = 14.38f, y2 = 12.94f, x3 = 13.66f, y3 =
                        13.66f)
                curveTo(x1 = 12.94f, y1 = 14.38f, x2 = 12.093f, y2 = 14.95f, x3 = 11.12f, y3 =
                        15.37f)
                curveTo(x1 = 10.147f, y1 = 15.79f, x2 = 9.107f, y2 = 16.0f, x3 = 8.0f, y3 =
                        16.0f)
                close()
            }
        }
        .build()
        // Reached only after the assignment above has stored the built vector, so the value is
        // non-null.
        return _DeletePhoto!!
    }

/**
 * Private to this file, so only the getter above reads or writes this cache.
 */
@Suppress("ObjectPropertyName")
private var _DeletePhoto: ImageVector? = null
