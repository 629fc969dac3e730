/*
 * Lazily builds a small downward arrow on a 16 by 16 viewport at 16dp for LtgIcons.ArrowDownSmall
 * and caches it in a file-private variable, so the path is built on the first read only. The
 * single closed path traces a shaft 2 units wide (x from 7 to 9) with a rounded top at y = 1.75,
 * two 45-degree arms and a rounded tip at y = 14.25.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

private var cachedArrowDownSmall: ImageVector? = null

val LtgIcons.ArrowDownSmall: ImageVector
    get() {
        if (cachedArrowDownSmall != null) {
            return cachedArrowDownSmall!!
        }
        cachedArrowDownSmall = Builder(name = "ArrowDownSmall", defaultWidth = 16.0.dp,
                defaultHeight = 16.0.dp, viewportWidth = 16.0f, viewportHeight = 16.0f).apply {
            // Stroke is null, so only the fill is drawn and the stroke width, cap, join and miter
            // values have no visible effect.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = EvenOdd) {
                moveTo(8.0f, 1.75f)
                curveTo(8.552f, 1.75f, 9.0f, 2.198f, 9.0f, 2.75f)
                verticalLineTo(10.836f)
                // From the shaft's right side at (9, 10.836) the arm goes up and right to (11.93,
                // 7.905), about 2.93 on each axis, which keeps it at 45 degrees.
                lineTo(11.93f, 7.905f)
                curveTo(12.321f, 7.515f, 12.954f, 7.515f, 13.345f, 7.905f)
                curveTo(13.735f, 8.296f, 13.735f, 8.929f, 13.345f, 9.32f)
                lineTo(8.707f, 13.957f)
                curveTo(8.52f, 14.145f, 8.265f, 14.25f, 8.0f, 14.25f)
                curveTo(7.735f, 14.25f, 7.48f, 14.145f, 7.293f, 13.957f)
                lineTo(2.655f, 9.32f)
                curveTo(2.265f, 8.929f, 2.265f, 8.296f, 2.655f, 7.905f)
                curveTo(3.046f, 7.515f, 3.679f, 7.515f, 4.07f, 7.905f)
                lineTo(7.0f, 10.836f)
                verticalLineTo(2.75f)
                curveTo(7.0f, 2.198f, 7.448f, 1.75f, 8.0f, 1.75f)
                close()
            }
        }
            .build()
        return cachedArrowDownSmall!!
    }
