/*
 * Lazily builds the Business vector icon on first read of LtgIcons.Business, stores it in a
 * private file-level variable, and returns that same instance on every later read. One black
 * even-odd path draws a rounded body spanning x 3 to 21 and y 8 to 20, topped by a tab from x 7 to
 * 17, with a smaller rounded rectangle inside the tab.
 */
package com.norbetra.android.core.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

val LtgIcons.Business: ImageVector
    get() {
        if (cachedBusiness != null) return cachedBusiness!!
        cachedBusiness = ImageVector.Builder(
            name = "Business",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // Even-odd turns the first subpath into a hole. A point like (12, 6) lies inside both
            // subpaths, an even count, so it is left empty, while (12, 15) lies only inside the
            // outer subpath and is filled.
            path(
                fill = SolidColor(Color(0xFF000000)),
                pathFillType = PathFillType.EvenOdd
            ) {
                moveTo(9.0f, 6.003f)
                curveTo(9.0f, 5.45f, 9.448f, 5.003f, 10.0f, 5.003f)
                horizontalLineTo(14.0f)
                curveTo(14.552f, 5.003f, 15.0f, 5.45f, 15.0f, 6.003f)
                verticalLineTo(8.001f)
                horizontalLineTo(9.0f)
                verticalLineTo(6.003f)
                close()
                moveTo(7.0f, 8.001f)
                verticalLineTo(6.003f)
                curveTo(7.0f, 4.346f, 8.343f, 3.003f, 10.0f, 3.003f)
                horizontalLineTo(14.0f)
                curveTo(15.657f, 3.003f, 17.0f, 4.346f, 17.0f, 6.003f)
                verticalLineTo(8.001f)
                horizontalLineTo(19.0f)
                curveTo(20.105f, 8.001f, 21.0f, 8.897f, 21.0f, 10.001f)
                verticalLineTo(17.997f)
                curveTo(21.0f, 19.102f, 20.105f, 19.997f, 19.0f, 19.997f)
                horizontalLineTo(5.0f)
                curveTo(3.895f, 19.997f, 3.0f, 19.102f, 3.0f, 17.997f)
                verticalLineTo(10.001f)
                curveTo(3.0f, 8.897f, 3.895f, 8.001f, 5.0f, 8.001f)
                horizontalLineTo(7.0f)
                close()
            }
        }.build()
        return cachedBusiness!!
    }

private var cachedBusiness: ImageVector? = null
