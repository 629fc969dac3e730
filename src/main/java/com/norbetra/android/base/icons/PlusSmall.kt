/*
 * Provides a 16 by 16 plus glyph on LtgIcons. Like the larger plus, it is built lazily on the
 * first read and cached in the file-private plusSmallIcon. Color(0xFF000000) is opaque black, the
 * same fill as Color.Black.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.icons.LtgIcons

val LtgIcons.PlusSmall: ImageVector
    get() {
        // As in the larger plus, the !! is needed because a mutable top-level property cannot be
        // smart-cast after the null check.
        if (plusSmallIcon != null) {
            return plusSmallIcon!!
        }
        plusSmallIcon = ImageVector.Builder(
            name = "PlusSmall",
            defaultWidth = 16.0.dp,
            defaultHeight = 16.0.dp,
            viewportWidth = 16f,
            viewportHeight = 16f,
        ).apply {
            path(fill = SolidColor(Color(0xFF000000))) {
                // The outline matches the 24-unit plus shifted by 4 units on both axes, giving a
                // centre at (8, 8), bars from 7 to 9 and arms from 1 to 15. That leaves a 1-unit
                // margin in the 16-unit viewport, against 5 units in the larger icon, so this
                // glyph fills more of its box.
                moveTo(7f, 9f)
                horizontalLineTo(2f)
                curveTo(1.717f, 9f, 1.479f, 8.904f, 1.288f, 8.712f)
                curveTo(1.096f, 8.521f, 1f, 8.283f, 1f, 8f)
                curveTo(1f, 7.717f, 1.096f, 7.479f, 1.288f, 7.287f)
                curveTo(1.479f, 7.096f, 1.717f, 7f, 2f, 7f)
                horizontalLineTo(7f)
                verticalLineTo(2f)
                curveTo(7f, 1.717f, 7.096f, 1.479f, 7.287f, 1.288f)
                curveTo(7.479f, 1.096f, 7.717f, 1f, 8f, 1f)
                curveTo(8.283f, 1f, 8.521f, 1.096f, 8.712f, 1.288f)
                curveTo(8.904f, 1.479f, 9f, 1.717f, 9f, 2f)
                verticalLineTo(7f)
                horizontalLineTo(14f)
                curveTo(14.283f, 7f, 14.521f, 7.096f, 14.712f, 7.287f)
                curveTo(14.904f, 7.479f, 15f, 7.717f, 15f, 8f)
                curveTo(15f, 8.283f, 14.904f, 8.521f, 14.712f, 8.712f)
                curveTo(14.521f, 8.904f, 14.283f, 9f, 14f, 9f)
                horizontalLineTo(9f)
                verticalLineTo(14f)
                curveTo(9f, 14.283f, 8.904f, 14.521f, 8.712f, 14.712f)
                curveTo(8.521f, 14.904f, 8.283f, 15f, 8f, 15f)
                curveTo(7.717f, 15f, 7.479f, 14.904f, 7.287f, 14.712f)
                curveTo(7.096f, 14.521f, 7f, 14.283f, 7f, 14f)
                verticalLineTo(9f)
                close()
            }
        }.build()

        return plusSmallIcon!!
    }

/**
 * Stays null until the first read of PlusSmall and is never reset here.
 */
private var plusSmallIcon: ImageVector? = null
