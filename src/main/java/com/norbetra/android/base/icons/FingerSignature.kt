/*
 * Builds a 96 by 45 dp ImageVector on the first read of LtgIcons.FingerSignature and keeps it in a
 * private file-level field for later reads. Nothing is filled: four paths are stroked 2 units wide
 * with round caps. Three of them are arcs sharing a centre near (75, 18), and the fourth is a wavy
 * line to their left.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.icons.LtgIcons

private var _FingerSignature: ImageVector? = null

val LtgIcons.FingerSignature: ImageVector
    get() {
        if (_FingerSignature != null) {
            return _FingerSignature!!
        }
        // The viewport matches the 96 by 45 default size, so a 2-unit stroke is 2 dp at that size
        // and scales with the drawn size.
        _FingerSignature = ImageVector.Builder(
            name = "FingerSignature",
            defaultWidth = 96.dp,
            defaultHeight = 45.dp,
            viewportWidth = 96f,
            viewportHeight = 45f,
        ).apply {
            // Closed shape: a half circle of radius (80.031 − 70.017) / 2 ≈ 5.007 over the centre
            // (75.024, 18.021), then straight sides down to y 23.027 and across.
            path(
                fill = null,
                fillAlpha = 1f,
                stroke = SolidColor(Color(0xFF0070D4)),
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                pathFillType = PathFillType.EvenOdd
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
            // Open arch of radius about 9.013 around the same centre, with straight legs running
            // down to y 43.05, near the 45-unit bottom.
            path(
                fill = null,
                fillAlpha = 1f,
                stroke = SolidColor(Color(0xFF0070D4)),
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round
            ) {
                moveTo(84.036f, 43.05f)
                verticalLineTo(18.021f)
                curveTo(84.036f, 13.044f, 80.001f, 9.01f, 75.024f, 9.01f)
                curveTo(70.046f, 9.01f, 66.011f, 13.044f, 66.011f, 18.021f)
                verticalLineTo(43.05f)
            }
            // Outer arc of radius about 75.023 − 58 ≈ 17.02, left open at the bottom: it ends at
            // (60.965, 27.622) and (89.14, 27.536) instead of closing.
            path(
                fill = null,
                fillAlpha = 1f,
                stroke = SolidColor(Color(0xFF0070D4)),
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round
            ) {
                moveTo(60.965f, 27.622f)
                curveTo(59.095f, 24.889f, 58f, 21.581f, 58f, 18.02f)
                curveTo(58f, 8.621f, 65.621f, 1f, 75.023f, 1f)
                curveTo(84.425f, 1f, 92.047f, 8.621f, 92.047f, 18.02f)
                curveTo(92.047f, 21.545f, 90.975f, 24.819f, 89.14f, 27.536f)
            }
            // Wavy line from (3, 27) to (59, 12), made of two cubic segments meeting at (31,
            // 17.323). Its end lies about on the outer arc, whose left edge at y 12 is 75.02 −
            // √(17.02² − 6²) ≈ 59.1.
            path(
                fill = null,
                fillAlpha = 1f,
                stroke = SolidColor(Color(0xFF0070D4)),
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round
            ) {
                moveTo(3f, 27f)
                curveTo(10.686f, 19.097f, 27.047f, 6.097f, 31f, 17.323f)
                curveTo(34.953f, 28.548f, 51.314f, 18.452f, 59f, 12f)
            }
        }.build()

        return _FingerSignature!!
    }
