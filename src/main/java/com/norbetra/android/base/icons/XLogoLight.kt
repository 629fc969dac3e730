/*
 * Builds and caches a 24 by 24 dp vector image: one opaque black NonZero path made of two
 * straight-edged subpaths. The getter on LtgIcons returns the stored ImageVector when set.
 * Otherwise it builds the image once, stores it and returns it. The path data matches
 * LtgIcons.XLogoDark point for point, and only the fill colour differs, so any shape edit must be
 * made in both.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

public val LtgIcons.XLogoLight: ImageVector
    get() {
        if (_XLogoLight != null) {
            return _XLogoLight!!
        }
        _XLogoLight = Builder(
            name = "XLogoLight", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
            viewportWidth = 24.0f, viewportHeight = 24.0f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth =
                0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                4.0f, pathFillType = NonZero
            ) {
                // Outer outline spans x 3 to 22.57 and y 2 to 22. Its last two steps end 0.001
                // short of the start point, and close() joins the remaining gap.
                moveTo(14.647f, 10.469f)
                lineTo(21.932f, 2.0f)
                horizontalLineTo(20.206f)
                lineTo(13.88f, 9.353f)
                lineTo(8.827f, 2.0f)
                horizontalLineTo(3.0f)
                lineTo(10.64f, 13.119f)
                lineTo(3.0f, 22.0f)
                horizontalLineTo(4.726f)
                lineTo(11.407f, 14.235f)
                lineTo(16.743f, 22.0f)
                horizontalLineTo(22.57f)
                lineTo(14.646f, 10.469f)
                horizontalLineTo(14.647f)
                close()
                // Inner subpath is a diagonal band from near (5.349, 3.3) to (20.207, 20.759),
                // about 2.65 units wide along its top and bottom edges.
                moveTo(12.282f, 13.217f)
                lineTo(11.508f, 12.11f)
                lineTo(5.349f, 3.3f)
                horizontalLineTo(8.0f)
                lineTo(12.971f, 10.41f)
                lineTo(13.745f, 11.517f)
                lineTo(20.207f, 20.759f)
                horizontalLineTo(17.555f)
                lineTo(12.282f, 13.218f)
                verticalLineTo(13.217f)
                close()
            }
        }
            .build()
        return _XLogoLight!!
    }

/**
 * Holds the built image; null until first access.
 */
private var _XLogoLight: ImageVector? = null
