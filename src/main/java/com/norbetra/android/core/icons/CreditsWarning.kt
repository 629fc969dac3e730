/*
 * Caches a 24 by 24 vector icon in a file-private variable: the first read of the property runs
 * the Builder, and later reads return the stored ImageVector. Two paths in one color form a
 * rounded panel with a semicircular notch on each side, split by a vertical gap. A third path in
 * another color is a rounded triangle with two rectangular holes, placed in the lower right corner
 * that the panel pieces leave open.
 */
package com.norbetra.android.core.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

public val LtgIcons.CreditsWarning: ImageVector
    get() {
        // Null means the icon has not been built yet. This getter only ever assigns a built icon,
        // so every read after the first build takes this early return.
        if (_CreditsWarning != null) {
            return _CreditsWarning!!
        }
        // Viewport and default size are both 24, so one path unit is 1 dp; at 48 dp the point (15,
        // 4) lands at (30, 8) dp.
        _CreditsWarning = Builder(name = "CreditsWarning", defaultWidth = 24.0.dp, defaultHeight =
                24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // EvenOdd makes the enclosed bar of the second subpath (x 5 to 11, y 7 to 9) a hole in
            // this panel whatever its winding. No stroke brush is passed, so only the fill shows.
            path(fill = SolidColor(Color(0xFF072948)), strokeLineWidth = 0.0f, strokeLineCap =
                    DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.EvenOdd) {
                moveTo(2.0f, 4.0f)
                curveTo(0.895f, 4.0f, 0.0f, 4.895f, 0.0f, 6.0f)
                verticalLineTo(9.0f)
                curveTo(1.657f, 9.0f, 3.0f, 10.343f, 3.0f, 12.0f)
                curveTo(3.0f, 13.657f, 1.657f, 15.0f, 0.0f, 15.0f)
                verticalLineTo(18.0f)
                curveTo(0.0f, 19.105f, 0.895f, 20.0f, 2.0f, 20.0f)
                horizontalLineTo(7.844f)
                // Each slanted step rises 3 units for every 1.731 to the right, the same slope as
                // the triangle's left side from (9.865, 22.5) to (15.634, 12.502), so the gap
                // between them stays even. The slots at y 15 to 17 and y 11 to 13 open onto this
                // edge.
                lineTo(9.575f, 17.0f)
                horizontalLineTo(6.0f)
                curveTo(5.448f, 17.0f, 5.0f, 16.552f, 5.0f, 16.0f)
                curveTo(5.0f, 15.448f, 5.448f, 15.0f, 6.0f, 15.0f)
                horizontalLineTo(10.729f)
                lineTo(11.883f, 13.0f)
                horizontalLineTo(6.0f)
                curveTo(5.448f, 13.0f, 5.0f, 12.552f, 5.0f, 12.0f)
                curveTo(5.0f, 11.448f, 5.448f, 11.0f, 6.0f, 11.0f)
                horizontalLineTo(12.0f)
                curveTo(12.329f, 11.0f, 12.621f, 11.159f, 12.803f, 11.404f)
                lineTo(13.035f, 11.002f)
                curveTo(13.513f, 10.174f, 14.214f, 9.602f, 15.0f, 9.288f)
                verticalLineTo(4.0f)
                horizontalLineTo(2.0f)
                close()
                moveTo(5.0f, 8.0f)
                curveTo(5.0f, 7.448f, 5.448f, 7.0f, 6.0f, 7.0f)
                horizontalLineTo(10.0f)
                curveTo(10.552f, 7.0f, 11.0f, 7.448f, 11.0f, 8.0f)
                curveTo(11.0f, 8.552f, 10.552f, 9.0f, 10.0f, 9.0f)
                horizontalLineTo(6.0f)
                curveTo(5.448f, 9.0f, 5.0f, 8.552f, 5.0f, 8.0f)
                close()
            }
            // Right panel piece: its edge at x 17 leaves a 2-unit gap to the first path's edge at
            // x 15, and its lower edge runs parallel to the triangle's right side.
            path(fill = SolidColor(Color(0xFF072948)), strokeLineWidth = 0.0f, strokeLineCap =
                    DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType) {
                moveTo(21.327f, 13.364f)
                lineTo(19.965f, 11.002f)
                curveTo(19.291f, 9.834f, 18.173f, 9.177f, 17.0f, 9.032f)
                verticalLineTo(4.0f)
                horizontalLineTo(22.0f)
                curveTo(23.105f, 4.0f, 24.0f, 4.895f, 24.0f, 6.0f)
                verticalLineTo(9.0f)
                curveTo(22.343f, 9.0f, 21.0f, 10.343f, 21.0f, 12.0f)
                curveTo(21.0f, 12.491f, 21.118f, 12.955f, 21.327f, 13.364f)
                close()
            }
            path(fill = SolidColor(Color(0xFFFA5A31)), strokeLineWidth = 0.0f, strokeLineCap =
                    DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType) {
                moveTo(9.865f, 22.5f)
                curveTo(9.481f, 23.167f, 9.962f, 24.0f, 10.731f, 24.0f)
                horizontalLineTo(22.269f)
                curveTo(23.038f, 24.0f, 23.52f, 23.167f, 23.135f, 22.5f)
                lineTo(17.366f, 12.502f)
                curveTo(16.981f, 11.835f, 16.019f, 11.835f, 15.634f, 12.502f)
                lineTo(9.865f, 22.5f)
                close()
                // These rectangles wind opposite to the triangle, so under the default nonzero
                // rule they cancel its winding: a point such as (16.5, 18) counts 1 and minus 1
                // and is left unfilled.
                moveTo(17.182f, 21.948f)
                horizontalLineTo(15.818f)
                verticalLineTo(20.579f)
                horizontalLineTo(17.182f)
                verticalLineTo(21.948f)
                close()
                moveTo(17.182f, 19.211f)
                horizontalLineTo(15.818f)
                verticalLineTo(16.474f)
                horizontalLineTo(17.182f)
                verticalLineTo(19.211f)
                close()
            }
        }
        .build()
        return _CreditsWarning!!
    }

private var _CreditsWarning: ImageVector? = null
