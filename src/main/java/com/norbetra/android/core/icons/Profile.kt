/*
 * Lazily builds a 24 by 24 icon and keeps it in a file-private cache for reuse. It has two
 * black-filled paths: a solid head circle, and a ring of outer radius 10 whose lower inner part
 * stays filled below a curved shoulder line. The head path sits inside the ring's hole, so the two
 * shapes do not overlap.
 */
package com.norbetra.android.core.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

// region Profile
public val LtgIcons.Profile: ImageVector
    get() {
        if (profileCache != null) {
            return profileCache!!
        }
        profileCache = Builder(name = "Profile", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
                viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType) {
                // This is a circle of radius 3.5 centred at (12, 9.5), spanning y 6 to 13, drawn
                // with four cubic arcs.
                moveTo(8.5f, 9.5f)
                curveTo(8.5f, 7.56f, 10.06f, 6.0f, 12.0f, 6.0f)
                curveTo(13.94f, 6.0f, 15.5f, 7.56f, 15.5f, 9.5f)
                curveTo(15.5f, 11.44f, 13.94f, 13.0f, 12.0f, 13.0f)
                curveTo(10.06f, 13.0f, 8.5f, 11.44f, 8.5f, 9.5f)
                close()
            }
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.EvenOdd) {
                moveTo(2.0f, 12.0f)
                curveTo(2.0f, 6.48f, 6.48f, 2.0f, 12.0f, 2.0f)
                curveTo(17.52f, 2.0f, 22.0f, 6.48f, 22.0f, 12.0f)
                curveTo(22.0f, 17.52f, 17.52f, 22.0f, 12.0f, 22.0f)
                curveTo(6.48f, 22.0f, 2.0f, 17.52f, 2.0f, 12.0f)
                close()
                // The inner contour follows the radius-8 circle over the top. Its lower edge is
                // the shoulder curve from (5.64, 16.83) through (12, 14.5) to (18.36, 16.83).
                moveTo(12.0f, 14.5f)
                curveTo(13.46f, 14.5f, 16.93f, 15.09f, 18.36f, 16.83f)
                curveTo(19.38f, 15.49f, 20.0f, 13.82f, 20.0f, 12.0f)
                curveTo(20.0f, 7.59f, 16.41f, 4.0f, 12.0f, 4.0f)
                curveTo(7.59f, 4.0f, 4.0f, 7.59f, 4.0f, 12.0f)
                curveTo(4.0f, 13.82f, 4.62f, 15.49f, 5.64f, 16.83f)
                curveTo(7.07f, 15.09f, 10.54f, 14.5f, 12.0f, 14.5f)
                close()
            }
        }
                .build()
        return profileCache!!
    }

/**
 * Holds the built icon; it stays null until the first read and is then reused.
 */
private var profileCache: ImageVector? = null
// endregion
