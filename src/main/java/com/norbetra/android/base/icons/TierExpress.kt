/*
 * Builds a black 24 by 24 Compose vector icon as an extension property on LtgIcons. A file-private
 * nullable cache is filled on the first read and returned on every read after it. All five closed
 * contours sit in one even-odd path, so a contour nested inside another would be drawn as a hole;
 * here neighbouring contours are kept apart by gaps of about 2 units.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.icons.LtgIcons

public val LtgIcons.TierExpress: ImageVector
    get() {
        // Returns the cached instance when an earlier read has already built it.
        if (_TierExpress != null) {
            return _TierExpress!!
        }
        // The viewport equals the default size, so one unit draws as 1 dp at default size.
        _TierExpress = ImageVector.Builder(name = "TierExpress", defaultWidth = 24.0.dp, defaultHeight =
                24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd) {
                // The first contour spans x from 17.0 to about 23.0 and y from 1.0 down to its tip
                // near (19.046, 12.99).
                moveTo(19.046f, 12.99f)
                curveTo(19.161f, 13.02f, 19.249f, 12.985f, 19.312f, 12.885f)
                lineTo(22.841f, 7.077f)
                curveTo(22.935f, 6.927f, 22.935f, 6.777f, 22.841f, 6.627f)
                curveTo(22.748f, 6.477f, 22.612f, 6.402f, 22.435f, 6.402f)
                horizontalLineTo(20.748f)
                lineTo(22.951f, 1.63f)
                curveTo(23.024f, 1.48f, 23.016f, 1.338f, 22.927f, 1.203f)
                curveTo(22.839f, 1.068f, 22.706f, 1.0f, 22.529f, 1.0f)
                horizontalLineTo(17.469f)
                curveTo(17.333f, 1.0f, 17.221f, 1.043f, 17.133f, 1.128f)
                curveTo(17.044f, 1.213f, 17.0f, 1.32f, 17.0f, 1.45f)
                // These three vertical segments on x 17 follow one straight edge from y 1.45 down
                // to 7.753, so the split adds no visible corner.
                verticalLineTo(6.219f)
                verticalLineTo(7.291f)
                verticalLineTo(7.753f)
                curveTo(17.0f, 7.883f, 17.044f, 7.99f, 17.133f, 8.075f)
                curveTo(17.221f, 8.16f, 17.333f, 8.203f, 17.469f, 8.203f)
                horizontalLineTo(18.874f)
                verticalLineTo(8.523f)
                verticalLineTo(12.78f)
                // These short curves round the tip between x 18.874 and 19.046 instead of ending
                // in a sharp point.
                curveTo(18.874f, 12.78f, 18.874f, 12.78f, 18.874f, 12.781f)
                curveTo(18.874f, 12.787f, 18.875f, 12.793f, 18.875f, 12.8f)
                curveTo(18.876f, 12.811f, 18.877f, 12.821f, 18.879f, 12.831f)
                curveTo(18.892f, 12.898f, 18.932f, 12.945f, 19.0f, 12.974f)
                curveTo(19.014f, 12.98f, 19.029f, 12.985f, 19.046f, 12.99f)
                close()
                // The second contour's right edge at x 15.0 keeps 2 units from the first contour's
                // left edge at x 17.0.
                moveTo(11.0f, 2.775f)
                lineTo(15.0f, 5.071f)
                verticalLineTo(7.753f)
                curveTo(15.0f, 7.973f, 15.029f, 8.194f, 15.087f, 8.409f)
                lineTo(14.975f, 8.475f)
                lineTo(7.025f, 3.9f)
                lineTo(9.0f, 2.775f)
                curveTo(9.317f, 2.592f, 9.65f, 2.5f, 10.0f, 2.5f)
                curveTo(10.35f, 2.5f, 10.683f, 2.592f, 11.0f, 2.775f)
                close()
                // The third contour's edge at x 16.874 is 2 units left of the first contour's stem
                // at 18.874, and its corner at y 14.997 is about 2 units below that stem's tip
                // near 12.99, so the two never touch.
                moveTo(16.874f, 10.133f)
                curveTo(16.709f, 10.094f, 16.545f, 10.037f, 16.386f, 9.961f)
                lineTo(11.0f, 13.075f)
                verticalLineTo(22.225f)
                lineTo(18.0f, 18.2f)
                curveTo(18.317f, 18.017f, 18.563f, 17.775f, 18.737f, 17.475f)
                curveTo(18.913f, 17.175f, 19.0f, 16.842f, 19.0f, 16.475f)
                verticalLineTo(14.997f)
                curveTo(18.831f, 14.987f, 18.676f, 14.96f, 18.539f, 14.924f)
                curveTo(18.199f, 14.835f, 17.737f, 14.631f, 17.369f, 14.181f)
                curveTo(16.989f, 13.716f, 16.874f, 13.193f, 16.874f, 12.78f)
                verticalLineTo(10.133f)
                close()
                // The fourth contour runs from (1.0, 8.45) to (9.0, 22.225), and the 2-unit band
                // between x 9.0 and 11.0 separates it from the third.
                moveTo(9.0f, 22.225f)
                verticalLineTo(13.075f)
                lineTo(1.0f, 8.45f)
                verticalLineTo(16.475f)
                curveTo(1.0f, 16.842f, 1.087f, 17.175f, 1.263f, 17.475f)
                curveTo(1.438f, 17.775f, 1.683f, 18.017f, 2.0f, 18.2f)
                lineTo(9.0f, 22.225f)
                close()
                // The last contour has corners at (10.0, 11.35), (12.975, 9.65), (5.05, 5.05) and
                // (2.05, 6.775); its top edge runs nearly parallel to the second contour's lower
                // edge, about 2.3 units lower at x 7.025.
                moveTo(10.0f, 11.35f)
                lineTo(12.975f, 9.65f)
                lineTo(5.05f, 5.05f)
                lineTo(2.05f, 6.775f)
                lineTo(10.0f, 11.35f)
                close()
            }
        }
        .build()
        // The non-null assertion holds because the cache was assigned just above.
        return _TierExpress!!
    }

/**
 * The cache starts null, is set once by the getter and is private, so no other file can replace or
 * clear it.
 */
private var _TierExpress: ImageVector? = null
