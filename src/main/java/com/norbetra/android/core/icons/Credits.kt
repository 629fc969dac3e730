/*
 * Defines a 24 by 24 dp ticket icon on LtgIcons from two dark paths separated by an empty strip
 * from x 15 to 17. The getter builds the vector once on the first read and returns the
 * file-private cached instance after that. The left body uses even-odd filling so that its three
 * rounded text bars show as holes. The right stub is one closed outline with no inner subpaths.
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

private var cachedCredits: ImageVector? = null

val LtgIcons.Credits: ImageVector
    get() = cachedCredits ?: ImageVector.Builder(
        name = "Credits",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
    ).apply {
        path(
            fill = SolidColor(Color(0xFF072948)),
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            pathFillType = PathFillType.EvenOdd,
        ) {
            // ticket body (left portion) with text lines cut out
            moveTo(0f, 6f)
            // A rounded top left corner of radius 2; the bottom left corner mirrors it.
            curveTo(0f, 4.895f, 0.895f, 4f, 2f, 4f)
            horizontalLineTo(15f)
            verticalLineTo(20f)
            horizontalLineTo(2f)
            curveTo(0.895f, 20f, 0f, 19.105f, 0f, 18f)
            verticalLineTo(15f)
            // A notch bulging inward to x 3 around y 12. Control offsets of 1.657 approximate
            // quarter circles of radius 3, and the stub repeats the same notch on the right edge.
            curveTo(1.657f, 15f, 3f, 13.657f, 3f, 12f)
            curveTo(3f, 10.343f, 1.657f, 9f, 0f, 9f)
            verticalLineTo(6f)
            close()
            // Three pill-shaped bars, each 2 units tall with round ends of radius 1. The first
            // spans x 5 to 11 and the next two span x 5 to 13.
            moveTo(6f, 7f)
            curveTo(5.448f, 7f, 5f, 7.448f, 5f, 8f)
            curveTo(5f, 8.552f, 5.448f, 9f, 6f, 9f)
            horizontalLineTo(10f)
            curveTo(10.552f, 9f, 11f, 8.552f, 11f, 8f)
            curveTo(11f, 7.448f, 10.552f, 7f, 10f, 7f)
            horizontalLineTo(6f)
            close()
            moveTo(5f, 12f)
            curveTo(5f, 11.448f, 5.448f, 11f, 6f, 11f)
            horizontalLineTo(12f)
            curveTo(12.552f, 11f, 13f, 11.448f, 13f, 12f)
            curveTo(13f, 12.552f, 12.552f, 13f, 12f, 13f)
            horizontalLineTo(6f)
            curveTo(5.448f, 13f, 5f, 12.552f, 5f, 12f)
            close()
            moveTo(6f, 15f)
            curveTo(5.448f, 15f, 5f, 15.448f, 5f, 16f)
            curveTo(5f, 16.552f, 5.448f, 17f, 6f, 17f)
            horizontalLineTo(12f)
            curveTo(12.552f, 17f, 13f, 16.552f, 13f, 16f)
            curveTo(13f, 15.448f, 12.552f, 15f, 12f, 15f)
            horizontalLineTo(6f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF072948)),
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
        ) {
            // stub (right portion — solid fill, no EvenOdd)
            moveTo(17f, 4f)
            horizontalLineTo(22f)
            // A top right corner of radius 2, then the notch curves in to x 21 at y 12 before the
            // bottom right corner.
            curveTo(23.105f, 4f, 24f, 4.895f, 24f, 6f)
            verticalLineTo(9f)
            curveTo(22.343f, 9f, 21f, 10.343f, 21f, 12f)
            curveTo(21f, 13.657f, 22.343f, 15f, 24f, 15f)
            verticalLineTo(18f)
            curveTo(24f, 19.105f, 23.105f, 20f, 22f, 20f)
            horizontalLineTo(17f)
            verticalLineTo(4f)
            close()
        }
    }.build().also { cachedCredits = it }
