/*
 * Builds a 24 by 24 plus icon from one filled contour and caches it. The getter returns the
 * private field when it is set, and otherwise builds the vector, stores it there and returns it.
 * The cross has arms 2 units thick, from 11 to 13, running from 5 to 19 on each axis with rounded
 * ends.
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

val LtgIcons.Plus: ImageVector
    get() {
        if (_plus != null) return _plus!!
        _plus = ImageVector.Builder(
            name = "Plus",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // Single contour with nonzero fill, so there is no hole. Stroke is null, so the stroke
            // settings draw nothing.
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
                // Trace starts at the inner corner (11, 13) and runs around the whole cross
                // outline before closing there.
                moveTo(11f, 13f)
                horizontalLineTo(6f)
                // Each rounded end is a radius-1 half circle made of four cubics of about 45
                // degrees each. Here the first two run from (6, 13) through (5.287, 12.712) to (5,
                // 12) around centre (6, 12).
                curveTo(5.717f, 13f, 5.479f, 12.904f, 5.287f, 12.712f)
                curveTo(5.096f, 12.521f, 5f, 12.283f, 5f, 12f)
                curveTo(5f, 11.717f, 5.096f, 11.479f, 5.287f, 11.288f)
                curveTo(5.479f, 11.096f, 5.717f, 11f, 6f, 11f)
                horizontalLineTo(11f)
                verticalLineTo(6f)
                curveTo(11f, 5.717f, 11.096f, 5.479f, 11.288f, 5.287f)
                curveTo(11.479f, 5.096f, 11.717f, 5f, 12f, 5f)
                curveTo(12.283f, 5f, 12.521f, 5.096f, 12.712f, 5.287f)
                curveTo(12.904f, 5.479f, 13f, 5.717f, 13f, 6f)
                verticalLineTo(11f)
                horizontalLineTo(18f)
                curveTo(18.283f, 11f, 18.521f, 11.096f, 18.712f, 11.288f)
                curveTo(18.904f, 11.479f, 19f, 11.717f, 19f, 12f)
                curveTo(19f, 12.283f, 18.904f, 12.521f, 18.712f, 12.712f)
                curveTo(18.521f, 12.904f, 18.283f, 13f, 18f, 13f)
                horizontalLineTo(13f)
                verticalLineTo(18f)
                curveTo(13f, 18.283f, 12.904f, 18.521f, 12.712f, 18.712f)
                curveTo(12.521f, 18.904f, 12.283f, 19f, 12f, 19f)
                curveTo(11.717f, 19f, 11.479f, 18.904f, 11.288f, 18.712f)
                curveTo(11.096f, 18.521f, 11f, 18.283f, 11f, 18f)
                verticalLineTo(13f)
                close()
            }
        }.build().also { _plus = it }
        // Non-null asserted because the builder chain has just stored the vector in the field.
        return _plus!!
    }

/**
 * Cache for the built vector; null until Plus is first read.
 */
private var _plus: ImageVector? = null
