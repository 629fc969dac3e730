/*
 * Defines an extension property on LtgIcons that produces a 24 by 24 dp vector image made of one
 * opaque black filled path with four closed subpaths. The getter builds the ImageVector on first
 * access and keeps it in a file-private nullable variable, so every later read returns that same
 * cached instance without rebuilding. The subpaths are a diagonal bar with side arcs, a small
 * disc, a short arc and a wide upper arc.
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
 * Reads the private cache first and only falls through to the builder when it is still null. The
 * builder's result is stored before it is returned, so the path commands below run at most once
 * per successful first read.
 */
public val LtgIcons.NoConnection: ImageVector
    get() {
        // Kotlin cannot smart-cast a mutable top-level var after a null check, so the non-null
        // assertion is still needed even though null was just excluded.
        if (_NoConnection != null) {
            return _NoConnection!!
        }
        // The viewport matches the default size, so one path unit maps to one dp at 24 dp. Drawn
        // at 48 dp, the same point (12, 18.5) lands at (24, 37) dp because every unit then covers
        // 2 dp.
        _NoConnection = ImageVector.Builder(
            name = "NoConnection",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Stroke is null, so the stroke alpha, width, cap, join and miter arguments have no
            // visible effect. Only the fill shows: 0xFF000000 is ARGB with alpha FF, which is
            // fully opaque black.
            path(fill = SolidColor(Color(0xFF000000)), fillAlpha = 1.0f, stroke = null, strokeAlpha =
                    1.0f, strokeLineWidth = 0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                    DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                // This first subpath runs from (19.05, 21.9) along a diagonal between (3.5, 3.5)
                // and (20.475, 20.475), with rounded caps at both ends. On its way it branches
                // into two curved arms that reach toward the left edge near x 0.6 and x 4.9.
                moveTo(19.05f, 21.9f)
                lineTo(10.35f, 13.15f)
                curveTo(9.833f, 13.267f, 9.337f, 13.425f, 8.862f, 13.625f)
                curveTo(8.387f, 13.825f, 7.942f, 14.067f, 7.525f, 14.35f)
                curveTo(7.175f, 14.583f, 6.787f, 14.704f, 6.362f, 14.712f)
                curveTo(5.937f, 14.721f, 5.583f, 14.575f, 5.3f, 14.275f)
                curveTo(5.0f, 13.975f, 4.862f, 13.613f, 4.887f, 13.188f)
                curveTo(4.912f, 12.762f, 5.092f, 12.425f, 5.425f, 12.175f)
                curveTo(5.808f, 11.892f, 6.212f, 11.633f, 6.637f, 11.4f)
                curveTo(7.062f, 11.167f, 7.5f, 10.95f, 7.95f, 10.75f)
                lineTo(5.7f, 8.5f)
                curveTo(5.267f, 8.733f, 4.846f, 8.979f, 4.437f, 9.237f)
                curveTo(4.029f, 9.496f, 3.633f, 9.775f, 3.25f, 10.075f)
                curveTo(2.917f, 10.342f, 2.537f, 10.475f, 2.112f, 10.475f)
                curveTo(1.687f, 10.475f, 1.333f, 10.325f, 1.05f, 10.025f)
                curveTo(0.75f, 9.725f, 0.608f, 9.367f, 0.625f, 8.95f)
                curveTo(0.642f, 8.533f, 0.817f, 8.192f, 1.15f, 7.925f)
                curveTo(1.517f, 7.625f, 1.892f, 7.337f, 2.275f, 7.062f)
                curveTo(2.658f, 6.787f, 3.067f, 6.533f, 3.5f, 6.3f)
                lineTo(2.1f, 4.9f)
                curveTo(1.917f, 4.717f, 1.825f, 4.483f, 1.825f, 4.2f)
                curveTo(1.825f, 3.917f, 1.917f, 3.683f, 2.1f, 3.5f)
                curveTo(2.283f, 3.317f, 2.517f, 3.225f, 2.8f, 3.225f)
                curveTo(3.083f, 3.225f, 3.317f, 3.317f, 3.5f, 3.5f)
                lineTo(20.475f, 20.475f)
                curveTo(20.675f, 20.675f, 20.775f, 20.913f, 20.775f, 21.188f)
                curveTo(20.775f, 21.462f, 20.675f, 21.7f, 20.475f, 21.9f)
                curveTo(20.275f, 22.083f, 20.038f, 22.179f, 19.763f, 22.188f)
                curveTo(19.487f, 22.196f, 19.25f, 22.1f, 19.05f, 21.9f)
                close()
                // These curves trace a closed round shape between x 9.5 and 14.5 and between y 16
                // and 21, which is a disc of radius 2.5 centred on (12, 18.5).
                moveTo(12.0f, 21.0f)
                curveTo(11.3f, 21.0f, 10.708f, 20.754f, 10.225f, 20.263f)
                curveTo(9.742f, 19.771f, 9.5f, 19.183f, 9.5f, 18.5f)
                curveTo(9.5f, 17.8f, 9.742f, 17.208f, 10.225f, 16.725f)
                curveTo(10.708f, 16.242f, 11.3f, 16.0f, 12.0f, 16.0f)
                curveTo(12.7f, 16.0f, 13.292f, 16.242f, 13.775f, 16.725f)
                curveTo(14.258f, 17.208f, 14.5f, 17.8f, 14.5f, 18.5f)
                curveTo(14.5f, 19.183f, 14.258f, 19.771f, 13.775f, 20.263f)
                curveTo(13.292f, 20.754f, 12.7f, 21.0f, 12.0f, 21.0f)
                close()
                // This arc spans from (12.85, 10) to about (19.16, 13.16) and ends in a rounded
                // tip at its right end.
                moveTo(18.825f, 14.125f)
                curveTo(18.558f, 14.392f, 18.246f, 14.521f, 17.888f, 14.512f)
                curveTo(17.529f, 14.504f, 17.217f, 14.367f, 16.95f, 14.1f)
                lineTo(16.712f, 13.863f)
                lineTo(16.45f, 13.6f)
                lineTo(12.85f, 10.0f)
                curveTo(13.95f, 10.1f, 14.988f, 10.342f, 15.962f, 10.725f)
                curveTo(16.938f, 11.108f, 17.833f, 11.617f, 18.65f, 12.25f)
                curveTo(18.95f, 12.483f, 19.121f, 12.788f, 19.163f, 13.163f)
                curveTo(19.204f, 13.538f, 19.092f, 13.858f, 18.825f, 14.125f)
                close()
                // This widest arc runs from (7.45, 4.6) to the right edge near x 23.4, with its
                // top at y 4 on the centre line x 12.
                moveTo(22.95f, 10.025f)
                curveTo(22.667f, 10.325f, 22.317f, 10.479f, 21.9f, 10.488f)
                curveTo(21.483f, 10.496f, 21.108f, 10.367f, 20.775f, 10.1f)
                curveTo(19.575f, 9.117f, 18.229f, 8.354f, 16.737f, 7.812f)
                curveTo(15.246f, 7.271f, 13.667f, 7.0f, 12.0f, 7.0f)
                curveTo(11.65f, 7.0f, 11.313f, 7.012f, 10.988f, 7.037f)
                curveTo(10.663f, 7.062f, 10.333f, 7.1f, 10.0f, 7.15f)
                lineTo(7.45f, 4.6f)
                curveTo(8.183f, 4.4f, 8.929f, 4.25f, 9.687f, 4.15f)
                curveTo(10.446f, 4.05f, 11.217f, 4.0f, 12.0f, 4.0f)
                curveTo(14.083f, 4.0f, 16.046f, 4.346f, 17.888f, 5.037f)
                curveTo(19.729f, 5.729f, 21.383f, 6.683f, 22.85f, 7.9f)
                curveTo(23.183f, 8.183f, 23.358f, 8.533f, 23.375f, 8.95f)
                curveTo(23.392f, 9.367f, 23.25f, 9.725f, 22.95f, 10.025f)
                close()
            }
        }.build()

        return _NoConnection!!
    }

/**
 * Holds the built icon for the getter above. It starts as null and is written only by that getter,
 * and the suppression silences the naming warning about the leading underscore.
 */
@Suppress("ObjectPropertyName")
private var _NoConnection: ImageVector? = null
