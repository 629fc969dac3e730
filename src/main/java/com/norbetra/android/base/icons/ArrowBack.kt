/*
 * Builds a left-pointing arrow as a Compose ImageVector the first time the LtgIcons.ArrowBack
 * extension property is read, and keeps it in a file-private variable so later reads get that same
 * instance. The shape is one closed, filled path: a 45-degree arrowhead with its rounded tip near
 * the left edge at x = 4.425, joined to a horizontal shaft 2 units thick (y from 11 to 13) that
 * ends in a rounded cap at x = 20.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Null until ArrowBack is first read; this file assigns it once and never clears it.
 */
private var cachedArrowBack: ImageVector? = null

val LtgIcons.ArrowBack: ImageVector
    get() {
        // On every read after the first, the cached vector is returned and no path is rebuilt.
        if (cachedArrowBack != null) {
            return cachedArrowBack!!
        }
        // A 24-unit viewport at 24dp maps one path unit to one dp at the default size, so the tip
        // at x = 4.425 lands about 4.4dp from the left edge.
        cachedArrowBack = Builder(name = "ArrowBack", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
                viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                // Starts at the lower inner corner where shaft meets head; y grows downward, so
                // the next line runs down and right along the lower arm, 4.9 units on each axis
                // from (7.825, 13) to (12.725, 17.9).
                moveTo(7.825f, 13.0f)
                lineTo(12.725f, 17.9f)
                curveTo(12.925f, 18.1f, 13.021f, 18.333f, 13.012f, 18.6f)
                curveTo(13.004f, 18.867f, 12.9f, 19.1f, 12.7f, 19.3f)
                curveTo(12.5f, 19.483f, 12.267f, 19.579f, 12.0f, 19.588f)
                curveTo(11.733f, 19.596f, 11.5f, 19.5f, 11.3f, 19.3f)
                lineTo(4.7f, 12.7f)
                curveTo(4.6f, 12.6f, 4.529f, 12.492f, 4.487f, 12.375f)
                curveTo(4.446f, 12.258f, 4.425f, 12.133f, 4.425f, 12.0f)
                curveTo(4.425f, 11.867f, 4.446f, 11.742f, 4.487f, 11.625f)
                curveTo(4.529f, 11.508f, 4.6f, 11.4f, 4.7f, 11.3f)
                lineTo(11.3f, 4.7f)
                curveTo(11.483f, 4.517f, 11.712f, 4.425f, 11.988f, 4.425f)
                curveTo(12.262f, 4.425f, 12.5f, 4.517f, 12.7f, 4.7f)
                curveTo(12.9f, 4.9f, 13.0f, 5.138f, 13.0f, 5.413f)
                curveTo(13.0f, 5.688f, 12.9f, 5.925f, 12.7f, 6.125f)
                lineTo(7.825f, 11.0f)
                // The shaft's top edge runs right to x = 19; the four curves then round the end
                // into a cap that reaches x = 20 at y = 12 before the bottom edge returns to the
                // start.
                horizontalLineTo(19.0f)
                curveTo(19.283f, 11.0f, 19.521f, 11.096f, 19.712f, 11.288f)
                curveTo(19.904f, 11.479f, 20.0f, 11.717f, 20.0f, 12.0f)
                curveTo(20.0f, 12.283f, 19.904f, 12.521f, 19.712f, 12.713f)
                curveTo(19.521f, 12.904f, 19.283f, 13.0f, 19.0f, 13.0f)
                horizontalLineTo(7.825f)
                close()
            }
        }
            .build()
        return cachedArrowBack!!
    }
