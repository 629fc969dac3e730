/*
 * Lazily builds a 24 by 24 filled vector icon for the FrequentRider extension property and stores
 * it in a private top-level field that later reads return. Its one NonZero path draws a
 * five-pointed star inside a round badge with two tails. The badge's centre is cut out by an
 * oppositely wound circle, so the star sits in an empty hole.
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

val LtgIcons.FrequentRider: ImageVector
    get() {
        // A non-null field means the icon is already built. The !! is needed because Kotlin does
        // not smart-cast a mutable top-level property.
        if (_frequentRider != null) {
            return _frequentRider!!
        }
        _frequentRider = ImageVector.Builder(
            name = "FrequentRider",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // Opaque black fill and a null stroke, so the stroke arguments have no visible effect.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // Star with tips near (12, 6.8), (15.2, 9.5), (14, 13.2), (10, 13.2) and (8.8,
                // 9.5). Every point lies under 4 units from (12, 10), inside the radius-6 hole, so
                // the star is painted by itself.
                moveTo(12.0f, 11.925f)
                lineTo(10.3f, 13.225f)
                curveTo(10.2f, 13.308f, 10.1f, 13.313f, 10.0f, 13.238f)
                curveTo(9.9f, 13.163f, 9.867f, 13.067f, 9.9f, 12.95f)
                lineTo(10.55f, 10.85f)
                lineTo(8.8f, 9.45f)
                curveTo(8.717f, 9.367f, 8.692f, 9.271f, 8.725f, 9.163f)
                curveTo(8.758f, 9.054f, 8.833f, 9.0f, 8.95f, 9.0f)
                horizontalLineTo(11.1f)
                lineTo(11.75f, 6.95f)
                curveTo(11.783f, 6.833f, 11.867f, 6.775f, 12.0f, 6.775f)
                curveTo(12.133f, 6.775f, 12.217f, 6.833f, 12.25f, 6.95f)
                lineTo(12.9f, 9.0f)
                horizontalLineTo(15.025f)
                curveTo(15.142f, 9.0f, 15.221f, 9.054f, 15.262f, 9.163f)
                curveTo(15.304f, 9.271f, 15.283f, 9.367f, 15.2f, 9.45f)
                lineTo(13.425f, 10.85f)
                lineTo(14.075f, 12.95f)
                curveTo(14.108f, 13.067f, 14.075f, 13.163f, 13.975f, 13.238f)
                curveTo(13.875f, 13.313f, 13.775f, 13.308f, 13.675f, 13.225f)
                lineTo(12.0f, 11.925f)
                close()
                // Outer contour: from a notch at (12, 21) out to tails ending near y 22.55, then
                // up the sides at x 6 and 18 to y 15.275. From there it runs over a radius-8 arc
                // about (12, 10) through (4, 10), (12, 2) and (20, 10).
                moveTo(12.0f, 21.0f)
                lineTo(7.325f, 22.55f)
                curveTo(6.992f, 22.667f, 6.688f, 22.625f, 6.412f, 22.425f)
                curveTo(6.137f, 22.225f, 6.0f, 21.958f, 6.0f, 21.625f)
                verticalLineTo(15.275f)
                curveTo(5.367f, 14.575f, 4.875f, 13.775f, 4.525f, 12.875f)
                curveTo(4.175f, 11.975f, 4.0f, 11.017f, 4.0f, 10.0f)
                curveTo(4.0f, 7.767f, 4.775f, 5.875f, 6.325f, 4.325f)
                curveTo(7.875f, 2.775f, 9.767f, 2.0f, 12.0f, 2.0f)
                curveTo(14.233f, 2.0f, 16.125f, 2.775f, 17.675f, 4.325f)
                curveTo(19.225f, 5.875f, 20.0f, 7.767f, 20.0f, 10.0f)
                curveTo(20.0f, 11.017f, 19.825f, 11.975f, 19.475f, 12.875f)
                curveTo(19.125f, 13.775f, 18.633f, 14.575f, 18.0f, 15.275f)
                verticalLineTo(21.625f)
                curveTo(18.0f, 21.958f, 17.862f, 22.225f, 17.587f, 22.425f)
                curveTo(17.313f, 22.625f, 17.008f, 22.667f, 16.675f, 22.55f)
                lineTo(12.0f, 21.0f)
                close()
                // Radius-6 circle about (12, 10), traced bottom, right, top, left, against the
                // outer contour's direction. Its winding cancels, so a 2-unit ring remains.
                moveTo(12.0f, 16.0f)
                curveTo(13.667f, 16.0f, 15.083f, 15.417f, 16.25f, 14.25f)
                curveTo(17.417f, 13.083f, 18.0f, 11.667f, 18.0f, 10.0f)
                curveTo(18.0f, 8.333f, 17.417f, 6.917f, 16.25f, 5.75f)
                curveTo(15.083f, 4.583f, 13.667f, 4.0f, 12.0f, 4.0f)
                curveTo(10.333f, 4.0f, 8.917f, 4.583f, 7.75f, 5.75f)
                curveTo(6.583f, 6.917f, 6.0f, 8.333f, 6.0f, 10.0f)
                curveTo(6.0f, 11.667f, 6.583f, 13.083f, 7.75f, 14.25f)
                curveTo(8.917f, 15.417f, 10.333f, 16.0f, 12.0f, 16.0f)
                close()
            }
        }.build()

        return _frequentRider!!
    }

/**
 * Null until the first read builds the icon.
 */
@Suppress("ObjectPropertyName")
private var _frequentRider: ImageVector? = null
