/*
 * Builds a 24 by 24 sad-face vector icon the first time the SadSmile extension property is read,
 * and returns that same ImageVector on every later read. The getter checks a private file-level
 * cache. Only when the cache is empty does it run ImageVector.Builder, with one filled path made
 * of five subpaths: the mouth, two eyes, and an outer and inner circle. NonZero winding turns the
 * inner circle into a hole, which leaves a ring around the features.
 */
package com.norbetra.android.core.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Null until the first read of SadSmile. The getter then sets it, and later reads return it
 * unchanged.
 */
private var _SadSmile: ImageVector? = null

public val LtgIcons.SadSmile: ImageVector
    get() {
        if (_SadSmile != null) {
            return _SadSmile!!
        }
        // Viewport and default size are both 24, so one path unit is one dp at default size. The
        // coordinates below span about 2 to 22.
        _SadSmile = ImageVector.Builder(
            name = "SadSmile",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Every shape is an opaque black fill with zero stroke width. Under NonZero winding,
            // the direction each subpath is traced decides whether its area is filled or cut out.
            path(
                fill = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // Mouth: a band 1.5 units thick at the center, with its outer edge at y 13.5 and
                // inner edge at y 15. Its ends bend down to y 17 near x 7.5 and 16.5, which makes
                // a frown. Like the eyes, it is traced counterclockwise on screen, so it is filled
                // inside the hole.
                moveTo(12f, 13.5f)
                curveTo(11.1f, 13.5f, 10.254f, 13.696f, 9.462f, 14.087f)
                curveTo(8.671f, 14.479f, 8.033f, 15.05f, 7.55f, 15.8f)
                curveTo(7.367f, 16.067f, 7.342f, 16.333f, 7.475f, 16.6f)
                curveTo(7.608f, 16.867f, 7.825f, 17f, 8.125f, 17f)
                curveTo(8.258f, 17f, 8.379f, 16.971f, 8.488f, 16.913f)
                curveTo(8.596f, 16.854f, 8.692f, 16.767f, 8.775f, 16.65f)
                curveTo(9.158f, 16.133f, 9.633f, 15.729f, 10.2f, 15.438f)
                curveTo(10.767f, 15.146f, 11.367f, 15f, 12f, 15f)
                curveTo(12.633f, 15f, 13.233f, 15.146f, 13.8f, 15.438f)
                curveTo(14.367f, 15.729f, 14.842f, 16.133f, 15.225f, 16.65f)
                curveTo(15.292f, 16.767f, 15.379f, 16.854f, 15.488f, 16.913f)
                curveTo(15.596f, 16.971f, 15.717f, 17f, 15.85f, 17f)
                curveTo(16.15f, 17f, 16.367f, 16.862f, 16.5f, 16.587f)
                curveTo(16.633f, 16.313f, 16.608f, 16.033f, 16.425f, 15.75f)
                curveTo(15.942f, 15.017f, 15.304f, 14.458f, 14.512f, 14.075f)
                curveTo(13.721f, 13.692f, 12.883f, 13.5f, 12f, 13.5f)
                close()
                // Right eye: a circle of radius 1.5 centered at (15.5, 9.5), traced
                // counterclockwise from its bottom point (15.5, 11).
                moveTo(15.5f, 11f)
                curveTo(15.917f, 11f, 16.271f, 10.854f, 16.563f, 10.563f)
                curveTo(16.854f, 10.271f, 17f, 9.917f, 17f, 9.5f)
                curveTo(17f, 9.083f, 16.854f, 8.729f, 16.563f, 8.438f)
                curveTo(16.271f, 8.146f, 15.917f, 8f, 15.5f, 8f)
                curveTo(15.083f, 8f, 14.729f, 8.146f, 14.438f, 8.438f)
                curveTo(14.146f, 8.729f, 14f, 9.083f, 14f, 9.5f)
                curveTo(14f, 9.917f, 14.146f, 10.271f, 14.438f, 10.563f)
                curveTo(14.729f, 10.854f, 15.083f, 11f, 15.5f, 11f)
                close()
                // Left eye: the mirror of the right eye about x 12, centered at (8.5, 9.5).
                moveTo(8.5f, 11f)
                curveTo(8.917f, 11f, 9.271f, 10.854f, 9.563f, 10.563f)
                curveTo(9.854f, 10.271f, 10f, 9.917f, 10f, 9.5f)
                curveTo(10f, 9.083f, 9.854f, 8.729f, 9.563f, 8.438f)
                curveTo(9.271f, 8.146f, 8.917f, 8f, 8.5f, 8f)
                curveTo(8.083f, 8f, 7.729f, 8.146f, 7.438f, 8.438f)
                curveTo(7.146f, 8.729f, 7f, 9.083f, 7f, 9.5f)
                curveTo(7f, 9.917f, 7.146f, 10.271f, 7.438f, 10.563f)
                curveTo(7.729f, 10.854f, 8.083f, 11f, 8.5f, 11f)
                close()
                // Outer face edge: radius 10 around (12, 12), traced clockwise (bottom, left, top,
                // right). This gives winding +1 everywhere inside it.
                moveTo(12f, 22f)
                curveTo(10.617f, 22f, 9.317f, 21.737f, 8.1f, 21.212f)
                curveTo(6.883f, 20.688f, 5.825f, 19.975f, 4.925f, 19.075f)
                curveTo(4.025f, 18.175f, 3.313f, 17.117f, 2.787f, 15.9f)
                curveTo(2.263f, 14.683f, 2f, 13.383f, 2f, 12f)
                curveTo(2f, 10.617f, 2.263f, 9.317f, 2.787f, 8.1f)
                curveTo(3.313f, 6.883f, 4.025f, 5.825f, 4.925f, 4.925f)
                curveTo(5.825f, 4.025f, 6.883f, 3.313f, 8.1f, 2.787f)
                curveTo(9.317f, 2.263f, 10.617f, 2f, 12f, 2f)
                curveTo(13.383f, 2f, 14.683f, 2.263f, 15.9f, 2.787f)
                curveTo(17.117f, 3.313f, 18.175f, 4.025f, 19.075f, 4.925f)
                curveTo(19.975f, 5.825f, 20.688f, 6.883f, 21.212f, 8.1f)
                curveTo(21.737f, 9.317f, 22f, 10.617f, 22f, 12f)
                curveTo(22f, 13.383f, 21.737f, 14.683f, 21.212f, 15.9f)
                curveTo(20.688f, 17.117f, 19.975f, 18.175f, 19.075f, 19.075f)
                curveTo(18.175f, 19.975f, 17.117f, 20.688f, 15.9f, 21.212f)
                curveTo(14.683f, 21.737f, 13.383f, 22f, 12f, 22f)
                close()
                // Inner face edge: radius 8, traced counterclockwise (bottom, right, top, left).
                // Inside it the winding sums to 0 and stays unfilled, which leaves a 2-unit ring.
                // The eyes and mouth add -1 there, giving -1, so they are drawn.
                moveTo(12f, 20f)
                curveTo(14.233f, 20f, 16.125f, 19.225f, 17.675f, 17.675f)
                curveTo(19.225f, 16.125f, 20f, 14.233f, 20f, 12f)
                curveTo(20f, 9.767f, 19.225f, 7.875f, 17.675f, 6.325f)
                curveTo(16.125f, 4.775f, 14.233f, 4f, 12f, 4f)
                curveTo(9.767f, 4f, 7.875f, 4.775f, 6.325f, 6.325f)
                curveTo(4.775f, 7.875f, 4f, 9.767f, 4f, 12f)
                curveTo(4f, 14.233f, 4.775f, 16.125f, 6.325f, 17.675f)
                curveTo(7.875f, 19.225f, 9.767f, 20f, 12f, 20f)
                close()
            }
        }.build()

        return _SadSmile!!
    }
