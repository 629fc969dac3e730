/*
 * Builds the three-bar icon on first access and caches it in a file-private variable for later
 * reads. All three bars are closed subpaths of one black-filled path in a 24 by 24 viewport. Each
 * bar is 2 units tall and runs from x 3 to 21, and the bars are centred at y 17, 12 and 7, so they
 * sit 5 units apart. Because the bars do not overlap, the default fill rule leaves no holes
 * between them.
 */
package com.norbetra.android.core.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

private var cachedMenu: ImageVector? = null

/**
 * Menu icon: three evenly-spaced rounded horizontal lines. Built once and cached.
 */
val LtgIcons.Menu: ImageVector
    get() {
        // The getter copies the cache into a local val so the null check can smart-cast; on the
        // first call it falls through and builds the icon.
        val cached = cachedMenu
        if (cached != null) return cached
        val icon = ImageVector.Builder(
            name = "Menu",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            path(fill = SolidColor(Color(0xFF000000))) {
                // Line 1 (y 17)
                moveTo(4.0f, 18.0f)
                // Each bar starts at its bottom-left corner (4, 18) and rounds the left cap, a
                // radius-1 arc about (4, 17), with two curve segments per quarter turn. It then
                // runs along the top to x 20, rounds the right cap the same way and closes along
                // the bottom.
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

                // Line 2 (y 12)
                moveTo(4.0f, 13.0f)
                // This is the same outline as the first bar, moved 5 units higher on screen, so
                // every y value is 5 less.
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

                // Line 3 (y 7)
                moveTo(4.0f, 8.0f)
                // The third bar repeats the outline with every y value 10 less than the first bar.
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
        cachedMenu = icon
        return icon
    }
