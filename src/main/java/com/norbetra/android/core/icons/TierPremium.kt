/*
 * Defines a 24 by 24 vector icon as an extension property on LtgIcons. It is built once with
 * ImageVector.Builder and kept in a file-private variable for later reads. Its single opaque black
 * path uses the even-odd rule, so an inner outline is cut out of a filled disc.
 */
package com.norbetra.android.core.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

public val LtgIcons.TierPremium: ImageVector
    get() {
        if (_TierPremium != null) {
            return _TierPremium!!
        }
        _TierPremium = ImageVector.Builder(
            name = "TierPremium",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Under EvenOdd every point of the second subpath also lies inside the disc, so two
            // boundaries enclose it and it is left unpainted.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd) {
                // This is a circle of radius 10 centred on (12, 12), drawn as four curves through
                // (22,12), (12,2) and (2,12) and back to (12,22). The control offsets of 4.477 are
                // about 0.5523 of the radius, the usual cubic approximation of a quarter circle.
                moveTo(12.0f, 22.0f)
                curveTo(17.523f, 22.0f, 22.0f, 17.523f, 22.0f, 12.0f)
                curveTo(22.0f, 6.477f, 17.523f, 2.0f, 12.0f, 2.0f)
                curveTo(6.477f, 2.0f, 2.0f, 6.477f, 2.0f, 12.0f)
                curveTo(2.0f, 17.523f, 6.477f, 22.0f, 12.0f, 22.0f)
                close()
                // The inner outline spans x 6.953 to 17.047 and y 7 to about 17.04, which keeps it
                // well inside the disc. A short pair of curves rounds each corner instead of
                // leaving a sharp point.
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
