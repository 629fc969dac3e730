/*
 * Supplies a filled person silhouette as a lazily built vector icon. The first read of Person
 * builds one black path of two closed contours on a 24 by 24 viewport and stores it; later reads
 * return the stored ImageVector.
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
 * File-private cache for the built icon, null until the getter's also block assigns it.
 */
private var personIcon: ImageVector? = null

val LtgIcons.Person: ImageVector
    get() = personIcon ?: ImageVector.Builder(
        name = "Person",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
    ).apply {
        // Head and body are separate contours in one path and don't overlap: the head ends at y 12
        // and the body starts at y 13. NonZero filling therefore draws both solid, with a 1-unit
        // gap between them.
        addPath(
            pathData = PathBuilder().apply {
                // Head: a circle of radius 4 around (12, 8), traced from its bottom point.
                moveTo(12f, 12f)
                curveTo(10.9f, 12f, 9.958f, 11.608f, 9.175f, 10.825f)
                curveTo(8.392f, 10.042f, 8f, 9.1f, 8f, 8f)
                curveTo(8f, 6.9f, 8.392f, 5.958f, 9.175f, 5.175f)
                curveTo(9.958f, 4.392f, 10.9f, 4f, 12f, 4f)
                curveTo(13.1f, 4f, 14.042f, 4.392f, 14.825f, 5.175f)
                curveTo(15.608f, 5.958f, 16f, 6.9f, 16f, 8f)
                curveTo(16f, 9.1f, 15.608f, 10.042f, 14.825f, 10.825f)
                curveTo(14.042f, 11.608f, 13.1f, 12f, 12f, 12f)
                close()
                // Body: rises from (4, 18) to shoulder height 17.2, crosses curved shoulders
                // peaking at (12, 13), then comes down the right side. It closes along a flat base
                // at y 20 whose corners are rounded with radius 2.
                moveTo(4f, 18f)
                verticalLineTo(17.2f)
                curveTo(4f, 16.633f, 4.146f, 16.112f, 4.438f, 15.637f)
                curveTo(4.729f, 15.163f, 5.117f, 14.8f, 5.6f, 14.55f)
                curveTo(6.633f, 14.033f, 7.683f, 13.646f, 8.75f, 13.387f)
                curveTo(9.817f, 13.129f, 10.9f, 13f, 12f, 13f)
                curveTo(13.1f, 13f, 14.183f, 13.129f, 15.25f, 13.387f)
                curveTo(16.317f, 13.646f, 17.367f, 14.033f, 18.4f, 14.55f)
                curveTo(18.883f, 14.8f, 19.271f, 15.163f, 19.563f, 15.637f)
                curveTo(19.854f, 16.112f, 20f, 16.633f, 20f, 17.2f)
                verticalLineTo(18f)
                curveTo(20f, 18.55f, 19.804f, 19.021f, 19.413f, 19.413f)
                curveTo(19.021f, 19.804f, 18.55f, 20f, 18f, 20f)
                horizontalLineTo(6f)
                curveTo(5.45f, 20f, 4.979f, 19.804f, 4.588f, 19.413f)
                curveTo(4.196f, 19.021f, 4f, 18.55f, 4f, 18f)
                close()
            }.nodes,
            fill = SolidColor(Color(0xFF000000)),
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
    }.build().also { personIcon = it }
