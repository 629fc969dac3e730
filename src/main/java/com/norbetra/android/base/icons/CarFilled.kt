/*
 * Builds a 24 by 24 filled vector icon on its first read and caches it in a file-private variable,
 * so later reads return the same instance. Its single even-odd path has four closed subpaths: one
 * outer outline, and three shapes nested inside it that the fill rule turns into holes.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.icons.LtgIcons

public val LtgIcons.CarFilled: ImageVector
    get() {
        if (_CarFilled != null) return _CarFilled!!
        // The viewport and the default size are both 24, so one path unit is one dp at default
        // size; drawn at 48dp, each unit becomes 2dp.
        _CarFilled = ImageVector.Builder(name = "CarFilled", defaultWidth = 24.dp, defaultHeight =
                24.dp, viewportWidth = 24f, viewportHeight = 24f).apply {
            // Opaque black. Under EvenOdd a point is filled only when an odd number of subpaths
            // enclose it. For example, (12, 8) lies inside both the outline and the trapezoid, a
            // count of two, so it stays clear.
            path(fill = SolidColor(Color(0xFF000000)), pathFillType = EvenOdd) {
                // Outer outline: a top edge at y 4, slanted sides down to y 11.175, side tabs
                // reaching x 1 and x 23 until y 13.225, then legs spanning x 3 to 6 and x 18 to 21
                // that reach y 20.4.
                moveTo(17.946f, 5.035f)
                curveTo(17.748f, 4.431f, 17.195f, 4.0f, 16.543f, 4.0f)
                horizontalLineTo(7.457f)
                curveTo(6.805f, 4.0f, 6.262f, 4.431f, 6.054f, 5.035f)
                lineTo(3.0f, 11.175f)
                horizontalLineTo(2.0f)
                curveTo(1.448f, 11.175f, 1.0f, 11.634f, 1.0f, 12.2f)
                curveTo(1.0f, 12.766f, 1.448f, 13.225f, 2.0f, 13.225f)
                horizontalLineTo(3.0f)
                verticalLineTo(19.375f)
                curveTo(3.0f, 19.939f, 3.457f, 20.4f, 4.0f, 20.4f)
                horizontalLineTo(5.0f)
                curveTo(5.543f, 20.4f, 6.0f, 19.939f, 6.0f, 19.375f)
                verticalLineTo(18.35f)
                horizontalLineTo(18.0f)
                verticalLineTo(19.375f)
                curveTo(18.0f, 19.939f, 18.457f, 20.4f, 19.0f, 20.4f)
                horizontalLineTo(20.0f)
                curveTo(20.543f, 20.4f, 21.0f, 19.939f, 21.0f, 19.375f)
                verticalLineTo(13.225f)
                horizontalLineTo(22.0f)
                curveTo(22.552f, 13.225f, 23.0f, 12.766f, 23.0f, 12.2f)
                curveTo(23.0f, 11.634f, 22.552f, 11.175f, 22.0f, 11.175f)
                horizontalLineTo(21.0f)
                lineTo(17.946f, 5.035f)
                close()
                // A trapezoid from y 6.05 to 10.15 that lies wholly inside the outline, so it
                // renders as a hole.
                moveTo(8.433f, 6.05f)
                horizontalLineTo(15.567f)
                curveTo(15.833f, 6.05f, 16.075f, 6.204f, 16.194f, 6.447f)
                lineTo(17.783f, 9.705f)
                curveTo(17.883f, 9.909f, 17.738f, 10.15f, 17.515f, 10.15f)
                horizontalLineTo(6.485f)
                curveTo(6.262f, 10.15f, 6.117f, 9.909f, 6.217f, 9.705f)
                lineTo(7.807f, 6.447f)
                curveTo(7.925f, 6.204f, 8.167f, 6.05f, 8.433f, 6.05f)
                close()
                // This subpath and the next are rounded bars at x 5 to 8.5 and x 15.5 to 19, both
                // spanning y 13.225 to 15.275. Each lies inside the outline, so each is a hole.
                moveTo(5.0f, 14.25f)
                curveTo(5.0f, 13.684f, 5.448f, 13.225f, 6.0f, 13.225f)
                horizontalLineTo(7.5f)
                curveTo(8.052f, 13.225f, 8.5f, 13.684f, 8.5f, 14.25f)
                curveTo(8.5f, 14.816f, 8.052f, 15.275f, 7.5f, 15.275f)
                horizontalLineTo(6.0f)
                curveTo(5.448f, 15.275f, 5.0f, 14.816f, 5.0f, 14.25f)
                close()
                moveTo(16.5f, 13.225f)
                curveTo(15.948f, 13.225f, 15.5f, 13.684f, 15.5f, 14.25f)
                curveTo(15.5f, 14.816f, 15.948f, 15.275f, 16.5f, 15.275f)
                horizontalLineTo(18.0f)
                curveTo(18.552f, 15.275f, 19.0f, 14.816f, 19.0f, 14.25f)
                curveTo(19.0f, 13.684f, 18.552f, 13.225f, 18.0f, 13.225f)
                horizontalLineTo(16.5f)
                close()
            }
        }.build()
        return _CarFilled!!
    }

/**
 * Backing cache; it stays null until the getter's first read, and nothing in this file clears it.
 */
private var _CarFilled: ImageVector? = null
