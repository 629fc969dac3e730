/*
 * Builds a 24 by 24 vector icon once, on the first read of this LtgIcons extension property, and
 * caches it in a private file-level variable. Later reads return the stored instance. Four opaque
 * black paths are drawn: a ring and two discs stacked at x = 6, and a 2-unit-thick arc that turns
 * into a downward shaft ending in an arrowhead at the right.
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
 * Null until the first read of the property; after that it holds the vector that every read
 * returns.
 */
private var cachedPostponeToTheEnd: ImageVector? = null

val LtgIcons.PostponeToTheEnd: ImageVector
    get() {
        if (cachedPostponeToTheEnd != null) {
            return cachedPostponeToTheEnd!!
        }
        cachedPostponeToTheEnd =
            ImageVector
                .Builder(
                    name = "PostponeToTheEnd",
                    defaultWidth = 24.0.dp,
                    defaultHeight = 24.0.dp,
                    viewportWidth = 24.0f,
                    viewportHeight = 24.0f,
                ).apply {
                    // EvenOdd subtracts the radius-1 circle from the radius-3 circle around (6,
                    // 3.5), which leaves a 2-unit ring. Both subpaths run in the same direction,
                    // so NonZero would fill the center.
                    path(fill = SolidColor(Color(0xFF000000)), fillAlpha = 1.0f, pathFillType = PathFillType.EvenOdd) {
                        moveTo(3.0f, 3.5f)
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
                    path(fill = SolidColor(Color(0xFF000000))) {
                        moveTo(6.0f, 14.5f)
                        curveTo(4.343f, 14.5f, 3.0f, 13.157f, 3.0f, 11.5f)
                        curveTo(3.0f, 9.843f, 4.343f, 8.5f, 6.0f, 8.5f)
                        curveTo(7.657f, 8.5f, 9.0f, 9.843f, 9.0f, 11.5f)
                        curveTo(9.0f, 13.157f, 7.657f, 14.5f, 6.0f, 14.5f)
                        close()
                    }
                    // This disc at (6, 19.5) is traced bottom, left, top, right, the reverse of
                    // the ring's direction. That has no effect because the path uses NonZero and
                    // has only one subpath.
                    path(fill = SolidColor(Color(0xFF000000))) {
                        moveTo(6.0f, 22.5f)
                        curveTo(4.343f, 22.5f, 3.0f, 21.157f, 3.0f, 19.5f)
                        curveTo(3.0f, 17.843f, 4.343f, 16.5f, 6.0f, 16.5f)
                        curveTo(7.657f, 16.5f, 9.0f, 17.843f, 9.0f, 19.5f)
                        curveTo(9.0f, 21.157f, 7.657f, 22.5f, 6.0f, 22.5f)
                        close()
                    }
                    path(fill = SolidColor(Color(0xFF000000))) {
                        // The inner edge starts at the cap at x = 12 and curves out to x = 18 at y
                        // = 10.5. The outer edge returns from x = 20, so the band is 2 units thick
                        // both at the top (y 2.5 to 4.5) and along the shaft.
                        moveTo(12.0f, 4.0f)
                        curveTo(12.0f, 4.276f, 12.225f, 4.498f, 12.5f, 4.521f)
                        curveTo(15.58f, 4.775f, 18.0f, 7.355f, 18.0f, 10.5f)
                        verticalLineTo(18.086f)
                        // The arms run at 45 degrees: from (18, 18.086) to (15.707, 15.793) is
                        // −2.293 in both x and y.
                        lineTo(15.707f, 15.793f)
                        curveTo(15.317f, 15.402f, 14.683f, 15.402f, 14.293f, 15.793f)
                        curveTo(13.902f, 16.183f, 13.902f, 16.817f, 14.293f, 17.207f)
                        // The arrow tip is rounded between x = 18.646 and 19.354, which is 0.354
                        // on each side of the shaft's centerline x = 19, itself midway between 18
                        // and 20.
                        lineTo(18.646f, 21.561f)
                        curveTo(18.842f, 21.756f, 19.158f, 21.756f, 19.354f, 21.561f)
                        // The right arm mirrors the left about x = 19: 23.707 = 19 + 4.707 and
                        // 14.293 = 19 − 4.707. Its control point at 24.098 lies slightly outside
                        // the 24-unit viewport.
                        lineTo(23.707f, 17.207f)
                        curveTo(24.098f, 16.817f, 24.098f, 16.183f, 23.707f, 15.793f)
                        curveTo(23.317f, 15.402f, 22.683f, 15.402f, 22.293f, 15.793f)
                        lineTo(20.0f, 18.086f)
                        verticalLineTo(10.5f)
                        curveTo(20.0f, 6.25f, 16.685f, 2.774f, 12.5f, 2.515f)
                        curveTo(12.224f, 2.498f, 12.0f, 2.724f, 12.0f, 3.0f)
                        // The path started at (12, 4), so this vertical edge already ends at the
                        // start point and close adds no visible segment.
                        verticalLineTo(4.0f)
                        close()
                    }
                }.build()
        return cachedPostponeToTheEnd!!
    }
