/*
 * Builds, on first read, an ImageVector of eight rounded bars radiating from the centre (12,12) of
 * a 24 by 24 viewport. It keeps that vector in the private _Loading field, so every later read of
 * LtgIcons.Loading returns the same instance. A null field is the only path that runs the Builder
 * and its eight path blocks; afterwards the getter just returns the stored value. Each bar is its
 * own unstroked path with a fixed opaque fill, and nothing here animates.
 */
package com.norbetra.android.core.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

public val LtgIcons.Loading: ImageVector
    get() {
        if (_Loading != null) {
            // The !! is needed because Kotlin will not smart-cast a mutable top-level var after a
            // null check, even though the check above guarantees a value here.
            return _Loading!!
        }
        // Viewport and default size are both 24, so one path unit maps to one dp at the default
        // size, and every coordinate below lies within 0 to 24.
        _Loading = Builder(name = "Loading", defaultWidth = 24.0.dp, defaultHeight =
                24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // Top bar: a capsule 3 units wide (x 10.5 to 13.5) from y 0 to y 8, with caps of
            // radius 1.5 centred at y 1.5 and y 6.5, that is 10.5 and 5.5 units from the centre;
            // every bar repeats these two distances in its own direction.
            path(fill = SolidColor(Color(0xFFBDBDC0)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.EvenOdd) {
                moveTo(12.0f, 0.0f)
                // Each quarter-cap curve puts its control points 0.828 from the end points along
                // the tangents, which is 1.5 times the common 0.552 cubic-Bezier circle factor, so
                // the caps approximate true semicircles.
                curveTo(12.828f, 0.0f, 13.5f, 0.672f, 13.5f, 1.5f)
                verticalLineTo(6.5f)
                curveTo(13.5f, 7.328f, 12.828f, 8.0f, 12.0f, 8.0f)
                curveTo(11.172f, 8.0f, 10.5f, 7.328f, 10.5f, 6.5f)
                verticalLineTo(1.5f)
                curveTo(10.5f, 0.672f, 11.172f, 0.0f, 12.0f, 0.0f)
                close()
            }
            path(fill = SolidColor(Color(0xFFDFDFE0)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.EvenOdd) {
                moveTo(12.0f, 16.0f)
                curveTo(12.828f, 16.0f, 13.5f, 16.672f, 13.5f, 17.5f)
                verticalLineTo(22.5f)
                curveTo(13.5f, 23.328f, 12.828f, 24.0f, 12.0f, 24.0f)
                curveTo(11.172f, 24.0f, 10.5f, 23.328f, 10.5f, 22.5f)
                verticalLineTo(17.5f)
                curveTo(10.5f, 16.672f, 11.172f, 16.0f, 12.0f, 16.0f)
                close()
            }
            path(fill = SolidColor(Color(0xFFDFDFE0)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.EvenOdd) {
                moveTo(0.0f, 12.0f)
                curveTo(-0.0f, 11.172f, 0.672f, 10.5f, 1.5f, 10.5f)
                horizontalLineTo(6.5f)
                curveTo(7.328f, 10.5f, 8.0f, 11.172f, 8.0f, 12.0f)
                curveTo(8.0f, 12.828f, 7.328f, 13.5f, 6.5f, 13.5f)
                horizontalLineTo(1.5f)
                curveTo(0.672f, 13.5f, 0.0f, 12.828f, 0.0f, 12.0f)
                close()
            }
            // Four bars (bottom, left, bottom-right, bottom-left) share the fill 0xFFDFDFE0; the
            // other four use distinct values whose channels rise from right 9C through top-right
            // AC and top BD to top-left CE, a fixed tonal sweep around the ring.
            path(fill = SolidColor(Color(0xFF9C9C9E)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.EvenOdd) {
                moveTo(16.0f, 12.0f)
                curveTo(16.0f, 11.172f, 16.672f, 10.5f, 17.5f, 10.5f)
                horizontalLineTo(22.5f)
                curveTo(23.328f, 10.5f, 24.0f, 11.172f, 24.0f, 12.0f)
                curveTo(24.0f, 12.828f, 23.328f, 13.5f, 22.5f, 13.5f)
                horizontalLineTo(17.5f)
                curveTo(16.672f, 13.5f, 16.0f, 12.828f, 16.0f, 12.0f)
                close()
            }
            path(fill = SolidColor(Color(0xFFCECED0)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.EvenOdd) {
                // Diagonal bars keep the 3-unit width: (3.515,3.515) and (5.636,3.515) both lie
                // 1.5 from the cap centre (4.575,4.575), and that centre is 7.425 times the square
                // root of 2, about 10.5, from (12,12), matching the straight bars.
                moveTo(3.515f, 3.515f)
                curveTo(4.101f, 2.929f, 5.05f, 2.929f, 5.636f, 3.515f)
                lineTo(9.172f, 7.05f)
                curveTo(9.757f, 7.636f, 9.757f, 8.586f, 9.172f, 9.172f)
                curveTo(8.586f, 9.757f, 7.636f, 9.757f, 7.05f, 9.172f)
                lineTo(3.515f, 5.636f)
                curveTo(2.929f, 5.05f, 2.929f, 4.101f, 3.515f, 3.515f)
                close()
            }
            path(fill = SolidColor(Color(0xFFDFDFE0)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.EvenOdd) {
                moveTo(14.828f, 14.828f)
                curveTo(15.414f, 14.243f, 16.364f, 14.243f, 16.95f, 14.828f)
                lineTo(20.485f, 18.364f)
                curveTo(21.071f, 18.95f, 21.071f, 19.899f, 20.485f, 20.485f)
                curveTo(19.899f, 21.071f, 18.95f, 21.071f, 18.364f, 20.485f)
                lineTo(14.828f, 16.95f)
                curveTo(14.243f, 16.364f, 14.243f, 15.414f, 14.828f, 14.828f)
                close()
            }
            path(fill = SolidColor(Color(0xFFDFDFE0)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.EvenOdd) {
                moveTo(3.515f, 20.485f)
                curveTo(2.929f, 19.899f, 2.929f, 18.95f, 3.515f, 18.364f)
                lineTo(7.05f, 14.828f)
                curveTo(7.636f, 14.243f, 8.586f, 14.243f, 9.172f, 14.828f)
                curveTo(9.757f, 15.414f, 9.757f, 16.364f, 9.172f, 16.95f)
                lineTo(5.636f, 20.485f)
                curveTo(5.05f, 21.071f, 4.101f, 21.071f, 3.515f, 20.485f)
                close()
            }
            path(fill = SolidColor(Color(0xFFACACAF)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.EvenOdd) {
                moveTo(14.828f, 9.172f)
                curveTo(14.243f, 8.586f, 14.243f, 7.636f, 14.828f, 7.05f)
                lineTo(18.364f, 3.515f)
                curveTo(18.95f, 2.929f, 19.899f, 2.929f, 20.485f, 3.515f)
                curveTo(21.071f, 4.101f, 21.071f, 5.05f, 20.485f, 5.636f)
                lineTo(16.95f, 9.172f)
                curveTo(16.364f, 9.757f, 15.414f, 9.757f, 14.828f, 9.172f)
                close()
            }
        }
        .build()
        return _Loading!!
    }

/**
 * Cache for the built vector; null until the first read of LtgIcons.Loading, and never reset by
 * this code.
 */
private var _Loading: ImageVector? = null
