/*
 * Builds a 24 by 24 clock icon with a lightning bolt at its upper right and exposes it as an
 * extension property on LtgIcons. The getter builds the ImageVector once, keeps it in a
 * file-private field and returns that instance on later reads. Three filled paths are added in
 * order: the bolt, a ring left open over its upper-right arc where the bolt sits, and the clock
 * hands. All three use the default fill rule and none has a hole subpath, because the ring is
 * traced as one closed loop.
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
 * Written only by the getter and never cleared here, so it is null only before the first read.
 */
private var cachedPeakHours: ImageVector? = null

val LtgIcons.PeakHours: ImageVector
    get() {
        // Every read after the first returns the stored instance without rebuilding any path.
        if (cachedPeakHours != null) return cachedPeakHours!!
        cachedPeakHours = ImageVector.Builder(
            name = "PeakHours",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType,
            ) {
                // Lightning bolt in the top-right corner
                moveTo(x = 18.44f, y = 10.2f)
                curveTo(x1 = 18.311f, y1 = 10.612f, x2 = 18.837f, y2 = 10.908f, x3 = 19.122f, y3 = 10.584f)
                // Right edge rises from the bottom tip to (23.958, 5.095); a rounded corner then
                // leads left along y 4.571 to x 21.375, where the edge climbs to the top tip near
                // (21.9, 0.4).
                lineTo(x = 23.958f, y = 5.095f)
                curveTo(x1 = 24.017f, y1 = 4.987f, x2 = 24.014f, y2 = 4.872f, x3 = 23.949f, y3 = 4.752f)
                curveTo(x1 = 23.885f, y1 = 4.631f, x2 = 23.788f, y2 = 4.571f, x3 = 23.659f, y3 = 4.571f)
                horizontalLineTo(x = 21.375f)
                lineTo(x = 22.559f, y = 0.801f)
                curveTo(x1 = 22.689f, y1 = 0.388f, x2 = 22.163f, y2 = 0.092f, x3 = 21.878f, y3 = 0.416f)
                // Left edge drops from the top tip to (17.044, 5.905), turns right along y 6.428
                // to x 19.625 and runs back down to the bottom tip at (18.44, 10.2), closing the
                // zigzag.
                lineTo(x = 17.044f, y = 5.905f)
                curveTo(x1 = 16.985f, y1 = 6.013f, x2 = 16.985f, y2 = 6.128f, x3 = 17.044f, y3 = 6.248f)
                curveTo(x1 = 17.103f, y1 = 6.368f, x2 = 17.197f, y2 = 6.428f, x3 = 17.326f, y3 = 6.428f)
                horizontalLineTo(x = 17.752f)
                curveTo(x1 = 17.752f, y1 = 6.428f, x2 = 17.752f, y2 = 6.428f, x3 = 17.752f, y3 = 6.428f)
                lineTo(x = 19.625f, y = 6.428f)
                lineTo(x = 18.44f, y = 10.2f)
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
                // Ring with inner radius 8 and outer radius 10 about (12, 12), traced as one loop:
                // along the inner circle from (12, 4), out to the outer circle, round it to
                // (21.888, 10.47), then back along the inner circle, so the band between them is
                // filled.
                moveTo(x = 12f, y = 4f)
                curveTo(x1 = 13.24f, y1 = 4f, x2 = 14.378f, y2 = 4.244f, x3 = 15.412f, y3 = 4.732f)
                // The ring must stay open here because the bolt crosses the band: its corner
                // (17.044, 5.905) lies about 7.9 from the centre, while its point (23.958, 5.095)
                // lies about 13.8 away.
                lineTo(x = 16.758f, y = 3.203f)
                curveTo(x1 = 16.482f, y1 = 3.053f, x2 = 16.195f, y2 = 2.915f, x3 = 15.9f, y3 = 2.787f)
                curveTo(x1 = 14.683f, y1 = 2.262f, x2 = 13.383f, y2 = 2.0f, x3 = 12f, y3 = 2.0f)
                curveTo(x1 = 10.617f, y1 = 2.0f, x2 = 9.317f, y2 = 2.262f, x3 = 8.1f, y3 = 2.787f)
                curveTo(x1 = 6.883f, y1 = 3.312f, x2 = 5.825f, y2 = 4.025f, x3 = 4.925f, y3 = 4.925f)
                curveTo(x1 = 4.025f, y1 = 5.825f, x2 = 3.313f, y2 = 6.883f, x3 = 2.787f, y3 = 8.1f)
                curveTo(x1 = 2.263f, y1 = 9.317f, x2 = 2.0f, y2 = 10.616f, x3 = 2.0f, y3 = 12.0f)
                curveTo(x1 = 2.0f, y1 = 13.383f, x2 = 2.263f, y2 = 14.683f, x3 = 2.787f, y3 = 15.9f)
                curveTo(x1 = 3.313f, y1 = 17.117f, x2 = 4.025f, y2 = 18.175f, x3 = 4.925f, y3 = 19.075f)
                curveTo(x1 = 5.825f, y1 = 19.975f, x2 = 6.883f, y2 = 20.687f, x3 = 8.1f, y3 = 21.212f)
                curveTo(x1 = 9.317f, y1 = 21.737f, x2 = 10.617f, y2 = 22.0f, x3 = 12f, y3 = 22.0f)
                curveTo(x1 = 13.383f, y1 = 22.0f, x2 = 14.683f, y2 = 21.737f, x3 = 15.9f, y3 = 21.212f)
                curveTo(x1 = 17.117f, y1 = 20.687f, x2 = 18.175f, y2 = 19.975f, x3 = 19.075f, y3 = 19.075f)
                curveTo(x1 = 19.975f, y1 = 18.175f, x2 = 20.688f, y2 = 17.117f, x3 = 21.212f, y3 = 15.9f)
                curveTo(x1 = 21.737f, y1 = 14.683f, x2 = 22.0f, y2 = 13.383f, x3 = 22.0f, y3 = 12.0f)
                // The outer circle stops at (21.888, 10.47); the short line and curve that follow
                // bring the edge in to (19.99, 12.43), which lies about 8 from the centre, on the
                // inner circle.
                curveTo(x1 = 22.0f, y1 = 11.478f, x2 = 21.963f, y2 = 10.968f, x3 = 21.888f, y3 = 10.47f)
                lineTo(x = 20.623f, y = 11.906f)
                curveTo(x1 = 20.428f, y1 = 12.128f, x2 = 20.214f, y2 = 12.301f, x3 = 19.99f, y3 = 12.43f)
                curveTo(x1 = 19.895f, y1 = 14.462f, x2 = 19.119f, y2 = 16.206f, x3 = 17.663f, y3 = 17.662f)
                curveTo(x1 = 16.104f, y1 = 19.221f, x2 = 14.217f, y2 = 20.0f, x3 = 12f, y3 = 20.0f)
                curveTo(x1 = 9.783f, y1 = 20.0f, x2 = 7.896f, y2 = 19.221f, x3 = 6.338f, y3 = 17.662f)
                curveTo(x1 = 4.779f, y1 = 16.104f, x2 = 4.0f, y2 = 14.217f, x3 = 4.0f, y3 = 12.0f)
                curveTo(x1 = 4.0f, y1 = 9.783f, x2 = 4.779f, y2 = 7.896f, x3 = 6.338f, y3 = 6.337f)
                curveTo(x1 = 7.896f, y1 = 4.779f, x2 = 9.783f, y2 = 4.0f, x3 = 12f, y3 = 4.0f)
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
                // Hands: an upright bar 2 wide (x 11 to 13) from a rounded top at y 7 down to the
                // centre, joined to a bar running down-right at 45 degrees to a rounded end near
                // (15.3, 16.275), all in one contour.
                moveTo(x = 13f, y = 11.6f)
                verticalLineTo(y = 8f)
                curveTo(x1 = 13f, y1 = 7.717f, x2 = 12.904f, y2 = 7.479f, x3 = 12.712f, y3 = 7.287f)
                curveTo(x1 = 12.521f, y1 = 7.096f, x2 = 12.283f, y2 = 7.0f, x3 = 12f, y3 = 7.0f)
                curveTo(x1 = 11.717f, y1 = 7.0f, x2 = 11.479f, y2 = 7.096f, x3 = 11.288f, y3 = 7.287f)
                curveTo(x1 = 11.096f, y1 = 7.479f, x2 = 11.0f, y2 = 7.717f, x3 = 11.0f, y3 = 8.0f)
                verticalLineTo(y = 11.975f)
                curveTo(x1 = 11.0f, y1 = 12.108f, x2 = 11.025f, y2 = 12.237f, x3 = 11.075f, y3 = 12.362f)
                curveTo(x1 = 11.125f, y1 = 12.487f, x2 = 11.2f, y2 = 12.6f, x3 = 11.3f, y3 = 12.7f)
                lineTo(x = 14.6f, y = 16.0f)
                curveTo(x1 = 14.783f, y1 = 16.183f, x2 = 15.017f, y2 = 16.275f, x3 = 15.3f, y3 = 16.275f)
                curveTo(x1 = 15.583f, y1 = 16.275f, x2 = 15.817f, y2 = 16.183f, x3 = 16.0f, y3 = 16.0f)
                curveTo(x1 = 16.183f, y1 = 15.816f, x2 = 16.275f, y2 = 15.583f, x3 = 16.275f, y3 = 15.3f)
                curveTo(x1 = 16.275f, y1 = 15.017f, x2 = 16.183f, y2 = 14.783f, x3 = 16.0f, y3 = 14.6f)
                // Returns along the diagonal bar's upper edge to the start at (13, 11.6), on the
                // upright bar's right side, so the two bars join into one shape.
                lineTo(x = 13f, y = 11.6f)
                close()
            }
        }.build()
        return cachedPeakHours!!
    }
