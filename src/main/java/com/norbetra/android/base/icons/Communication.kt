/*
 * Builds a 24 by 24 unit vector icon of two solid shapes and exposes it through a getter on
 * LtgIcons. The first read runs ImageVector.Builder, stores the result in the file-private
 * cachedCommunication and returns it; later reads skip the builder and return that stored
 * instance. Both shapes are subpaths of one path, so they share one fill.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.icons.LtgIcons

val LtgIcons.Communication: ImageVector
    get() {
        if (cachedCommunication != null) {
            // The !! is needed because Kotlin will not smart-cast a mutable top-level var to
            // non-null after the check above, and the same holds for the final return.
            return cachedCommunication!!
        }
        // The viewport and the default size are both 24, so one path unit maps to 1 dp when the
        // icon is drawn at its default size.
        cachedCommunication = ImageVector.Builder(
            name = "Communication",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                // The first subpath spans x 6 to 22 and y 6 to 18 but turns inward at (19, 15),
                // keeping a 2-unit gap to the second shape. Each corner is rounded by two cubics
                // of radius 1, and a tail runs from (22, 19.575) to (18, 18).
                moveTo(7.0f, 18.0f)
                curveTo(6.717f, 18.0f, 6.479f, 17.904f, 6.287f, 17.712f)
                curveTo(6.096f, 17.521f, 6.0f, 17.283f, 6.0f, 17.0f)
                verticalLineTo(15.0f)
                horizontalLineTo(19.0f)
                verticalLineTo(6.0f)
                horizontalLineTo(21.0f)
                curveTo(21.283f, 6.0f, 21.521f, 6.096f, 21.712f, 6.287f)
                curveTo(21.904f, 6.479f, 22.0f, 6.717f, 22.0f, 7.0f)
                verticalLineTo(19.575f)
                curveTo(22.0f, 20.025f, 21.796f, 20.337f, 21.388f, 20.513f)
                curveTo(20.979f, 20.688f, 20.617f, 20.617f, 20.3f, 20.3f)
                lineTo(18.0f, 18.0f)
                horizontalLineTo(7.0f)
                close()
                // The second subpath is a box from (2, 2) to (17, 13) whose tail drops from (6,
                // 13) to about (2, 14.6) on the left edge.
                moveTo(6.0f, 13.0f)
                lineTo(3.7f, 15.3f)
                curveTo(3.383f, 15.617f, 3.021f, 15.688f, 2.612f, 15.512f)
                curveTo(2.204f, 15.337f, 2.0f, 15.025f, 2.0f, 14.575f)
                verticalLineTo(3.0f)
                curveTo(2.0f, 2.717f, 2.096f, 2.479f, 2.287f, 2.287f)
                curveTo(2.479f, 2.096f, 2.717f, 2.0f, 3.0f, 2.0f)
                horizontalLineTo(16.0f)
                curveTo(16.283f, 2.0f, 16.521f, 2.096f, 16.712f, 2.287f)
                curveTo(16.904f, 2.479f, 17.0f, 2.717f, 17.0f, 3.0f)
                verticalLineTo(12.0f)
                curveTo(17.0f, 12.283f, 16.904f, 12.521f, 16.712f, 12.712f)
                curveTo(16.521f, 12.904f, 16.283f, 13.0f, 16.0f, 13.0f)
                horizontalLineTo(6.0f)
                close()
            }
        }.build()
        return cachedCommunication!!
    }

/**
 * Null until the first read of the getter, which is the only code here that assigns it.
 */
private var cachedCommunication: ImageVector? = null
