/*
 * Supplies a 24 dp tag-shaped glyph as an ImageVector extension on LtgIcons, built on first read
 * and kept in a private file-level variable for later reads. One black path draws the tag outline
 * and punches a round hole near its top-left corner.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.icons.LtgIcons

public val LtgIcons.PromoCode: ImageVector
        get() {
            if (_PromoCode != null) {
                return _PromoCode!!
            }
            _PromoCode = ImageVector.Builder(
                name = "PromoCode",
                defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp,
                viewportWidth = 24.0f,
                viewportHeight = 24.0f
            ).apply {
                path(
                    fill = SolidColor(Color(0xFF000000)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    // Outline, traced counterclockwise on screen. It runs from (21.41,11.58)
                    // diagonally up to the top, left along y 2, and down the left side past a
                    // radius-2 corner. It then runs diagonally down to the rounded corner at
                    // (13,22), up to (22,13) and back.
                    moveTo(21.41f, 11.58f)
                    lineTo(12.41f, 2.58f)
                    curveTo(12.05f, 2.22f, 11.55f, 2.0f, 11.0f, 2.0f)
                    horizontalLineTo(4.0f)
                    curveTo(2.9f, 2.0f, 2.0f, 2.9f, 2.0f, 4.0f)
                    verticalLineTo(11.0f)
                    curveTo(2.0f, 11.55f, 2.22f, 12.05f, 2.59f, 12.42f)
                    lineTo(11.59f, 21.42f)
                    curveTo(11.95f, 21.78f, 12.45f, 22.0f, 13.0f, 22.0f)
                    curveTo(13.55f, 22.0f, 14.05f, 21.78f, 14.41f, 21.41f)
                    lineTo(21.41f, 14.41f)
                    curveTo(21.779f, 14.05f, 22.0f, 13.55f, 22.0f, 13.0f)
                    curveTo(22.0f, 12.45f, 21.77f, 11.94f, 21.41f, 11.58f)
                    close()
                    // A circle of radius 1.5 centred at (7,7) is traced clockwise, opposite to the
                    // outline, so the NonZero winding sums to zero there and it shows as a hole.
                    moveTo(7.0f, 8.5f)
                    curveTo(6.17f, 8.5f, 5.5f, 7.83f, 5.5f, 7.0f)
                    curveTo(5.5f, 6.17f, 6.17f, 5.5f, 7.0f, 5.5f)
                    curveTo(7.83f, 5.5f, 8.5f, 6.17f, 8.5f, 7.0f)
                    curveTo(8.5f, 7.83f, 7.83f, 8.5f, 7.0f, 8.5f)
                    close()
                }
            }.build()
            return _PromoCode!!
        }

/**
 * Null until the first read of PromoCode, then holds the built vector.
 */
private var _PromoCode: ImageVector? = null
