/*
 * Builds a 44 by 44 filled star once and caches it in a private variable. The StarButtonFilled
 * getter returns that stored instance on every read after the first. It follows the same check,
 * build, store, return order as the other icons here.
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

val LtgIcons.StarButtonFilled: ImageVector
    get() {
        if (_StarButtonFilled != null) return _StarButtonFilled!!

        _StarButtonFilled = ImageVector.Builder(
            name = "StarButtonFilled",
            defaultWidth = 44.0.dp,
            defaultHeight = 44.0.dp,
            viewportWidth = 44.0f,
            viewportHeight = 44.0f
        ).apply {
            // The star is filled with one opaque colour and has no stroke, so NonZero filling
            // covers the whole closed outline.
            path(
                fill = SolidColor(Color(0xFFF56A48)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // Drawing starts just left of the top tip, and the curve rounds that tip. The
                // outline is symmetric about x ≈ 21.923: the inner corners at 16.233 and 27.613
                // average to 21.923, which is also the x of the bottom inner point (21.923,
                // 32.68).
                moveTo(20.81f, 3.773f)
                curveTo(21.213f, 2.769f, 22.634f, 2.769f, 23.037f, 3.773f)
                lineTo(27.613f, 15.169f)
                lineTo(39.865f, 16.0f)
                curveTo(40.944f, 16.073f, 41.383f, 17.424f, 40.553f, 18.118f)
                lineTo(31.129f, 25.991f)
                lineTo(34.125f, 37.9f)
                curveTo(34.389f, 38.949f, 33.24f, 39.785f, 32.324f, 39.209f)
                lineTo(21.923f, 32.68f)
                lineTo(11.523f, 39.209f)
                curveTo(10.607f, 39.785f, 9.457f, 38.949f, 9.721f, 37.9f)
                lineTo(12.717f, 25.991f)
                lineTo(3.293f, 18.118f)
                curveTo(2.463f, 17.424f, 2.902f, 16.073f, 3.981f, 16.0f)
                lineTo(16.233f, 15.169f)
                lineTo(20.81f, 3.773f)
                close()
            }
        }.build()

        return _StarButtonFilled!!
    }

/**
 * This cache stays null until StarButtonFilled is first read.
 */
private var _StarButtonFilled: ImageVector? = null
