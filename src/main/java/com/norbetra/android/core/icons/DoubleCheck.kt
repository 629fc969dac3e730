/*
 * Builds a 16 by 8 icon of two check marks side by side, exposed as an extension property on
 * LtgIcons. It is built on first read and cached in a private field. Each mark is its own path in
 * the same colour. The right mark's short arm is cut down so it stops short of the left mark's
 * long stroke and does not overlap it.
 */
package com.norbetra.android.core.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

public val LtgIcons.DoubleCheck: ImageVector
    get() {
        if (_DoubleCheck != null) {
            return _DoubleCheck!!
        }
        // The viewport is 16 by 8 units, not square, and maps one to one onto a 16dp by 8dp
        // default size.
        _DoubleCheck = ImageVector.Builder(
            name = "DoubleCheck",
            defaultWidth = 16.dp,
            defaultHeight = 8.dp,
            viewportWidth = 16f,
            viewportHeight = 8f,
        ).apply {
            // The colour is fixed in the vector itself. Both paths use the same value, so changing
            // one alone would make the marks differ.
            path(
                fill = SolidColor(Color(0xFF8CC7FA)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType,
            ) {
                // The left mark runs from the long stroke's top at (10.109, 0.45) down to the
                // vertex at (4.459, 6.1). It continues up the short arm to a rounded end near
                // (1.1, 4.2), then back along the underside.
                moveTo(10.109f, 0.45f)
                lineTo(4.459f, 6.1f)
                lineTo(2.092f, 3.717f)
                curveTo(1.959f, 3.583f, 1.801f, 3.517f, 1.617f, 3.517f)
                curveTo(1.434f, 3.517f, 1.276f, 3.583f, 1.142f, 3.717f)
                curveTo(1.009f, 3.85f, 0.939f, 4.008f, 0.934f, 4.192f)
                curveTo(0.928f, 4.375f, 0.992f, 4.533f, 1.126f, 4.667f)
                lineTo(3.992f, 7.533f)
                curveTo(4.126f, 7.667f, 4.281f, 7.733f, 4.459f, 7.733f)
                curveTo(4.637f, 7.733f, 4.792f, 7.667f, 4.926f, 7.533f)
                lineTo(11.059f, 1.4f)
                curveTo(11.192f, 1.267f, 11.259f, 1.108f, 11.259f, 0.925f)
                curveTo(11.259f, 0.742f, 11.192f, 0.583f, 11.059f, 0.45f)
                curveTo(10.926f, 0.317f, 10.767f, 0.25f, 10.584f, 0.25f)
                curveTo(10.401f, 0.25f, 10.242f, 0.317f, 10.109f, 0.45f)
                close()
            }
            // The second path is drawn after the first, so where the two paint, this one lies on
            // top.
            path(
                fill = SolidColor(Color(0xFF8CC7FA)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType,
            ) {
                // A full short arm would run from (8.284, 6.1) down-left along x - y = 2.184. It
                // would meet the first mark's stroke, which lies along x + y = 10.559, near (6.37,
                // 4.19). The arm is therefore cut to a stub at (7.079, 6.794) to (8.03, 5.843).
                moveTo(7.818f, 7.533f)
                lineTo(7.079f, 6.794f)
                lineTo(8.03f, 5.843f)
                lineTo(8.284f, 6.1f)
                lineTo(13.934f, 0.45f)
                curveTo(14.068f, 0.317f, 14.226f, 0.25f, 14.409f, 0.25f)
                curveTo(14.593f, 0.25f, 14.751f, 0.317f, 14.884f, 0.45f)
                curveTo(15.018f, 0.583f, 15.084f, 0.742f, 15.084f, 0.925f)
                curveTo(15.084f, 1.108f, 15.018f, 1.267f, 14.884f, 1.4f)
                lineTo(8.751f, 7.533f)
                curveTo(8.618f, 7.667f, 8.462f, 7.733f, 8.284f, 7.733f)
                curveTo(8.106f, 7.733f, 7.951f, 7.667f, 7.818f, 7.533f)
                close()
            }
        }.build()

        return _DoubleCheck!!
    }

/**
 * This is the private cache for the getter, set only on the first read.
 */
private var _DoubleCheck: ImageVector? = null
