/*
 * Provides a 24 by 24 dp vector icon on LtgIcons, built once on first read and then returned from
 * a private cached field. It is one opaque black path of two closed subpaths, an outer circle and
 * an inner outline, and the even-odd fill rule leaves the inner shape unpainted as a cut-out.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.icons.LtgIcons

public val LtgIcons.TierPremium: ImageVector
    get() {
        if (_TierPremium != null) {
            return _TierPremium!!
        }
        _TierPremium = Builder(name = "TierPremium", defaultWidth = 24.0.dp, defaultHeight =
                24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // Even-odd makes any area enclosed by both subpaths a hole regardless of drawing
            // direction; under non-zero it would be a hole only if wound opposite to the circle.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.EvenOdd) {
                // Four quarter arcs form a circle of radius 10 centred at 12,12; the control
                // offset 5.523 is 10 times 0.5523, the usual cubic factor for a quarter circle.
                moveTo(12.0f, 22.0f)
                curveTo(17.523f, 22.0f, 22.0f, 17.523f, 22.0f, 12.0f)
                curveTo(22.0f, 6.477f, 17.523f, 2.0f, 12.0f, 2.0f)
                curveTo(6.477f, 2.0f, 2.0f, 6.477f, 2.0f, 12.0f)
                curveTo(2.0f, 17.523f, 6.477f, 22.0f, 12.0f, 22.0f)
                close()
                // The inner outline is symmetric about x 12; for example 14.389 and 9.611 each lie
                // 2.389 units from the centre.
                moveTo(14.389f, 16.89f)
                lineTo(12.0f, 15.394f)
                lineTo(9.611f, 16.89f)
                curveTo(9.383f, 17.042f, 9.161f, 17.037f, 8.944f, 16.874f)
                curveTo(8.727f, 16.711f, 8.649f, 16.489f, 8.711f, 16.207f)
                lineTo(9.332f, 13.377f)
                lineTo(7.222f, 11.457f)
                curveTo(7.015f, 11.262f, 6.953f, 11.029f, 7.035f, 10.758f)
                curveTo(7.118f, 10.486f, 7.304f, 10.34f, 7.594f, 10.318f)
                lineTo(10.356f, 10.091f)
                lineTo(11.441f, 7.39f)
                curveTo(11.545f, 7.13f, 11.731f, 7.0f, 12.0f, 7.0f)
                curveTo(12.269f, 7.0f, 12.455f, 7.13f, 12.559f, 7.39f)
                lineTo(13.644f, 10.091f)
                lineTo(16.406f, 10.318f)
                curveTo(16.696f, 10.34f, 16.882f, 10.486f, 16.965f, 10.758f)
                curveTo(17.047f, 11.029f, 16.985f, 11.262f, 16.778f, 11.457f)
                lineTo(14.668f, 13.377f)
                lineTo(15.289f, 16.207f)
                curveTo(15.351f, 16.489f, 15.274f, 16.711f, 15.056f, 16.874f)
                curveTo(14.839f, 17.037f, 14.617f, 17.042f, 14.389f, 16.89f)
                close()
            }
        }.build()
        return _TierPremium!!
    }

private var _TierPremium: ImageVector? = null
