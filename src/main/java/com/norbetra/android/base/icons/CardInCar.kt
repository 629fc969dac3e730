/*
 * Builds a 24 by 24 icon on its first read and caches it in a file-private variable for the
 * getter. It uses three separately filled paths in one opaque color. The first two use the default
 * fill rule and form horizontal bands across the upper left. The third uses even-odd, so the
 * shapes nested in its outline become holes. The second band's lower right corner is cut away to
 * leave a gap around the third shape.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

public val LtgIcons.CardInCar: ImageVector
    get() {
        // The first read builds and stores the vector; every later read returns that stored
        // instance.
        if (_CardInCar != null) return _CardInCar!!
        _CardInCar = ImageVector.Builder(name = "CardInCar", defaultWidth = 24.dp, defaultHeight =
                24.dp, viewportWidth = 24f, viewportHeight = 24f).apply {
            // The alpha byte FF makes the color opaque. Top band: x 1.5 to 19.5, y 1.5 to 4.5,
            // with rounded top corners of radius about 2.
            path(fill = SolidColor(Color(0xFF072948))) {
                moveTo(3.5f, 1.5f)
                curveTo(2.395f, 1.5f, 1.5f, 2.395f, 1.5f, 3.5f)
                verticalLineTo(4.5f)
                horizontalLineTo(19.5f)
                verticalLineTo(3.5f)
                curveTo(19.5f, 2.395f, 18.605f, 1.5f, 17.5f, 1.5f)
                horizontalLineTo(3.5f)
                close()
            }
            // Second band: x 1.5 to 19.5, from y 6.5 down. Its lower right is notched: the edge
            // climbs from (6.317, 14.288) to (8.087, 10.918) and runs along y 9. That keeps it
            // about 2 units above the third path, whose top edge is at y 11.
            path(fill = SolidColor(Color(0xFF072948))) {
                moveTo(19.5f, 6.5f)
                horizontalLineTo(1.5f)
                verticalLineTo(12.5f)
                curveTo(1.5f, 13.605f, 2.395f, 14.5f, 3.5f, 14.5f)
                horizontalLineTo(5.621f)
                curveTo(5.841f, 14.4f, 6.075f, 14.328f, 6.317f, 14.288f)
                lineTo(8.087f, 10.918f)
                curveTo(8.566f, 9.792f, 9.678f, 9.0f, 10.989f, 9.0f)
                horizontalLineTo(18.011f)
                curveTo(18.544f, 9.0f, 19.053f, 9.133f, 19.5f, 9.371f)
                verticalLineTo(6.5f)
                close()
            }
            // Points inside a nested subpath are enclosed twice and stay clear. For example,
            // (14.5, 14) falls within the trapezoid spanning y 12.5 to 15.5, so it is left
            // unfilled.
            path(fill = SolidColor(Color(0xFF072948)), pathFillType = EvenOdd) {
                // Outer outline: a top edge at y 11, slanted sides, side tabs out to x 6 and x 23
                // between y 16.25 and 17.75, a body down to y 21.5, and legs reaching y 23 at x
                // 7.545 to 9.864 and x 19.136 to 21.455.
                moveTo(19.094f, 11.757f)
                lineTo(21.455f, 16.25f)
                horizontalLineTo(22.227f)
                curveTo(22.654f, 16.25f, 23.0f, 16.586f, 23.0f, 17.0f)
                curveTo(23.0f, 17.414f, 22.654f, 17.75f, 22.227f, 17.75f)
                horizontalLineTo(21.455f)
                verticalLineTo(22.25f)
                curveTo(21.455f, 22.663f, 21.102f, 23.0f, 20.682f, 23.0f)
                horizontalLineTo(19.909f)
                curveTo(19.489f, 23.0f, 19.136f, 22.663f, 19.136f, 22.25f)
                verticalLineTo(21.5f)
                horizontalLineTo(9.864f)
                verticalLineTo(22.25f)
                curveTo(9.864f, 22.663f, 9.511f, 23.0f, 9.091f, 23.0f)
                horizontalLineTo(8.318f)
                curveTo(7.898f, 23.0f, 7.545f, 22.663f, 7.545f, 22.25f)
                verticalLineTo(17.75f)
                horizontalLineTo(6.773f)
                curveTo(6.346f, 17.75f, 6.0f, 17.414f, 6.0f, 17.0f)
                curveTo(6.0f, 16.586f, 6.346f, 16.25f, 6.773f, 16.25f)
                horizontalLineTo(7.545f)
                lineTo(9.906f, 11.757f)
                curveTo(10.066f, 11.315f, 10.486f, 11.0f, 10.989f, 11.0f)
                horizontalLineTo(18.011f)
                curveTo(18.514f, 11.0f, 18.942f, 11.315f, 19.094f, 11.757f)
                close()
                moveTo(10.031f, 15.174f)
                curveTo(9.954f, 15.324f, 10.066f, 15.5f, 10.239f, 15.5f)
                horizontalLineTo(18.761f)
                curveTo(18.934f, 15.5f, 19.046f, 15.324f, 18.969f, 15.174f)
                lineTo(17.74f, 12.79f)
                curveTo(17.694f, 12.7f, 17.622f, 12.626f, 17.537f, 12.576f)
                curveTo(17.454f, 12.527f, 17.357f, 12.5f, 17.257f, 12.5f)
                horizontalLineTo(11.743f)
                curveTo(11.643f, 12.5f, 11.546f, 12.527f, 11.463f, 12.576f)
                curveTo(11.377f, 12.626f, 11.306f, 12.7f, 11.26f, 12.79f)
                lineTo(10.031f, 15.174f)
                close()
                // Two rounded bars at y 17.75 to 19.25, one at x 9.091 to 11.795 and one at x
                // 17.205 to 19.909; each is a hole.
                moveTo(9.864f, 17.75f)
                curveTo(9.437f, 17.75f, 9.091f, 18.086f, 9.091f, 18.5f)
                curveTo(9.091f, 18.914f, 9.437f, 19.25f, 9.864f, 19.25f)
                horizontalLineTo(11.023f)
                curveTo(11.45f, 19.25f, 11.795f, 18.914f, 11.795f, 18.5f)
                curveTo(11.795f, 18.086f, 11.45f, 17.75f, 11.023f, 17.75f)
                horizontalLineTo(9.864f)
                close()
                moveTo(17.205f, 18.5f)
                curveTo(17.205f, 18.086f, 17.551f, 17.75f, 17.977f, 17.75f)
                horizontalLineTo(19.136f)
                curveTo(19.563f, 17.75f, 19.909f, 18.086f, 19.909f, 18.5f)
                curveTo(19.909f, 18.914f, 19.563f, 19.25f, 19.136f, 19.25f)
                horizontalLineTo(17.977f)
                curveTo(17.551f, 19.25f, 17.205f, 18.914f, 17.205f, 18.5f)
                close()
            }
        }.build()
        return _CardInCar!!
    }

/**
 * Backing cache; it stays null until the getter's first read and is never cleared here.
 */
private var _CardInCar: ImageVector? = null
