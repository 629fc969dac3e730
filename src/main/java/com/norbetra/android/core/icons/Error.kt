/*
 * Builds a 24 by 24 vector image on first access and keeps it in a file-level field, so later
 * reads of LtgIcons.Error return the same ImageVector. One filled path holds three closed
 * subpaths: a dot of radius 1 centred at (12, 16), a bar with rounded ends spanning x 11 to 13 and
 * y 7 to 13, and a disc of radius 10 centred at (12, 12). Inside the disc, the dot and bar show as
 * holes.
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
 * Null until the getter first runs; nothing in this file clears it afterwards.
 */
private var errorCache: ImageVector? = null

val LtgIcons.Error: ImageVector
    get() {
        // Once the field is set, the builder is skipped and the stored instance is returned.
        if (errorCache != null) return errorCache!!
        errorCache = ImageVector.Builder(
            name = "Error",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // DefaultFillType is the non-zero rule. On screen, the dot and bar run
            // counterclockwise (bottom, right, top, left) and the disc runs clockwise, so the
            // windings cancel inside the dot and bar and those areas stay empty. Reversing either
            // inner subpath would fill it and make it vanish into the disc.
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
                moveTo(12.0f, 17.0f)
                curveTo(12.283f, 17.0f, 12.521f, 16.904f, 12.712f, 16.712f)
                curveTo(12.904f, 16.521f, 13.0f, 16.283f, 13.0f, 16.0f)
                curveTo(13.0f, 15.717f, 12.904f, 15.479f, 12.712f, 15.288f)
                curveTo(12.521f, 15.096f, 12.283f, 15.0f, 12.0f, 15.0f)
                curveTo(11.717f, 15.0f, 11.479f, 15.096f, 11.288f, 15.288f)
                curveTo(11.096f, 15.479f, 11.0f, 15.717f, 11.0f, 16.0f)
                curveTo(11.0f, 16.283f, 11.096f, 16.521f, 11.288f, 16.712f)
                curveTo(11.479f, 16.904f, 11.717f, 17.0f, 12.0f, 17.0f)
                close()
                moveTo(12.0f, 13.0f)
                curveTo(12.283f, 13.0f, 12.521f, 12.904f, 12.712f, 12.712f)
                curveTo(12.904f, 12.521f, 13.0f, 12.283f, 13.0f, 12.0f)
                verticalLineTo(8.0f)
                curveTo(13.0f, 7.717f, 12.904f, 7.479f, 12.712f, 7.287f)
                curveTo(12.521f, 7.096f, 12.283f, 7.0f, 12.0f, 7.0f)
                curveTo(11.717f, 7.0f, 11.479f, 7.096f, 11.288f, 7.287f)
                curveTo(11.096f, 7.479f, 11.0f, 7.717f, 11.0f, 8.0f)
                verticalLineTo(12.0f)
                curveTo(11.0f, 12.283f, 11.096f, 12.521f, 11.288f, 12.712f)
                curveTo(11.479f, 12.904f, 11.717f, 13.0f, 12.0f, 13.0f)
                close()
                // The disc spans 2 to 22 on both axes, radius 10, traced as sixteen cubic segments
                // that start and end at the bottom point (12, 22).
                moveTo(12.0f, 22.0f)
                curveTo(10.617f, 22.0f, 9.317f, 21.737f, 8.1f, 21.212f)
                curveTo(6.883f, 20.688f, 5.825f, 19.975f, 4.925f, 19.075f)
                curveTo(4.025f, 18.175f, 3.313f, 17.117f, 2.787f, 15.9f)
                curveTo(2.263f, 14.683f, 2.0f, 13.383f, 2.0f, 12.0f)
                curveTo(2.0f, 10.617f, 2.263f, 9.317f, 2.787f, 8.1f)
                curveTo(3.313f, 6.883f, 4.025f, 5.825f, 4.925f, 4.925f)
                curveTo(5.825f, 4.025f, 6.883f, 3.313f, 8.1f, 2.787f)
                curveTo(9.317f, 2.263f, 10.617f, 2.0f, 12.0f, 2.0f)
                curveTo(13.383f, 2.0f, 14.683f, 2.263f, 15.9f, 2.787f)
                curveTo(17.117f, 3.313f, 18.175f, 4.025f, 19.075f, 4.925f)
                curveTo(19.975f, 5.825f, 20.688f, 6.883f, 21.212f, 8.1f)
                curveTo(21.737f, 9.317f, 22.0f, 10.617f, 22.0f, 12.0f)
                curveTo(22.0f, 13.383f, 21.737f, 14.683f, 21.212f, 15.9f)
                curveTo(20.688f, 17.117f, 19.975f, 18.175f, 19.075f, 19.075f)
                curveTo(18.175f, 19.975f, 17.117f, 20.688f, 15.9f, 21.212f)
                curveTo(14.683f, 21.737f, 13.383f, 22.0f, 12.0f, 22.0f)
                close()
            }
        }.build()
        return errorCache!!
    }
