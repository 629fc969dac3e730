/*
 * Builds a 24 by 24 dp vector icon from four black filled paths and keeps it in a private nullable
 * field, so the ImageVector is only built on the first read of the property. After that, each read
 * returns the same stored instance. The getter checks the field and, when it is null, runs the
 * Builder, stores the built result and returns it. The field is written only in this getter.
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

val LtgIcons.TimeNow: ImageVector
    get() {
        if (_timeNow != null) {
            // The non-null assertion depends on the check just above, and the only write to the
            // field stores a built, non-null vector.
            return _timeNow!!
        }
        // The viewport equals the default size in dp, so one path unit is one dp at default size,
        // and coordinate 12 is the centre of the icon.
        _timeNow = Builder(name = "TimeNow",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f).apply {
            // Even-odd fill makes the two closed contours below cut each other, so the area inside
            // the inner circle stays empty and only the ring between them is painted.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd) {
                // Inner contour: four cubic quarter-arcs around (12,12) with radius 7, passing
                // (19,12), (12,5) and (5,12). The control offset 3.866 is 0.5523 × 7, the usual
                // factor for approximating a circle with cubics.
                moveTo(12.0f, 19.0f)
                curveTo(15.866f, 19.0f, 19.0f, 15.866f, 19.0f, 12.0f)
                curveTo(19.0f, 8.134f, 15.866f, 5.0f, 12.0f, 5.0f)
                curveTo(8.134f, 5.0f, 5.0f, 8.134f, 5.0f, 12.0f)
                curveTo(5.0f, 15.866f, 8.134f, 19.0f, 12.0f, 19.0f)
                close()
                // Outer contour: the same construction with radius 9 (offset 4.971 = 0.5523 × 9),
                // so the painted ring is 2 units wide.
                moveTo(12.0f, 21.0f)
                curveTo(16.971f, 21.0f, 21.0f, 16.971f, 21.0f, 12.0f)
                curveTo(21.0f, 7.029f, 16.971f, 3.0f, 12.0f, 3.0f)
                curveTo(7.029f, 3.0f, 3.0f, 7.029f, 3.0f, 12.0f)
                curveTo(3.0f, 16.971f, 7.029f, 21.0f, 12.0f, 21.0f)
                close()
            }
            // A single rounded band just outside the ring in the lower-right corner, reaching
            // about 22.5 on both axes. It has one contour, so the default fill type is enough.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType) {
                moveTo(17.407f, 20.415f)
                curveTo(17.996f, 20.036f, 18.554f, 19.588f, 19.071f, 19.071f)
                curveTo(19.588f, 18.554f, 20.036f, 17.996f, 20.415f, 17.407f)
                curveTo(20.714f, 16.943f, 21.312f, 16.744f, 21.804f, 16.995f)
                curveTo(22.296f, 17.246f, 22.495f, 17.851f, 22.204f, 18.32f)
                curveTo(21.726f, 19.09f, 21.153f, 19.817f, 20.485f, 20.485f)
                curveTo(19.817f, 21.153f, 19.09f, 21.726f, 18.32f, 22.204f)
                curveTo(17.851f, 22.495f, 17.246f, 22.296f, 16.995f, 21.804f)
                curveTo(16.744f, 21.312f, 16.943f, 20.714f, 17.407f, 20.415f)
                close()
            }
            // Point-mirror of the previous band through the centre: each coordinate is 24 minus
            // the earlier one, so (17.407,20.415) becomes (6.593,3.585), which puts the band in
            // the upper-left corner.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType) {
                moveTo(5.68f, 1.796f)
                curveTo(4.91f, 2.273f, 4.183f, 2.846f, 3.515f, 3.515f)
                curveTo(2.846f, 4.183f, 2.274f, 4.91f, 1.796f, 5.68f)
                curveTo(1.505f, 6.149f, 1.704f, 6.754f, 2.196f, 7.005f)
                curveTo(2.688f, 7.256f, 3.286f, 7.057f, 3.585f, 6.593f)
                curveTo(3.964f, 6.004f, 4.412f, 5.446f, 4.929f, 4.929f)
                curveTo(5.446f, 4.412f, 6.004f, 3.964f, 6.593f, 3.585f)
                curveTo(7.057f, 3.286f, 7.256f, 2.688f, 7.005f, 2.196f)
                curveTo(6.754f, 1.704f, 6.149f, 1.505f, 5.68f, 1.796f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd) {
                // One contour: a vertical bar from x 11 to 12.5 with a rounded top at y 8, joined
                // to a slanted arm that ends in a rounded tip near (15.3,14.6).
                moveTo(12.5f, 12.134f)
                verticalLineTo(8.75f)
                curveTo(12.5f, 8.336f, 12.164f, 8.0f, 11.75f, 8.0f)
                curveTo(11.336f, 8.0f, 11.0f, 8.336f, 11.0f, 8.75f)
                verticalLineTo(13.0f)
                // The arm runs from the bar's lower corner (11,13) to the tip and returns along
                // the parallel edge to the start point (12.5,12.134), so close() adds no visible
                // edge.
                lineTo(14.296f, 14.903f)
                curveTo(14.654f, 15.11f, 15.113f, 14.987f, 15.32f, 14.628f)
                curveTo(15.527f, 14.269f, 15.404f, 13.811f, 15.046f, 13.604f)
                lineTo(12.5f, 12.134f)
                close()
            }
        }
        .build()
        // This point is reached only after the assignment above, so the assertion sees the vector
        // that was just built.
        return _timeNow!!
        }

/**
 * Stays null until the getter first runs, then holds the built icon. The suppression silences the
 * property-naming inspection that the leading underscore would trigger.
 */
@Suppress("ObjectPropertyName")
private var _timeNow: ImageVector? = null
