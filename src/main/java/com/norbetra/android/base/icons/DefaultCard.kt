/*
 * Builds a 24 by 24 dp vector icon on first read and keeps it in a file-private nullable variable,
 * so each later read of the extension property returns that same instance. The getter checks the
 * cache. Otherwise it runs ImageVector.Builder over five paths, stores the built result and
 * returns it. Paths paint in declaration order over one 24 by 24 viewport. A stroked rounded
 * rectangle comes first. Then come four filled shapes in the stroke's color, and the last of
 * these, a full-width band, covers the outer stroke where they overlap.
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

public val LtgIcons.DefaultCard: ImageVector
    get() {
        // Fast path: once the first read has stored a value, this branch returns it without
        // rebuilding. The double-bang cannot throw here because the check just proved the value
        // non-null, and the variable is private to this file and written only by this getter.
        if (_DefaultCard != null) {
            return _DefaultCard!!
        }
        // Viewport units map one to one onto the default size. Here 24 viewport units span 24 dp,
        // so a coordinate such as x = 11.5 lands 11.5 dp from the left edge at default size.
        _DefaultCard = Builder(name = "DefaultCard", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
                viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // Outer card outline, both filled and stroked. The stroke is 1 unit wide and centred
            // on the path. With the rectangle's side edges at 0.5 and 23.5, the stroke reaches
            // exactly 0 and 24, filling the viewport width without spilling past it. Vertically it
            // spans 4 to 20.
            path(fill = SolidColor(Color(0xFFF7D154)), stroke = SolidColor(Color(0xFF7E6514)),
                    strokeLineWidth = 1.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                    DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                // The trace runs clockwise around the rectangle. Each straight side stops 1.5
                // short of a corner, and the following radius-1.5 arc turns it. For example, the
                // top edge ends at (22, 4.5) and the arc lands at (23.5, 6), where the right edge
                // begins.
                moveTo(x = 2.0f, y = 4.5f)
                lineTo(x = 22.0f, y = 4.5f)
                arcTo(horizontalEllipseRadius = 1.5f, verticalEllipseRadius = 1.5f, theta = 0.0f,
                        isMoreThanHalf = false, isPositiveArc = true, x1 = 23.5f, y1 = 6.0f)
                lineTo(x = 23.5f, y = 18.0f)
                arcTo(horizontalEllipseRadius = 1.5f, verticalEllipseRadius = 1.5f, theta = 0.0f,
                        isMoreThanHalf = false, isPositiveArc = true, x1 = 22.0f, y1 = 19.5f)
                lineTo(x = 2.0f, y = 19.5f)
                arcTo(horizontalEllipseRadius = 1.5f, verticalEllipseRadius = 1.5f, theta = 0.0f,
                        isMoreThanHalf = false, isPositiveArc = true, x1 = 0.5f, y1 = 18.0f)
                lineTo(x = 0.5f, y = 6.0f)
                arcTo(horizontalEllipseRadius = 1.5f, verticalEllipseRadius = 1.5f, theta = 0.0f,
                        isMoreThanHalf = false, isPositiveArc = true, x1 = 2.0f, y1 = 4.5f)
                // The last arc already ends at the start point (2, 4.5), so close() adds no
                // visible segment, but it makes the stroke join that corner instead of leaving two
                // open ends.
                close()
            }
            // From here on, each path has a null stroke and zero width, so these four shapes
            // contribute fill alone, in the same color the outline uses for its stroke.
            path(fill = SolidColor(Color(0xFF7E6514)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                // A 5 by 3 rounded rectangle spanning x 3 to 8 and y 14 to 17, with corner radius
                // 1. Each straight side is shortened by 1 at both ends to leave room for the arcs.
                moveTo(x = 4.0f, y = 14.0f)
                lineTo(x = 7.0f, y = 14.0f)
                arcTo(horizontalEllipseRadius = 1.0f, verticalEllipseRadius = 1.0f, theta = 0.0f,
                        isMoreThanHalf = false, isPositiveArc = true, x1 = 8.0f, y1 = 15.0f)
                lineTo(x = 8.0f, y = 16.0f)
                arcTo(horizontalEllipseRadius = 1.0f, verticalEllipseRadius = 1.0f, theta = 0.0f,
                        isMoreThanHalf = false, isPositiveArc = true, x1 = 7.0f, y1 = 17.0f)
                lineTo(x = 4.0f, y = 17.0f)
                arcTo(horizontalEllipseRadius = 1.0f, verticalEllipseRadius = 1.0f, theta = 0.0f,
                        isMoreThanHalf = false, isPositiveArc = true, x1 = 3.0f, y1 = 16.0f)
                lineTo(x = 3.0f, y = 15.0f)
                arcTo(horizontalEllipseRadius = 1.0f, verticalEllipseRadius = 1.0f, theta = 0.0f,
                        isMoreThanHalf = false, isPositiveArc = true, x1 = 4.0f, y1 = 14.0f)
                close()
            }
            // A 7 by 1 bar from x 11 to 18 at y 16 to 17. Its corner radius of 0.5 is half the
            // bar's height, so opposite arcs meet and each short end becomes a semicircle.
            path(fill = SolidColor(Color(0xFF7E6514)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                moveTo(x = 11.5f, y = 16.0f)
                lineTo(x = 17.5f, y = 16.0f)
                arcTo(horizontalEllipseRadius = 0.5f, verticalEllipseRadius = 0.5f, theta = 0.0f,
                        isMoreThanHalf = false, isPositiveArc = true, x1 = 18.0f, y1 = 16.5f)
                lineTo(x = 18.0f, y = 16.5f)
                arcTo(horizontalEllipseRadius = 0.5f, verticalEllipseRadius = 0.5f, theta = 0.0f,
                        isMoreThanHalf = false, isPositiveArc = true, x1 = 17.5f, y1 = 17.0f)
                lineTo(x = 11.5f, y = 17.0f)
                arcTo(horizontalEllipseRadius = 0.5f, verticalEllipseRadius = 0.5f, theta = 0.0f,
                        isMoreThanHalf = false, isPositiveArc = true, x1 = 11.0f, y1 = 16.5f)
                lineTo(x = 11.0f, y = 16.5f)
                arcTo(horizontalEllipseRadius = 0.5f, verticalEllipseRadius = 0.5f, theta = 0.0f,
                        isMoreThanHalf = false, isPositiveArc = true, x1 = 11.5f, y1 = 16.0f)
                close()
            }
            // Built the same way as the bar above, but wider and 2 units higher: x 11 to 22 at y
            // 14 to 15. Its right end stops 1.5 short of the outline path at x = 23.5.
            path(fill = SolidColor(Color(0xFF7E6514)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                moveTo(x = 11.5f, y = 14.0f)
                lineTo(x = 21.5f, y = 14.0f)
                arcTo(horizontalEllipseRadius = 0.5f, verticalEllipseRadius = 0.5f, theta = 0.0f,
                        isMoreThanHalf = false, isPositiveArc = true, x1 = 22.0f, y1 = 14.5f)
                lineTo(x = 22.0f, y = 14.5f)
                arcTo(horizontalEllipseRadius = 0.5f, verticalEllipseRadius = 0.5f, theta = 0.0f,
                        isMoreThanHalf = false, isPositiveArc = true, x1 = 21.5f, y1 = 15.0f)
                lineTo(x = 11.5f, y = 15.0f)
                arcTo(horizontalEllipseRadius = 0.5f, verticalEllipseRadius = 0.5f, theta = 0.0f,
                        isMoreThanHalf = false, isPositiveArc = true, x1 = 11.0f, y1 = 14.5f)
                lineTo(x = 11.0f, y = 14.5f)
                arcTo(horizontalEllipseRadius = 0.5f, verticalEllipseRadius = 0.5f, theta = 0.0f,
                        isMoreThanHalf = false, isPositiveArc = true, x1 = 11.5f, y1 = 14.0f)
                close()
            }
            // Painted last, so it lies over every earlier path where they overlap, including the
            // outline's fill and stroke.
            path(fill = SolidColor(Color(0xFF7E6514)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                // A plain rectangle built from relative moves. It goes from (0, 7) right 24 to
                // (24, 7), down 4 to (24, 11), back 24 to (0, 11), and close returns up to the
                // start. This gives a full-width band from y 7 to 11 that covers the outline's
                // left and right strokes in that range.
                moveTo(x = 0.0f, y = 7.0f)
                horizontalLineToRelative(dx = 24.0f)
                verticalLineToRelative(dy = 4.0f)
                horizontalLineToRelative(dx = -24.0f)
                close()
            }
        }
        .build()
        // Reached only after the assignment above has stored the built vector, so the value is
        // non-null.
        return _DefaultCard!!
    }

/**
 * Silences the naming inspection for the underscore-prefixed name. Being private and top-level,
 * the variable is visible only inside this file, so the getter above is its sole reader and
 * writer.
 */
@Suppress("ObjectPropertyName")
private var _DefaultCard: ImageVector? = null
