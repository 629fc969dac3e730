/*
 * Lazily builds and caches a filled box icon on a 24-unit grid, following the same pattern as the
 * other icons here: check the private field, build once with ImageVector.Builder, store it, and
 * return it. All four contours are separate regions of one black-filled path, so their winding
 * direction does not change what gets painted.
 */
package com.norbetra.android.core.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

public val LtgIcons.PackageFilled: ImageVector
    get() {
        if (_PackageFilled != null) return _PackageFilled!!

        _PackageFilled = ImageVector.Builder(
            name = "PackageFilled",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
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
                // The left face spans x=3 to 11, and the right face below mirrors it about x=12.
                // For example, 11 maps to 13 and 3 maps to 21, leaving a 2-unit gap down the
                // middle of the box.
                moveTo(11.0f, 21.725f)
                verticalLineTo(12.575f)
                lineTo(3.0f, 7.95f)
                verticalLineTo(15.975f)
                curveTo(3.0f, 16.342f, 3.088f, 16.675f, 3.263f, 16.975f)
                curveTo(3.438f, 17.275f, 3.683f, 17.517f, 4.0f, 17.7f)
                lineTo(11.0f, 21.725f)
                close()
                moveTo(13.0f, 21.725f)
                lineTo(20.0f, 17.7f)
                curveTo(20.317f, 17.517f, 20.563f, 17.275f, 20.737f, 16.975f)
                curveTo(20.913f, 16.675f, 21.0f, 16.342f, 21.0f, 15.975f)
                verticalLineTo(7.95f)
                lineTo(13.0f, 12.575f)
                verticalLineTo(21.725f)
                close()
                // The top is drawn as two slanted bands, one from (9.025,3.4) to (19.925,6.25) and
                // one from (4.05,6.275) to (14.975,9.15). The unfilled strips between them and the
                // faces form the box's visible edges.
                moveTo(16.975f, 7.975f)
                lineTo(19.925f, 6.25f)
                lineTo(13.0f, 2.275f)
                curveTo(12.683f, 2.092f, 12.35f, 2.0f, 12.0f, 2.0f)
                curveTo(11.65f, 2.0f, 11.317f, 2.092f, 11.0f, 2.275f)
                lineTo(9.025f, 3.4f)
                lineTo(16.975f, 7.975f)
                close()
                moveTo(12.0f, 10.85f)
                lineTo(14.975f, 9.15f)
                lineTo(7.05f, 4.55f)
                lineTo(4.05f, 6.275f)
                lineTo(12.0f, 10.85f)
                close()
            }
        }.build()

        return _PackageFilled!!
    }

private var _PackageFilled: ImageVector? = null
