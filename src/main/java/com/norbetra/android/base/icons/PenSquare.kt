/*
 * Builds a 24 by 24 vector icon from one black-filled path of three subpaths and caches it in a
 * file-private variable, building only while that variable is null. Because the subpaths share one
 * path, the default non-zero fill rule applies across all of them. The winding direction of each
 * subpath therefore decides whether it fills or cuts a hole. The subpaths are an open square
 * frame, a slanted outline reaching the top-right corner, and a smaller contour inside that
 * outline.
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
 * Null until the getter's first build. After that the getter returns this object instead of
 * rebuilding.
 */
private var _PenSquare: ImageVector? = null

public val LtgIcons.PenSquare: ImageVector
    get() {
        val current = _PenSquare
        if (current != null) return current
        // A default size of 24.dp over a 24-unit viewport makes one path unit one dp at default
        // size.
        return ImageVector.Builder(
            name = "PenSquare",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType
            ) {
                // The frame contour has an outer edge from 3 to 21 and an inner edge from 5 to 19,
                // so it is 2 units wide. Its top edge stops near x 12.5 and its right edge begins
                // near y 11.5, which leaves the upper-right corner open.
                moveTo(5.000f, 21.000f)
                curveTo(4.450f, 21.000f, 3.979f, 20.804f, 3.588f, 20.413f)
                curveTo(3.196f, 20.021f, 3.000f, 19.550f, 3.000f, 19.000f)
                verticalLineTo(5.000f)
                curveTo(3.000f, 4.450f, 3.196f, 3.979f, 3.588f, 3.587f)
                curveTo(3.979f, 3.196f, 4.450f, 3.000f, 5.000f, 3.000f)
                horizontalLineTo(11.525f)
                // Rounded end of the top edge: the curves swing from (11.525, 3) round to (11.5,
                // 5), a cap of radius about 1 on the 2-unit-wide edge.
                curveTo(11.858f, 3.000f, 12.108f, 3.104f, 12.275f, 3.312f)
                curveTo(12.442f, 3.521f, 12.525f, 3.750f, 12.525f, 4.000f)
                curveTo(12.525f, 4.250f, 12.438f, 4.479f, 12.262f, 4.687f)
                curveTo(12.087f, 4.896f, 11.833f, 5.000f, 11.500f, 5.000f)
                horizontalLineTo(5.000f)
                verticalLineTo(19.000f)
                horizontalLineTo(19.000f)
                verticalLineTo(12.475f)
                curveTo(19.000f, 12.142f, 19.104f, 11.892f, 19.313f, 11.725f)
                curveTo(19.521f, 11.558f, 19.750f, 11.475f, 20.000f, 11.475f)
                curveTo(20.250f, 11.475f, 20.479f, 11.558f, 20.688f, 11.725f)
                curveTo(20.896f, 11.892f, 21.000f, 12.142f, 21.000f, 12.475f)
                verticalLineTo(19.000f)
                curveTo(21.000f, 19.550f, 20.804f, 20.021f, 20.413f, 20.413f)
                curveTo(20.021f, 20.804f, 19.550f, 21.000f, 19.000f, 21.000f)
                horizontalLineTo(5.000f)
                close()
                // Slanted outline from (9, 14) up to (18.175, 1.575), across the rounded end near
                // (22.425, 3 to 5.8), and back down to (10, 15). A shoelace sum over these points
                // in screen coordinates gives a positive signed area of about 90.
                moveTo(9.000f, 14.000f)
                verticalLineTo(11.575f)
                curveTo(9.000f, 11.308f, 9.050f, 11.054f, 9.150f, 10.813f)
                curveTo(9.250f, 10.571f, 9.392f, 10.358f, 9.575f, 10.175f)
                lineTo(18.175f, 1.575f)
                curveTo(18.375f, 1.375f, 18.600f, 1.225f, 18.850f, 1.125f)
                curveTo(19.100f, 1.025f, 19.350f, 0.975f, 19.600f, 0.975f)
                curveTo(19.867f, 0.975f, 20.121f, 1.025f, 20.362f, 1.125f)
                curveTo(20.604f, 1.225f, 20.825f, 1.375f, 21.025f, 1.575f)
                lineTo(22.425f, 3.000f)
                curveTo(22.608f, 3.200f, 22.750f, 3.421f, 22.850f, 3.662f)
                curveTo(22.950f, 3.904f, 23.000f, 4.150f, 23.000f, 4.400f)
                curveTo(23.000f, 4.650f, 22.954f, 4.896f, 22.862f, 5.137f)
                curveTo(22.771f, 5.379f, 22.625f, 5.600f, 22.425f, 5.800f)
                lineTo(13.825f, 14.400f)
                curveTo(13.642f, 14.583f, 13.429f, 14.729f, 13.188f, 14.837f)
                curveTo(12.946f, 14.946f, 12.692f, 15.000f, 12.425f, 15.000f)
                horizontalLineTo(10.000f)
                curveTo(9.717f, 15.000f, 9.479f, 14.904f, 9.288f, 14.712f)
                curveTo(9.096f, 14.521f, 9.000f, 14.283f, 9.000f, 14.000f)
                close()
                // This inner contour runs from (11, 13) through (18.2, 7.2) and (16.775, 5.8) back
                // to (11, 11.575). Its shoelace sum is negative, the opposite winding to the
                // outline around it. Under the non-zero rule the winding inside it nets to zero,
                // so it shows as a hole rather than a filled patch.
                moveTo(11.000f, 13.000f)
                horizontalLineTo(12.400f)
                lineTo(18.200f, 7.200f)
                lineTo(17.500f, 6.500f)
                lineTo(16.775f, 5.800f)
                lineTo(11.000f, 11.575f)
                verticalLineTo(13.000f)
                close()
            }
        }.build().also { _PenSquare = it }
    }
