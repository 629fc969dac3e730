/*
 * Exposes a 24 by 24 dp black vector icon on LtgIcons, built on first read and kept in a private
 * top-level variable for later reads. Its one filled path has an outer rounded rectangle and an
 * inner plain rectangle. The winding order of the two outlines makes the inner rectangle a hole.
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

val LtgIcons.Smartphone: ImageVector
    get() {
        if (_Smartphone != null) {
            return _Smartphone!!
        }
        _Smartphone = ImageVector.Builder(
            name = "Smartphone", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
            viewportWidth = 24.0f, viewportHeight = 24.0f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f, pathFillType = DefaultFillType
            ) {
                // The outer outline spans x 5 to 19 and y 1 to 23, with corners of radius 2. It
                // runs up the left side and down the right, so it winds clockwise on screen.
                moveTo(7.0f, 23.0f)
                curveTo(6.45f, 23.0f, 5.979f, 22.804f, 5.588f, 22.413f)
                curveTo(5.196f, 22.021f, 5.0f, 21.55f, 5.0f, 21.0f)
                verticalLineTo(3.0f)
                curveTo(5.0f, 2.45f, 5.196f, 1.979f, 5.588f, 1.587f)
                curveTo(5.979f, 1.196f, 6.45f, 1.0f, 7.0f, 1.0f)
                horizontalLineTo(17.0f)
                curveTo(17.55f, 1.0f, 18.021f, 1.196f, 18.413f, 1.587f)
                curveTo(18.804f, 1.979f, 19.0f, 2.45f, 19.0f, 3.0f)
                verticalLineTo(21.0f)
                curveTo(19.0f, 21.55f, 18.804f, 22.021f, 18.413f, 22.413f)
                curveTo(18.021f, 22.804f, 17.55f, 23.0f, 17.0f, 23.0f)
                horizontalLineTo(7.0f)
                close()
                // The inner rectangle spans x 7 to 17 and y 6 to 18. It runs up its right side and
                // down its left, opposite to the outer outline. Under DefaultFillType, which is
                // non-zero, the two windings cancel and this area is left unfilled. Reversing this
                // subpath would fill it in.
                moveTo(7.0f, 18.0f)
                horizontalLineTo(17.0f)
                verticalLineTo(6.0f)
                horizontalLineTo(7.0f)
                verticalLineTo(18.0f)
                close()
            }
        }
            .build()
        return _Smartphone!!
    }

/**
 * This holds the built vector. It stays null until the getter first runs.
 */
private var _Smartphone: ImageVector? = null
