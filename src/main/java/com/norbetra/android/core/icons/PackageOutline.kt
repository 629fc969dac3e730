/*
 * Lazily builds and caches the outline version of the box icon, using the same cache-then-build
 * getter as the filled one. Unlike the filled icon, its contours overlap. One outer contour covers
 * the whole box, and four inner contours cut holes in it. Those holes depend on the default
 * non-zero fill rule.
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

public val LtgIcons.PackageOutline: ImageVector
    get() {
        if (_PackageOutline != null) return _PackageOutline!!

        _PackageOutline = ImageVector.Builder(
            name = "PackageOutline",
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
                // This face contour winds opposite to the outer contour. Its shoelace area is
                // about -82, while the outer contour's is about +549. Under non-zero fill the
                // windings +1 and -1 cancel to 0, so the face becomes a hole. If this contour were
                // reversed, the face would paint solid.
                moveTo(11.0f, 19.425f)
                verticalLineTo(12.575f)
                lineTo(5.0f, 9.1f)
                verticalLineTo(15.95f)
                lineTo(11.0f, 19.425f)
                close()
                moveTo(13.0f, 19.425f)
                lineTo(19.0f, 15.95f)
                verticalLineTo(9.1f)
                lineTo(13.0f, 12.575f)
                verticalLineTo(19.425f)
                close()
                // The outer contour is the rounded hexagon from (3,2) to (21,22). It is listed
                // third, but contour order does not affect the fill.
                moveTo(11.0f, 21.725f)
                lineTo(4.0f, 17.7f)
                curveTo(3.683f, 17.517f, 3.438f, 17.275f, 3.263f, 16.975f)
                curveTo(3.088f, 16.675f, 3.0f, 16.342f, 3.0f, 15.975f)
                verticalLineTo(8.025f)
                curveTo(3.0f, 7.658f, 3.088f, 7.325f, 3.263f, 7.025f)
                curveTo(3.438f, 6.725f, 3.683f, 6.483f, 4.0f, 6.3f)
                lineTo(11.0f, 2.275f)
                curveTo(11.317f, 2.092f, 11.65f, 2.0f, 12.0f, 2.0f)
                curveTo(12.35f, 2.0f, 12.683f, 2.092f, 13.0f, 2.275f)
                lineTo(20.0f, 6.3f)
                curveTo(20.317f, 6.483f, 20.563f, 6.725f, 20.737f, 7.025f)
                curveTo(20.913f, 7.325f, 21.0f, 7.658f, 21.0f, 8.025f)
                verticalLineTo(15.975f)
                curveTo(21.0f, 16.342f, 20.913f, 16.675f, 20.737f, 16.975f)
                curveTo(20.563f, 17.275f, 20.317f, 17.517f, 20.0f, 17.7f)
                lineTo(13.0f, 21.725f)
                curveTo(12.683f, 21.908f, 12.35f, 22.0f, 12.0f, 22.0f)
                curveTo(11.65f, 22.0f, 11.317f, 21.908f, 11.0f, 21.725f)
                close()
                // These last two strips also wind negatively, at about -26 each. They punch the
                // lid seams out of the filled body, in the same way the faces do.
                moveTo(16.0f, 8.525f)
                lineTo(17.925f, 7.425f)
                lineTo(12.0f, 4.0f)
                lineTo(10.05f, 5.125f)
                lineTo(16.0f, 8.525f)
                close()
                moveTo(12.0f, 10.85f)
                lineTo(13.95f, 9.725f)
                lineTo(8.025f, 6.3f)
                lineTo(6.075f, 7.425f)
                lineTo(12.0f, 10.85f)
                close()
            }
        }.build()

        return _PackageOutline!!
    }

private var _PackageOutline: ImageVector? = null
