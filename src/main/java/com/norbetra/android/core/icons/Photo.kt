/*
 * Builds a 24 by 24 camera outline icon, made of a body frame with a raised top bump and a
 * ring-shaped lens, and caches it. The getter returns the private field once it is set. Otherwise
 * it builds one filled path, stores it and returns it. The default nonzero fill turns the second
 * and fourth contours into holes because each is traced the opposite way to the contour around it.
 */
package com.norbetra.android.core.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

val LtgIcons.Photo: ImageVector
    get() {
        // Later reads return the stored vector instead of building a new one.
        if (_photo != null) return _photo!!
        _photo = ImageVector.Builder(
            name = "Photo",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // Solid black fill; stroke is null, so the stroke settings draw nothing.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType
            ) {
                // Outer lens edge is a circle of radius 4.5 around (12, 13), made of eight cubics
                // running bottom, right, top, left.
                moveTo(12f, 17.5f)
                curveTo(13.25f, 17.5f, 14.313f, 17.063f, 15.188f, 16.188f)
                curveTo(16.063f, 15.313f, 16.5f, 14.25f, 16.5f, 13f)
                curveTo(16.5f, 11.75f, 16.063f, 10.688f, 15.188f, 9.813f)
                curveTo(14.313f, 8.938f, 13.25f, 8.5f, 12f, 8.5f)
                curveTo(10.75f, 8.5f, 9.688f, 8.938f, 8.813f, 9.813f)
                curveTo(7.938f, 10.688f, 7.5f, 11.75f, 7.5f, 13f)
                curveTo(7.5f, 14.25f, 7.938f, 15.313f, 8.813f, 16.188f)
                curveTo(9.688f, 17.063f, 10.75f, 17.5f, 12f, 17.5f)
                close()
                // Inner lens edge has radius 2.5 around the same centre and is traced bottom,
                // left, top, right, the other way, so winding cancels inside it and leaves a ring
                // 2 units thick.
                moveTo(12f, 15.5f)
                curveTo(11.3f, 15.5f, 10.708f, 15.258f, 10.225f, 14.775f)
                curveTo(9.742f, 14.292f, 9.5f, 13.7f, 9.5f, 13f)
                curveTo(9.5f, 12.3f, 9.742f, 11.708f, 10.225f, 11.225f)
                curveTo(10.708f, 10.742f, 11.3f, 10.5f, 12f, 10.5f)
                curveTo(12.7f, 10.5f, 13.292f, 10.742f, 13.775f, 11.225f)
                curveTo(14.258f, 11.708f, 14.5f, 12.3f, 14.5f, 13f)
                curveTo(14.5f, 13.7f, 14.258f, 14.292f, 13.775f, 14.775f)
                curveTo(13.292f, 15.258f, 12.7f, 15.5f, 12f, 15.5f)
                close()
                // Outer body is a rectangle from x 2 to 22 and y 5 to 21 with radius-2 corners,
                // plus a bump that angles up from (7.15, 5) to y 3 between x 9.875 and 14.125.
                moveTo(4f, 21f)
                curveTo(3.45f, 21f, 2.979f, 20.804f, 2.588f, 20.413f)
                curveTo(2.196f, 20.021f, 2f, 19.55f, 2f, 19f)
                verticalLineTo(7f)
                curveTo(2f, 6.45f, 2.196f, 5.979f, 2.588f, 5.588f)
                curveTo(2.979f, 5.196f, 3.45f, 5f, 4f, 5f)
                horizontalLineTo(7.15f)
                lineTo(8.4f, 3.65f)
                curveTo(8.583f, 3.45f, 8.804f, 3.292f, 9.063f, 3.175f)
                curveTo(9.321f, 3.058f, 9.592f, 3f, 9.875f, 3f)
                horizontalLineTo(14.125f)
                curveTo(14.408f, 3f, 14.679f, 3.058f, 14.938f, 3.175f)
                curveTo(15.196f, 3.292f, 15.417f, 3.45f, 15.6f, 3.65f)
                lineTo(16.85f, 5f)
                horizontalLineTo(20f)
                curveTo(20.55f, 5f, 21.021f, 5.196f, 21.413f, 5.588f)
                curveTo(21.804f, 5.979f, 22f, 6.45f, 22f, 7f)
                verticalLineTo(19f)
                curveTo(22f, 19.55f, 21.804f, 20.021f, 21.413f, 20.413f)
                curveTo(21.021f, 20.804f, 20.55f, 21f, 20f, 21f)
                horizontalLineTo(4f)
                close()
                // Reversed inner edge leaves a frame 2 units wide and steps up to y 5 under the
                // bump. The lens contours sit in this zero-winding hole, so the outer ring fills
                // again.
                moveTo(4f, 19f)
                horizontalLineTo(20f)
                verticalLineTo(7f)
                horizontalLineTo(15.95f)
                lineTo(14.125f, 5f)
                horizontalLineTo(9.875f)
                lineTo(8.05f, 7f)
                horizontalLineTo(4f)
                verticalLineTo(19f)
                close()
            }
        }.build().also { _photo = it }
        return _photo!!
    }

/**
 * Cache for the built vector; null until Photo is first read, and nothing in this file resets it.
 */
private var _photo: ImageVector? = null
