/*
 * Lazily builds a 24 by 24 dp bank-building glyph as one NonZero path filled with an opaque ARGB
 * color, and caches it in _bank so later reads return the first-built instance. The path holds six
 * closed subpaths: three rounded columns, a base bar, a roof outline and a triangle inside the
 * roof. The first four do not overlap, so only the roof and the triangle interact under the fill
 * rule.
 */
package com.norbetra.android.core.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

private var _bank: ImageVector? = null

val LtgIcons.Bank: ImageVector
    get() {
        if (_bank != null) {
            return _bank!!
        }
        _bank = ImageVector.Builder(
            name = "ActionWizardBank",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF0070D4)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // The left column spans x 5 to 7 and y 10 to 17 with half-round ends of radius 1.
                // Each semicircle is two cubic segments, for example (5,11) to (5.287,10.288) to
                // (6,10), so the caps meet the straight sides at x 5 and 7.
                moveTo(5f, 16f)
                verticalLineTo(11f)
                curveTo(5f, 10.717f, 5.096f, 10.479f, 5.287f, 10.288f)
                curveTo(5.479f, 10.096f, 5.717f, 10f, 6f, 10f)
                curveTo(6.283f, 10f, 6.521f, 10.096f, 6.713f, 10.288f)
                curveTo(6.904f, 10.479f, 7f, 10.717f, 7f, 11f)
                verticalLineTo(16f)
                curveTo(7f, 16.283f, 6.904f, 16.521f, 6.713f, 16.712f)
                curveTo(6.521f, 16.904f, 6.283f, 17f, 6f, 17f)
                curveTo(5.717f, 17f, 5.479f, 16.904f, 5.287f, 16.712f)
                curveTo(5.096f, 16.521f, 5f, 16.283f, 5f, 16f)
                close()
                // The middle column repeats the left one shifted 6 units right (x 11 to 13), and
                // the right column further down moves another 6 (x 17 to 19), keeping the gaps
                // equal.
                moveTo(11f, 16f)
                verticalLineTo(11f)
                curveTo(11f, 10.717f, 11.096f, 10.479f, 11.288f, 10.288f)
                curveTo(11.479f, 10.096f, 11.717f, 10f, 12f, 10f)
                curveTo(12.283f, 10f, 12.521f, 10.096f, 12.712f, 10.288f)
                curveTo(12.904f, 10.479f, 13f, 10.717f, 13f, 11f)
                verticalLineTo(16f)
                curveTo(13f, 16.283f, 12.904f, 16.521f, 12.712f, 16.712f)
                curveTo(12.521f, 16.904f, 12.283f, 17f, 12f, 17f)
                curveTo(11.717f, 17f, 11.479f, 16.904f, 11.288f, 16.712f)
                curveTo(11.096f, 16.521f, 11f, 16.283f, 11f, 16f)
                close()
                // The base bar spans x 2 to 22 and y 19 to 21 with radius-1 rounded ends, sitting
                // 2 units below the columns' bottoms at y 17.
                moveTo(3f, 21f)
                curveTo(2.717f, 21f, 2.479f, 20.904f, 2.287f, 20.712f)
                curveTo(2.096f, 20.521f, 2f, 20.283f, 2f, 20f)
                curveTo(2f, 19.717f, 2.096f, 19.479f, 2.287f, 19.288f)
                curveTo(2.479f, 19.096f, 2.717f, 19f, 3f, 19f)
                horizontalLineTo(21f)
                curveTo(21.283f, 19f, 21.521f, 19.096f, 21.712f, 19.288f)
                curveTo(21.904f, 19.479f, 22f, 19.717f, 22f, 20f)
                curveTo(22f, 20.283f, 21.904f, 20.521f, 21.712f, 20.712f)
                curveTo(21.521f, 20.904f, 21.283f, 21f, 21f, 21f)
                horizontalLineTo(3f)
                close()
                moveTo(17f, 16f)
                verticalLineTo(11f)
                curveTo(17f, 10.717f, 17.096f, 10.479f, 17.288f, 10.288f)
                curveTo(17.479f, 10.096f, 17.717f, 10f, 18f, 10f)
                curveTo(18.283f, 10f, 18.521f, 10.096f, 18.712f, 10.288f)
                curveTo(18.904f, 10.479f, 19f, 10.717f, 19f, 11f)
                verticalLineTo(16f)
                curveTo(19f, 16.283f, 18.904f, 16.521f, 18.712f, 16.712f)
                curveTo(18.521f, 16.904f, 18.283f, 17f, 18f, 17f)
                curveTo(17.717f, 17f, 17.479f, 16.904f, 17.288f, 16.712f)
                curveTo(17.096f, 16.521f, 17f, 16.283f, 17f, 16f)
                close()
                // The roof outline runs from (21,8) leftwards along its bottom, up the left edge
                // to the peak at (12,1.25), then down the right edge, with short curves rounding
                // its corners.
                moveTo(21f, 8f)
                horizontalLineTo(2.9f)
                curveTo(2.65f, 8f, 2.438f, 7.912f, 2.263f, 7.738f)
                curveTo(2.088f, 7.563f, 2f, 7.35f, 2f, 7.1f)
                verticalLineTo(6.55f)
                curveTo(2f, 6.367f, 2.046f, 6.208f, 2.138f, 6.075f)
                curveTo(2.229f, 5.942f, 2.35f, 5.833f, 2.5f, 5.75f)
                lineTo(11.1f, 1.45f)
                curveTo(11.383f, 1.317f, 11.683f, 1.25f, 12f, 1.25f)
                curveTo(12.317f, 1.25f, 12.617f, 1.317f, 12.9f, 1.45f)
                lineTo(21.45f, 5.725f)
                curveTo(21.633f, 5.808f, 21.771f, 5.933f, 21.862f, 6.1f)
                curveTo(21.954f, 6.267f, 22f, 6.442f, 22f, 6.625f)
                verticalLineTo(7f)
                curveTo(22f, 7.283f, 21.904f, 7.521f, 21.712f, 7.713f)
                curveTo(21.521f, 7.904f, 21.283f, 8f, 21f, 8f)
                close()
                // The triangle (6.45,6), (17.55,6), (12,3.25) winds opposite to the roof outline
                // (shoelace sums of about -30.5 against +147.6). Under NonZero its winding cancels
                // the roof's, so it shows as a hole; listing its points in the other order would
                // fill it solid.
                moveTo(6.45f, 6f)
                horizontalLineTo(17.55f)
                lineTo(12f, 3.25f)
                lineTo(6.45f, 6f)
                close()
            }
        }.build()
        return _bank!!
    }
