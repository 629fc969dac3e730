/*
 * Builds a 16 by 16 icon once and caches it in a private top-level field, so later reads of
 * LtgIcons.DeletePhoto return the same ImageVector. It is one filled path of two subpaths: an X
 * shape first, then a disc of radius 8 around the centre. The two are wound in opposite directions
 * under NonZero fill, so the X region nets to a winding count of zero and is left transparent.
 */
package com.norbetra.android.core.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Null until the first read of the getter, and set only after build() returns.
 */
private var _DeletePhoto: ImageVector? = null

/**
 * Filled circle with an X cut out of it.
 */
val LtgIcons.DeletePhoto: ImageVector
    get() {
        if (_DeletePhoto != null) return _DeletePhoto!!
        // Default size is 16 dp over a 16-unit viewport, so one unit maps to one dp, unlike the
        // 24-unit card and bin icons.
        _DeletePhoto = Builder(
            name = "DeletePhoto",
            defaultWidth = 16.0.dp,
            defaultHeight = 16.0.dp,
            viewportWidth = 16.0f,
            viewportHeight = 16.0f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF072948)),
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                // The X is traced counterclockwise on screen, starting just below the centre at
                // (8, 9.12). Each inner notch point sits 1.12 units from the centre, and each arm
                // ends in a rounded cap reaching 4.34 or 11.66 on both axes.
                moveTo(8.0f, 9.12f)
                lineTo(10.32f, 11.44f)
                curveTo(10.467f, 11.587f, 10.653f, 11.66f, 10.88f, 11.66f)
                curveTo(11.107f, 11.66f, 11.293f, 11.587f, 11.44f, 11.44f)
                curveTo(11.587f, 11.293f, 11.66f, 11.107f, 11.66f, 10.88f)
                curveTo(11.66f, 10.653f, 11.587f, 10.467f, 11.44f, 10.32f)
                lineTo(9.12f, 8.0f)
                lineTo(11.44f, 5.68f)
                curveTo(11.587f, 5.533f, 11.66f, 5.347f, 11.66f, 5.12f)
                curveTo(11.66f, 4.893f, 11.587f, 4.707f, 11.44f, 4.56f)
                curveTo(11.293f, 4.413f, 11.107f, 4.34f, 10.88f, 4.34f)
                curveTo(10.653f, 4.34f, 10.467f, 4.413f, 10.32f, 4.56f)
                lineTo(8.0f, 6.88f)
                lineTo(5.68f, 4.56f)
                curveTo(5.533f, 4.413f, 5.347f, 4.34f, 5.12f, 4.34f)
                curveTo(4.893f, 4.34f, 4.707f, 4.413f, 4.56f, 4.56f)
                curveTo(4.413f, 4.707f, 4.34f, 4.893f, 4.34f, 5.12f)
                curveTo(4.34f, 5.347f, 4.413f, 5.533f, 4.56f, 5.68f)
                lineTo(6.88f, 8.0f)
                lineTo(4.56f, 10.32f)
                curveTo(4.413f, 10.467f, 4.34f, 10.653f, 4.34f, 10.88f)
                curveTo(4.34f, 11.107f, 4.413f, 11.293f, 4.56f, 11.44f)
                curveTo(4.707f, 11.587f, 4.893f, 11.66f, 5.12f, 11.66f)
                curveTo(5.347f, 11.66f, 5.533f, 11.587f, 5.68f, 11.44f)
                lineTo(8.0f, 9.12f)
                close()
                // The disc is traced clockwise as eight cubic segments, starting from the bottom
                // point (8, 16) and passing through the left, top and right edges. It touches all
                // four sides of the viewport.
                moveTo(8.0f, 16.0f)
                curveTo(6.893f, 16.0f, 5.853f, 15.79f, 4.88f, 15.37f)
                curveTo(3.907f, 14.95f, 3.06f, 14.38f, 2.34f, 13.66f)
                curveTo(1.62f, 12.94f, 1.05f, 12.093f, 0.63f, 11.12f)
                curveTo(0.21f, 10.147f, 0.0f, 9.107f, 0.0f, 8.0f)
                curveTo(0.0f, 6.893f, 0.21f, 5.853f, 0.63f, 4.88f)
                curveTo(1.05f, 3.907f, 1.62f, 3.06f, 2.34f, 2.34f)
                curveTo(3.06f, 1.62f, 3.907f, 1.05f, 4.88f, 0.63f)
                curveTo(5.853f, 0.21f, 6.893f, 0.0f, 8.0f, 0.0f)
                curveTo(9.107f, 0.0f, 10.147f, 0.21f, 11.12f, 0.63f)
                curveTo(12.093f, 1.05f, 12.94f, 1.62f, 13.66f, 2.34f)
                curveTo(14.38f, 3.06f, 14.95f, 3.907f, 15.37f, 4.88f)
                curveTo(15.79f, 5.853f, 16.0f, 6.893f, 16.0f, 8.0f)
                curveTo(16.0f, 9.107f, 15.79f, 10.147f, 15.37f, 11.12f)
                curveTo(14.95f, 12.093f, 14.38f, 12.94f, 13.66f, 13.66f)
                curveTo(12.94f, 14.38f, 12.093f, 14.95f, 11.12f, 15.37f)
                curveTo(10.147f, 15.79f, 9.107f, 16.0f, 8.0f, 16.0f)
                close()
            }
        }.build()
        return _DeletePhoto!!
    }
