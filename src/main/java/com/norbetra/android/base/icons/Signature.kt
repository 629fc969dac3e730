/*
 * Exposes a 24 by 24 dp black vector icon as an extension property on LtgIcons. The icon is built
 * on first read and kept in a private top-level variable, so later reads return that same
 * ImageVector. The getter checks the cache; if it is empty, it runs ImageVector.Builder with one
 * filled path of three closed subpaths, stores the result and returns it. The subpaths trace a
 * wavy outline two units wide on the left, a band slanted at 45 degrees with a rounded far end,
 * and a separate wedge below the band's lower-left edge.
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

val LtgIcons.Signature: ImageVector
    get() {
        if (_Signature != null) {
            return _Signature!!
        }
        // The viewport equals the default size in dp, so one path unit draws as one dp unless the
        // icon is resized. Color(0xFF000000) is ARGB with full alpha.
        _Signature = ImageVector.Builder(
            name = "Signature", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
            viewportWidth = 24.0f, viewportHeight = 24.0f
        ).apply {
            // Stroke is null, so the line width, cap, join and miter settings have no visible
            // effect, and every shape here is drawn as a filled outline.
            path(
                fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f, pathFillType = DefaultFillType
            ) {
                // This is the closed outline of the wavy shape, kept two units thick throughout.
                // For example, its left end spans from x=3 on the inner edge to x=1 on the outer
                // edge.
                moveTo(3.0f, 15.275f)
                curveTo(3.0f, 15.758f, 3.167f, 16.133f, 3.5f, 16.4f)
                curveTo(3.833f, 16.667f, 4.383f, 16.842f, 5.15f, 16.925f)
                curveTo(5.417f, 16.958f, 5.629f, 17.079f, 5.787f, 17.288f)
                curveTo(5.946f, 17.496f, 6.017f, 17.733f, 6.0f, 18.0f)
                curveTo(5.983f, 18.283f, 5.883f, 18.517f, 5.7f, 18.7f)
                curveTo(5.517f, 18.883f, 5.292f, 18.958f, 5.025f, 18.925f)
                curveTo(3.675f, 18.758f, 2.667f, 18.371f, 2.0f, 17.763f)
                curveTo(1.333f, 17.154f, 1.0f, 16.325f, 1.0f, 15.275f)
                curveTo(1.0f, 14.192f, 1.446f, 13.313f, 2.338f, 12.637f)
                curveTo(3.229f, 11.962f, 4.467f, 11.558f, 6.05f, 11.425f)
                curveTo(6.7f, 11.375f, 7.188f, 11.271f, 7.512f, 11.113f)
                curveTo(7.838f, 10.954f, 8.0f, 10.733f, 8.0f, 10.45f)
                curveTo(8.0f, 10.083f, 7.825f, 9.796f, 7.475f, 9.587f)
                curveTo(7.125f, 9.379f, 6.55f, 9.217f, 5.75f, 9.1f)
                curveTo(5.483f, 9.067f, 5.271f, 8.942f, 5.113f, 8.725f)
                curveTo(4.954f, 8.508f, 4.892f, 8.267f, 4.925f, 8.0f)
                curveTo(4.958f, 7.717f, 5.075f, 7.488f, 5.275f, 7.313f)
                curveTo(5.475f, 7.137f, 5.708f, 7.067f, 5.975f, 7.1f)
                curveTo(7.358f, 7.3f, 8.375f, 7.671f, 9.025f, 8.212f)
                curveTo(9.675f, 8.754f, 10.0f, 9.5f, 10.0f, 10.45f)
                curveTo(10.0f, 11.333f, 9.679f, 12.025f, 9.038f, 12.525f)
                curveTo(8.396f, 13.025f, 7.45f, 13.325f, 6.2f, 13.425f)
                curveTo(5.133f, 13.508f, 4.333f, 13.704f, 3.8f, 14.012f)
                curveTo(3.267f, 14.321f, 3.0f, 14.742f, 3.0f, 15.275f)
                close()
                // The band rises from its short lower-left edge (13.875,18.25)-(9.75,14.125) at 45
                // degrees. Each long edge moves 8.625 units in both x and y before the rounded end
                // near (20,7).
                moveTo(13.875f, 18.25f)
                lineTo(9.75f, 14.125f)
                lineTo(18.375f, 5.5f)
                curveTo(18.708f, 5.167f, 19.104f, 5.0f, 19.563f, 5.0f)
                curveTo(20.021f, 5.0f, 20.417f, 5.167f, 20.75f, 5.5f)
                lineTo(22.5f, 7.25f)
                curveTo(22.833f, 7.583f, 23.0f, 7.979f, 23.0f, 8.438f)
                curveTo(23.0f, 8.896f, 22.833f, 9.292f, 22.5f, 9.625f)
                lineTo(13.875f, 18.25f)
                close()
                // This wedge is its own subpath. Its edge (8.775,15.25)-(12.725,19.2) runs
                // parallel to the band's lower-left edge but lies on y = x + 6.475 rather than y =
                // x + 4.375, which leaves a gap between them.
                moveTo(8.975f, 20.0f)
                curveTo(8.692f, 20.067f, 8.442f, 19.992f, 8.225f, 19.775f)
                curveTo(8.008f, 19.558f, 7.933f, 19.308f, 8.0f, 19.025f)
                lineTo(8.775f, 15.25f)
                lineTo(12.725f, 19.2f)
                lineTo(8.975f, 20.0f)
                close()
            }
        }
            .build()
        // The !! is needed because a mutable top-level property cannot be smart cast after the
        // null check or assignment.
        return _Signature!!
    }

/**
 * This holds the built vector. It stays null until the getter first runs.
 */
private var _Signature: ImageVector? = null
