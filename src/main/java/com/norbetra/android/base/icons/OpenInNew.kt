/*
 * Builds the OpenInNew drawing lazily on first read and returns the cached ImageVector on every
 * later read. The black filled path has two contours. The first is a 2-unit-thick rounded square
 * frame from 3 to 21 that is open at its upper right. The second is a diagonal arrow that reaches
 * into that opening, with its head in the corner.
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
 * Holds the built vector after the first read and is null before it. Only this file's getter
 * assigns it.
 */
@Suppress("ObjectPropertyName")
private var _OpenInNew: ImageVector? = null

@Suppress("UnusedReceiverParameter")
val LtgIcons.OpenInNew: ImageVector
    get() {
        // Copying to a local lets the null check smart-cast the cached value.
        val localJassDefaultsPolicy = _OpenInNew
        if (localJassDefaultsPolicy != null) {
            return localJassDefaultsPolicy
        }
        _OpenInNew = ImageVector.Builder(
            name = "OpenInNew",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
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
                // The frame is one closed contour, not a ring. It runs around the outside, then
                // back along the inside, so no hole or winding rule is involved.
                moveTo(5f, 21f)
                curveTo(4.45f, 21f, 3.979f, 20.804f, 3.588f, 20.413f)
                curveTo(3.196f, 20.021f, 3f, 19.55f, 3f, 19f)
                verticalLineTo(5f)
                curveTo(3f, 4.45f, 3.196f, 3.979f, 3.588f, 3.588f)
                curveTo(3.979f, 3.196f, 4.45f, 3f, 5f, 3f)
                // The top edge ends at x = 12 with a radius-1 round cap around (11, 4) before
                // returning along y = 5.
                horizontalLineTo(11f)
                curveTo(11.283f, 3f, 11.521f, 3.096f, 11.712f, 3.287f)
                curveTo(11.904f, 3.479f, 12f, 3.717f, 12f, 4f)
                curveTo(12f, 4.283f, 11.904f, 4.521f, 11.712f, 4.713f)
                curveTo(11.521f, 4.904f, 11.283f, 5f, 11f, 5f)
                horizontalLineTo(5f)
                verticalLineTo(19f)
                horizontalLineTo(19f)
                // The right edge likewise stops at y = 12, with a round cap around (20, 13). This
                // leaves the upper right corner open for the arrow.
                verticalLineTo(13f)
                curveTo(19f, 12.717f, 19.096f, 12.479f, 19.288f, 12.288f)
                curveTo(19.479f, 12.096f, 19.717f, 12f, 20f, 12f)
                curveTo(20.283f, 12f, 20.521f, 12.096f, 20.712f, 12.288f)
                curveTo(20.904f, 12.479f, 21f, 12.717f, 21f, 13f)
                verticalLineTo(19f)
                curveTo(21f, 19.55f, 20.804f, 20.021f, 20.413f, 20.413f)
                curveTo(20.021f, 20.804f, 19.55f, 21f, 19f, 21f)
                horizontalLineTo(5f)
                close()
                // The arrow shaft follows two parallel 45-degree edges on x + y = 25.4 and x + y =
                // 22.6. Their perpendicular distance is 2.8 / √2, about 1.98, which matches the
                // 2-unit frame.
                moveTo(19f, 6.4f)
                lineTo(10.4f, 15f)
                // This rounds the lower left end of the shaft around (9.7, 14.3) with radius about
                // 0.99.
                curveTo(10.217f, 15.183f, 9.983f, 15.275f, 9.7f, 15.275f)
                curveTo(9.417f, 15.275f, 9.183f, 15.183f, 9f, 15f)
                curveTo(8.817f, 14.817f, 8.725f, 14.583f, 8.725f, 14.3f)
                curveTo(8.725f, 14.017f, 8.817f, 13.783f, 9f, 13.6f)
                lineTo(17.6f, 5f)
                horizontalLineTo(15f)
                curveTo(14.717f, 5f, 14.479f, 4.904f, 14.288f, 4.713f)
                curveTo(14.096f, 4.521f, 14f, 4.283f, 14f, 4f)
                curveTo(14f, 3.717f, 14.096f, 3.479f, 14.288f, 3.287f)
                curveTo(14.479f, 3.096f, 14.717f, 3f, 15f, 3f)
                // The head's two arms, along y = 3 and x = 21, meet at a radius-1 corner and end
                // in round caps at x = 15 and y = 9.
                horizontalLineTo(20f)
                curveTo(20.283f, 3f, 20.521f, 3.096f, 20.712f, 3.287f)
                curveTo(20.904f, 3.479f, 21f, 3.717f, 21f, 4f)
                verticalLineTo(9f)
                curveTo(21f, 9.283f, 20.904f, 9.521f, 20.712f, 9.712f)
                curveTo(20.521f, 9.904f, 20.283f, 10f, 20f, 10f)
                curveTo(19.717f, 10f, 19.479f, 9.904f, 19.288f, 9.712f)
                curveTo(19.096f, 9.521f, 19f, 9.283f, 19f, 9f)
                verticalLineTo(6.4f)
                close()
            }
        }.build()

        return _OpenInNew!!
    }
