/*
 * Provides a 24 by 24 plus glyph, filled solid black, as an extension property on LtgIcons. The
 * getter builds the ImageVector on its first read and stores it in the file-private plusIcon.
 * Every later read returns that same instance, so the path commands run only once while plusIcon
 * stays non-null.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

val LtgIcons.Plus: ImageVector
    get() {
        // The !! is needed because plusIcon is a mutable top-level property, and Kotlin will not
        // smart-cast it after the null check.
        if (plusIcon != null) {
            return plusIcon!!
        }
        plusIcon = ImageVector.Builder(
            name = "Plus",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            path(fill = SolidColor(Color.Black)) {
                // Traces one closed outline made of two bars, each 2 units thick (y 11 to 13 and x
                // 11 to 13), crossing at the centre (12, 12). Each arm runs from 5 to 19 and ends
                // in a rounded cap of radius 1, drawn as two cubic curves per quarter turn.
                moveTo(11f, 13f)
                horizontalLineTo(6f)
                curveTo(5.717f, 13f, 5.479f, 12.904f, 5.287f, 12.712f)
                curveTo(5.096f, 12.521f, 5f, 12.283f, 5f, 12f)
                curveTo(5f, 11.717f, 5.096f, 11.479f, 5.287f, 11.288f)
                curveTo(5.479f, 11.096f, 5.717f, 11f, 6f, 11f)
                horizontalLineTo(11f)
                verticalLineTo(6f)
                curveTo(11f, 5.717f, 11.096f, 5.479f, 11.288f, 5.287f)
                curveTo(11.479f, 5.096f, 11.717f, 5f, 12f, 5f)
                curveTo(12.283f, 5f, 12.521f, 5.096f, 12.712f, 5.287f)
                curveTo(12.904f, 5.479f, 13f, 5.717f, 13f, 6f)
                verticalLineTo(11f)
                horizontalLineTo(18f)
                curveTo(18.283f, 11f, 18.521f, 11.096f, 18.712f, 11.288f)
                curveTo(18.904f, 11.479f, 19f, 11.717f, 19f, 12f)
                curveTo(19f, 12.283f, 18.904f, 12.521f, 18.712f, 12.712f)
                curveTo(18.521f, 12.904f, 18.283f, 13f, 18f, 13f)
                horizontalLineTo(13f)
                verticalLineTo(18f)
                curveTo(13f, 18.283f, 12.904f, 18.521f, 12.712f, 18.712f)
                curveTo(12.521f, 18.904f, 12.283f, 19f, 12f, 19f)
                curveTo(11.717f, 19f, 11.479f, 18.904f, 11.288f, 18.712f)
                curveTo(11.096f, 18.521f, 11f, 18.283f, 11f, 18f)
                verticalLineTo(13f)
                close()
            }
        }.build()

        return plusIcon!!
    }

/**
 * Stays null until the first read of Plus and is never reset here.
 */
private var plusIcon: ImageVector? = null
