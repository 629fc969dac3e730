/*
 * Builds a 24 by 24 icon of a pen over an open-cornered square and exposes it as an extension
 * property on LtgIcons. The getter builds the ImageVector on the first read and returns the stored
 * instance afterwards. A single filled path holds three subpaths: the square frame, the pen body
 * and a slot cut out of the pen.
 */
package com.norbetra.android.core.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Set only by the getter and never cleared in this file.
 */
private var cachedPenSquare: ImageVector? = null

val LtgIcons.PenSquare: ImageVector
    get() {
        if (cachedPenSquare != null) return cachedPenSquare!!
        cachedPenSquare = ImageVector.Builder(name = "PenSquare", defaultWidth = 24.dp, defaultHeight = 24.dp, viewportWidth = 24f, viewportHeight = 24f).apply {
            // Uses the default nonzero fill, so the pen's slot is a hole only because its subpath
            // winds opposite to the pen body (shoelace sums of about +174 and -35); reversing the
            // point order of either one would fill the slot.
            path(
                fill = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType,
            ) {
                // Frame: an outer square from (3, 3) to (21, 21) with corners of radius 2 and
                // inner edges at 5 and 19, left open at the top right; the top edge ends near x
                // 12.5 and the right edge near y 11.5, each with a round cap of radius 1.
                moveTo(x = 5f, y = 21f)
                curveTo(x1 = 4.45f, y1 = 21f, x2 = 3.979f, y2 = 20.804f, x3 = 3.588f, y3 = 20.413f)
                curveTo(x1 = 3.196f, y1 = 20.021f, x2 = 3f, y2 = 19.55f, x3 = 3f, y3 = 19f)
                verticalLineTo(5f)
                curveTo(x1 = 3f, y1 = 4.45f, x2 = 3.196f, y2 = 3.979f, x3 = 3.588f, y3 = 3.587f)
                curveTo(x1 = 3.979f, y1 = 3.196f, x2 = 4.45f, y2 = 3f, x3 = 5f, y3 = 3f)
                horizontalLineTo(x = 11.525f)
                curveTo(x1 = 11.858f, y1 = 3f, x2 = 12.108f, y2 = 3.104f, x3 = 12.275f, y3 = 3.312f)
                curveTo(x1 = 12.442f, y1 = 3.521f, x2 = 12.525f, y2 = 3.75f, x3 = 12.525f, y3 = 4f)
                curveTo(x1 = 12.525f, y1 = 4.25f, x2 = 12.438f, y2 = 4.479f, x3 = 12.262f, y3 = 4.687f)
                curveTo(x1 = 12.087f, y1 = 4.896f, x2 = 11.833f, y2 = 5f, x3 = 11.5f, y3 = 5f)
                horizontalLineTo(x = 5f)
                // Inner edge, traced the opposite way to the outer one within the same contour, so
                // the 2-wide band is filled without a separate hole.
                verticalLineTo(y = 19f)
                horizontalLineTo(x = 19f)
                verticalLineTo(y = 12.475f)
                curveTo(x1 = 19f, y1 = 12.142f, x2 = 19.104f, y2 = 11.892f, x3 = 19.313f, y3 = 11.725f)
                curveTo(x1 = 19.521f, y1 = 11.558f, x2 = 19.75f, y2 = 11.475f, x3 = 20f, y3 = 11.475f)
                curveTo(x1 = 20.25f, y1 = 11.475f, x2 = 20.479f, y2 = 11.558f, x3 = 20.688f, y3 = 11.725f)
                curveTo(x1 = 20.896f, y1 = 11.892f, x2 = 21f, y2 = 12.142f, x3 = 21f, y3 = 12.475f)
                verticalLineTo(y = 19f)
                curveTo(x1 = 21f, y1 = 19.55f, x2 = 20.804f, y2 = 20.021f, x3 = 20.413f, y3 = 20.413f)
                curveTo(x1 = 20.021f, y1 = 20.804f, x2 = 19.55f, y2 = 21f, x3 = 19f, y3 = 21f)
                horizontalLineTo(x = 5f)
                close()
                // Pen body: from its back end near (9, 15) it runs up-right at 45 degrees (8.6
                // across and 8.6 up) to a rounded head between about (18.2, 1.6) and (22.4, 5.8),
                // then back down parallel to the first edge.
                moveTo(x = 9f, y = 14f)
                verticalLineTo(y = 11.575f)
                curveTo(x1 = 9f, y1 = 11.308f, x2 = 9.05f, y2 = 11.054f, x3 = 9.15f, y3 = 10.813f)
                curveTo(x1 = 9.25f, y1 = 10.571f, x2 = 9.392f, y2 = 10.358f, x3 = 9.575f, y3 = 10.175f)
                lineTo(x = 18.175f, y = 1.575f)
                curveTo(x1 = 18.375f, y1 = 1.375f, x2 = 18.6f, y2 = 1.225f, x3 = 18.85f, y3 = 1.125f)
                curveTo(x1 = 19.1f, y1 = 1.025f, x2 = 19.35f, y2 = 0.975f, x3 = 19.6f, y3 = 0.975f)
                curveTo(x1 = 19.867f, y1 = 0.975f, x2 = 20.121f, y2 = 1.025f, x3 = 20.362f, y3 = 1.125f)
                curveTo(x1 = 20.604f, y1 = 1.225f, x2 = 20.825f, y2 = 1.375f, x3 = 21.025f, y3 = 1.575f)
                lineTo(x = 22.425f, y = 3f)
                curveTo(x1 = 22.608f, y1 = 3.2f, x2 = 22.75f, y2 = 3.421f, x3 = 22.85f, y3 = 3.662f)
                curveTo(x1 = 22.95f, y1 = 3.904f, x2 = 23f, y2 = 4.15f, x3 = 23f, y3 = 4.4f)
                curveTo(x1 = 23f, y1 = 4.65f, x2 = 22.954f, y2 = 4.896f, x3 = 22.862f, y3 = 5.137f)
                curveTo(x1 = 22.771f, y1 = 5.379f, x2 = 22.625f, y2 = 5.6f, x3 = 22.425f, y3 = 5.8f)
                lineTo(x = 13.825f, y = 14.4f)
                curveTo(x1 = 13.642f, y1 = 14.583f, x2 = 13.429f, y2 = 14.729f, x3 = 13.188f, y3 = 14.837f)
                curveTo(x1 = 12.946f, y1 = 14.946f, x2 = 12.692f, y2 = 15f, x3 = 12.425f, y3 = 15f)
                horizontalLineTo(x = 10f)
                curveTo(x1 = 9.717f, y1 = 15f, x2 = 9.479f, y2 = 14.904f, x3 = 9.288f, y3 = 14.712f)
                curveTo(x1 = 9.096f, y1 = 14.521f, x2 = 9f, y2 = 14.283f, x3 = 9f, y3 = 14f)
                close()
                // Slot inside the body: its long edges run at 45 degrees from (12.4, 13) to (18.2,
                // 7.2) and from (11, 11.575) to (16.775, 5.8), so the head beyond them stays
                // solid.
                moveTo(x = 11f, y = 13f)
                horizontalLineTo(x = 12.4f)
                lineTo(x = 18.2f, y = 7.2f)
                lineTo(x = 17.5f, y = 6.5f)
                lineTo(x = 16.775f, y = 5.8f)
                lineTo(x = 11f, y = 11.575f)
                verticalLineTo(y = 13f)
                close()
            }
        }.build()
        return cachedPenSquare!!
    }
