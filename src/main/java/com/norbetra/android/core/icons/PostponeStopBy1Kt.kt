/*
 * Builds a 24 by 24 vector icon as an extension property on LtgIcons and keeps it in a private
 * file-level field, so the path data is turned into an ImageVector only when a read finds that
 * field empty. The getter adds four black filled paths to one ImageVector.Builder in order: a
 * thick arc on the right that ends in a two-armed point, a ring at the top left, and two solid
 * discs below the ring in the same left column.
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
 * Null until the getter first finishes. After that, reads of the property hand back this instance
 * instead of rebuilding the paths.
 */
private var _PostponeStopBy1: ImageVector? = null

val LtgIcons.PostponeStopBy1: ImageVector
    get() {
        // Cache hit: return at once. Everything below runs only while the field is still null.
        _PostponeStopBy1?.let { return it }

        // Viewport and default size are both 24, so one path unit equals one dp at the default
        // size. Resizing the icon scales the whole 24 by 24 coordinate space.
        val builder = ImageVector.Builder(
            name = "PostponeStopBy1",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        )
        val primaryColor = SolidColor(Color(0xFF000000))
        // secondaryColor and tertiaryColor are aliases of the one opaque black brush, so every
        // path paints the same. Pointing an alias at another brush recolors only the paths that
        // use it.
        val secondaryColor = primaryColor
        val tertiaryColor = primaryColor

        // Each path call appends to the builder, and later paths paint over earlier ones. The
        // shapes here sit in separate areas, so their order has no visible effect.
        builder.apply {
            path(
                fill = primaryColor,
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                // Both edges are arcs around (12, 11.5). The points (19, 11.5) and (12.5, 4.518)
                // lie 7 units from that center, and (21, 11.5) and (12.5, 2.514) lie 9 units from
                // it. That makes a band 2 units thick, drawn as a filled outline because stroke is
                // null.
                moveTo(19.0f, 11.5f)
                curveTo(19.0f, 7.802f, 16.133f, 4.774f, 12.5f, 4.518f)
                curveTo(12.225f, 4.498f, 12.0f, 4.276f, 12.0f, 4.0f)
                // A short vertical step at x = 12 with rounded corners caps the top end of the
                // band, between y = 3 and y = 4.
                verticalLineTo(3.0f)
                curveTo(12.0f, 2.724f, 12.224f, 2.499f, 12.5f, 2.514f)
                curveTo(17.238f, 2.773f, 21.0f, 6.697f, 21.0f, 11.5f)
                curveTo(21.0f, 15.595f, 18.265f, 19.051f, 14.522f, 20.142f)
                // Leaving the outer arc at (14.522, 20.142), the outline traces two arms 2 units
                // wide. They meet at an apex near (11, 19.7), one reaching down to a rounded end
                // near (16, 22.5) and one up to a rounded end near (14, 15.5). It then rejoins the
                // inner arc at (13.725, 18.286).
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
            // EvenOdd is needed here. Both circles in this path run the same direction, so the
            // default nonzero rule would fill the inner one. Under even-odd it becomes a hole,
            // leaving a ring.
            path(
                fill = secondaryColor,
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // The outer circle has center (6, 3.5) and radius 3. Each control offset of 1.657
                // is about 0.5523 times the radius, the usual factor for drawing a quarter circle
                // with one cubic curve.
                moveTo(3.0f, 3.5f)
                curveTo(3.0f, 5.157f, 4.343f, 6.5f, 6.0f, 6.5f)
                curveTo(7.657f, 6.5f, 9.0f, 5.157f, 9.0f, 3.5f)
                curveTo(9.0f, 1.843f, 7.657f, 0.5f, 6.0f, 0.5f)
                curveTo(4.343f, 0.5f, 3.0f, 1.843f, 3.0f, 3.5f)
                close()
                // The inner circle has the same center and radius 1, with a control offset of
                // 0.552. It becomes the ring's hole.
                moveTo(5.0f, 3.5f)
                curveTo(5.0f, 4.052f, 5.448f, 4.5f, 6.0f, 4.5f)
                curveTo(6.552f, 4.5f, 7.0f, 4.052f, 7.0f, 3.5f)
                curveTo(7.0f, 2.948f, 6.552f, 2.5f, 6.0f, 2.5f)
                curveTo(5.448f, 2.5f, 5.0f, 2.948f, 5.0f, 3.5f)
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
                // A solid disc centered at (6, 11.5) with radius 3, made of four quarter-circle
                // cubics like the ring's outer edge.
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
                // A second solid disc, centered at (6, 19.5) with radius 3. It leaves a 2-unit gap
                // below the disc above (y 14.5 to 16.5).
                moveTo(3.0f, 19.5f)
                curveTo(3.0f, 21.157f, 4.343f, 22.5f, 6.0f, 22.5f)
                curveTo(7.657f, 22.5f, 9.0f, 21.157f, 9.0f, 19.5f)
                curveTo(9.0f, 17.843f, 7.657f, 16.5f, 6.0f, 16.5f)
                curveTo(4.343f, 16.5f, 3.0f, 17.843f, 3.0f, 19.5f)
                close()
            }
        }

        // build() turns the added paths into the ImageVector, and also stores it in the cache
        // field before returning it, so the next read takes the early exit.
        return builder.build().also { _PostponeStopBy1 = it }
    }
