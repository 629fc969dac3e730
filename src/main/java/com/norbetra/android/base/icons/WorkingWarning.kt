/*
 * Builds and caches a 24 by 24 dp two-colour vector image: a case-like body with a carry handle
 * and a warning triangle at its lower right. The getter on LtgIcons returns the stored ImageVector
 * when set. Otherwise it builds both paths once, stores the result and returns it. Paths paint in
 * the order added, so the triangle is drawn over the body wherever they meet.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.icons.LtgIcons

public val LtgIcons.WorkingWarning: ImageVector
    get() {
        if (_WorkingWarning != null) {
            return _WorkingWarning!!
        }
        _WorkingWarning = Builder(
            name = "WorkingWarning", defaultWidth = 24.0.dp, defaultHeight =
            24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f
        ).apply {
            // First path: opaque dark fill with EvenOdd. The handle rectangle lies inside the
            // second subpath, so it becomes the handle's opening.
            path(
                fill = SolidColor(Color(0xFF072948)), stroke = null, strokeLineWidth =
                0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                4.0f, pathFillType = EvenOdd
            ) {
                // Handle opening spans x 9 to 15 and y 5.002 to 8.001, with top corners rounded at
                // radius 1.
                moveTo(10.0f, 5.002f)
                curveTo(9.448f, 5.002f, 9.0f, 5.45f, 9.0f, 6.002f)
                verticalLineTo(8.001f)
                horizontalLineTo(15.0f)
                verticalLineTo(6.002f)
                curveTo(15.0f, 5.45f, 14.552f, 5.002f, 14.0f, 5.002f)
                horizontalLineTo(10.0f)
                close()
                // Body outline with the handle band on top. Its lower right edge runs diagonally
                // from (7.846, 19.997) up to (13.035, 11.002), curves round the triangle's apex
                // and meets the right side at y 12.797. This leaves a notch that the triangle sits
                // in.
                moveTo(7.0f, 6.002f)
                verticalLineTo(8.001f)
                horizontalLineTo(5.0f)
                curveTo(3.895f, 8.001f, 3.0f, 8.897f, 3.0f, 10.001f)
                verticalLineTo(17.997f)
                curveTo(3.0f, 19.102f, 3.895f, 19.997f, 5.0f, 19.997f)
                horizontalLineTo(7.846f)
                lineTo(13.035f, 11.002f)
                curveTo(14.575f, 8.334f, 18.425f, 8.334f, 19.965f, 11.002f)
                lineTo(21.0f, 12.797f)
                verticalLineTo(10.001f)
                curveTo(21.0f, 8.897f, 20.105f, 8.001f, 19.0f, 8.001f)
                horizontalLineTo(17.0f)
                verticalLineTo(6.002f)
                curveTo(17.0f, 4.346f, 15.657f, 3.002f, 14.0f, 3.002f)
                horizontalLineTo(10.0f)
                curveTo(8.343f, 3.002f, 7.0f, 4.346f, 7.0f, 6.002f)
                close()
            }
            // Second path uses a second opaque colour with NonZero fill, so its holes depend on
            // winding direction, not on nesting.
            path(
                fill = SolidColor(Color(0xFFFA5A31)), stroke = null, strokeLineWidth =
                0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                4.0f, pathFillType = NonZero
            ) {
                // Triangle with rounded corners, from an apex near (16.5, 12) down to a base at y
                // 24, the bottom edge of the viewport.
                moveTo(9.865f, 22.5f)
                curveTo(9.481f, 23.167f, 9.962f, 24.0f, 10.731f, 24.0f)
                horizontalLineTo(22.269f)
                curveTo(23.038f, 24.0f, 23.52f, 23.167f, 23.135f, 22.5f)
                lineTo(17.366f, 12.501f)
                curveTo(16.981f, 11.834f, 16.019f, 11.834f, 15.634f, 12.501f)
                lineTo(9.865f, 22.5f)
                close()
                // Small rectangle, x 15.818 to 17.182 and y 20.579 to 21.947. It is traced left
                // then up, opposite to the triangle's turn, so under NonZero the windings cancel
                // and it stays unfilled.
                moveTo(17.182f, 21.947f)
                horizontalLineTo(15.818f)
                verticalLineTo(20.579f)
                horizontalLineTo(17.182f)
                verticalLineTo(21.947f)
                close()
                // Taller rectangle, y 16.473 to 19.21, with the same width and winding, so it is
                // cut out too. Reversing its point order would fill it in instead.
                moveTo(17.182f, 19.21f)
                horizontalLineTo(15.818f)
                verticalLineTo(16.473f)
                horizontalLineTo(17.182f)
                verticalLineTo(19.21f)
                close()
            }
        }
            .build()
        return _WorkingWarning!!
    }

/**
 * Holds the built image; null until first access.
 */
private var _WorkingWarning: ImageVector? = null
