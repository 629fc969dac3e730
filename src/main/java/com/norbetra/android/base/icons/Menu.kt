/*
 * Builds a 24×24 icon of three horizontal bars with rounded ends the first time the Menu property
 * is read. It caches the result in a private file-level field, so later reads return the same
 * ImageVector. All three bars are closed subpaths of one solid-filled path, drawn from the bottom
 * bar upward.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.icons.LtgIcons

/**
 * This getter uses the same check, build, store pattern as the other icons, and cachedMenu holds
 * the result.
 */
val LtgIcons.Menu: ImageVector
    get() {
        // The !! is needed because a mutable top-level var is not smart-cast after the null check.
        if (cachedMenu != null) {
            return cachedMenu!!
        }
        cachedMenu = ImageVector.Builder(
            name = "Menu",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // fillAlpha and strokeAlpha are both set to 1.0, which is fully opaque. Since the
            // stroke is null, only the fill is drawn. The bars never overlap, so the NonZero rule
            // cuts no holes here.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // The bottom bar spans y 16 to 18. Each end is a half-circle of radius 1 centred
                // on (4, 17) or (20, 17), made of four 45° curves, joined by straight edges from x
                // 4 to 20, so the whole bar spans x 3 to 21.
                moveTo(4.0f, 18.0f)
                curveTo(3.717f, 18.0f, 3.479f, 17.904f, 3.287f, 17.712f)
                curveTo(3.096f, 17.521f, 3.0f, 17.283f, 3.0f, 17.0f)
                curveTo(3.0f, 16.717f, 3.096f, 16.479f, 3.287f, 16.288f)
                curveTo(3.479f, 16.096f, 3.717f, 16.0f, 4.0f, 16.0f)
                horizontalLineTo(20.0f)
                curveTo(20.283f, 16.0f, 20.521f, 16.096f, 20.712f, 16.288f)
                curveTo(20.904f, 16.479f, 21.0f, 16.717f, 21.0f, 17.0f)
                curveTo(21.0f, 17.283f, 20.904f, 17.521f, 20.712f, 17.712f)
                curveTo(20.521f, 17.904f, 20.283f, 18.0f, 20.0f, 18.0f)
                horizontalLineTo(4.0f)
                close()
                // The middle bar is the bottom bar moved up 5 units to y 11 to 13, which leaves a
                // 3-unit gap between bars.
                moveTo(4.0f, 13.0f)
                curveTo(3.717f, 13.0f, 3.479f, 12.904f, 3.287f, 12.712f)
                curveTo(3.096f, 12.521f, 3.0f, 12.283f, 3.0f, 12.0f)
                curveTo(3.0f, 11.717f, 3.096f, 11.479f, 3.287f, 11.288f)
                curveTo(3.479f, 11.096f, 3.717f, 11.0f, 4.0f, 11.0f)
                horizontalLineTo(20.0f)
                curveTo(20.283f, 11.0f, 20.521f, 11.096f, 20.712f, 11.288f)
                curveTo(20.904f, 11.479f, 21.0f, 11.717f, 21.0f, 12.0f)
                curveTo(21.0f, 12.283f, 20.904f, 12.521f, 20.712f, 12.712f)
                curveTo(20.521f, 12.904f, 20.283f, 13.0f, 20.0f, 13.0f)
                horizontalLineTo(4.0f)
                close()
                // The top bar sits at y 6 to 8, again 5 units higher. With bar centres at 7, 12
                // and 17, the group is centred on y 12 in the 24-unit viewport.
                moveTo(4.0f, 8.0f)
                curveTo(3.717f, 8.0f, 3.479f, 7.904f, 3.287f, 7.713f)
                curveTo(3.096f, 7.521f, 3.0f, 7.283f, 3.0f, 7.0f)
                curveTo(3.0f, 6.717f, 3.096f, 6.479f, 3.287f, 6.287f)
                curveTo(3.479f, 6.096f, 3.717f, 6.0f, 4.0f, 6.0f)
                horizontalLineTo(20.0f)
                curveTo(20.283f, 6.0f, 20.521f, 6.096f, 20.712f, 6.287f)
                curveTo(20.904f, 6.479f, 21.0f, 6.717f, 21.0f, 7.0f)
                curveTo(21.0f, 7.283f, 20.904f, 7.521f, 20.712f, 7.713f)
                curveTo(20.521f, 7.904f, 20.283f, 8.0f, 20.0f, 8.0f)
                horizontalLineTo(4.0f)
                close()
            }
        }.build()
        // The value is non-null because it was assigned just above.
        return cachedMenu!!
    }

/**
 * This is the cache for this icon. It starts null and is set only by the getter.
 */
private var cachedMenu: ImageVector? = null
