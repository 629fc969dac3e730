/*
 * Lazily builds a 24 by 24 dp opaque black crescent icon as an extension property on LtgIcons. It
 * caches the ImageVector in a file-private variable, so the icon is constructed only on a read
 * that finds the cache empty.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.icons.LtgIcons

/**
 * Null until the getter first assigns the built icon.
 */
private var _DarkMode: ImageVector? = null

public val LtgIcons.DarkMode: ImageVector
    get() {
        if (_DarkMode != null) {
            return _DarkMode!!
        }
        _DarkMode = Builder(
            name = "DarkMode",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // One closed subpath: the outer edge bulges right to x 21 between y 2 and 22. The
                // inner edge, from (7.945, 3.422) back to (7.945, 20.578), bulges only to x
                // 12.765, which leaves the crescent between the two edges.
                moveTo(7.945f, 20.578f)
                curveTo(7.582f, 20.798f, 7.592f, 21.346f, 7.995f, 21.483f)
                curveTo(8.977f, 21.816f, 10.029f, 22.0f, 11.118f, 22.0f)
                curveTo(16.569f, 22.0f, 21.0f, 17.517f, 21.0f, 12.0f)
                curveTo(21.0f, 6.483f, 16.569f, 2.0f, 11.118f, 2.0f)
                curveTo(10.029f, 2.0f, 8.977f, 2.184f, 7.995f, 2.517f)
                curveTo(7.592f, 2.654f, 7.582f, 3.202f, 7.945f, 3.422f)
                curveTo(10.825f, 5.169f, 12.765f, 8.353f, 12.765f, 12.0f)
                curveTo(12.765f, 15.647f, 10.825f, 18.831f, 7.945f, 20.578f)
                close()
            }
        }.build()
        return _DarkMode!!
    }
