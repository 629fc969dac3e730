/*
 * Builds a 24×24 dp vector icon as an extension property on LtgIcons, created on the first read
 * and reused afterwards from a file-private variable. One black path holds four closed contours.
 * NonZero filling turns them into a hollow outline with a ring inside it, depending on the
 * direction in which each contour is traced.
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

/**
 * Null until the first read of Photo, then holds the built icon.
 */
private var cachedPhoto: ImageVector? = null

val LtgIcons.Photo: ImageVector
    get() {
        // The local copy lets the null check smart-cast the mutable top-level var.
        val current = cachedPhoto
        if (current != null) return current

        val icon = ImageVector.Builder(
            name = "Photo",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // Outer circle of radius 4.5 centred at (12, 13), traced from the bottom towards
                // the right.
                moveTo(12.0f, 17.5f)
                curveTo(13.25f, 17.5f, 14.313f, 17.063f, 15.188f, 16.188f)
                curveTo(16.063f, 15.313f, 16.5f, 14.25f, 16.5f, 13.0f)
                curveTo(16.5f, 11.75f, 16.063f, 10.688f, 15.188f, 9.813f)
                curveTo(14.313f, 8.938f, 13.25f, 8.5f, 12.0f, 8.5f)
                curveTo(10.75f, 8.5f, 9.688f, 8.938f, 8.813f, 9.813f)
                curveTo(7.938f, 10.688f, 7.5f, 11.75f, 7.5f, 13.0f)
                curveTo(7.5f, 14.25f, 7.938f, 15.313f, 8.813f, 16.188f)
                curveTo(9.688f, 17.063f, 10.75f, 17.5f, 12.0f, 17.5f)
                close()
                // Inner circle of radius 2.5 on the same centre, traced from the bottom towards
                // the left, opposite to the outer one. As a result, a ring 2 units wide stays
                // filled and the centre is empty.
                moveTo(12.0f, 15.5f)
                curveTo(11.3f, 15.5f, 10.708f, 15.258f, 10.225f, 14.775f)
                curveTo(9.742f, 14.292f, 9.5f, 13.7f, 9.5f, 13.0f)
                curveTo(9.5f, 12.3f, 9.742f, 11.708f, 10.225f, 11.225f)
                curveTo(10.708f, 10.742f, 11.3f, 10.5f, 12.0f, 10.5f)
                curveTo(12.7f, 10.5f, 13.292f, 10.742f, 13.775f, 11.225f)
                curveTo(14.258f, 11.708f, 14.5f, 12.3f, 14.5f, 13.0f)
                curveTo(14.5f, 13.7f, 14.258f, 14.292f, 13.775f, 14.775f)
                curveTo(13.292f, 15.258f, 12.7f, 15.5f, 12.0f, 15.5f)
                close()
                // The outer outline spans x 2 to 22 and y 5 to 21. It has corners of radius 2 and
                // a raised section up to y 3 between x 7.15 and 16.85.
                moveTo(4.0f, 21.0f)
                curveTo(3.45f, 21.0f, 2.979f, 20.804f, 2.588f, 20.413f)
                curveTo(2.196f, 20.021f, 2.0f, 19.55f, 2.0f, 19.0f)
                verticalLineTo(7.0f)
                curveTo(2.0f, 6.45f, 2.196f, 5.979f, 2.588f, 5.588f)
                curveTo(2.979f, 5.196f, 3.45f, 5.0f, 4.0f, 5.0f)
                horizontalLineTo(7.150f)
                lineTo(8.400f, 3.650f)
                curveTo(8.583f, 3.450f, 8.804f, 3.292f, 9.063f, 3.175f)
                curveTo(9.321f, 3.058f, 9.592f, 3.0f, 9.875f, 3.0f)
                horizontalLineTo(14.125f)
                curveTo(14.408f, 3.0f, 14.679f, 3.058f, 14.938f, 3.175f)
                curveTo(15.196f, 3.292f, 15.417f, 3.450f, 15.600f, 3.650f)
                lineTo(16.850f, 5.0f)
                horizontalLineTo(20.0f)
                curveTo(20.550f, 5.0f, 21.021f, 5.196f, 21.413f, 5.588f)
                curveTo(21.804f, 5.979f, 22.0f, 6.450f, 22.0f, 7.0f)
                verticalLineTo(19.0f)
                curveTo(22.0f, 19.550f, 21.804f, 20.021f, 21.413f, 20.413f)
                curveTo(21.021f, 20.804f, 20.550f, 21.0f, 20.0f, 21.0f)
                horizontalLineTo(4.0f)
                close()
                // The inner outline sits about 2 units inside the outer one and runs the other
                // way. Counting the outer outline as +1, the inner outline -1, the outer circle -1
                // and the inner circle +1, the wall is +1, the space between wall and ring is 0,
                // the ring is -1 and the centre is 0. So only the wall and the ring are filled.
                moveTo(4.0f, 19.0f)
                horizontalLineTo(20.0f)
                verticalLineTo(7.0f)
                horizontalLineTo(15.950f)
                lineTo(14.125f, 5.0f)
                horizontalLineTo(9.875f)
                lineTo(8.050f, 7.0f)
                horizontalLineTo(4.0f)
                verticalLineTo(19.0f)
                close()
            }
        }.build()

        cachedPhoto = icon
        return icon
    }
