/*
 * Supplies a large upward chevron as a Compose ImageVector through an extension property on
 * LtgIcons. It is built on the first read and then returned from a file-private field.
 */
package com.norbetra.android.core.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

public val LtgIcons.ChevronUpBig: ImageVector
    get() {
        // Later reads return the cached instance, so only the first read runs the builder below.
        if (_ChevronUpBig != null) {
            return _ChevronUpBig!!
        }
        // A 24-unit viewport at a 24 dp default size maps one path unit to one dp.
        _ChevronUpBig = ImageVector.Builder(
            name = "ChevronUpBig",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            // The stroke is null and has zero width, so the shape comes from the fill alone.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType,
            ) {
                // The outline starts under the apex at (11.607, 9.898) and goes down-left to the
                // left arm end near (3.6, 15.3). It then climbs to the apex, whose top sits at y
                // 7.602, drops to the right arm end near (19.6, 15.3) and returns. A smaller y is
                // higher, so the point faces up.
                moveTo(11.607f, 9.898f)
                lineTo(5.414f, 16.092f)
                curveTo(5.203f, 16.303f, 4.954f, 16.404f, 4.666f, 16.397f)
                curveTo(4.378f, 16.39f, 4.129f, 16.281f, 3.918f, 16.071f)
                curveTo(3.708f, 15.86f, 3.602f, 15.611f, 3.602f, 15.323f)
                curveTo(3.602f, 15.035f, 3.708f, 14.786f, 3.918f, 14.575f)
                lineTo(10.407f, 8.108f)
                curveTo(10.575f, 7.939f, 10.765f, 7.813f, 10.975f, 7.729f)
                curveTo(11.186f, 7.644f, 11.397f, 7.602f, 11.607f, 7.602f)
                curveTo(11.818f, 7.602f, 12.029f, 7.644f, 12.239f, 7.729f)
                curveTo(12.45f, 7.813f, 12.64f, 7.939f, 12.808f, 8.108f)
                lineTo(19.296f, 14.596f)
                curveTo(19.507f, 14.807f, 19.609f, 15.053f, 19.602f, 15.333f)
                curveTo(19.595f, 15.614f, 19.486f, 15.86f, 19.275f, 16.071f)
                curveTo(19.065f, 16.281f, 18.816f, 16.387f, 18.528f, 16.387f)
                curveTo(18.24f, 16.387f, 17.99f, 16.281f, 17.78f, 16.071f)
                lineTo(11.607f, 9.898f)
                close()
            }
        }.build()
        return _ChevronUpBig!!
    }

private var _ChevronUpBig: ImageVector? = null
