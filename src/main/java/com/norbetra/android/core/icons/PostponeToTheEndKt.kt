/*
 * Exposes a 24 by 24 black vector icon as an LtgIcons extension property, building the ImageVector
 * from path data only while a private file-level field is empty and keeping the result there.
 * Three paths stack a ring and two solid discs in the left column. A fourth draws a 2-unit-thick
 * band that curves from the top middle over to the right, runs straight down and ends in a
 * downward-pointing arrowhead.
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

/**
 * Empty until the first completed build. From then on the getter returns this stored icon rather
 * than constructing a new one.
 */
private var _PostponeToTheEnd: ImageVector? = null

val LtgIcons.PostponeToTheEnd: ImageVector
    get() {
        // A stored icon short-circuits the getter; the builder code below runs only on a miss.
        _PostponeToTheEnd?.let { return it }

        // The 24-unit viewport matches the 24 dp default size, so one path unit is one dp unless
        // the icon is drawn at another size.
        val builder = ImageVector.Builder(
            name = "PostponeToTheEnd",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        )
        val primaryColor = SolidColor(Color(0xFF000000))
        // secondaryColor and tertiaryColor alias the same opaque black brush, so every path is
        // painted identically. Changing one alias recolors only its own paths.
        val secondaryColor = primaryColor
        val tertiaryColor = primaryColor

        builder.apply {
            // EvenOdd makes the inner circle a hole. Both circles are traced in the same
            // direction, so under the default nonzero rule the ring would fill in solid.
            path(
                fill = primaryColor,
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // Outer circle: center (6, 3.5), radius 3. The control offset 1.657 ≈ 0.5523 × 3
                // makes each cubic a close quarter circle.
                moveTo(3.0f, 3.5f)
                curveTo(3.0f, 5.157f, 4.343f, 6.5f, 6.0f, 6.5f)
                curveTo(7.657f, 6.5f, 9.0f, 5.157f, 9.0f, 3.5f)
                curveTo(9.0f, 1.843f, 7.657f, 0.5f, 6.0f, 0.5f)
                curveTo(4.343f, 0.5f, 3.0f, 1.843f, 3.0f, 3.5f)
                close()
                // Inner circle: same center, radius 1, control offset 0.552, which forms the
                // ring's hole.
                moveTo(5.0f, 3.5f)
                curveTo(5.0f, 4.052f, 5.448f, 4.5f, 6.0f, 4.5f)
                curveTo(6.552f, 4.5f, 7.0f, 4.052f, 7.0f, 3.5f)
                curveTo(7.0f, 2.948f, 6.552f, 2.5f, 6.0f, 2.5f)
                curveTo(5.448f, 2.5f, 5.0f, 2.948f, 5.0f, 3.5f)
                close()
            }
            path(
                fill = secondaryColor,
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                // Solid disc with center (6, 11.5) and radius 3, traced from its bottom point at y
                // = 14.5.
                moveTo(6.0f, 14.5f)
                curveTo(4.343f, 14.5f, 3.0f, 13.157f, 3.0f, 11.5f)
                curveTo(3.0f, 9.843f, 4.343f, 8.5f, 6.0f, 8.5f)
                curveTo(7.657f, 8.5f, 9.0f, 9.843f, 9.0f, 11.5f)
                curveTo(9.0f, 13.157f, 7.657f, 14.5f, 6.0f, 14.5f)
                close()
            }
            path(
                fill = tertiaryColor,
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                // Solid disc with center (6, 19.5) and radius 3, also started from its bottom
                // point, y = 22.5. It sits 2 units below the disc above.
                moveTo(6.0f, 22.5f)
                curveTo(4.343f, 22.5f, 3.0f, 21.157f, 3.0f, 19.5f)
                curveTo(3.0f, 17.843f, 4.343f, 16.5f, 6.0f, 16.5f)
                curveTo(7.657f, 16.5f, 9.0f, 17.843f, 9.0f, 19.5f)
                curveTo(9.0f, 21.157f, 7.657f, 22.5f, 6.0f, 22.5f)
                close()
            }
            path(
                fill = tertiaryColor,
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                // The band's inner edge curves from (12.5, 4.521) to (18, 10.5), both 6 units from
                // (12, 10.5). Its outer edge curves from (20, 10.5) back to (12.5, 2.515), both 8
                // units from that point. So the curved part is 2 units thick.
                moveTo(12.0f, 4.0f)
                curveTo(12.0f, 4.276f, 12.225f, 4.498f, 12.5f, 4.521f)
                curveTo(15.58f, 4.775f, 18.0f, 7.355f, 18.0f, 10.5f)
                // The lines x = 18 and x = 20 form the two sides of the straight shaft, running
                // from y = 10.5 down to y = 18.086, where the arrowhead begins.
                verticalLineTo(18.086f)
                // The arrowhead's left wing reaches a rounded end near (14.3, 15.8) and its right
                // wing one near (23.7, 15.8). The tip is a small rounded cap between (18.646,
                // 21.561) and (19.354, 21.561), centered on x = 19.
                lineTo(15.707f, 15.793f)
                curveTo(15.317f, 15.402f, 14.683f, 15.402f, 14.293f, 15.793f)
                curveTo(13.902f, 16.183f, 13.902f, 16.817f, 14.293f, 17.207f)
                lineTo(18.646f, 21.561f)
                curveTo(18.842f, 21.756f, 19.158f, 21.756f, 19.354f, 21.561f)
                lineTo(23.707f, 17.207f)
                curveTo(24.098f, 16.817f, 24.098f, 16.183f, 23.707f, 15.793f)
                curveTo(23.317f, 15.402f, 22.683f, 15.402f, 22.293f, 15.793f)
                lineTo(20.0f, 18.086f)
                verticalLineTo(10.5f)
                curveTo(20.0f, 6.25f, 16.685f, 2.774f, 12.5f, 2.515f)
                curveTo(12.224f, 2.498f, 12.0f, 2.724f, 12.0f, 3.0f)
                // The closing vertical step at x = 12, from y = 3 to y = 4, caps the top end of
                // the band.
                verticalLineTo(4.0f)
                close()
            }
        }

        return builder.build().also { _PostponeToTheEnd = it }
    }
