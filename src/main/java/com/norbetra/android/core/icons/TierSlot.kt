/*
 * Defines a 24 by 24 vector icon as an extension property on LtgIcons. The first read builds five
 * opaque black paths with ImageVector.Builder and stores the result in a file-private variable,
 * and later reads return that result. The first path is a small disc with a mark cut out of it by
 * the even-odd rule. The other four use the default NonZero rule, and each is filled as its own
 * path.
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

public val LtgIcons.TierSlot: ImageVector
    get() {
        if (_TierSlot != null) {
            return _TierSlot!!
        }
        _TierSlot = ImageVector.Builder(
            name = "TierSlot",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // This is a disc of radius 5 centred on (18, 6), touching (18,1), (23,6), (18,11) and
            // (13,6). EvenOdd turns the second subpath into a hole inside it.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd) {
                moveTo(18.0f, 11.0f)
                curveTo(16.617f, 11.0f, 15.438f, 10.512f, 14.462f, 9.538f)
                curveTo(13.488f, 8.563f, 13.0f, 7.383f, 13.0f, 6.0f)
                curveTo(13.0f, 4.617f, 13.488f, 3.438f, 14.462f, 2.463f)
                curveTo(15.438f, 1.487f, 16.617f, 1.0f, 18.0f, 1.0f)
                curveTo(19.383f, 1.0f, 20.563f, 1.487f, 21.538f, 2.463f)
                curveTo(22.513f, 3.438f, 23.0f, 4.617f, 23.0f, 6.0f)
                curveTo(23.0f, 7.383f, 22.513f, 8.563f, 21.538f, 9.538f)
                curveTo(20.563f, 10.512f, 19.383f, 11.0f, 18.0f, 11.0f)
                close()
                // The hole is 1.5 units wide (x 17.25 to 18.75). It runs down from y=2.75 to about
                // the centre, then turns diagonally toward the lower right, with rounded ends.
                moveTo(18.0f, 2.75f)
                curveTo(18.414f, 2.75f, 18.75f, 3.086f, 18.75f, 3.5f)
                verticalLineTo(5.689f)
                lineTo(20.03f, 6.97f)
                curveTo(20.323f, 7.263f, 20.323f, 7.737f, 20.03f, 8.03f)
                curveTo(19.737f, 8.323f, 19.263f, 8.323f, 18.97f, 8.03f)
                lineTo(17.47f, 6.53f)
                curveTo(17.329f, 6.39f, 17.25f, 6.199f, 17.25f, 6.0f)
                verticalLineTo(3.5f)
                curveTo(17.25f, 3.086f, 17.586f, 2.75f, 18.0f, 2.75f)
                close()
            }
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                // This is the right-hand lower shape, from x=11 to x=19. Its start point (18,13),
                // its corner (13.687,11.522) and its point (19,12.934) each lie about 7 units from
                // (18,6). That keeps the shape roughly 2 units clear of the radius-5 disc.
                moveTo(18.0f, 13.0f)
                curveTo(16.378f, 13.0f, 14.917f, 12.499f, 13.687f, 11.522f)
                lineTo(11.0f, 13.075f)
                verticalLineTo(22.225f)
                lineTo(18.0f, 18.2f)
                curveTo(18.317f, 18.017f, 18.563f, 17.775f, 18.737f, 17.475f)
                curveTo(18.913f, 17.175f, 19.0f, 16.842f, 19.0f, 16.475f)
                verticalLineTo(12.934f)
                curveTo(18.674f, 12.978f, 18.341f, 13.0f, 18.0f, 13.0f)
                close()
            }
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                // This shape is trimmed to the same distance: (12.278,10.048) is 7.01 units from
                // (18,6) and (11.585,8.843) is 7.02, so the gap to the disc stays about 2 units.
                moveTo(12.278f, 10.048f)
                curveTo(12.003f, 9.667f, 11.772f, 9.264f, 11.585f, 8.843f)
                lineTo(5.05f, 5.05f)
                lineTo(2.05f, 6.775f)
                lineTo(10.0f, 11.35f)
                lineTo(12.278f, 10.048f)
                close()
            }
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                // The same trim applies here, with (11.601,3.12) and (11.002,6.189) both about 7.0
                // units from (18,6).
                moveTo(11.0f, 2.775f)
                lineTo(11.601f, 3.12f)
                curveTo(11.203f, 4.003f, 11.0f, 4.969f, 11.0f, 6.0f)
                curveTo(11.0f, 6.063f, 11.001f, 6.126f, 11.002f, 6.189f)
                lineTo(7.025f, 3.9f)
                lineTo(9.0f, 2.775f)
                curveTo(9.317f, 2.592f, 9.65f, 2.5f, 10.0f, 2.5f)
                curveTo(10.35f, 2.5f, 10.683f, 2.592f, 11.0f, 2.775f)
                close()
            }
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                // This is the left-hand lower shape, from x=1 to x=9. The right-hand shape starts
                // at x=11, so a 2-unit vertical gap separates them, and both reach down to
                // y=22.225.
                moveTo(9.0f, 22.225f)
                verticalLineTo(13.075f)
                lineTo(1.0f, 8.45f)
                verticalLineTo(16.475f)
                curveTo(1.0f, 16.842f, 1.087f, 17.175f, 1.263f, 17.475f)
                curveTo(1.438f, 17.775f, 1.683f, 18.017f, 2.0f, 18.2f)
                lineTo(9.0f, 22.225f)
                close()
            }
        }.build()
        return _TierSlot!!
    }

private var _TierSlot: ImageVector? = null
