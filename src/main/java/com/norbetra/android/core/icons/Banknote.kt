/*
 * Lazily builds a 24 by 24 dp banknote glyph from seven paths painted in order, and caches it in
 * _banknote so later reads return the first-built instance. The first path fills and strokes a
 * rounded rectangle. Every later path is fill-only in the frame's stroke color and is drawn on
 * top: four quarter-ring corner bands and four straight strips that join into an inner border,
 * then a ring with two dots in the middle.
 */
package com.norbetra.android.core.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

private var _banknote: ImageVector? = null

val LtgIcons.Banknote: ImageVector
    get() {
        if (_banknote != null) {
            return _banknote!!
        }
        _banknote = ImageVector.Builder(
            name = "Banknote",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // This is the only stroked path. The 1-unit stroke is centred on the outline, so with
            // the frame at x 0.5 to 23.5 and y 4.5 to 19.5, the drawn edge reaches x 0 to 24 and y
            // 4 to 20, filling the viewport's full width.
            path(
                fill = SolidColor(Color(0xFF47B881)),
                fillAlpha = 1f,
                stroke = SolidColor(Color(0xFF00783E)),
                strokeAlpha = 1f,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // OUTER FRAME
                moveTo(2f, 4.5f)
                lineTo(22f, 4.5f)
                // Each arcTo is a radius-1.5 quarter circle with small-arc and positive sweep,
                // turning the corner clockwise as the outline runs right, down, left and up.
                arcTo(1.5f, 1.5f, 0f, false, true, 23.5f, 6f)
                lineTo(23.5f, 18f)
                arcTo(1.5f, 1.5f, 0f, false, true, 22f, 19.5f)
                lineTo(2f, 19.5f)
                arcTo(1.5f, 1.5f, 0f, false, true, 0.5f, 18f)
                lineTo(0.5f, 6f)
                arcTo(1.5f, 1.5f, 0f, false, true, 2f, 4.5f)
                close()
            }
            // Each corner band lies between radius 2 and radius 3 around a frame corner point. The
            // top-left one, around (2,6), starts at (4,6), sweeps to (2,8), drops to (2,9) and
            // sweeps back to (5,6), forming a 1-unit-wide quarter ring.
            path(
                fill = SolidColor(Color(0xFF00783E)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // TOP LEFT EDGE
                moveTo(4f, 6f)
                curveTo(4f, 7.105f, 3.105f, 8f, 2f, 8f)
                verticalLineTo(9f)
                curveTo(3.657f, 9f, 5f, 7.657f, 5f, 6f)
                horizontalLineTo(4f)
                close()

                // TOP RIGHT EDGE
                moveTo(19f, 6f)
                curveTo(19f, 7.657f, 20.343f, 9f, 22f, 9f)
                verticalLineTo(8f)
                curveTo(20.895f, 8f, 20f, 7.105f, 20f, 6f)
                horizontalLineTo(19f)
                close()

                // BOTTOM RIGHT EDGE
                moveTo(22f, 15f)
                // The bottom bands use centres (22,18) and (2,18), giving the same 1-unit quarter
                // rings as the top pair.
                curveTo(20.343f, 15f, 19f, 16.343f, 19f, 18f)
                horizontalLineTo(20f)
                curveTo(20f, 16.895f, 20.895f, 16f, 22f, 16f)
                verticalLineTo(15f)
                close()

                // BOTTOM LEFT EDGE
                moveTo(5f, 18f)
                curveTo(5f, 16.343f, 3.657f, 15f, 2f, 15f)
                verticalLineTo(16f)
                curveTo(3.105f, 16f, 4f, 16.895f, 4f, 18f)
                horizontalLineTo(5f)
                close()
            }
            // The four strips meet the band ends. The top strip runs x 4 to 20 at y 6 to 7, where
            // the top bands start at x 4 and 20. The side strips cover y 8 to 16 at x 2 to 3 and
            // 21 to 22, matching the band ends at y 8 and 16. Together, bands and strips form one
            // continuous inner border.
            path(
                fill = SolidColor(Color(0xFF00783E)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // TOP STRIP
                moveTo(4f, 6f)
                horizontalLineTo(20f)
                verticalLineTo(7f)
                horizontalLineTo(4f)
                verticalLineTo(6f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF00783E)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // LEFT STRIP
                moveTo(3f, 8f)
                horizontalLineTo(2f)
                verticalLineTo(16f)
                horizontalLineTo(3f)
                verticalLineTo(8f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF00783E)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // RIGHT STRIP
                moveTo(22f, 8f)
                horizontalLineTo(21f)
                verticalLineTo(16f)
                horizontalLineTo(22f)
                verticalLineTo(8f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF00783E)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // BOTTOM STRIP
                moveTo(20f, 17f)
                horizontalLineTo(4f)
                verticalLineTo(18f)
                horizontalLineTo(20f)
                verticalLineTo(17f)
                close()
            }
            // The ring is made of circles of radius 2 and 3 around (12,12), with control offsets
            // 1.105 and 1.657 (radius × 0.5523), wound in the same direction. NonZero would fill
            // the whole radius-3 disc, but EvenOdd counts the inner circle twice and leaves it
            // empty, giving a 1-unit ring.
            path(
                fill = SolidColor(Color(0xFF00783E)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // CENTER RING
                moveTo(12f, 14f)
                curveTo(13.105f, 14f, 14f, 13.105f, 14f, 12f)
                curveTo(14f, 10.895f, 13.105f, 10f, 12f, 10f)
                curveTo(10.895f, 10f, 10f, 10.895f, 10f, 12f)
                curveTo(10f, 13.105f, 10.895f, 14f, 12f, 14f)
                close()
                moveTo(12f, 15f)
                curveTo(13.657f, 15f, 15f, 13.657f, 15f, 12f)
                curveTo(15f, 10.343f, 13.657f, 9f, 12f, 9f)
                curveTo(10.343f, 9f, 9f, 10.343f, 9f, 12f)
                curveTo(9f, 13.657f, 10.343f, 15f, 12f, 15f)
                close()

                // LEFT DOT
                moveTo(5f, 13f)
                // This is a radius-1 dot around (5,12) with control offset 0.552. It sits clear of
                // the ring and the left strip, so EvenOdd fills it solid.
                curveTo(5.552f, 13f, 6f, 12.552f, 6f, 12f)
                curveTo(6f, 11.448f, 5.552f, 11f, 5f, 11f)
                curveTo(4.448f, 11f, 4f, 11.448f, 4f, 12f)
                curveTo(4f, 12.552f, 4.448f, 13f, 5f, 13f)
                close()

                // RIGHT DOT
                moveTo(20f, 12f)
                // This radius-1 dot around (19,12) mirrors the left one about x = 12 but starts
                // from its right-hand point. For a lone closed loop, the start point and direction
                // do not change EvenOdd's result.
                curveTo(20f, 12.552f, 19.552f, 13f, 19f, 13f)
                curveTo(18.448f, 13f, 18f, 12.552f, 18f, 12f)
                curveTo(18f, 11.448f, 18.448f, 11f, 19f, 11f)
                curveTo(19.552f, 11f, 20f, 11.448f, 20f, 12f)
                close()
            }
        }.build()
        return _banknote!!
    }
