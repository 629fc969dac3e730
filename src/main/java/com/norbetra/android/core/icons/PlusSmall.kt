/*
 * Builds a 16 by 16 plus icon and caches it in a private field on first read, the same way as the
 * 24 by 24 plus. Its arms are still 2 units thick and 14 long, from 1 to 15 around centre (8, 8).
 * At the default 16 dp it is therefore drawn at the same 1 dp per unit as the 24 dp version, but
 * with 1 unit of padding instead of 5.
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

val LtgIcons.PlusSmall: ImageVector
    get() {
        // Once built, the stored vector is returned unchanged.
        if (_plusSmall != null) return _plusSmall!!
        // Default size matches the viewport, so one unit maps to 1 dp at default size.
        _plusSmall = ImageVector.Builder(
            name = "PlusSmall",
            defaultWidth = 16.dp,
            defaultHeight = 16.dp,
            viewportWidth = 16f,
            viewportHeight = 16f
        ).apply {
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
                // Single contour from (7, 9) around the outline. Each arm end is a radius-1 half
                // circle in four cubics; around centre (2, 8), for example, it runs from (2, 9)
                // through (1.288, 8.712) to (1, 8).
                moveTo(7f, 9f)
                horizontalLineTo(2f)
                curveTo(1.717f, 9f, 1.479f, 8.904f, 1.288f, 8.712f)
                curveTo(1.096f, 8.521f, 1f, 8.283f, 1f, 8f)
                curveTo(1f, 7.717f, 1.096f, 7.479f, 1.288f, 7.287f)
                curveTo(1.479f, 7.096f, 1.717f, 7f, 2f, 7f)
                horizontalLineTo(7f)
                verticalLineTo(2f)
                curveTo(7f, 1.717f, 7.096f, 1.479f, 7.287f, 1.288f)
                curveTo(7.479f, 1.096f, 7.717f, 1f, 8f, 1f)
                curveTo(8.283f, 1f, 8.521f, 1.096f, 8.712f, 1.288f)
                curveTo(8.904f, 1.479f, 9f, 1.717f, 9f, 2f)
                verticalLineTo(7f)
                horizontalLineTo(14f)
                curveTo(14.283f, 7f, 14.521f, 7.096f, 14.712f, 7.287f)
                curveTo(14.904f, 7.479f, 15f, 7.717f, 15f, 8f)
                curveTo(15f, 8.283f, 14.904f, 8.521f, 14.712f, 8.712f)
                curveTo(14.521f, 8.904f, 14.283f, 9f, 14f, 9f)
                horizontalLineTo(9f)
                verticalLineTo(14f)
                curveTo(9f, 14.283f, 8.904f, 14.521f, 8.712f, 14.712f)
                curveTo(8.521f, 14.904f, 8.283f, 15f, 8f, 15f)
                curveTo(7.717f, 15f, 7.479f, 14.904f, 7.287f, 14.712f)
                curveTo(7.096f, 14.521f, 7f, 14.283f, 7f, 14f)
                verticalLineTo(9f)
                close()
            }
        }.build().also { _plusSmall = it }
        // Non-null asserted because the chain above has just assigned the field.
        return _plusSmall!!
    }

/**
 * Cache for the built vector; null until PlusSmall is first read.
 */
private var _plusSmall: ImageVector? = null
