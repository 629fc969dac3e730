/*
 * Builds a 24 by 24 vector icon and exposes it as an extension property on LtgIcons. The getter
 * assembles the ImageVector on its first read and stores it in a private file-level variable, so a
 * later read that finds it stored returns that same instance without rebuilding. The icon has four
 * opaque black paths: a thick arc ending in an arrowhead, and a column of three circles at x = 6,
 * the top one a ring.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.icons.LtgIcons

/**
 * Null until the getter first runs; after that it holds the built vector for every read of the
 * property.
 */
private var cachedPostponeStopByOne: ImageVector? = null

val LtgIcons.PostponeStopByOne: ImageVector
    get() {
        // Once a vector is stored, the whole builder block below is skipped.
        if (cachedPostponeStopByOne != null) {
            return cachedPostponeStopByOne!!
        }
        // The viewport and the default size are both 24, so one path unit is 1 dp at default size.
        // Drawn at 48 dp, the point (6, 3.5) lands at (12, 7) dp.
        cachedPostponeStopByOne =
            ImageVector
                .Builder(
                    name = "PostponeStopByOne",
                    defaultWidth = 24.0.dp,
                    defaultHeight = 24.0.dp,
                    viewportWidth = 24.0f,
                    viewportHeight = 24.0f,
                ).apply {
                    // Traces a band 2 units thick, with its inner edge at x = 19 and its outer
                    // edge at x = 21. It runs from a rounded cap at x = 12 near the top, around
                    // the right side and down to y ≈ 20. There it turns into an arrowhead whose
                    // rounded corner sits near (11, 19.7).
                    path(fill = SolidColor(Color(0xFF000000))) {
                        moveTo(19.0f, 11.5f)
                        curveTo(19.0f, 7.802f, 16.133f, 4.774f, 12.5f, 4.518f)
                        curveTo(12.225f, 4.498f, 12.0f, 4.276f, 12.0f, 4.0f)
                        verticalLineTo(3.0f)
                        curveTo(12.0f, 2.724f, 12.224f, 2.499f, 12.5f, 2.514f)
                        curveTo(17.238f, 2.773f, 21.0f, 6.697f, 21.0f, 11.5f)
                        curveTo(21.0f, 15.595f, 18.265f, 19.051f, 14.522f, 20.142f)
                        lineTo(16.6f, 21.7f)
                        curveTo(17.042f, 22.031f, 17.131f, 22.658f, 16.8f, 23.1f)
                        curveTo(16.469f, 23.542f, 15.842f, 23.631f, 15.4f, 23.3f)
                        lineTo(11.066f, 20.05f)
                        curveTo(10.873f, 19.905f, 10.811f, 19.642f, 10.919f, 19.426f)
                        lineTo(13.106f, 15.053f)
                        curveTo(13.353f, 14.559f, 13.953f, 14.359f, 14.447f, 14.606f)
                        curveTo(14.941f, 14.853f, 15.141f, 15.453f, 14.894f, 15.947f)
                        lineTo(13.725f, 18.286f)
                        curveTo(16.757f, 17.517f, 19.0f, 14.771f, 19.0f, 11.5f)
                        close()
                    }
                    // EvenOdd turns the second subpath into a hole: a radius-3 circle around (6,
                    // 3.5) minus a radius-1 circle leaves a ring 2 units wide. Both subpaths run
                    // left, bottom, right, top, so under NonZero the inner circle would be filled
                    // too.
                    path(fill = SolidColor(Color(0xFF000000)), fillAlpha = 1.0f, pathFillType = PathFillType.EvenOdd) {
                        moveTo(3.0f, 3.5f)
                        // Each quarter circle is one cubic whose control points sit 1.657 from its
                        // ends, about 0.5523 times the radius of 3. The inner subpath uses 0.552
                        // for radius 1.
                        curveTo(3.0f, 5.157f, 4.343f, 6.5f, 6.0f, 6.5f)
                        curveTo(7.657f, 6.5f, 9.0f, 5.157f, 9.0f, 3.5f)
                        curveTo(9.0f, 1.843f, 7.657f, 0.5f, 6.0f, 0.5f)
                        curveTo(4.343f, 0.5f, 3.0f, 1.843f, 3.0f, 3.5f)
                        close()
                        moveTo(5.0f, 3.5f)
                        curveTo(5.0f, 4.052f, 5.448f, 4.5f, 6.0f, 4.5f)
                        curveTo(6.552f, 4.5f, 7.0f, 4.052f, 7.0f, 3.5f)
                        curveTo(7.0f, 2.948f, 6.552f, 2.5f, 6.0f, 2.5f)
                        curveTo(5.448f, 2.5f, 5.0f, 2.948f, 5.0f, 3.5f)
                        close()
                    }
                    // A solid disc of radius 3 at (6, 11.5). The three circles are spaced 8 units
                    // apart, at y = 3.5, 11.5 and 19.5.
                    path(fill = SolidColor(Color(0xFF000000))) {
                        moveTo(6.0f, 14.5f)
                        curveTo(4.343f, 14.5f, 3.0f, 13.157f, 3.0f, 11.5f)
                        curveTo(3.0f, 9.843f, 4.343f, 8.5f, 6.0f, 8.5f)
                        curveTo(7.657f, 8.5f, 9.0f, 9.843f, 9.0f, 11.5f)
                        curveTo(9.0f, 13.157f, 7.657f, 14.5f, 6.0f, 14.5f)
                        close()
                    }
                    path(fill = SolidColor(Color(0xFF000000))) {
                        // A solid disc of radius 3 at (6, 19.5). Its outer edge reaches y = 22.5,
                        // clear of the arrowhead's lowest point at about y = 23.4.
                        moveTo(3.0f, 19.5f)
                        curveTo(3.0f, 21.157f, 4.343f, 22.5f, 6.0f, 22.5f)
                        curveTo(7.657f, 22.5f, 9.0f, 21.157f, 9.0f, 19.5f)
                        curveTo(9.0f, 17.843f, 7.657f, 16.5f, 6.0f, 16.5f)
                        curveTo(4.343f, 16.5f, 3.0f, 17.843f, 3.0f, 19.5f)
                        close()
                    }
                }.build()
        return cachedPostponeStopByOne!!
    }
