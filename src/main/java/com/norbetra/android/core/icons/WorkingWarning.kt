/*
 * Supplies a 24-by-24 two-colour vector icon as a property on LtgIcons, built on the first read
 * and then served from a file-private cache. The getter returns the cached ImageVector when
 * present. Otherwise it builds a dark even-odd shape and an orange non-zero triangle, stores the
 * result and returns it.
 */
package com.norbetra.android.core.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

public val LtgIcons.WorkingWarning: ImageVector
    get() {
        // Once the cache is set, every later read returns that same instance without rebuilding.
        if (_workingWarning != null) {
            return _workingWarning!!
        }
        _workingWarning = Builder(name = "WorkingWarning", defaultWidth = 24.0.dp, defaultHeight =
                24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // EvenOdd matters here: the small 9..15 by 5..8 subpath lies inside the larger outline
            // traced next, so that overlap is covered twice and is left unpainted.
            path(fill = SolidColor(Color(0xFF072948)), fillAlpha = 1.0f, stroke = null, strokeAlpha =
                    1.0f, strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f, pathFillType = EvenOdd) {
                moveTo(10.0f, 5.002f)
                curveTo(9.448f, 5.002f, 9.0f, 5.45f, 9.0f, 6.002f)
                verticalLineTo(8.001f)
                horizontalLineTo(15.0f)
                verticalLineTo(6.002f)
                curveTo(15.0f, 5.45f, 14.552f, 5.002f, 14.0f, 5.002f)
                horizontalLineTo(10.0f)
                close()
                moveTo(7.0f, 6.002f)
                verticalLineTo(8.001f)
                horizontalLineTo(5.0f)
                curveTo(3.895f, 8.001f, 3.0f, 8.897f, 3.0f, 10.001f)
                verticalLineTo(17.997f)
                curveTo(3.0f, 19.102f, 3.895f, 19.997f, 5.0f, 19.997f)
                horizontalLineTo(7.846f)
                // The outline leaves the bottom edge here and climbs diagonally, arcs over near
                // y=11 and meets the right side at y=12.797. This leaves unpainted the corner
                // where the orange triangle is drawn.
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
            path(fill = SolidColor(Color(0xFFFA5A31)), fillAlpha = 1.0f, stroke = null, strokeAlpha =
                    1.0f, strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f, pathFillType = NonZero) {
                moveTo(9.865f, 22.5f)
                curveTo(9.481f, 23.167f, 9.962f, 24.0f, 10.731f, 24.0f)
                horizontalLineTo(22.269f)
                curveTo(23.038f, 24.0f, 23.52f, 23.167f, 23.135f, 22.5f)
                lineTo(17.366f, 12.501f)
                curveTo(16.981f, 11.834f, 16.019f, 11.834f, 15.634f, 12.501f)
                lineTo(9.865f, 22.5f)
                close()
                // This rectangle is traced in the opposite direction to the triangle, starting
                // right to left along its bottom edge. Inside it the windings cancel to zero, so
                // NonZero leaves it unpainted, and the next rectangle works the same way.
                // Reversing either rectangle's point order would fill it orange.
                moveTo(17.182f, 21.947f)
                horizontalLineTo(15.818f)
                verticalLineTo(20.579f)
                horizontalLineTo(17.182f)
                verticalLineTo(21.947f)
                close()
                moveTo(17.182f, 19.21f)
                horizontalLineTo(15.818f)
                verticalLineTo(16.473f)
                horizontalLineTo(17.182f)
                verticalLineTo(19.21f)
                close()
            }
        }
        .build()
        // Kotlin cannot smart-cast a mutable top-level property, even right after assigning it, so
        // the assertion is required.
        return _workingWarning!!
    }

/**
 * This stays null until the first read of WorkingWarning, and no code in this file resets it.
 */
private var _workingWarning: ImageVector? = null
