/*
 * Builds a 24×24 vector icon the first time the MapRotationOn property on LtgIcons is read, and
 * keeps it in a private file-level field. Every later read returns that same ImageVector without
 * building it again. The getter checks the field, builds the icon with ImageVector.Builder when
 * the field is null, stores the result and returns it. Nothing in this file resets the field. All
 * drawing is one solid-filled path made of five closed subpaths: a small centre dot, a large
 * circle, a smaller circle traced twice, and a two-tipped needle.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.icons.LtgIcons

/**
 * This is an extension property, so callers read it like a member of LtgIcons, but it is a
 * top-level getter with no backing field of its own; it relies on cachedMapRotationOn below.
 */
val LtgIcons.MapRotationOn: ImageVector
    get() {
        // This is the fast path once the icon has been built. The !! is needed because Kotlin does
        // not smart-cast a mutable top-level var after a null check, even when the check has just
        // passed.
        if (cachedMapRotationOn != null) {
            return cachedMapRotationOn!!
        }
        // The viewport and the default size are both 24, so at the default size one path unit maps
        // to exactly 1 dp.
        cachedMapRotationOn =
            ImageVector
                .Builder(
                    name = "MapRotationOn",
                    defaultWidth = 24.dp,
                    defaultHeight = 24.dp,
                    viewportWidth = 24f,
                    viewportHeight = 24f,
                ).apply {
                    // Under the NonZero rule, a point is painted when the summed winding of the
                    // subpaths around it is not zero, so the direction each subpath is traced in
                    // decides how it combines with the others. The stroke is null, so the width,
                    // cap, join and miter values have no visible effect.
                    path(
                        fill = SolidColor(Color(0xFF000000)),
                        stroke = null,
                        strokeLineWidth = 0f,
                        strokeLineCap = StrokeCap.Butt,
                        strokeLineJoin = StrokeJoin.Miter,
                        strokeLineMiter = 4f,
                        pathFillType = PathFillType.NonZero,
                    ) {
                        // The centre dot is a circle of radius 1 around (12, 12), built from eight
                        // 45° cubic segments. For example, the first segment runs from (12, 13) to
                        // (11.288, 12.712), which sits one unit from the centre at 45°.
                        moveTo(12f, 13f)
                        curveTo(11.717f, 13f, 11.479f, 12.904f, 11.288f, 12.712f)
                        curveTo(11.096f, 12.521f, 11f, 12.283f, 11f, 12f)
                        curveTo(11f, 11.717f, 11.096f, 11.479f, 11.288f, 11.288f)
                        curveTo(11.479f, 11.096f, 11.717f, 11f, 12f, 11f)
                        curveTo(12.283f, 11f, 12.521f, 11.096f, 12.712f, 11.288f)
                        curveTo(12.904f, 11.479f, 13f, 11.717f, 13f, 12f)
                        curveTo(13f, 12.283f, 12.904f, 12.521f, 12.712f, 12.712f)
                        curveTo(12.521f, 12.904f, 12.283f, 13f, 12f, 13f)
                        close()
                        // This is a circle of radius 10 around (12, 12), traced bottom, left, top,
                        // right in sixteen shorter segments. The first segment ends at (8.1,
                        // 21.212), about 22.5° around from the bottom point (12, 22).
                        moveTo(12f, 22f)
                        curveTo(10.617f, 22f, 9.317f, 21.737f, 8.1f, 21.212f)
                        curveTo(6.883f, 20.688f, 5.825f, 19.975f, 4.925f, 19.075f)
                        curveTo(4.025f, 18.175f, 3.313f, 17.117f, 2.787f, 15.9f)
                        curveTo(2.263f, 14.683f, 2f, 13.383f, 2f, 12f)
                        curveTo(2f, 10.617f, 2.263f, 9.317f, 2.787f, 8.1f)
                        curveTo(3.313f, 6.883f, 4.025f, 5.825f, 4.925f, 4.925f)
                        curveTo(5.825f, 4.025f, 6.883f, 3.313f, 8.1f, 2.787f)
                        curveTo(9.317f, 2.263f, 10.617f, 2f, 12f, 2f)
                        curveTo(13.383f, 2f, 14.683f, 2.263f, 15.9f, 2.787f)
                        curveTo(17.117f, 3.313f, 18.175f, 4.025f, 19.075f, 4.925f)
                        curveTo(19.975f, 5.825f, 20.688f, 6.883f, 21.212f, 8.1f)
                        curveTo(21.737f, 9.317f, 22f, 10.617f, 22f, 12f)
                        curveTo(22f, 13.383f, 21.737f, 14.683f, 21.212f, 15.9f)
                        curveTo(20.688f, 17.117f, 19.975f, 18.175f, 19.075f, 19.075f)
                        curveTo(18.175f, 19.975f, 17.117f, 20.688f, 15.9f, 21.212f)
                        curveTo(14.683f, 21.737f, 13.383f, 22f, 12f, 22f)
                        close()
                        // This is a circle of radius 8, traced bottom, right, top, left in eight
                        // 45° segments. That is the opposite direction to the radius-10 circle.
                        moveTo(12f, 20f)
                        curveTo(14.233f, 20f, 16.125f, 19.225f, 17.675f, 17.675f)
                        curveTo(19.225f, 16.125f, 20f, 14.233f, 20f, 12f)
                        curveTo(20f, 9.767f, 19.225f, 7.875f, 17.675f, 6.325f)
                        curveTo(16.125f, 4.775f, 14.233f, 4f, 12f, 4f)
                        curveTo(9.767f, 4f, 7.875f, 4.775f, 6.325f, 6.325f)
                        curveTo(4.775f, 7.875f, 4f, 9.767f, 4f, 12f)
                        curveTo(4f, 14.233f, 4.775f, 16.125f, 6.325f, 17.675f)
                        curveTo(7.875f, 19.225f, 9.767f, 20f, 12f, 20f)
                        close()
                        // This is the same radius-8 circle again, now traced bottom, left, top,
                        // right, which is the same direction as the radius-10 circle.
                        moveTo(12f, 20f)
                        curveTo(9.767f, 20f, 7.875f, 19.225f, 6.325f, 17.675f)
                        curveTo(4.775f, 16.125f, 4f, 14.233f, 4f, 12f)
                        curveTo(4f, 9.767f, 4.775f, 7.875f, 6.325f, 6.325f)
                        curveTo(7.875f, 4.775f, 9.767f, 4f, 12f, 4f)
                        curveTo(14.233f, 4f, 16.125f, 4.775f, 17.675f, 6.325f)
                        curveTo(19.225f, 7.875f, 20f, 9.767f, 20f, 12f)
                        curveTo(20f, 14.233f, 19.225f, 16.125f, 17.675f, 17.675f)
                        curveTo(16.125f, 19.225f, 14.233f, 20f, 12f, 20f)
                        close()
                        // The needle is a four-sided shape. Its two far tips are near (17, 7) and
                        // (7, 17), and its two near corners sit beside the centre at about (13.95,
                        // 13.95) and (10.05, 10.05). Short curves round off each corner, and the
                        // straight lineTo edges form its long sides.
                        moveTo(13.675f, 14.15f)
                        curveTo(13.775f, 14.1f, 13.867f, 14.033f, 13.95f, 13.95f)
                        curveTo(14.033f, 13.867f, 14.1f, 13.775f, 14.15f, 13.675f)
                        lineTo(17.075f, 7.425f)
                        curveTo(17.158f, 7.258f, 17.138f, 7.113f, 17.013f, 6.988f)
                        curveTo(16.888f, 6.863f, 16.742f, 6.842f, 16.575f, 6.925f)
                        lineTo(10.325f, 9.85f)
                        curveTo(10.225f, 9.9f, 10.133f, 9.967f, 10.05f, 10.05f)
                        curveTo(9.967f, 10.133f, 9.9f, 10.225f, 9.85f, 10.325f)
                        lineTo(6.925f, 16.575f)
                        curveTo(6.842f, 16.742f, 6.863f, 16.888f, 6.988f, 17.013f)
                        curveTo(7.113f, 17.138f, 7.258f, 17.158f, 7.425f, 17.075f)
                        lineTo(13.675f, 14.15f)
                        close()
                    }
                }.build()
        // The value is non-null here because it was assigned just above, but the mutable var still
        // needs !!.
        return cachedMapRotationOn!!
    }

/**
 * This is the cache for the getter above. It is private to this file, starts null, and is written
 * only by that getter.
 */
private var cachedMapRotationOn: ImageVector? = null
