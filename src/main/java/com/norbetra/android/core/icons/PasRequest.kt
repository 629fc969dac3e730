/*
 * Builds a 24 by 24 icon of a rounded outline with a tail at its lower left and three dots across
 * its middle, and exposes it as an extension property on LtgIcons. The getter builds the
 * ImageVector on the first read, stores it in a file-private field and returns that same instance
 * on every later read. Four filled paths are added in order: three solid dots, then the outline,
 * whose hole comes from the even-odd fill rule.
 */
package com.norbetra.android.core.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Written only by the getter below and never set back to null in this file, so after the first
 * read it always holds the built icon.
 */
private var cachedPasRequest: ImageVector? = null

val LtgIcons.PasRequest: ImageVector
    get() {
        if (cachedPasRequest != null) return cachedPasRequest!!
        // Viewport and default size are both 24, so one path unit maps to 1dp at default size; for
        // example, the first dot's centre at (8, 11) sits 8dp from the left edge.
        cachedPasRequest = ImageVector.Builder(name = "PasRequest", defaultWidth = 24.dp, defaultHeight = 24.dp, viewportWidth = 24f, viewportHeight = 24f).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType,
            ) {
                // Dot of radius 1 centred at (8, 11), drawn as four cubic quarter arcs; the
                // control offset of 0.552 from each end point is the usual cubic approximation of
                // a circular arc, about 0.5523 times the radius.
                moveTo(x = 8f, y = 10f)
                curveTo(x1 = 7.448f, y1 = 10f, x2 = 7f, y2 = 10.448f, x3 = 7f, y3 = 11f)
                curveTo(x1 = 7f, y1 = 11.552f, x2 = 7.448f, y2 = 12f, x3 = 8f, y3 = 12f)
                curveTo(x1 = 8.552f, y1 = 12f, x2 = 9f, y2 = 11.552f, x3 = 9f, y3 = 11f)
                curveTo(x1 = 9f, y1 = 10.448f, x2 = 8.552f, y2 = 10f, x3 = 8f, y3 = 10f)
                close()
            }

            path(
                fill = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType,
            ) {
                // Same dot moved 4 units right to (12, 11); the next path moves it again to (16,
                // 11), giving three evenly spaced dots.
                moveTo(x = 12f, y = 10f)
                curveTo(x1 = 11.448f, y1 = 10f, x2 = 11f, y2 = 10.448f, x3 = 11f, y3 = 11f)
                curveTo(x1 = 11f, y1 = 11.552f, x2 = 11.448f, y2 = 12f, x3 = 12f, y3 = 12f)
                curveTo(x1 = 12.552f, y1 = 12f, x2 = 13f, y2 = 11.552f, x3 = 13f, y3 = 11f)
                curveTo(x1 = 13f, y1 = 10.448f, x2 = 12.552f, y2 = 10f, x3 = 12f, y3 = 10f)
                close()
            }

            path(
                fill = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType,
            ) {
                moveTo(x = 16f, y = 10f)
                curveTo(x1 = 15.448f, y1 = 10f, x2 = 15f, y2 = 10.448f, x3 = 15f, y3 = 11f)
                curveTo(x1 = 15f, y1 = 11.552f, x2 = 15.448f, y2 = 12f, x3 = 16f, y3 = 12f)
                curveTo(x1 = 16.552f, y1 = 12f, x2 = 17f, y2 = 11.552f, x3 = 17f, y3 = 11f)
                curveTo(x1 = 17f, y1 = 10.448f, x2 = 16.552f, y2 = 10f, x3 = 16f, y3 = 10f)
                close()
            }

            // Even-odd fill makes the second subpath below a hole whatever direction it winds in.
            path(
                fill = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // Outer contour: a rectangle from (2, 3) to (22, 18) with corners of radius 3,
                // plus a tail between x 6.5 and about 13.7 that drops to about y 22.4 and slants
                // back up to the bottom edge.
                moveTo(x = 5f, y = 3f)
                curveTo(x1 = 3.343f, y1 = 3f, x2 = 2f, y2 = 4.343f, x3 = 2f, y3 = 6f)
                verticalLineTo(15f)
                curveTo(x1 = 2f, y1 = 16.657f, x2 = 3.343f, y2 = 18f, x3 = 5f, y3 = 18f)
                horizontalLineTo(x = 6.5f)
                verticalLineTo(y = 21.5f)
                curveTo(x1 = 6.5f, y1 = 21.886f, x2 = 6.723f, y2 = 22.238f, x3 = 7.072f, y3 = 22.404f)
                curveTo(x1 = 7.421f, y1 = 22.569f, x2 = 7.834f, y2 = 22.519f, x3 = 8.133f, y3 = 22.274f)
                lineTo(x = 13.081f, y = 18.226f)
                curveTo(x1 = 13.259f, y1 = 18.08f, x2 = 13.483f, y2 = 18f, x3 = 13.714f, y3 = 18f)
                horizontalLineTo(x = 19f)
                curveTo(x1 = 20.657f, y1 = 18f, x2 = 22f, y2 = 16.657f, x3 = 22f, y3 = 15f)
                verticalLineTo(6f)
                curveTo(x1 = 22f, y1 = 4.343f, x2 = 20.657f, y2 = 3f, x3 = 19f, y3 = 3f)
                horizontalLineTo(x = 5f)
                close()
                // Inner contour, inset by 2: corners of radius 1 from (4, 5) to (20, 16), with the
                // tail traced 2 units inside the outer one (x 8.5 against 6.5), so the filled band
                // stays about 2 units wide.
                moveTo(x = 4f, y = 6f)
                curveTo(x1 = 4f, y1 = 5.448f, x2 = 4.448f, y2 = 5f, x3 = 5f, y3 = 5f)
                horizontalLineTo(x = 19f)
                curveTo(x1 = 19.552f, y1 = 5f, x2 = 20f, y2 = 5.448f, x3 = 20f, y3 = 6f)
                verticalLineTo(15f)
                curveTo(x1 = 20f, y1 = 15.552f, x2 = 19.552f, y2 = 16f, x3 = 19f, y3 = 16f)
                horizontalLineTo(x = 13.714f)
                curveTo(x1 = 13.021f, y1 = 16f, x2 = 12.35f, y2 = 16.24f, x3 = 11.814f, y3 = 16.678f)
                lineTo(x = 8.5f, y = 19.39f)
                verticalLineTo(y = 17f)
                curveTo(x1 = 8.5f, y1 = 16.448f, x2 = 8.052f, y2 = 16f, x3 = 7.5f, y3 = 16f)
                horizontalLineTo(x = 5f)
                curveTo(x1 = 4.448f, y1 = 16f, x2 = 4f, y2 = 15.552f, x3 = 4f, y3 = 15f)
                verticalLineTo(6f)
                close()
            }
        }.build()
        return cachedPasRequest!!
    }
