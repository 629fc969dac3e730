/*
 * Lazily builds a 24 dp icon on LtgIcons: a black disc of radius 10 centred at (12, 12), with a
 * rounded vertical bar and a small round dot cut out of it. The getter stores the first built
 * ImageVector in a private file-level variable and returns that instance on every later read. The
 * cut-outs come from winding direction under the default non-zero fill rule.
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

public val LtgIcons.Error: ImageVector
    get() {
        // A cached vector short-circuits the build, so the curve math below runs only on the first
        // read.
        if (_Error != null) {
            return _Error!!
        }
        _Error = Builder(
            name = "Error", defaultWidth = 24.0.dp, defaultHeight =
                    24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f
        ).apply {
            // The three subpaths share one fill. The two inner subpaths wind the opposite way to
            // the disc, which gives those regions a winding number of zero and leaves them
            // unfilled.
            path(
                fill = SolidColor(Color(0xFF000000)), stroke = null,
                strokeLineWidth = 0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                    DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType = DefaultFillType
            ) {
                // The dot is a circle of radius 1 centred at (12, 16), made of curves that go from
                // (12, 17) first toward (13, 16).
                moveTo(12.0f, 17.0f)
                curveTo(12.283f, 17.0f, 12.521f, 16.904f, 12.712f, 16.712f)
                curveTo(12.904f, 16.521f, 13.0f, 16.283f, 13.0f, 16.0f)
                curveTo(13.0f, 15.717f, 12.904f, 15.479f, 12.712f, 15.288f)
                curveTo(12.521f, 15.096f, 12.283f, 15.0f, 12.0f, 15.0f)
                curveTo(11.717f, 15.0f, 11.479f, 15.096f, 11.288f, 15.288f)
                curveTo(11.096f, 15.479f, 11.0f, 15.717f, 11.0f, 16.0f)
                curveTo(11.0f, 16.283f, 11.096f, 16.521f, 11.288f, 16.712f)
                curveTo(11.479f, 16.904f, 11.717f, 17.0f, 12.0f, 17.0f)
                close()
                // The bar spans x 11 to 13 and y 7 to 13, with ends of radius 1. Like the dot, it
                // turns from its bottom point toward the right side first.
                moveTo(12.0f, 13.0f)
                curveTo(12.283f, 13.0f, 12.521f, 12.904f, 12.712f, 12.712f)
                curveTo(12.904f, 12.521f, 13.0f, 12.283f, 13.0f, 12.0f)
                verticalLineTo(8.0f)
                curveTo(13.0f, 7.717f, 12.904f, 7.479f, 12.712f, 7.287f)
                curveTo(12.521f, 7.096f, 12.283f, 7.0f, 12.0f, 7.0f)
                curveTo(11.717f, 7.0f, 11.479f, 7.096f, 11.288f, 7.287f)
                curveTo(11.096f, 7.479f, 11.0f, 7.717f, 11.0f, 8.0f)
                verticalLineTo(12.0f)
                curveTo(11.0f, 12.283f, 11.096f, 12.521f, 11.288f, 12.712f)
                curveTo(11.479f, 12.904f, 11.717f, 13.0f, 12.0f, 13.0f)
                close()
                // The outer circle passes from (12, 22) through (2, 12), (12, 2) and (22, 12),
                // which is the reverse of the dot and the bar. If either inner subpath were
                // reversed, its winding number would become 2 and it would be filled instead of
                // cut out.
                moveTo(12.0f, 22.0f)
                curveTo(10.617f, 22.0f, 9.317f, 21.737f, 8.1f, 21.212f)
                curveTo(6.883f, 20.688f, 5.825f, 19.975f, 4.925f, 19.075f)
                curveTo(4.025f, 18.175f, 3.313f, 17.117f, 2.787f, 15.9f)
                curveTo(2.263f, 14.683f, 2.0f, 13.383f, 2.0f, 12.0f)
                curveTo(2.0f, 10.617f, 2.263f, 9.317f, 2.787f, 8.1f)
                curveTo(3.313f, 6.883f, 4.025f, 5.825f, 4.925f, 4.925f)
                curveTo(5.825f, 4.025f, 6.883f, 3.313f, 8.1f, 2.787f)
                curveTo(9.317f, 2.263f, 10.617f, 2.0f, 12.0f, 2.0f)
                curveTo(13.383f, 2.0f, 14.683f, 2.263f, 15.9f, 2.787f)
                curveTo(17.117f, 3.313f, 18.175f, 4.025f, 19.075f, 4.925f)
                curveTo(19.975f, 5.825f, 20.688f, 6.883f, 21.212f, 8.1f)
                curveTo(21.737f, 9.317f, 22.0f, 10.617f, 22.0f, 12.0f)
                curveTo(22.0f, 13.383f, 21.737f, 14.683f, 21.212f, 15.9f)
                curveTo(20.688f, 17.117f, 19.975f, 18.175f, 19.075f, 19.075f)
                curveTo(18.175f, 19.975f, 17.117f, 20.688f, 15.9f, 21.212f)
                curveTo(14.683f, 21.737f, 13.383f, 22.0f, 12.0f, 22.0f)
                close()
            }
        }
            .build()
        return _Error!!
    }

/**
 * Null until the first read of Error, after which it holds the built vector for reuse.
 */
private var _Error: ImageVector? = null
