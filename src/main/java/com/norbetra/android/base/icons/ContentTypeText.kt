/*
 * Builds a 24-by-24 vector icon as an extension property on LtgIcons and caches it in a
 * file-private nullable field, so the first read runs the builder and later reads return that same
 * ImageVector. It draws two filled black paths, each made of an outer contour plus an inner
 * contour wound the other way, which the NonZero rule turns into a hole.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.icons.LtgIcons

val LtgIcons.ContentTypeText: ImageVector
    get() {
        // A non-null field means an earlier read already built the icon, so the builder below is
        // skipped.
        if (_ContentTypeText != null) {
            // Kotlin cannot smart-cast a mutable top-level property, so the non-null assertion is
            // needed even right after the check.
            return _ContentTypeText!!
        }
        // Viewport and default size are both 24, so one path unit is 1dp at default size; drawn at
        // 48dp, the point (12, 12) lands at (24dp, 24dp).
        _ContentTypeText = ImageVector.Builder(
            name = "ContentTypeText",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero,
            ) {
                // The outer contour runs clockwise on screen from (2.47, 18.191) up to the top
                // near y 5 and down to (12.469, 15.583). It then turns back in along y 15.107
                // between x 9.046 and 4.607, which leaves a notch in the bottom edge.
                moveTo(2.47f, 18.191f)
                curveTo(1.6f, 18.191f, 1.0f, 17.657f, 1.0f, 16.896f)
                curveTo(1.0f, 16.582f, 1.087f, 16.221f, 1.309f, 15.583f)
                lineTo(4.23f, 7.16f)
                curveTo(4.752f, 5.619f, 5.506f, 5.0f, 6.899f, 5.0f)
                curveTo(8.291f, 5.0f, 9.026f, 5.609f, 9.558f, 7.16f)
                lineTo(12.469f, 15.583f)
                curveTo(12.643f, 16.116f, 12.73f, 16.497f, 12.73f, 16.83f)
                curveTo(12.73f, 17.657f, 12.13f, 18.191f, 11.212f, 18.191f)
                curveTo(10.361f, 18.191f, 9.868f, 17.734f, 9.549f, 16.658f)
                lineTo(9.046f, 15.107f)
                horizontalLineTo(4.607f)
                lineTo(4.095f, 16.658f)
                curveTo(3.775f, 17.762f, 3.321f, 18.191f, 2.47f, 18.191f)
                close()
                // This contour runs right, up, then back left, opposite to the outer one, so under
                // NonZero the winding inside is 1 - 1 = 0 and this triangle stays unfilled.
                moveTo(5.265f, 12.832f)
                horizontalLineTo(8.398f)
                lineTo(6.918f, 7.912f)
                horizontalLineTo(6.764f)
                lineTo(5.265f, 12.832f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero,
            ) {
                // The second shape spans x 13.784 to 23 and is also wound clockwise; it cannot
                // overlap the first path, which ends at x 12.73.
                moveTo(19.886f, 16.839f)
                curveTo(19.403f, 17.696f, 18.397f, 18.2f, 17.169f, 18.2f)
                curveTo(15.148f, 18.2f, 13.784f, 16.963f, 13.784f, 15.126f)
                curveTo(13.784f, 13.232f, 15.225f, 12.071f, 17.614f, 12.062f)
                horizontalLineTo(19.896f)
                verticalLineTo(11.329f)
                curveTo(19.896f, 10.472f, 19.325f, 10.015f, 18.339f, 10.015f)
                curveTo(17.623f, 10.015f, 17.101f, 10.301f, 16.55f, 10.691f)
                curveTo(16.231f, 10.891f, 15.912f, 11.005f, 15.428f, 11.005f)
                curveTo(14.761f, 11.005f, 14.355f, 10.567f, 14.355f, 9.977f)
                curveTo(14.355f, 9.359f, 14.78f, 8.74f, 15.738f, 8.293f)
                curveTo(16.424f, 7.969f, 17.343f, 7.769f, 18.542f, 7.769f)
                curveTo(21.385f, 7.769f, 23.0f, 9.073f, 23.0f, 11.367f)
                verticalLineTo(16.563f)
                curveTo(23.0f, 17.61f, 22.458f, 18.181f, 21.491f, 18.181f)
                curveTo(20.698f, 18.181f, 20.157f, 17.772f, 20.031f, 17.039f)
                verticalLineTo(16.839f)
                horizontalLineTo(19.886f)
                close()
                // This pocket between y 13.756 and 16.116 is traced counterclockwise, so it is cut
                // out of the second shape in the same way.
                moveTo(16.84f, 14.907f)
                curveTo(16.84f, 15.621f, 17.43f, 16.116f, 18.271f, 16.116f)
                curveTo(19.18f, 16.116f, 19.896f, 15.516f, 19.896f, 14.745f)
                verticalLineTo(13.756f)
                horizontalLineTo(18.31f)
                curveTo(17.401f, 13.756f, 16.84f, 14.193f, 16.84f, 14.907f)
                close()
            }
        }.build()

        return _ContentTypeText!!
    }

@Suppress("ObjectPropertyName")
private var _ContentTypeText: ImageVector? = null
