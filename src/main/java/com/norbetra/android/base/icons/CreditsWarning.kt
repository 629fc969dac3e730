/*
 * Builds a 24 by 24 dp vector icon on the first read of an extension property on LtgIcons and
 * keeps it in a file-private variable, so later reads return the same ImageVector. When the
 * variable is empty, the getter feeds three filled paths to the builder, stores the result and
 * returns it. Two dark paths form a notched outline. Gaps that run parallel to the sides of the
 * third path, an orange-red triangle, keep the outline clear of it.
 */
package com.norbetra.android.base.icons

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
import com.norbetra.android.core.icons.LtgIcons

/**
 * Null until the getter first runs; the getter only ever assigns it a built icon.
 */
private var _CreditsWarning: ImageVector? = null

public val LtgIcons.CreditsWarning: ImageVector
    get() {
        if (_CreditsWarning != null) {
            return _CreditsWarning!!
        }
        _CreditsWarning = Builder(
            name = "CreditsWarning",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // Even-odd fill makes the second subpath, the rounded bar from x 5 to 11 and y 7 to 9,
            // a hole in the outer shape whatever direction it is traced in.
            path(
                fill = SolidColor(Color(0xFF072948)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd
            ) {
                moveTo(2.0f, 4.0f)
                curveTo(0.895f, 4.0f, 0.0f, 4.895f, 0.0f, 6.0f)
                verticalLineTo(9.0f)
                // Control offsets of 1.657, about 0.552 times the radius 3, make these two curves
                // a half circle around (0, 12). That half circle cuts a round notch into the left
                // edge from y 9 to 15.
                curveTo(1.657f, 9.0f, 3.0f, 10.343f, 3.0f, 12.0f)
                curveTo(3.0f, 13.657f, 1.657f, 15.0f, 0.0f, 15.0f)
                verticalLineTo(18.0f)
                curveTo(0.0f, 19.105f, 0.895f, 20.0f, 2.0f, 20.0f)
                // From here the edge steps inward to carve two open bars, at y 15 to 17 and at y
                // 11 to 13. Slanted segments such as 1.731 across for 3 up match the slope of the
                // triangle's left side, which leaves a gap of even width.
                horizontalLineTo(7.844f)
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
            path(
                fill = SolidColor(Color(0xFF072948)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                // The right piece has a quarter-circle notch around (24, 12). It ends on a slant
                // of 1.362 across for 2.362 up, which is parallel to the triangle's right side.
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
            path(
                fill = SolidColor(Color(0xFFFA5A31)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                moveTo(9.865f, 22.5f)
                curveTo(9.481f, 23.167f, 9.962f, 24.0f, 10.731f, 24.0f)
                horizontalLineTo(22.269f)
                curveTo(23.038f, 24.0f, 23.52f, 23.167f, 23.135f, 22.5f)
                lineTo(17.366f, 12.502f)
                curveTo(16.981f, 11.835f, 16.019f, 11.835f, 15.634f, 12.502f)
                lineTo(9.865f, 22.5f)
                close()
                // Both small rectangles wind the opposite way to the triangle, so the default
                // nonzero rule leaves them as holes: a 1.364 by 1.369 mark low down and a taller
                // bar above it.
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
        }.build()
        return _CreditsWarning!!
    }
