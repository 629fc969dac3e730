/*
 * Builds the 24 by 24 dp RidesList icon the first time this LtgIcons extension property is read,
 * and stores it in a file-private cache that later reads return. The drawing is two opaque black
 * paths, both filled with the even-odd rule. The first is a rounded card whose lower right is
 * notched and cut into bar shapes, and the second is a shape set into that notch.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Null until the getter first runs; once set, reads skip the builder and return this same
 * instance.
 */
private var ridesListCache: ImageVector? = null

val LtgIcons.RidesList: ImageVector
    get() {
        if (ridesListCache != null) {
            // The double-bang is needed because Kotlin can't smart-cast a mutable top-level
            // property after its null check.
            return ridesListCache!!
        }
        val it = ImageVector.Builder(
            name = "RidesList",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // Even-odd filling matters here: the closed pill traced from (7,6) to (15,8) lies
            // wholly inside the card outline, so it is left unpainted as a hole.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.Companion.EvenOdd
            ) {
                moveTo(4.0f, 2.0f)
                // The control points sit 0.895 from the corner, which is 2 minus 1.105, about
                // 0.5523 times the 2-unit radius, the usual cubic approximation of a quarter
                // circle.
                curveTo(2.895f, 2.0f, 2.0f, 2.895f, 2.0f, 4.0f)
                verticalLineTo(18.0f)
                curveTo(2.0f, 19.105f, 2.895f, 20.0f, 4.0f, 20.0f)
                horizontalLineTo(8.0f)
                // Here the outline turns inward rather than following the card's bottom and right
                // edges. Half-round turns at x 6, around y 15 and y 11, trace bar-shaped gaps that
                // open to the right. A diagonal from (8.747,14) to (9.488,12) clears the second
                // shape's slanted side.
                verticalLineTo(16.017f)
                lineTo(8.006f, 16.0f)
                horizontalLineTo(7.0f)
                curveTo(6.448f, 16.0f, 6.0f, 15.552f, 6.0f, 15.0f)
                curveTo(6.0f, 14.448f, 6.448f, 14.0f, 7.0f, 14.0f)
                horizontalLineTo(8.747f)
                lineTo(9.488f, 12.0f)
                horizontalLineTo(7.0f)
                curveTo(6.448f, 12.0f, 6.0f, 11.552f, 6.0f, 11.0f)
                curveTo(6.0f, 10.448f, 6.448f, 10.0f, 7.0f, 10.0f)
                horizontalLineTo(19.667f)
                curveTo(19.778f, 10.0f, 19.89f, 10.006f, 20.0f, 10.018f)
                verticalLineTo(4.0f)
                curveTo(20.0f, 2.895f, 19.105f, 2.0f, 18.0f, 2.0f)
                horizontalLineTo(4.0f)
                close()
                moveTo(7.0f, 6.0f)
                curveTo(6.448f, 6.0f, 6.0f, 6.448f, 6.0f, 7.0f)
                curveTo(6.0f, 7.552f, 6.448f, 8.0f, 7.0f, 8.0f)
                horizontalLineTo(15.0f)
                curveTo(15.552f, 8.0f, 16.0f, 7.552f, 16.0f, 7.0f)
                curveTo(16.0f, 6.448f, 15.552f, 6.0f, 15.0f, 6.0f)
                horizontalLineTo(7.0f)
                close()
            }
            // The second shape spans x 10 to 22 and y 12 to 22, inside the area that the first
            // outline's notch leaves open.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.Companion.EvenOdd
            ) {
                moveTo(20.613f, 12.631f)
                curveTo(20.48f, 12.262f, 20.107f, 12.0f, 19.667f, 12.0f)
                horizontalLineTo(12.333f)
                curveTo(11.893f, 12.0f, 11.527f, 12.262f, 11.387f, 12.631f)
                lineTo(10.0f, 16.375f)
                verticalLineTo(21.375f)
                curveTo(10.0f, 21.719f, 10.3f, 22.0f, 10.667f, 22.0f)
                horizontalLineTo(11.333f)
                curveTo(11.7f, 22.0f, 12.0f, 21.719f, 12.0f, 21.375f)
                verticalLineTo(21.0f)
                horizontalLineTo(20.0f)
                verticalLineTo(21.375f)
                curveTo(20.0f, 21.719f, 20.3f, 22.0f, 20.667f, 22.0f)
                horizontalLineTo(21.333f)
                curveTo(21.7f, 22.0f, 22.0f, 21.719f, 22.0f, 21.375f)
                verticalLineTo(16.375f)
                lineTo(20.613f, 12.631f)
                close()
                // Both pills, x 11 to 14 and x 18 to 21 on y 17 to 19, sit inside the contour just
                // closed, so even-odd filling punches them out.
                moveTo(12.0f, 17.0f)
                curveTo(11.448f, 17.0f, 11.0f, 17.448f, 11.0f, 18.0f)
                curveTo(11.0f, 18.552f, 11.448f, 19.0f, 12.0f, 19.0f)
                horizontalLineTo(13.0f)
                curveTo(13.552f, 19.0f, 14.0f, 18.552f, 14.0f, 18.0f)
                curveTo(14.0f, 17.448f, 13.552f, 17.0f, 13.0f, 17.0f)
                horizontalLineTo(12.0f)
                close()
                moveTo(18.0f, 18.0f)
                curveTo(18.0f, 17.448f, 18.448f, 17.0f, 19.0f, 17.0f)
                horizontalLineTo(20.0f)
                curveTo(20.552f, 17.0f, 21.0f, 17.448f, 21.0f, 18.0f)
                curveTo(21.0f, 18.552f, 20.552f, 19.0f, 20.0f, 19.0f)
                horizontalLineTo(19.0f)
                curveTo(18.448f, 19.0f, 18.0f, 18.552f, 18.0f, 18.0f)
                close()
            }
        }.build()

        ridesListCache = it
        return it
    }
