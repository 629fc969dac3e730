/*
 * Draws a 24 by 24 icon from one filled path of three closed subpaths and keeps it in a
 * file-private variable, so only the first read runs the Builder. The subpaths are concentric
 * around (12, 12): an outer disc with four rounded tabs, a circle of radius 7 and a circle of
 * radius 4. The default nonzero fill turns them into a ring around a separate centre dot.
 */
package com.norbetra.android.core.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

public val LtgIcons.CurrentLocation: ImageVector
    get() {
        if (_CurrentLocation != null) {
            return _CurrentLocation!!
        }
        _CurrentLocation = Builder(name = "CurrentLocation", defaultWidth = 24.0.dp, defaultHeight =
                24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // Under the nonzero rule the outer outline and the radius 4 circle wind one way and
            // the radius 7 circle the other way. So (12, 6) sums 1 and minus 1 to 0 and stays
            // empty, while (12, 12) sums to 1 and is filled; reversing one subpath would change
            // which areas show.
            path(fill = SolidColor(Color(0xFF000000)), strokeLineWidth = 0.0f, strokeLineCap =
                    DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType) {
                // Starts on the bottom tab. Every tab spans 11 to 13 across, runs 1 unit beyond
                // the body edge and ends in a radius 1 cap; here it goes from y 20.95 to 21.95 and
                // out to 22.95.
                moveTo(11.0f, 21.95f)
                verticalLineTo(20.95f)
                // The arcs between tabs keep the body about 9 units from (12, 12), reaching x 3.05
                // at the left tab.
                curveTo(8.917f, 20.717f, 7.129f, 19.854f, 5.637f, 18.362f)
                curveTo(4.146f, 16.871f, 3.283f, 15.083f, 3.05f, 13.0f)
                horizontalLineTo(2.05f)
                curveTo(1.767f, 13.0f, 1.529f, 12.904f, 1.337f, 12.712f)
                curveTo(1.146f, 12.521f, 1.05f, 12.283f, 1.05f, 12.0f)
                curveTo(1.05f, 11.717f, 1.146f, 11.479f, 1.337f, 11.288f)
                curveTo(1.529f, 11.096f, 1.767f, 11.0f, 2.05f, 11.0f)
                horizontalLineTo(3.05f)
                curveTo(3.283f, 8.917f, 4.146f, 7.129f, 5.637f, 5.638f)
                curveTo(7.129f, 4.146f, 8.917f, 3.283f, 11.0f, 3.05f)
                verticalLineTo(2.05f)
                curveTo(11.0f, 1.767f, 11.096f, 1.529f, 11.288f, 1.338f)
                curveTo(11.479f, 1.146f, 11.717f, 1.05f, 12.0f, 1.05f)
                curveTo(12.283f, 1.05f, 12.521f, 1.146f, 12.712f, 1.338f)
                curveTo(12.904f, 1.529f, 13.0f, 1.767f, 13.0f, 2.05f)
                verticalLineTo(3.05f)
                curveTo(15.083f, 3.283f, 16.871f, 4.146f, 18.362f, 5.638f)
                curveTo(19.854f, 7.129f, 20.717f, 8.917f, 20.95f, 11.0f)
                horizontalLineTo(21.95f)
                curveTo(22.233f, 11.0f, 22.471f, 11.096f, 22.663f, 11.288f)
                curveTo(22.854f, 11.479f, 22.95f, 11.717f, 22.95f, 12.0f)
                curveTo(22.95f, 12.283f, 22.854f, 12.521f, 22.663f, 12.712f)
                curveTo(22.471f, 12.904f, 22.233f, 13.0f, 21.95f, 13.0f)
                horizontalLineTo(20.95f)
                curveTo(20.717f, 15.083f, 19.854f, 16.871f, 18.362f, 18.362f)
                curveTo(16.871f, 19.854f, 15.083f, 20.717f, 13.0f, 20.95f)
                verticalLineTo(21.95f)
                curveTo(13.0f, 22.233f, 12.904f, 22.471f, 12.712f, 22.663f)
                curveTo(12.521f, 22.854f, 12.283f, 22.95f, 12.0f, 22.95f)
                curveTo(11.717f, 22.95f, 11.479f, 22.854f, 11.288f, 22.663f)
                curveTo(11.096f, 22.471f, 11.0f, 22.233f, 11.0f, 21.95f)
                close()
                // Radius 7 circle starting at (12, 19) and going through the right side first, the
                // opposite turn to the outer outline.
                moveTo(12.0f, 19.0f)
                curveTo(13.933f, 19.0f, 15.583f, 18.317f, 16.95f, 16.95f)
                curveTo(18.317f, 15.583f, 19.0f, 13.933f, 19.0f, 12.0f)
                curveTo(19.0f, 10.067f, 18.317f, 8.417f, 16.95f, 7.05f)
                curveTo(15.583f, 5.683f, 13.933f, 5.0f, 12.0f, 5.0f)
                curveTo(10.067f, 5.0f, 8.417f, 5.683f, 7.05f, 7.05f)
                curveTo(5.683f, 8.417f, 5.0f, 10.067f, 5.0f, 12.0f)
                curveTo(5.0f, 13.933f, 5.683f, 15.583f, 7.05f, 16.95f)
                curveTo(8.417f, 18.317f, 10.067f, 19.0f, 12.0f, 19.0f)
                close()
                // Radius 4 centre dot starting at (12, 16) and going through the left side first
                // like the outer outline, so it fills inside the hole.
                moveTo(12.0f, 16.0f)
                curveTo(10.9f, 16.0f, 9.958f, 15.608f, 9.175f, 14.825f)
                curveTo(8.392f, 14.042f, 8.0f, 13.1f, 8.0f, 12.0f)
                curveTo(8.0f, 10.9f, 8.392f, 9.958f, 9.175f, 9.175f)
                curveTo(9.958f, 8.392f, 10.9f, 8.0f, 12.0f, 8.0f)
                curveTo(13.1f, 8.0f, 14.042f, 8.392f, 14.825f, 9.175f)
                curveTo(15.608f, 9.958f, 16.0f, 10.9f, 16.0f, 12.0f)
                curveTo(16.0f, 13.1f, 15.608f, 14.042f, 14.825f, 14.825f)
                curveTo(14.042f, 15.608f, 13.1f, 16.0f, 12.0f, 16.0f)
                close()
            }
        }
        .build()
        return _CurrentLocation!!
    }

/**
 * File-private backing store, read and written only by the getter above.
 */
private var _CurrentLocation: ImageVector? = null
