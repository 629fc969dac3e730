/*
 * Builds a 24 by 24 dp vector icon on the first read of the LtgIcons extension property and keeps
 * it in a file-private field, which later reads return unchanged. Its single black path holds six
 * closed subpaths: three circles above three rounded lower shapes, laid out around the vertical
 * line x = 12. No two subpaths overlap, so each one is painted solid and the gaps between them
 * stay empty.
 */
package com.norbetra.android.core.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Reusable ImageVector for the Tier Xl icon.
 */
public val LtgIcons.TierXl: ImageVector
    get() {
        // A cached result from an earlier read is returned as is, so the path is built only while
        // the field is null.
        if (_tierXl != null) return _tierXl!!

        _tierXl = Builder(
            name = "TierXl",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            // DefaultFillType is non-zero winding. Because none of the six subpaths overlap, an
            // even-odd fill would draw the same picture.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType,
            ) {
                // Left lower shape: a flat bottom at y 18.5 with a radius-1 corner from (1, 18.5)
                // to (0, 17.5), and a top near y 13.5. Its inner edge curves from (5.2, 13.575)
                // down to x 4.5 and then drops straight to the bottom. This leaves a 1.5-unit gap
                // to the centre shape, which starts at x 6.
                moveTo(1.0f, 18.5f)
                curveTo(0.717f, 18.5f, 0.479f, 18.404f, 0.287f, 18.212f)
                curveTo(0.096f, 18.021f, 0.0f, 17.783f, 0.0f, 17.5f)
                verticalLineTo(15.925f)
                curveTo(0.0f, 15.208f, 0.367f, 14.625f, 1.1f, 14.175f)
                curveTo(1.833f, 13.725f, 2.8f, 13.5f, 4.0f, 13.5f)
                curveTo(4.217f, 13.5f, 4.425f, 13.504f, 4.625f, 13.512f)
                curveTo(4.825f, 13.521f, 5.017f, 13.542f, 5.2f, 13.575f)
                curveTo(4.967f, 13.925f, 4.792f, 14.292f, 4.675f, 14.675f)
                curveTo(4.558f, 15.058f, 4.5f, 15.458f, 4.5f, 15.875f)
                verticalLineTo(18.5f)
                horizontalLineTo(1.0f)
                close()
                // Centre lower shape, symmetric about x = 12, with sides at x 6 and 18 and
                // radius-1 bottom corners. Its domed top peaks at (12, 12.25), 0.75 units below
                // the centre circle's lowest point at y 11.5.
                moveTo(7.0f, 18.5f)
                curveTo(6.717f, 18.5f, 6.479f, 18.404f, 6.287f, 18.212f)
                curveTo(6.096f, 18.021f, 6.0f, 17.783f, 6.0f, 17.5f)
                verticalLineTo(15.875f)
                curveTo(6.0f, 15.342f, 6.146f, 14.854f, 6.438f, 14.413f)
                curveTo(6.729f, 13.971f, 7.142f, 13.583f, 7.675f, 13.25f)
                curveTo(8.208f, 12.917f, 8.846f, 12.667f, 9.587f, 12.5f)
                curveTo(10.329f, 12.333f, 11.133f, 12.25f, 12.0f, 12.25f)
                curveTo(12.883f, 12.25f, 13.696f, 12.333f, 14.438f, 12.5f)
                curveTo(15.179f, 12.667f, 15.817f, 12.917f, 16.35f, 13.25f)
                curveTo(16.883f, 13.583f, 17.292f, 13.971f, 17.575f, 14.413f)
                curveTo(17.858f, 14.854f, 18.0f, 15.342f, 18.0f, 15.875f)
                verticalLineTo(17.5f)
                curveTo(18.0f, 17.783f, 17.904f, 18.021f, 17.712f, 18.212f)
                curveTo(17.521f, 18.404f, 17.283f, 18.5f, 17.0f, 18.5f)
                horizontalLineTo(7.0f)
                close()
                // Right lower shape, a near mirror of the left one. Its inner edge runs from
                // (18.85, 13.575) out to x 19.5, which is 1.5 units right of the centre shape's
                // side at x 18. Its outer bottom corner has radius 1.
                moveTo(19.5f, 18.5f)
                verticalLineTo(15.875f)
                curveTo(19.5f, 15.442f, 19.446f, 15.033f, 19.337f, 14.65f)
                curveTo(19.229f, 14.267f, 19.067f, 13.908f, 18.85f, 13.575f)
                curveTo(19.033f, 13.542f, 19.221f, 13.521f, 19.413f, 13.512f)
                curveTo(19.604f, 13.504f, 19.8f, 13.5f, 20.0f, 13.5f)
                curveTo(21.2f, 13.5f, 22.167f, 13.721f, 22.9f, 14.163f)
                curveTo(23.633f, 14.604f, 24.0f, 15.192f, 24.0f, 15.925f)
                verticalLineTo(17.5f)
                curveTo(24.0f, 17.783f, 23.904f, 18.021f, 23.712f, 18.212f)
                curveTo(23.521f, 18.404f, 23.283f, 18.5f, 23.0f, 18.5f)
                horizontalLineTo(19.5f)
                close()
                // Left circle of radius 2 centred at (4, 10.5), drawn as eight cubic segments
                // starting from its bottom point. That bottom point at y 12.5 sits 1 unit above
                // the left lower shape's top at 13.5.
                moveTo(4.0f, 12.5f)
                curveTo(3.45f, 12.5f, 2.979f, 12.304f, 2.588f, 11.913f)
                curveTo(2.196f, 11.521f, 2.0f, 11.05f, 2.0f, 10.5f)
                curveTo(2.0f, 9.933f, 2.196f, 9.458f, 2.588f, 9.075f)
                curveTo(2.979f, 8.692f, 3.45f, 8.5f, 4.0f, 8.5f)
                curveTo(4.567f, 8.5f, 5.042f, 8.692f, 5.425f, 9.075f)
                curveTo(5.808f, 9.458f, 6.0f, 9.933f, 6.0f, 10.5f)
                curveTo(6.0f, 11.05f, 5.808f, 11.521f, 5.425f, 11.913f)
                curveTo(5.042f, 12.304f, 4.567f, 12.5f, 4.0f, 12.5f)
                close()
                // Right circle of radius 2 centred at (20, 10.5), the exact mirror of the left
                // circle about x = 12.
                moveTo(20.0f, 12.5f)
                curveTo(19.45f, 12.5f, 18.979f, 12.304f, 18.587f, 11.913f)
                curveTo(18.196f, 11.521f, 18.0f, 11.05f, 18.0f, 10.5f)
                curveTo(18.0f, 9.933f, 18.196f, 9.458f, 18.587f, 9.075f)
                curveTo(18.979f, 8.692f, 19.45f, 8.5f, 20.0f, 8.5f)
                curveTo(20.567f, 8.5f, 21.042f, 8.692f, 21.425f, 9.075f)
                curveTo(21.808f, 9.458f, 22.0f, 9.933f, 22.0f, 10.5f)
                curveTo(22.0f, 11.05f, 21.808f, 11.521f, 21.425f, 11.913f)
                curveTo(21.042f, 12.304f, 20.567f, 12.5f, 20.0f, 12.5f)
                close()
                // Centre circle of radius 3 centred at (12, 8.5). It spans y 5.5 to 11.5 and
                // reaches higher than any other subpath.
                moveTo(12.0f, 11.5f)
                curveTo(11.167f, 11.5f, 10.458f, 11.208f, 9.875f, 10.625f)
                curveTo(9.292f, 10.042f, 9.0f, 9.333f, 9.0f, 8.5f)
                curveTo(9.0f, 7.65f, 9.292f, 6.938f, 9.875f, 6.363f)
                curveTo(10.458f, 5.787f, 11.167f, 5.5f, 12.0f, 5.5f)
                curveTo(12.85f, 5.5f, 13.563f, 5.787f, 14.137f, 6.363f)
                curveTo(14.712f, 6.938f, 15.0f, 7.65f, 15.0f, 8.5f)
                curveTo(15.0f, 9.333f, 14.712f, 10.042f, 14.137f, 10.625f)
                curveTo(13.563f, 11.208f, 12.85f, 11.5f, 12.0f, 11.5f)
                close()
            }
        }.build()

        // The field was set just above, so the assertion holds here.
        return _tierXl!!
    }

/**
 * Cache used only by the getter in this file; it is null until the first read.
 */
private var _tierXl: ImageVector? = null
