/*
 * Builds a 24×24 dp vector icon as an extension property on LtgIcons, created on the first read
 * and then reused from a file-private variable. Five black filled paths draw it: a circle, a base
 * shape beneath it that is cut back on the right, and three faces of a box shape on the right. The
 * face paths are separate, which leaves narrow unfilled gaps between them, and together they are
 * mirror-symmetric about x = 17.5.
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
 * Null until the first read of PersonWithBox, then holds the built icon.
 */
private var cachedPersonWithBox: ImageVector? = null

val LtgIcons.PersonWithBox: ImageVector
    get() {
        // The local copy lets the null check smart-cast, since Kotlin will not smart-cast a
        // mutable top-level var.
        val current = cachedPersonWithBox
        if (current != null) return current

        val icon = ImageVector.Builder(
            name = "PersonWithBox",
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
                // Circle of radius 4.25 centred at (9.5, 5.25), traced through (9.5, 9.5), (5.25,
                // 5.25), (9.5, 1) and (13.75, 5.25).
                moveTo(9.5f, 9.5f)
                curveTo(8.331f, 9.5f, 7.331f, 9.084f, 6.498f, 8.252f)
                curveTo(5.666f, 7.419f, 5.25f, 6.419f, 5.25f, 5.25f)
                curveTo(5.25f, 4.081f, 5.666f, 3.081f, 6.498f, 2.248f)
                curveTo(7.331f, 1.416f, 8.331f, 1.0f, 9.5f, 1.0f)
                curveTo(10.669f, 1.0f, 11.669f, 1.416f, 12.502f, 2.248f)
                curveTo(13.334f, 3.081f, 13.75f, 4.081f, 13.75f, 5.25f)
                curveTo(13.75f, 6.419f, 13.334f, 7.419f, 12.502f, 8.252f)
                curveTo(11.669f, 9.084f, 10.669f, 9.5f, 9.5f, 9.5f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // The base peaks at (9.5, 10.563). On the right, at (12.919, 10.966), it turns
                // back to (11.555, 11.651) and curves down to x 10, then drops straight to y 18,
                // so it never reaches x 12, where the box begins.
                moveTo(1.0f, 15.875f)
                verticalLineTo(15.025f)
                curveTo(1.0f, 14.423f, 1.155f, 13.870f, 1.465f, 13.365f)
                curveTo(1.775f, 12.860f, 2.186f, 12.475f, 2.700f, 12.209f)
                curveTo(3.798f, 11.660f, 4.914f, 11.249f, 6.047f, 10.974f)
                curveTo(7.180f, 10.700f, 8.331f, 10.563f, 9.500f, 10.563f)
                curveTo(10.657f, 10.563f, 11.797f, 10.697f, 12.919f, 10.966f)
                lineTo(11.555f, 11.651f)
                curveTo(10.602f, 12.129f, 10.0f, 13.107f, 10.0f, 14.177f)
                verticalLineTo(18.0f)
                horizontalLineTo(3.125f)
                // The bottom-left corner is rounded with radius 2.125, from (3.125, 18) to (1,
                // 15.875).
                curveTo(2.541f, 18.0f, 2.040f, 17.792f, 1.624f, 17.376f)
                curveTo(1.208f, 16.960f, 1.0f, 16.459f, 1.0f, 15.875f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // The top face is a rhombus with side vertices at (12.823, 13.23) and (22.177,
                // 13.23) and a bottom vertex at (17.5, 15.903). The short curve rounds its top
                // vertex near y 11.
                moveTo(17.09f, 11.097f)
                curveTo(17.348f, 10.968f, 17.652f, 10.968f, 17.91f, 11.097f)
                lineTo(22.177f, 13.23f)
                lineTo(17.5f, 15.903f)
                lineTo(12.823f, 13.23f)
                lineTo(17.09f, 11.097f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // The left face spans x 12 to 16.583. Its top edge, from (12, 14.871) to (16.583,
                // 17.49), has the same slope as the top face's lower-left edge, so a parallel gap
                // separates them.
                moveTo(12.0f, 14.871f)
                verticalLineTo(19.708f)
                curveTo(12.0f, 20.030f, 12.169f, 20.329f, 12.445f, 20.494f)
                lineTo(16.583f, 22.977f)
                verticalLineTo(17.490f)
                lineTo(12.0f, 14.871f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // The right face mirrors the left about x = 17.5 (12 ↔ 23, 16.583 ↔ 18.417),
                // leaving a 1.834-unit gap between the two faces.
                moveTo(22.555f, 20.494f)
                lineTo(18.417f, 22.977f)
                verticalLineTo(17.490f)
                lineTo(23.0f, 14.871f)
                verticalLineTo(19.708f)
                curveTo(23.0f, 20.030f, 22.831f, 20.329f, 22.555f, 20.494f)
                close()
            }
        }.build()

        cachedPersonWithBox = icon
        return icon
    }
