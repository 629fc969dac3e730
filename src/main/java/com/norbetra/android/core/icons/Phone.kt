/*
 * Supplies a phone-handset vector icon, built once on first read into a file-private cache and
 * reused after that. Unlike the black sibling icons, its single path is filled with the opaque
 * colour 0xFF0070D4.
 */
package com.norbetra.android.core.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

/**
 * Stays null until the getter's also block stores the built icon.
 */
private var phoneIcon: ImageVector? = null

val LtgIcons.Phone: ImageVector
    get() = phoneIcon ?: ImageVector.Builder(
        name = "Phone",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
    ).apply {
        // One closed contour traced from the bottom-right corner. It follows the long outer curve
        // to the top-left corner, goes across and down the top end piece, runs along the handset's
        // inner edge, then down the bottom end piece back to the start.
        addPath(
            pathData = PathBuilder().apply {
                moveTo(19.95f, 21f)
                curveTo(17.867f, 21f, 15.808f, 20.546f, 13.775f, 19.638f)
                curveTo(11.742f, 18.729f, 9.892f, 17.442f, 8.225f, 15.775f)
                curveTo(6.558f, 14.108f, 5.271f, 12.258f, 4.363f, 10.225f)
                curveTo(3.454f, 8.192f, 3f, 6.133f, 3f, 4.05f)
                // Top-left corner rounded with radius 1.05, from (3, 4.05) to (4.05, 3).
                curveTo(3f, 3.75f, 3.1f, 3.5f, 3.3f, 3.3f)
                curveTo(3.5f, 3.1f, 3.75f, 3f, 4.05f, 3f)
                horizontalLineTo(8.1f)
                curveTo(8.333f, 3f, 8.542f, 3.079f, 8.725f, 3.237f)
                curveTo(8.908f, 3.396f, 9.017f, 3.583f, 9.05f, 3.8f)
                lineTo(9.7f, 7.3f)
                curveTo(9.733f, 7.567f, 9.725f, 7.792f, 9.675f, 7.975f)
                curveTo(9.625f, 8.158f, 9.533f, 8.317f, 9.4f, 8.45f)
                // Inner edge starts at the top piece's inner corner (6.975, 10.9) and curves
                // toward (13.1, 17). The straight run to the bottom piece at (15.45, 14.65) begins
                // there.
                lineTo(6.975f, 10.9f)
                curveTo(7.308f, 11.517f, 7.704f, 12.113f, 8.163f, 12.688f)
                curveTo(8.621f, 13.262f, 9.125f, 13.817f, 9.675f, 14.35f)
                curveTo(10.192f, 14.867f, 10.733f, 15.346f, 11.3f, 15.788f)
                curveTo(11.867f, 16.229f, 12.467f, 16.633f, 13.1f, 17f)
                lineTo(15.45f, 14.65f)
                curveTo(15.6f, 14.5f, 15.796f, 14.387f, 16.038f, 14.313f)
                curveTo(16.279f, 14.238f, 16.517f, 14.217f, 16.75f, 14.25f)
                // Bottom piece's outer side ends in a corner rounded with the same 1.05 radius as
                // the top-left corner, returning to (19.95, 21).
                lineTo(20.2f, 14.95f)
                curveTo(20.433f, 15.017f, 20.625f, 15.137f, 20.775f, 15.313f)
                curveTo(20.925f, 15.488f, 21f, 15.683f, 21f, 15.9f)
                verticalLineTo(19.95f)
                curveTo(21f, 20.25f, 20.9f, 20.5f, 20.7f, 20.7f)
                curveTo(20.5f, 20.9f, 20.25f, 21f, 19.95f, 21f)
                close()
            }.nodes,
            fill = SolidColor(Color(0xFF0070D4)),
            stroke = null,
            fillAlpha = 1f,
            strokeAlpha = 1f,
            pathFillType = PathFillType.NonZero,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            strokeLineWidth = 0f,
            trimPathStart = 0f,
            trimPathEnd = 1f,
            trimPathOffset = 0f,
        )
    }.build().also { phoneIcon = it }
