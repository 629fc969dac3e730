/*
 * Builds a 24 by 24 card icon once and caches it in a private top-level field, so every read of
 * LtgIcons.DefaultCard after the first returns the same ImageVector. The getter checks the field
 * and runs Builder with five paths only on a miss, then stores the result. Paths are painted in
 * the order they are added. The outlined body goes down first, and the chip, the two lines and the
 * band are filled on top of it in the same colour as the body's stroke.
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
 * Null until the first read of the DefaultCard getter. It is set only after build() returns, so a
 * build that throws leaves it null and the next read tries again.
 */
private var _DefaultCard: ImageVector? = null

/**
 * Payment card glyph: an outlined rounded card body with a chip, two text
 * lines and a horizontal band across it.
 */
val LtgIcons.DefaultCard: ImageVector
    get() {
        // Kotlin cannot smart-cast a mutable top-level property after a null check, hence the !!
        // on each read here.
        if (_DefaultCard != null) return _DefaultCard!!
        // With defaultWidth 24 dp over a 24-unit viewport, one path unit maps to one dp at the
        // default size.
        _DefaultCard = Builder(
            name = "DefaultCard",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            // Card body, filled and outlined.
            path(
                fill = SolidColor(Color(0xFFF7D154)),
                fillAlpha = 1f,
                stroke = SolidColor(Color(0xFF7E6514)),
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // The body runs from x 0.5 to 23.5 and y 4.5 to 19.5. The 1-unit stroke is centred
                // on that line, so its outer edge lands on x 0 to 24 and y 4 to 20, and the card
                // just fits the viewport.
                moveTo(2.0f, 4.5f)
                lineTo(22.0f, 4.5f)
                // Each arcTo is a quarter turn of radius 1.5 with the sweep flag set, rounding one
                // corner as the outline goes clockwise on screen.
                arcTo(1.5f, 1.5f, 0.0f, false, true, 23.5f, 6.0f)
                lineTo(23.5f, 18.0f)
                arcTo(1.5f, 1.5f, 0.0f, false, true, 22.0f, 19.5f)
                lineTo(2.0f, 19.5f)
                arcTo(1.5f, 1.5f, 0.0f, false, true, 0.5f, 18.0f)
                lineTo(0.5f, 6.0f)
                arcTo(1.5f, 1.5f, 0.0f, false, true, 2.0f, 4.5f)
                close()
            }

            // Chip and the two text lines.
            path(
                fill = SolidColor(Color(0xFF7E6514)),
                fillAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                pathFillType = PathFillType.NonZero,
            ) {
                // The chip box spans x 3 to 8 and y 14 to 17, with corners of radius 1.
                moveTo(4.0f, 14.0f)
                lineTo(7.0f, 14.0f)
                arcTo(1.0f, 1.0f, 0.0f, false, true, 8.0f, 15.0f)
                lineTo(8.0f, 16.0f)
                arcTo(1.0f, 1.0f, 0.0f, false, true, 7.0f, 17.0f)
                lineTo(4.0f, 17.0f)
                arcTo(1.0f, 1.0f, 0.0f, false, true, 3.0f, 16.0f)
                lineTo(3.0f, 15.0f)
                arcTo(1.0f, 1.0f, 0.0f, false, true, 4.0f, 14.0f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF7E6514)),
                fillAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                pathFillType = PathFillType.NonZero,
            ) {
                // This line is 1 unit tall (y 16 to 17) and its corner radius is 0.5, half its
                // height, so each end is a full semicircle. The lineTo calls after the end arcs
                // are zero-length and leave the shape unchanged.
                moveTo(11.5f, 16.0f)
                lineTo(17.5f, 16.0f)
                arcTo(0.5f, 0.5f, 0.0f, false, true, 18.0f, 16.5f)
                lineTo(18.0f, 16.5f)
                arcTo(0.5f, 0.5f, 0.0f, false, true, 17.5f, 17.0f)
                lineTo(11.5f, 17.0f)
                arcTo(0.5f, 0.5f, 0.0f, false, true, 11.0f, 16.5f)
                lineTo(11.0f, 16.5f)
                arcTo(0.5f, 0.5f, 0.0f, false, true, 11.5f, 16.0f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF7E6514)),
                fillAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                pathFillType = PathFillType.NonZero,
            ) {
                // Same pill shape as the one at y 16 to 17, but longer: x 11 to 22 instead of 11
                // to 18, on y 14 to 15.
                moveTo(11.5f, 14.0f)
                lineTo(21.5f, 14.0f)
                arcTo(0.5f, 0.5f, 0.0f, false, true, 22.0f, 14.5f)
                lineTo(22.0f, 14.5f)
                arcTo(0.5f, 0.5f, 0.0f, false, true, 21.5f, 15.0f)
                lineTo(11.5f, 15.0f)
                arcTo(0.5f, 0.5f, 0.0f, false, true, 11.0f, 14.5f)
                lineTo(11.0f, 14.5f)
                arcTo(0.5f, 0.5f, 0.0f, false, true, 11.5f, 14.0f)
                close()
            }

            // Full-width band across the card.
            path(
                fill = SolidColor(Color(0xFF7E6514)),
                fillAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                pathFillType = PathFillType.NonZero,
            ) {
                // The band covers y 7 to 11 across the whole 0 to 24 width. As the last path, it
                // paints over the body fill and over both side edges of the body's stroke between
                // those heights.
                moveTo(0.0f, 7.0f)
                horizontalLineToRelative(24.0f)
                verticalLineToRelative(4.0f)
                horizontalLineToRelative(-24.0f)
                close()
            }
        }.build()
        return _DefaultCard!!
    }
