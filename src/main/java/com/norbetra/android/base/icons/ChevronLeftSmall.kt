/*
 * Builds a small filled chevron pointing left on a 16-unit grid as a Compose ImageVector, exposed
 * as an extension property on LtgIcons. The first read builds it and caches it in a file-private
 * field. Each later read returns the cached instance.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.icons.LtgIcons

/**
 * Null until ChevronLeftSmall is first read, then holds the built vector.
 */
private var cachedChevronLeftSmall: ImageVector? = null

public val LtgIcons.ChevronLeftSmall: ImageVector
    get() {
        if (cachedChevronLeftSmall != null) {
            return cachedChevronLeftSmall!!
        }
        // Viewport matches the 16 dp default size, one path unit per dp.
        cachedChevronLeftSmall = ImageVector.Builder(
            name = "ChevronLeftSmall",
            defaultWidth = 16.0.dp,
            defaultHeight = 16.0.dp,
            viewportWidth = 16.0f,
            viewportHeight = 16.0f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType,
            ) {
                // The outline is ChevronLeft's path moved by (-3.725, -4): its notch (10.8, 12)
                // becomes (7.075, 8) here and its point x 8.425 becomes 4.7. That way the
                // 11.15-unit span fits the 16-unit grid with the notch on the vertical centre.
                moveTo(7.075f, 8.0f)
                lineTo(10.975f, 11.9f)
                curveTo(11.158f, 12.083f, 11.25f, 12.317f, 11.25f, 12.6f)
                curveTo(11.25f, 12.883f, 11.158f, 13.117f, 10.975f, 13.3f)
                curveTo(10.792f, 13.483f, 10.558f, 13.575f, 10.275f, 13.575f)
                curveTo(9.992f, 13.575f, 9.758f, 13.483f, 9.575f, 13.3f)
                lineTo(4.975f, 8.7f)
                curveTo(4.875f, 8.6f, 4.804f, 8.492f, 4.762f, 8.375f)
                curveTo(4.721f, 8.258f, 4.7f, 8.133f, 4.7f, 8.0f)
                curveTo(4.7f, 7.867f, 4.721f, 7.742f, 4.762f, 7.625f)
                curveTo(4.804f, 7.508f, 4.875f, 7.4f, 4.975f, 7.3f)
                lineTo(9.575f, 2.7f)
                curveTo(9.758f, 2.517f, 9.992f, 2.425f, 10.275f, 2.425f)
                curveTo(10.558f, 2.425f, 10.792f, 2.517f, 10.975f, 2.7f)
                curveTo(11.158f, 2.883f, 11.25f, 3.117f, 11.25f, 3.4f)
                curveTo(11.25f, 3.683f, 11.158f, 3.917f, 10.975f, 4.1f)
                lineTo(7.075f, 8.0f)
                close()
            }
        }.build()

        // Reached only after the assignment above, so the field is non-null.
        return cachedChevronLeftSmall!!
    }
