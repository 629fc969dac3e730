/*
 * Builds a filled chevron pointing left on a 24-unit grid as a Compose ImageVector, exposed as an
 * extension property on LtgIcons. The first read builds the vector and stores it in a file-private
 * field. Later reads return that stored instance without rebuilding the path.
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
 * Null until ChevronLeft is first read, then the shared built vector.
 */
private var cachedChevronLeft: ImageVector? = null

public val LtgIcons.ChevronLeft: ImageVector
    get() {
        if (cachedChevronLeft != null) {
            return cachedChevronLeft!!
        }
        cachedChevronLeft = ImageVector.Builder(
            name = "ChevronLeft",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            // Solid black fill and no stroke, so only the closed outline below gives the shape.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType,
            ) {
                // Starts at the notch (10.8, 12) on the vertical centre of the grid and runs down
                // the lower arm to a rounded end at y 17.575. It goes back to the point near x
                // 8.425, up the upper arm to y 6.425 and returns to the notch, so the arms span
                // 11.15 units.
                moveTo(10.8f, 12.0f)
                lineTo(14.7f, 15.9f)
                curveTo(14.883f, 16.083f, 14.975f, 16.317f, 14.975f, 16.6f)
                curveTo(14.975f, 16.883f, 14.883f, 17.117f, 14.7f, 17.3f)
                curveTo(14.517f, 17.483f, 14.283f, 17.575f, 14.0f, 17.575f)
                curveTo(13.717f, 17.575f, 13.483f, 17.483f, 13.3f, 17.3f)
                lineTo(8.7f, 12.7f)
                curveTo(8.6f, 12.6f, 8.529f, 12.492f, 8.487f, 12.375f)
                curveTo(8.446f, 12.258f, 8.425f, 12.133f, 8.425f, 12.0f)
                curveTo(8.425f, 11.867f, 8.446f, 11.742f, 8.487f, 11.625f)
                curveTo(8.529f, 11.508f, 8.6f, 11.4f, 8.7f, 11.3f)
                lineTo(13.3f, 6.7f)
                curveTo(13.483f, 6.517f, 13.717f, 6.425f, 14.0f, 6.425f)
                curveTo(14.283f, 6.425f, 14.517f, 6.517f, 14.7f, 6.7f)
                curveTo(14.883f, 6.883f, 14.975f, 7.117f, 14.975f, 7.4f)
                curveTo(14.975f, 7.683f, 14.883f, 7.917f, 14.7f, 8.1f)
                lineTo(10.8f, 12.0f)
                close()
            }
        }.build()

        return cachedChevronLeft!!
    }
