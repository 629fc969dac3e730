/*
 * Lazily builds a 24 by 24 icon made of four black-filled paths and caches it in a file-private
 * variable, so repeated reads return one shared ImageVector. The first path is a curved band that
 * sweeps from a tab near (12, 20.5) around the right side and up to an arrowhead at the top. The
 * other three paths are circles of radius 3 stacked on x 6; only the lowest one is hollowed into a
 * ring.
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

// region PrioritizeStop
public val LtgIcons.PrioritizeStop: ImageVector
    get() {
        // This returns the already built vector; the builder below runs only when the cache is
        // still null.
        if (prioritizeStopCache != null) {
            return prioritizeStopCache!!
        }
        prioritizeStopCache = Builder(name = "PrioritizeStop", defaultWidth = 24.0.dp, defaultHeight =
                24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType) {
                // The band is bounded by two curves that meet the vertical tab from (12, 20) to
                // (12, 21), so the arrow's tail has a flat end of height 1.
                moveTo(19.0f, 12.5f)
                curveTo(19.0f, 16.198f, 16.133f, 19.226f, 12.5f, 19.483f)
                curveTo(12.225f, 19.502f, 12.0f, 19.724f, 12.0f, 20.0f)
                verticalLineTo(21.0f)
                curveTo(12.0f, 21.276f, 12.224f, 21.501f, 12.5f, 21.486f)
                curveTo(17.238f, 21.227f, 21.0f, 17.303f, 21.0f, 12.5f)
                curveTo(21.0f, 8.405f, 18.265f, 4.949f, 14.522f, 3.858f)
                // These lines outline the arrowhead. Its tip sits near (11, 4.3) and its two arms
                // end in round caps at about (16, 1.5) and (14, 8.7).
                lineTo(16.6f, 2.3f)
                curveTo(17.042f, 1.969f, 17.131f, 1.342f, 16.8f, 0.9f)
                curveTo(16.469f, 0.458f, 15.842f, 0.369f, 15.4f, 0.7f)
                lineTo(11.066f, 3.95f)
                curveTo(10.873f, 4.095f, 10.811f, 4.358f, 10.919f, 4.574f)
                lineTo(13.106f, 8.947f)
                curveTo(13.353f, 9.441f, 13.953f, 9.641f, 14.447f, 9.394f)
                curveTo(14.941f, 9.148f, 15.141f, 8.547f, 14.894f, 8.053f)
                lineTo(13.725f, 5.714f)
                curveTo(16.757f, 6.483f, 19.0f, 9.229f, 19.0f, 12.5f)
                close()
            }
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType) {
                // The circle centres are 8 units apart (y 4.5, 12.5 and 20.5). Each quarter arc
                // puts its control points 1.657 from its ends, which is 3 times the usual 0.5523
                // factor for approximating a circle with four cubic curves.
                moveTo(6.0f, 7.5f)
                curveTo(4.343f, 7.5f, 3.0f, 6.157f, 3.0f, 4.5f)
                curveTo(3.0f, 2.843f, 4.343f, 1.5f, 6.0f, 1.5f)
                curveTo(7.657f, 1.5f, 9.0f, 2.843f, 9.0f, 4.5f)
                curveTo(9.0f, 6.157f, 7.657f, 7.5f, 6.0f, 7.5f)
                close()
            }
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType) {
                moveTo(6.0f, 15.5f)
                curveTo(4.343f, 15.5f, 3.0f, 14.157f, 3.0f, 12.5f)
                curveTo(3.0f, 10.843f, 4.343f, 9.5f, 6.0f, 9.5f)
                curveTo(7.657f, 9.5f, 9.0f, 10.843f, 9.0f, 12.5f)
                curveTo(9.0f, 14.157f, 7.657f, 15.5f, 6.0f, 15.5f)
                close()
            }
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.EvenOdd) {
                moveTo(6.0f, 23.5f)
                curveTo(4.343f, 23.5f, 3.0f, 22.157f, 3.0f, 20.5f)
                curveTo(3.0f, 18.843f, 4.343f, 17.5f, 6.0f, 17.5f)
                curveTo(7.657f, 17.5f, 9.0f, 18.843f, 9.0f, 20.5f)
                curveTo(9.0f, 22.157f, 7.657f, 23.5f, 6.0f, 23.5f)
                close()
                moveTo(6.0f, 21.5f)
                curveTo(5.448f, 21.5f, 5.0f, 21.052f, 5.0f, 20.5f)
                curveTo(5.0f, 19.948f, 5.448f, 19.5f, 6.0f, 19.5f)
                curveTo(6.552f, 19.5f, 7.0f, 19.948f, 7.0f, 20.5f)
                curveTo(7.0f, 21.052f, 6.552f, 21.5f, 6.0f, 21.5f)
                close()
            }
        }
                .build()
        return prioritizeStopCache!!
    }

/**
 * Holds the built icon; it stays null until the first read of the property.
 */
private var prioritizeStopCache: ImageVector? = null
// endregion
