/*
 * Builds a filled chevron pointing right on a 24-unit grid as a Compose ImageVector, exposed as an
 * extension property on LtgIcons. The getter builds the vector on first read and stores it in a
 * file-private field. From then on it returns that instance.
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

/**
 * Null until ChevronRight is first read; then the cached vector.
 */
private var cachedChevronRight: ImageVector? = null

public val LtgIcons.ChevronRight: ImageVector
    get() {
        // Returns the cached vector, so the path is not rebuilt on later reads.
        if (cachedChevronRight != null) {
            return cachedChevronRight!!
        }
        cachedChevronRight = ImageVector.Builder(
            name = "ChevronRight",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            // Black solid fill without stroke; the closed outline is the whole shape.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType,
            ) {
                // Each x here equals 23.4 minus the matching x in ChevronLeft, a mirror about x
                // 11.7, and y values are unchanged. The notch 10.8 there gives 12.6 here, and the
                // point 8.425 gives 14.975.
                moveTo(12.6f, 12.0f)
                lineTo(8.7f, 8.1f)
                curveTo(8.517f, 7.917f, 8.425f, 7.683f, 8.425f, 7.4f)
                curveTo(8.425f, 7.117f, 8.517f, 6.883f, 8.7f, 6.7f)
                curveTo(8.883f, 6.517f, 9.117f, 6.425f, 9.4f, 6.425f)
                curveTo(9.683f, 6.425f, 9.917f, 6.517f, 10.1f, 6.7f)
                lineTo(14.7f, 11.3f)
                curveTo(14.8f, 11.4f, 14.871f, 11.508f, 14.913f, 11.625f)
                curveTo(14.954f, 11.742f, 14.975f, 11.867f, 14.975f, 12.0f)
                curveTo(14.975f, 12.133f, 14.954f, 12.258f, 14.913f, 12.375f)
                curveTo(14.871f, 12.492f, 14.8f, 12.6f, 14.7f, 12.7f)
                lineTo(10.1f, 17.3f)
                curveTo(9.917f, 17.483f, 9.683f, 17.575f, 9.4f, 17.575f)
                curveTo(9.117f, 17.575f, 8.883f, 17.483f, 8.7f, 17.3f)
                curveTo(8.517f, 17.117f, 8.425f, 16.883f, 8.425f, 16.6f)
                curveTo(8.425f, 16.317f, 8.517f, 16.083f, 8.7f, 15.9f)
                lineTo(12.6f, 12.0f)
                close()
            }
        }.build()

        return cachedChevronRight!!
    }
