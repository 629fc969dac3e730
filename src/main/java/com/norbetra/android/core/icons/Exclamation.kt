/*
 * Builds a 24 by 24 vector image on first access and caches it in a file-level field, so later
 * reads of LtgIcons.Exclamation return the same ImageVector. The single filled path has two closed
 * subpaths: a bar with rounded ends spanning x 11 to 13 and y 5 to 14, and a dot of radius 1
 * centred at (12, 18), leaving a gap of 3 units between them.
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
 * Null until the getter first runs; the getter stores the built image here and nothing in this
 * file clears it.
 */
private var exclamationCache: ImageVector? = null

val LtgIcons.Exclamation: ImageVector
    get() {
        // Returns early once built, so the builder runs only while the field is still null.
        if (exclamationCache != null) return exclamationCache!!
        exclamationCache = ImageVector.Builder(
            name = "Exclamation",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // Neither subpath encloses the other, so both are filled whatever their winding. Both
            // happen to run clockwise on screen (bottom, left, top, right).
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType
            ) {
                // Bar from y 5 to 14: straight sides at x 11 and 13, with each end capped by two
                // cubic segments forming a half circle of radius 1.
                moveTo(12.0f, 14.0f)
                curveTo(11.717f, 14.0f, 11.479f, 13.904f, 11.288f, 13.712f)
                curveTo(11.096f, 13.521f, 11.0f, 13.283f, 11.0f, 13.0f)
                verticalLineTo(6.0f)
                curveTo(11.0f, 5.717f, 11.096f, 5.479f, 11.288f, 5.287f)
                curveTo(11.479f, 5.096f, 11.717f, 5.0f, 12.0f, 5.0f)
                curveTo(12.283f, 5.0f, 12.521f, 5.096f, 12.712f, 5.287f)
                curveTo(12.904f, 5.479f, 13.0f, 5.717f, 13.0f, 6.0f)
                verticalLineTo(13.0f)
                curveTo(13.0f, 13.283f, 12.904f, 13.521f, 12.712f, 13.712f)
                curveTo(12.521f, 13.904f, 12.283f, 14.0f, 12.0f, 14.0f)
                close()
                // The dot is a full circle of radius 1 made of eight cubic segments, each about an
                // eighth of a turn, starting and ending at the bottom point (12, 19).
                moveTo(12.0f, 19.0f)
                curveTo(11.717f, 19.0f, 11.479f, 18.904f, 11.288f, 18.712f)
                curveTo(11.096f, 18.521f, 11.0f, 18.283f, 11.0f, 18.0f)
                curveTo(11.0f, 17.717f, 11.096f, 17.479f, 11.288f, 17.288f)
                curveTo(11.479f, 17.096f, 11.717f, 17.0f, 12.0f, 17.0f)
                curveTo(12.283f, 17.0f, 12.521f, 17.096f, 12.712f, 17.288f)
                curveTo(12.904f, 17.479f, 13.0f, 17.717f, 13.0f, 18.0f)
                curveTo(13.0f, 18.283f, 12.904f, 18.521f, 12.712f, 18.712f)
                curveTo(12.521f, 18.904f, 12.283f, 19.0f, 12.0f, 19.0f)
                close()
            }
        }.build()
        return exclamationCache!!
    }
