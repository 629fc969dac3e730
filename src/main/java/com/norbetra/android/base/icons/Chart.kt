/*
 * Builds a 24 by 24 vector icon once and keeps it in a file-private variable, so each read of the
 * property after the first returns the same ImageVector. Its one filled path is a rounded square
 * with three rounded vertical bars cut out of it.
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

/**
 * Null until the getter first runs; nothing here resets it.
 */
private var _Chart: ImageVector? = null

val LtgIcons.Chart: ImageVector
    get() {
        // The !! is required because a mutable top-level property cannot be smart cast to non-null
        // after the check.
        if (_Chart != null) {
            return _Chart!!
        }
        // Default size equals the viewport, so one path unit is 1 dp at the default size.
        _Chart = ImageVector.Builder(
            name = "Chart",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // Opaque black fill with no stroke, so the stroke width, cap, join and miter values
            // have no visible effect.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // Outer outline: the square (3, 3) to (21, 21) with corners of radius 2. It is
                // traced up the left side, across the top, then down the right side.
                moveTo(5f, 21f)
                curveTo(4.45f, 21f, 3.979f, 20.804f, 3.588f, 20.413f)
                curveTo(3.196f, 20.021f, 3f, 19.55f, 3f, 19f)
                verticalLineTo(5f)
                curveTo(3f, 4.45f, 3.196f, 3.979f, 3.588f, 3.588f)
                curveTo(3.979f, 3.196f, 4.45f, 3f, 5f, 3f)
                horizontalLineTo(19f)
                curveTo(19.55f, 3f, 20.021f, 3.196f, 20.413f, 3.588f)
                curveTo(20.804f, 3.979f, 21f, 4.45f, 21f, 5f)
                verticalLineTo(19f)
                curveTo(21f, 19.55f, 20.804f, 20.021f, 20.413f, 20.413f)
                curveTo(20.021f, 20.804f, 19.55f, 21f, 19f, 21f)
                horizontalLineTo(5f)
                close()
                // Left bar, x 7 to 9 and y 10 to 17, with ends rounded at radius 1. It runs down
                // its left side and up its right, opposite to the outer outline, so NonZero
                // filling leaves it as a hole.
                moveTo(8f, 10f)
                curveTo(7.717f, 10f, 7.479f, 10.096f, 7.287f, 10.288f)
                curveTo(7.096f, 10.479f, 7f, 10.717f, 7f, 11f)
                verticalLineTo(16f)
                curveTo(7f, 16.283f, 7.096f, 16.521f, 7.287f, 16.712f)
                curveTo(7.479f, 16.904f, 7.717f, 17f, 8f, 17f)
                curveTo(8.283f, 17f, 8.521f, 16.904f, 8.712f, 16.712f)
                curveTo(8.904f, 16.521f, 9f, 16.283f, 9f, 16f)
                verticalLineTo(11f)
                curveTo(9f, 10.717f, 8.904f, 10.479f, 8.712f, 10.288f)
                curveTo(8.521f, 10.096f, 8.283f, 10f, 8f, 10f)
                close()
                // Middle bar, y 7 to 17; every bar ends at y = 17.
                moveTo(12f, 7f)
                curveTo(11.717f, 7f, 11.479f, 7.096f, 11.288f, 7.287f)
                curveTo(11.096f, 7.479f, 11f, 7.717f, 11f, 8f)
                verticalLineTo(16f)
                curveTo(11f, 16.283f, 11.096f, 16.521f, 11.288f, 16.712f)
                curveTo(11.479f, 16.904f, 11.717f, 17f, 12f, 17f)
                curveTo(12.283f, 17f, 12.521f, 16.904f, 12.712f, 16.712f)
                curveTo(12.904f, 16.521f, 13f, 16.283f, 13f, 16f)
                verticalLineTo(8f)
                curveTo(13f, 7.717f, 12.904f, 7.479f, 12.712f, 7.287f)
                curveTo(12.521f, 7.096f, 12.283f, 7f, 12f, 7f)
                close()
                // Right bar, y 13 to 17, so the bar heights are 7, 10 and 4 from left to right.
                moveTo(16f, 13f)
                curveTo(15.717f, 13f, 15.479f, 13.096f, 15.288f, 13.288f)
                curveTo(15.096f, 13.479f, 15f, 13.717f, 15f, 14f)
                verticalLineTo(16f)
                curveTo(15f, 16.283f, 15.096f, 16.521f, 15.288f, 16.712f)
                curveTo(15.479f, 16.904f, 15.717f, 17f, 16f, 17f)
                curveTo(16.283f, 17f, 16.521f, 16.904f, 16.712f, 16.712f)
                curveTo(16.904f, 16.521f, 17f, 16.283f, 17f, 16f)
                verticalLineTo(14f)
                curveTo(17f, 13.717f, 16.904f, 13.479f, 16.712f, 13.288f)
                curveTo(16.521f, 13.096f, 16.283f, 13f, 16f, 13f)
                close()
            }
        }.build()
        return _Chart!!
    }
