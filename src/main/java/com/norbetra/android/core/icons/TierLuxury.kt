/*
 * Supplies a 24 by 24 vector icon as a read-only extension property on LtgIcons, built on first
 * access and cached in a file-private variable. The getter checks the cache, otherwise runs
 * ImageVector.Builder with one opaque black path of four closed subpaths, stores the built result
 * and returns it, so later reads get the same instance.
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

public val LtgIcons.TierLuxury: ImageVector
    get() {
        if (_TierLuxury != null) {
            return _TierLuxury!!
        }
        _TierLuxury = ImageVector.Builder(
            name = "TierLuxury",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // The fill is NonZero (the DefaultFillType) with no stroke. Gaps separate the four
            // subpaths, so at x=12 the top band ends at y=3.2 and the band below it starts at
            // y=4.3, leaving that strip unpainted.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                // This is the bottom shape. Its top edge dips to y=21.68 at x=9.975 and at
                // x=14.025, which sets apart a middle piece whose top is near y=14.2. The base
                // runs flat along y=23 from x=3 to x=21.
                moveTo(16.5f, 14.75f)
                curveTo(16.5f, 15.96f, 16.163f, 18.6f, 14.025f, 21.68f)
                lineTo(13.125f, 16.4f)
                lineTo(14.137f, 14.31f)
                curveTo(13.462f, 14.31f, 12.788f, 14.2f, 12.0f, 14.2f)
                curveTo(11.212f, 14.2f, 10.538f, 14.31f, 9.863f, 14.31f)
                lineTo(10.875f, 16.4f)
                lineTo(9.975f, 21.68f)
                curveTo(7.838f, 18.6f, 7.5f, 15.96f, 7.5f, 14.75f)
                curveTo(4.8f, 15.52f, 3.0f, 16.95f, 3.0f, 18.6f)
                verticalLineTo(23.0f)
                horizontalLineTo(21.0f)
                verticalLineTo(18.6f)
                curveTo(21.0f, 16.95f, 19.2f, 15.52f, 16.5f, 14.75f)
                close()
                // This is the top band, from y=1 down to about y=4.85, with its lower edge curving
                // up to y=3.2 at the centre.
                moveTo(5.25f, 3.75f)
                curveTo(5.25f, 2.21f, 8.288f, 1.0f, 12.0f, 1.0f)
                curveTo(15.712f, 1.0f, 18.75f, 2.21f, 18.75f, 3.75f)
                curveTo(18.75f, 4.19f, 18.525f, 4.52f, 18.188f, 4.85f)
                curveTo(17.175f, 3.86f, 14.813f, 3.2f, 12.0f, 3.2f)
                curveTo(9.188f, 3.2f, 6.825f, 3.86f, 5.813f, 4.85f)
                curveTo(5.475f, 4.52f, 5.25f, 4.19f, 5.25f, 3.75f)
                close()
                // This is a rounded shape from y=6.94 down to its lowest point at (12, 12).
                moveTo(16.388f, 6.94f)
                curveTo(16.5f, 7.16f, 16.5f, 7.38f, 16.5f, 7.6f)
                curveTo(16.5f, 10.02f, 14.475f, 12.0f, 12.0f, 12.0f)
                curveTo(9.525f, 12.0f, 7.5f, 10.02f, 7.5f, 7.6f)
                curveTo(7.5f, 7.38f, 7.5f, 7.16f, 7.613f, 6.94f)
                curveTo(8.738f, 7.38f, 10.313f, 7.6f, 12.0f, 7.6f)
                curveTo(13.688f, 7.6f, 15.262f, 7.38f, 16.388f, 6.94f)
                close()
                moveTo(17.175f, 5.51f)
                curveTo(15.938f, 6.06f, 14.137f, 6.5f, 12.0f, 6.5f)
                curveTo(9.863f, 6.5f, 8.063f, 6.06f, 6.825f, 5.51f)
                curveTo(7.613f, 4.85f, 9.525f, 4.3f, 12.0f, 4.3f)
                curveTo(14.475f, 4.3f, 16.388f, 4.85f, 17.175f, 5.51f)
                close()
            }
        }.build()
        return _TierLuxury!!
    }

/**
 * The cache is file-private, so only the getter above reads or writes it. It stays null until the
 * first read builds the vector.
 */
private var _TierLuxury: ImageVector? = null
