/*
 * Builds a 24 by 24 dp vector image of an hourglass outline and caches it. The getter on LtgIcons
 * returns the stored ImageVector when it is set. Otherwise it runs the builder once, stores the
 * result and returns it, so later reads get the same instance.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.icons.LtgIcons

public val LtgIcons.WaitHourglass: ImageVector
    get() {
        if (_WaitHourglass != null) {
            return _WaitHourglass!!
        }
        _WaitHourglass = Builder(
            name = "WaitHourglass", defaultWidth = 24.0.dp, defaultHeight =
            24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f
        ).apply {
            // Single opaque black fill with no stroke. EvenOdd turns the second subpath, which
            // lies wholly inside the first, into a hole rather than extra fill.
            path(
                fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth =
                0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                4.0f, pathFillType = EvenOdd
            ) {
                // Outer silhouette spans x 6 to 18 and y 2 to 22 with rounded corners. Its sides
                // pinch to a waist at y 12, where the gap is 13.711 minus 10.289, about 3.4 units.
                moveTo(6.0f, 3.0f)
                curveTo(6.0f, 2.448f, 6.448f, 2.0f, 7.0f, 2.0f)
                horizontalLineTo(17.0f)
                curveTo(17.552f, 2.0f, 18.0f, 2.448f, 18.0f, 3.0f)
                verticalLineTo(7.888f)
                curveTo(18.0f, 8.531f, 17.691f, 9.135f, 17.169f, 9.511f)
                lineTo(13.711f, 12.0f)
                lineTo(17.169f, 14.489f)
                curveTo(17.691f, 14.865f, 18.0f, 15.469f, 18.0f, 16.112f)
                verticalLineTo(21.0f)
                curveTo(18.0f, 21.265f, 17.895f, 21.52f, 17.707f, 21.707f)
                curveTo(17.52f, 21.895f, 17.265f, 22.0f, 17.0f, 22.0f)
                lineTo(7.0f, 22.0f)
                curveTo(6.448f, 22.0f, 6.0f, 21.552f, 6.0f, 21.0f)
                verticalLineTo(16.112f)
                curveTo(6.0f, 15.469f, 6.309f, 14.865f, 6.831f, 14.489f)
                lineTo(10.289f, 12.0f)
                lineTo(6.831f, 9.511f)
                curveTo(6.309f, 9.135f, 6.0f, 8.531f, 6.0f, 7.888f)
                verticalLineTo(3.0f)
                close()
                // Lower cut-out: a flat base at y 20 from x 8 to 16, rising to a point at (12,
                // 13.232) just below the waist.
                moveTo(16.0f, 16.112f)
                verticalLineTo(20.0f)
                lineTo(8.0f, 20.0f)
                lineTo(8.0f, 16.112f)
                lineTo(12.0f, 13.232f)
                lineTo(16.0f, 16.112f)
                close()
            }
        }
            .build()
        return _WaitHourglass!!
    }

/**
 * Holds the built image; null until the first read of the getter.
 */
private var _WaitHourglass: ImageVector? = null
