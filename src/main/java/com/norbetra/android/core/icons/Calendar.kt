/*
 * Builds the Calendar vector icon on first access to LtgIcons.Calendar, keeps it in a private
 * file-level variable and returns it on later reads. Its black even-odd path stacks three
 * subpaths. These are a rounded outline from x 3 to 21 with two tabs reaching up to y 2, a
 * rectangle that cuts the interior open, and a rounded square drawn inside that opening.
 */
package com.norbetra.android.core.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

val LtgIcons.Calendar: ImageVector
    get() {
        if (cachedCalendar != null) return cachedCalendar!!
        cachedCalendar = ImageVector.Builder(
            name = "Calendar",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // Even-odd counts how many subpaths enclose a point. (12, 6) is inside one and is
            // filled, and (7, 15) is inside the outline and the rectangle and stays empty. (15,
            // 15) is inside all three, an odd count, so the small square is filled again.
            path(
                fill = SolidColor(Color(0xFF000000)),
                pathFillType = PathFillType.EvenOdd
            ) {
                moveTo(16.0f, 3.0f)
                curveTo(16.0f, 2.448f, 16.448f, 2.0f, 17.0f, 2.0f)
                curveTo(17.552f, 2.0f, 18.0f, 2.448f, 18.0f, 3.0f)
                verticalLineTo(4.0f)
                horizontalLineTo(19.0f)
                curveTo(20.105f, 4.0f, 21.0f, 4.895f, 21.0f, 6.0f)
                verticalLineTo(19.0f)
                curveTo(21.0f, 20.105f, 20.105f, 21.0f, 19.0f, 21.0f)
                horizontalLineTo(5.0f)
                curveTo(3.895f, 21.0f, 3.0f, 20.105f, 3.0f, 19.0f)
                verticalLineTo(6.0f)
                curveTo(3.0f, 4.895f, 3.895f, 4.0f, 5.0f, 4.0f)
                horizontalLineTo(6.0f)
                verticalLineTo(3.0f)
                curveTo(6.0f, 2.448f, 6.448f, 2.0f, 7.0f, 2.0f)
                curveTo(7.552f, 2.0f, 8.0f, 2.448f, 8.0f, 3.0f)
                verticalLineTo(4.0f)
                horizontalLineTo(16.0f)
                verticalLineTo(3.0f)
                close()
                moveTo(5.0f, 9.0f)
                horizontalLineTo(19.0f)
                verticalLineTo(19.0f)
                horizontalLineTo(5.0f)
                verticalLineTo(9.0f)
                close()
                moveTo(17.0f, 14.0f)
                curveTo(17.0f, 13.448f, 16.552f, 13.0f, 16.0f, 13.0f)
                horizontalLineTo(14.0f)
                curveTo(13.448f, 13.0f, 13.0f, 13.448f, 13.0f, 14.0f)
                verticalLineTo(16.0f)
                curveTo(13.0f, 16.552f, 13.448f, 17.0f, 14.0f, 17.0f)
                horizontalLineTo(16.0f)
                curveTo(16.552f, 17.0f, 17.0f, 16.552f, 17.0f, 16.0f)
                verticalLineTo(14.0f)
                close()
            }
        }.build()
        return cachedCalendar!!
    }

/**
 * Holds the built icon, and is null until the getter runs for the first time.
 */
private var cachedCalendar: ImageVector? = null
