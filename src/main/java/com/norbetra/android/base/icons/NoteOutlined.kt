/*
 * Builds a 24 by 24 vector drawing on the first read of NoteOutlined, then returns that same
 * ImageVector on every later read from a private file-level cache. The drawing is one black filled
 * path with four contours: an outer rounded square with its lower right corner cut at 45 degrees,
 * an inner contour that hollows it into a frame, and two round-ended bars inside.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.icons.LtgIcons

/**
 * Null until the getter first runs, then holds the built vector. Because it is private, only the
 * getter below assigns it.
 */
@Suppress("ObjectPropertyName")
private var _NoteOutlined: ImageVector? = null

@Suppress("UnusedReceiverParameter")
val LtgIcons.NoteOutlined: ImageVector
    get() {
        // Kotlin cannot smart-cast a mutable top-level var to non-null, so the value is copied
        // into a local before the check.
        val localJassDefaultsPolicy = _NoteOutlined
        if (localJassDefaultsPolicy != null) {
            return localJassDefaultsPolicy
        }
        // The viewport and default size match, so one path unit is 1dp at 24dp. Drawn at 48dp,
        // each unit becomes 2dp.
        _NoteOutlined = ImageVector.Builder(
            name = "NoteOutlined",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType,
            ) {
                // This inner contour winds opposite to the outer contour that follows. Under the
                // default non-zero fill rule, its enclosed area ends at winding zero and stays
                // empty, leaving a frame 2 units wide (x 3 to 5 on the left).
                moveTo(5f, 19f)
                horizontalLineTo(14f)
                verticalLineTo(15f)
                // Two cubic segments form a radius-1 rounded corner from (14, 15) to (15, 14).
                // Each control point sits 0.283 units from its end point, as in 14.717 = 15 -
                // 0.283.
                curveTo(14f, 14.717f, 14.096f, 14.479f, 14.288f, 14.288f)
                curveTo(14.479f, 14.096f, 14.717f, 14f, 15f, 14f)
                horizontalLineTo(19f)
                verticalLineTo(5f)
                horizontalLineTo(5f)
                verticalLineTo(19f)
                close()
                moveTo(5f, 21f)
                curveTo(4.45f, 21f, 3.979f, 20.804f, 3.588f, 20.413f)
                curveTo(3.196f, 20.021f, 3f, 19.55f, 3f, 19f)
                verticalLineTo(5f)
                curveTo(3f, 4.45f, 3.196f, 3.979f, 3.588f, 3.588f)
                curveTo(3.979f, 3.196f, 4.45f, 3f, 5f, 3f)
                horizontalLineTo(19f)
                curveTo(19.55f, 3f, 20.021f, 3.196f, 20.413f, 3.588f)
                curveTo(20.804f, 3.979f, 21f, 4.45f, 21f, 5f)
                // The right edge stops at y = 14.175. The straight line from (20.425, 15.575) to
                // (15.575, 20.425) keeps x + y = 36, so the corner is cut at 45 degrees, and the
                // inner notch keeps the band before the cut filled.
                verticalLineTo(14.175f)
                curveTo(21f, 14.442f, 20.95f, 14.696f, 20.85f, 14.938f)
                curveTo(20.75f, 15.179f, 20.608f, 15.392f, 20.425f, 15.575f)
                lineTo(15.575f, 20.425f)
                curveTo(15.392f, 20.608f, 15.179f, 20.75f, 14.938f, 20.85f)
                curveTo(14.696f, 20.95f, 14.442f, 21f, 14.175f, 21f)
                horizontalLineTo(5f)
                close()
                // This short bar spans x 7 to 12 and y 12 to 14. It winds like the outer contour,
                // so inside the hole it reaches winding one and is filled.
                moveTo(11f, 14f)
                horizontalLineTo(8f)
                curveTo(7.717f, 14f, 7.479f, 13.904f, 7.287f, 13.712f)
                curveTo(7.096f, 13.521f, 7f, 13.283f, 7f, 13f)
                curveTo(7f, 12.717f, 7.096f, 12.479f, 7.287f, 12.288f)
                curveTo(7.479f, 12.096f, 7.717f, 12f, 8f, 12f)
                horizontalLineTo(11f)
                curveTo(11.283f, 12f, 11.521f, 12.096f, 11.712f, 12.288f)
                curveTo(11.904f, 12.479f, 12f, 12.717f, 12f, 13f)
                curveTo(12f, 13.283f, 11.904f, 13.521f, 11.712f, 13.712f)
                curveTo(11.521f, 13.904f, 11.283f, 14f, 11f, 14f)
                close()
                // This longer bar is built the same way and spans x 7 to 17 at y 8 to 10, leaving
                // a 2-unit gap above the short bar.
                moveTo(16f, 10f)
                horizontalLineTo(8f)
                curveTo(7.717f, 10f, 7.479f, 9.904f, 7.287f, 9.712f)
                curveTo(7.096f, 9.521f, 7f, 9.283f, 7f, 9f)
                curveTo(7f, 8.717f, 7.096f, 8.479f, 7.287f, 8.288f)
                curveTo(7.479f, 8.096f, 7.717f, 8f, 8f, 8f)
                horizontalLineTo(16f)
                curveTo(16.283f, 8f, 16.521f, 8.096f, 16.712f, 8.288f)
                curveTo(16.904f, 8.479f, 17f, 8.717f, 17f, 9f)
                curveTo(17f, 9.283f, 16.904f, 9.521f, 16.712f, 9.712f)
                curveTo(16.521f, 9.904f, 16.283f, 10f, 16f, 10f)
                close()
            }
        }.build()

        // The cache was assigned just above, so the assertion holds on this path.
        return _NoteOutlined!!
    }
