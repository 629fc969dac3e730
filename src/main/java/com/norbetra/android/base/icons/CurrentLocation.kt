/*
 * Lazily builds a 24 by 24 dp opaque black icon as an extension property on LtgIcons. It caches
 * the icon in a file-private variable, so the first read pays for construction and later reads
 * return the stored ImageVector. A single path holds three closed subpaths: an outer ring with
 * four rounded arms, a circle of radius 7 and a dot of radius 4. The nonzero fill rule uses their
 * winding directions to decide which regions are solid.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.icons.LtgIcons

/**
 * Stays null until the getter first runs, then holds the built icon; nothing here clears it.
 */
private var _CurrentLocation: ImageVector? = null

public val LtgIcons.CurrentLocation: ImageVector
    get() {
        if (_CurrentLocation != null) {
            return _CurrentLocation!!
        }
        _CurrentLocation = Builder(
            name = "CurrentLocation",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                // The outer subpath is made of arcs of radius about 9 around (12, 12); for
                // example, (11, 20.95) lies sqrt(1 + 80.1) ≈ 9.0 away. The arcs are joined by four
                // arms, each 2 units wide, that reach out to 1.05 and 22.95. The subpath runs
                // clockwise on screen, from the bottom toward the left.
                moveTo(11.0f, 21.95f)
                verticalLineTo(20.95f)
                curveTo(8.917f, 20.717f, 7.129f, 19.854f, 5.637f, 18.362f)
                curveTo(4.146f, 16.871f, 3.283f, 15.083f, 3.05f, 13.0f)
                horizontalLineTo(2.05f)
                // Each arm ends in two quarter curves of radius 1, for example (2.05, 13) to
                // (1.05, 12) to (2.05, 11), which gives it a rounded cap.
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
                // This circle runs counterclockwise on screen, from the bottom toward the right.
                // Its winding cancels the outer subpath's, so the disc of radius 7 inside the ring
                // stays empty.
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
                // This dot winds the same way as the outer subpath, so inside it the counts sum to
                // +1 - 1 + 1 = 1 and the radius 4 dot is filled again.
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
        }.build()
        return _CurrentLocation!!
    }
