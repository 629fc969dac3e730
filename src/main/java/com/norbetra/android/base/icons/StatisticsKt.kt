/*
 * Builds a 24 by 24 icon of five rounded vertical bars standing on a common baseline at y 21, plus
 * a bent band above them. All of these are closed subpaths of one black-filled path. The
 * Statistics getter returns the cached ImageVector if one exists; otherwise it builds the icon,
 * stores it in a private variable and returns it. Only the bar tops differ between bars, so the
 * bar heights are set entirely by the verticalLineTo targets.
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

val LtgIcons.Statistics: ImageVector
    get() {
        // When the cache is set, the getter returns it immediately and never reaches the builder.
        if (_Statistics != null) return _Statistics!!

        // Viewport equals default size, so one unit is one dp at the default size.
        _Statistics = ImageVector.Builder(
            name = "Statistics",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // Every subpath shares this single opaque black fill. The bent band is drawn as a
            // filled closed outline, so no stroke is needed.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // The first bar starts at bottom centre (4, 21), curves out to x 3, and rises to y
                // 19. It then rounds over its top at y 18 and comes back down along x 5. That
                // makes each bar 2 units wide with radius-1 rounded ends; this one spans y 18 to
                // 21, so it is 3 units tall.
                moveTo(4.0f, 21.0f)
                curveTo(3.717f, 21.0f, 3.479f, 20.904f, 3.287f, 20.712f)
                curveTo(3.096f, 20.521f, 3.0f, 20.283f, 3.0f, 20.0f)
                verticalLineTo(19.0f)
                curveTo(3.0f, 18.717f, 3.096f, 18.479f, 3.287f, 18.288f)
                curveTo(3.479f, 18.096f, 3.717f, 18.0f, 4.0f, 18.0f)
                curveTo(4.283f, 18.0f, 4.521f, 18.096f, 4.713f, 18.288f)
                curveTo(4.904f, 18.479f, 5.0f, 18.717f, 5.0f, 19.0f)
                verticalLineTo(20.0f)
                curveTo(5.0f, 20.283f, 4.904f, 20.521f, 4.713f, 20.712f)
                curveTo(4.521f, 20.904f, 4.283f, 21.0f, 4.0f, 21.0f)
                close()

                // The second bar repeats the same pattern at centre x 8. Its rounded top reaches y
                // 13.5, so it is 7.5 units tall.
                moveTo(8.0f, 21.0f)
                curveTo(7.717f, 21.0f, 7.479f, 20.904f, 7.287f, 20.712f)
                curveTo(7.096f, 20.521f, 7.0f, 20.283f, 7.0f, 20.0f)
                verticalLineTo(14.5f)
                curveTo(7.0f, 14.217f, 7.096f, 13.979f, 7.287f, 13.788f)
                curveTo(7.479f, 13.596f, 7.717f, 13.5f, 8.0f, 13.5f)
                curveTo(8.283f, 13.5f, 8.521f, 13.596f, 8.712f, 13.788f)
                curveTo(8.904f, 13.979f, 9.0f, 14.217f, 9.0f, 14.5f)
                verticalLineTo(20.0f)
                curveTo(9.0f, 20.283f, 8.904f, 20.521f, 8.712f, 20.712f)
                curveTo(8.521f, 20.904f, 8.283f, 21.0f, 8.0f, 21.0f)
                close()

                // Bar centres are 4 units apart, at x 4, 8, 12, 16 and 20. This bar's top is at
                // 15.5, giving a height of 5.5.
                moveTo(12.0f, 21.0f)
                curveTo(11.717f, 21.0f, 11.479f, 20.904f, 11.288f, 20.712f)
                curveTo(11.096f, 20.521f, 11.0f, 20.283f, 11.0f, 20.0f)
                verticalLineTo(16.5f)
                curveTo(11.0f, 16.217f, 11.096f, 15.979f, 11.288f, 15.788f)
                curveTo(11.479f, 15.596f, 11.717f, 15.5f, 12.0f, 15.5f)
                curveTo(12.283f, 15.5f, 12.521f, 15.596f, 12.712f, 15.788f)
                curveTo(12.904f, 15.979f, 13.0f, 16.217f, 13.0f, 16.5f)
                verticalLineTo(20.0f)
                curveTo(13.0f, 20.283f, 12.904f, 20.521f, 12.712f, 20.712f)
                curveTo(12.521f, 20.904f, 12.283f, 21.0f, 12.0f, 21.0f)
                close()

                // This bar's top is at 14, so it is 7 units tall; changing a height means editing
                // both its verticalLineTo and its top curves together.
                moveTo(16.0f, 21.0f)
                curveTo(15.717f, 21.0f, 15.479f, 20.904f, 15.288f, 20.712f)
                curveTo(15.096f, 20.521f, 15.0f, 20.283f, 15.0f, 20.0f)
                verticalLineTo(15.0f)
                curveTo(15.0f, 14.717f, 15.096f, 14.479f, 15.288f, 14.288f)
                curveTo(15.479f, 14.096f, 15.717f, 14.0f, 16.0f, 14.0f)
                curveTo(16.283f, 14.0f, 16.521f, 14.096f, 16.712f, 14.288f)
                curveTo(16.904f, 14.479f, 17.0f, 14.717f, 17.0f, 15.0f)
                verticalLineTo(20.0f)
                curveTo(17.0f, 20.283f, 16.904f, 20.521f, 16.712f, 20.712f)
                curveTo(16.521f, 20.904f, 16.283f, 21.0f, 16.0f, 21.0f)
                close()

                // This is the tallest bar: its top is at y 10, so it spans 11 units down to the
                // shared baseline.
                moveTo(20.0f, 21.0f)
                curveTo(19.717f, 21.0f, 19.479f, 20.904f, 19.288f, 20.712f)
                curveTo(19.096f, 20.521f, 19.0f, 20.283f, 19.0f, 20.0f)
                verticalLineTo(11.0f)
                curveTo(19.0f, 10.717f, 19.096f, 10.479f, 19.288f, 10.288f)
                curveTo(19.479f, 10.096f, 19.717f, 10.0f, 20.0f, 10.0f)
                curveTo(20.283f, 10.0f, 20.521f, 10.096f, 20.712f, 10.288f)
                curveTo(20.904f, 10.479f, 21.0f, 10.717f, 21.0f, 11.0f)
                verticalLineTo(20.0f)
                curveTo(21.0f, 20.283f, 20.904f, 20.521f, 20.712f, 20.712f)
                curveTo(20.521f, 20.904f, 20.283f, 21.0f, 20.0f, 21.0f)
                close()

                // The bent band is one closed outline, and it starts at (14, 11.975). Its lower
                // edge runs back to (10, 8.825) and on to (4.7, 14.125). The left end is rounded
                // near (3.3, 12.7). The upper edge then climbs to a peak at about (10, 6.85),
                // drops to (14, 10), and rises to (19.3, 4.7). Finally it rounds the right end and
                // returns along the lower edge.
                moveTo(14.0f, 11.975f)
                curveTo(13.733f, 11.975f, 13.479f, 11.925f, 13.238f, 11.825f)
                curveTo(12.996f, 11.725f, 12.775f, 11.583f, 12.575f, 11.4f)
                // This lower-edge corner sits under the upper-edge peak near (10, 6.85). The two
                // edges stay about 2 units apart along the band's diagonal, for example (4.7,
                // 14.125) against (3.3, 12.7).
                lineTo(10.0f, 8.825f)
                lineTo(4.7f, 14.125f)
                curveTo(4.5f, 14.325f, 4.262f, 14.421f, 3.987f, 14.413f)
                curveTo(3.713f, 14.404f, 3.475f, 14.3f, 3.275f, 14.1f)
                curveTo(3.092f, 13.9f, 3.004f, 13.663f, 3.013f, 13.387f)
                curveTo(3.021f, 13.113f, 3.117f, 12.883f, 3.3f, 12.7f)
                lineTo(8.575f, 7.425f)
                curveTo(8.775f, 7.225f, 8.996f, 7.079f, 9.238f, 6.987f)
                curveTo(9.479f, 6.896f, 9.733f, 6.85f, 10.0f, 6.85f)
                curveTo(10.267f, 6.85f, 10.525f, 6.896f, 10.775f, 6.987f)
                curveTo(11.025f, 7.079f, 11.242f, 7.225f, 11.425f, 7.425f)
                lineTo(14.0f, 10.0f)
                lineTo(19.3f, 4.7f)
                curveTo(19.5f, 4.5f, 19.737f, 4.404f, 20.013f, 4.412f)
                curveTo(20.288f, 4.421f, 20.525f, 4.525f, 20.725f, 4.725f)
                curveTo(20.908f, 4.925f, 20.996f, 5.162f, 20.987f, 5.437f)
                curveTo(20.979f, 5.712f, 20.883f, 5.942f, 20.7f, 6.125f)
                lineTo(15.425f, 11.4f)
                curveTo(15.242f, 11.583f, 15.025f, 11.725f, 14.775f, 11.825f)
                curveTo(14.525f, 11.925f, 14.267f, 11.975f, 14.0f, 11.975f)
                close()
            }
        }.build()

        return _Statistics!!
    }

/**
 * This cache stays null until Statistics is first read.
 */
private var _Statistics: ImageVector? = null
