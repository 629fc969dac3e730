/*
 * Builds a black gift-box icon as a Compose ImageVector the first time the Gift property is read,
 * and caches it in a file-private variable so later reads reuse the same instance. The 24 by 24
 * unit viewport maps one unit to one dp at the default 24 dp size. Three filled paths make up the
 * drawing: an even-odd lid-and-bow outline, then the left and right halves of the box body.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Stays null until the getter's first build; nothing here resets it.
 */
private var _Gift: ImageVector? = null

public val LtgIcons.Gift: ImageVector get() {
    if (_Gift != null) {
        return _Gift!!
    }
    // Paths are added in drawing order inside apply, and build() produces the vector stored here.
    _Gift = ImageVector.Builder(
        name = "Gift",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).apply {
        // Even-odd filling lets the two small loops drawn after the outer contour cut holes,
        // because each lies inside that contour and is covered twice.
        path(
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = DefaultStrokeLineCap,
            strokeLineJoin = DefaultStrokeLineJoin,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd
        ) {
            // The outer contour runs over two round bow lobes and down to the lid bar at y 7 to
            // 11; its notch from x 11 to 13 leaves a gap that splits the lid.
            moveTo(9.5f, 1.0f)
            curveTo(10.479f, 1.0f, 11.365f, 1.402f, 12.0f, 2.051f)
            curveTo(12.635f, 1.402f, 13.521f, 1.0f, 14.5f, 1.0f)
            curveTo(16.433f, 1.0f, 18.0f, 2.567f, 18.0f, 4.5f)
            curveTo(18.0f, 5.479f, 17.598f, 6.365f, 16.949f, 7.0f)
            horizontalLineTo(20.5f)
            curveTo(21.328f, 7.0f, 22.0f, 7.672f, 22.0f, 8.5f)
            verticalLineTo(9.5f)
            curveTo(22.0f, 10.328f, 21.328f, 11.0f, 20.5f, 11.0f)
            horizontalLineTo(13.0f)
            verticalLineTo(7.0f)
            horizontalLineTo(11.0f)
            verticalLineTo(11.0f)
            horizontalLineTo(3.5f)
            curveTo(2.672f, 11.0f, 2.0f, 10.328f, 2.0f, 9.5f)
            verticalLineTo(8.5f)
            curveTo(2.0f, 7.672f, 2.672f, 7.0f, 3.5f, 7.0f)
            horizontalLineTo(7.051f)
            curveTo(6.402f, 6.365f, 6.0f, 5.479f, 6.0f, 4.5f)
            curveTo(6.0f, 2.567f, 7.567f, 1.0f, 9.5f, 1.0f)
            close()
            // Left bow loop, x 8 to 11 and y 3 to 6.
            moveTo(11.0f, 6.0f)
            verticalLineTo(4.5f)
            curveTo(11.0f, 3.672f, 10.328f, 3.0f, 9.5f, 3.0f)
            curveTo(8.672f, 3.0f, 8.0f, 3.672f, 8.0f, 4.5f)
            curveTo(8.0f, 5.328f, 8.672f, 6.0f, 9.5f, 6.0f)
            horizontalLineTo(11.0f)
            close()
            // Right loop mirrors the left across x 12.
            moveTo(13.0f, 6.0f)
            horizontalLineTo(14.5f)
            curveTo(15.328f, 6.0f, 16.0f, 5.328f, 16.0f, 4.5f)
            curveTo(16.0f, 3.672f, 15.328f, 3.0f, 14.5f, 3.0f)
            curveTo(13.672f, 3.0f, 13.0f, 3.672f, 13.0f, 4.5f)
            verticalLineTo(6.0f)
            close()
        }
        // Left box half, x 4 to 11 and y 13 to 22, which sits 2 units below the lid.
        path(
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = DefaultStrokeLineCap,
            strokeLineJoin = DefaultStrokeLineJoin,
            strokeLineMiter = 4.0f,
            pathFillType = DefaultFillType
        ) {
            moveTo(4.0f, 20.0f)
            verticalLineTo(13.0f)
            horizontalLineTo(11.0f)
            verticalLineTo(22.0f)
            horizontalLineTo(6.0f)
            // Rounds the bottom-left corner with radius 1.
            curveTo(4.895f, 22.0f, 4.0f, 21.105f, 4.0f, 20.0f)
            close()
        }
        // Right box half, x 13 to 20, mirrors the left across x 12.
        path(
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = DefaultStrokeLineCap,
            strokeLineJoin = DefaultStrokeLineJoin,
            strokeLineMiter = 4.0f,
            pathFillType = DefaultFillType
        ) {
            moveTo(18.0f, 22.0f)
            horizontalLineTo(13.0f)
            lineTo(13.0f, 13.0f)
            horizontalLineTo(20.0f)
            verticalLineTo(20.0f)
            curveTo(20.0f, 21.105f, 19.105f, 22.0f, 18.0f, 22.0f)
            close()
        }
    }.build()
    return _Gift!!
}
