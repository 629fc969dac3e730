/*
 * Draws a 96 by 45 stroke-only picture, exposed as an extension property on LtgIcons and cached
 * after the first build in a file-private variable. The getter copies the cache into a local so
 * the null check can smart-cast it, and otherwise builds and stores the vector. Three nested arcs
 * sit around (75.02, 18.02) on the right, and a wave runs on the left, all in one colour with a
 * 2-unit stroke.
 */
package com.norbetra.android.core.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

public val LtgIcons.FingerSignature: ImageVector
    get() {
        val current = _FingerSignature
        if (current != null) {
            return current
        }
        // Viewport equals default size, so one path unit is one dp and the 96:45 aspect holds at
        // default size.
        _FingerSignature = Builder(
            name = "FingerSignature",
            defaultWidth = 96.0.dp,
            defaultHeight = 45.0.dp,
            viewportWidth = 96.0f,
            viewportHeight = 45.0f
        ).apply {
            // Innermost shape: a half-circle of radius about 5 closed into a box down to y 23.027.
            // The fill is null, so only its outline is painted.
            path(
                fill = null,
                fillAlpha = 1.0f,
                stroke = SolidColor(Color(0xFF0070D4)),
                strokeAlpha = 1.0f,
                strokeLineWidth = 2.0f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4.0f,
                pathFillType = EvenOdd,
            ) {
                moveTo(80.031f, 18.021f)
                curveTo(80.031f, 15.255f, 77.788f, 13.015f, 75.024f, 13.015f)
                curveTo(72.258f, 13.015f, 70.017f, 15.255f, 70.017f, 18.021f)
                verticalLineTo(23.027f)
                horizontalLineTo(80.031f)
                verticalLineTo(18.021f)
                verticalLineTo(18.021f)
                close()
            }
            path(
                fill = null,
                fillAlpha = 1.0f,
                stroke = SolidColor(Color(0xFF0070D4)),
                strokeAlpha = 1.0f,
                strokeLineWidth = 2.0f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero,
            ) {
                // Two uprights from y 43.05 joined by a half-circle of radius about 9 (84.036 −
                // 75.024). The path is left open, so round caps extend each bottom end to 44.05,
                // inside the 45-unit height.
                moveTo(84.036f, 43.05f)
                verticalLineTo(18.021f)
                curveTo(84.036f, 13.044f, 80.001f, 9.01f, 75.024f, 9.01f)
                curveTo(70.046f, 9.01f, 66.011f, 13.044f, 66.011f, 18.021f)
                verticalLineTo(43.05f)
            }
            path(
                fill = null,
                fillAlpha = 1.0f,
                stroke = SolidColor(Color(0xFF0070D4)),
                strokeAlpha = 1.0f,
                strokeLineWidth = 2.0f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero,
            ) {
                // Outer arc of radius about 17.02, running from lower left over the top to lower
                // right. Its top at y 1, less half the 2-unit stroke, reaches exactly y 0, the
                // viewport's top edge.
                moveTo(60.965f, 27.622f)
                curveTo(59.095f, 24.889f, 58.0f, 21.581f, 58.0f, 18.02f)
                curveTo(58.0f, 8.621f, 65.621f, 1.0f, 75.023f, 1.0f)
                curveTo(84.425f, 1.0f, 92.047f, 8.621f, 92.047f, 18.02f)
                curveTo(92.047f, 21.545f, 90.975f, 24.819f, 89.14f, 27.536f)
            }
            // Despite the Miter join, no corner forms. The control points around (31, 17.323) sit
            // 3.953 left and 11.226 up, and 3.953 right and 11.225 down, so the two cubics share a
            // tangent.
            path(
                fill = null,
                fillAlpha = 1.0f,
                stroke = SolidColor(Color(0xFF0070D4)),
                strokeAlpha = 1.0f,
                strokeLineWidth = 2.0f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero,
            ) {
                // The wave's end at (59, 12) lies about 0.09 from the outer arc's centreline, so
                // with 2-unit strokes the two lines meet.
                moveTo(3.0f, 27.0f)
                curveTo(10.686f, 19.097f, 27.047f, 6.097f, 31.0f, 17.323f)
                curveTo(34.953f, 28.548f, 51.314f, 18.452f, 59.0f, 12.0f)
            }
        }.build()
        // This reads the var itself rather than the local, so the !! is needed; the assignment
        // just above has set it.
        return _FingerSignature!!
    }

@Suppress("ObjectPropertyName")
private var _FingerSignature: ImageVector? = null
