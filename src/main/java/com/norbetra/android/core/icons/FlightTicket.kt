/*
 * Builds a 24×24 vector icon on first read and caches it in a file-private field, so later reads
 * return the same instance. One black-filled path holds three subpaths under the default non-zero
 * fill. The first is a small glyph in the middle. The second is a rounded outer outline with a
 * notch in its left edge. The third is an inner outline wound the other way, which cuts a hole and
 * leaves a frame about two units wide.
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

val LtgIcons.FlightTicket: ImageVector
    get() {
        // Non-null means an earlier read already built the vector, so the path data is not
        // processed again. The !! is needed because Kotlin cannot smart-cast a mutable top-level
        // property after a null check.
        if (_FlightTicket != null) {
            return _FlightTicket!!
        }
        // The default size of 24dp equals the 24-unit viewport, so one path unit is one dp. Drawn
        // at 48dp, the point (4, 20) lands at (8dp, 40dp).
        _FlightTicket = ImageVector.Builder(
            name = "FlightTicket",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // With stroke set to null, the stroke alpha, width, cap, join and miter settings draw
            // nothing, and only the opaque black fill shows.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType,
            ) {
                // The first subpath lies wholly inside the area the third subpath clears, so its
                // winding is ±1 and it shows as a solid shape on empty ground.
                moveTo(11.8f, 12.9f)
                lineTo(9.4f, 13.5f)
                lineTo(8.325f, 12.7f)
                curveTo(8.275f, 12.667f, 8.142f, 12.633f, 7.925f, 12.6f)
                lineTo(7.8f, 12.65f)
                curveTo(7.65f, 12.683f, 7.542f, 12.771f, 7.475f, 12.913f)
                curveTo(7.408f, 13.054f, 7.417f, 13.192f, 7.5f, 13.325f)
                lineTo(8.65f, 15.325f)
                curveTo(8.717f, 15.425f, 8.8f, 15.496f, 8.9f, 15.538f)
                curveTo(9.0f, 15.579f, 9.108f, 15.583f, 9.225f, 15.55f)
                lineTo(17.75f, 13.3f)
                curveTo(18.0f, 13.233f, 18.188f, 13.079f, 18.313f, 12.837f)
                curveTo(18.438f, 12.596f, 18.467f, 12.35f, 18.4f, 12.1f)
                curveTo(18.333f, 11.85f, 18.188f, 11.663f, 17.962f, 11.538f)
                curveTo(17.737f, 11.413f, 17.5f, 11.383f, 17.25f, 11.45f)
                lineTo(14.8f, 12.1f)
                lineTo(11.075f, 8.6f)
                curveTo(10.992f, 8.517f, 10.892f, 8.462f, 10.775f, 8.438f)
                curveTo(10.658f, 8.413f, 10.542f, 8.417f, 10.425f, 8.45f)
                lineTo(10.3f, 8.475f)
                curveTo(10.067f, 8.525f, 9.904f, 8.658f, 9.813f, 8.875f)
                curveTo(9.721f, 9.092f, 9.733f, 9.3f, 9.85f, 9.5f)
                lineTo(11.8f, 12.9f)
                close()
                // The outer outline spans (2, 4) to (22, 20) with corner radius 2 and runs
                // clockwise on screen. Between y 9.375 and 14.625 the left edge curves inward to x
                // = 4 at y = 12, forming the notch.
                moveTo(4.0f, 20.0f)
                curveTo(3.45f, 20.0f, 2.979f, 19.804f, 2.588f, 19.413f)
                curveTo(2.196f, 19.021f, 2.0f, 18.55f, 2.0f, 18.0f)
                verticalLineTo(14.625f)
                curveTo(2.0f, 14.442f, 2.058f, 14.283f, 2.175f, 14.15f)
                curveTo(2.292f, 14.017f, 2.442f, 13.933f, 2.625f, 13.9f)
                curveTo(3.025f, 13.767f, 3.354f, 13.525f, 3.612f, 13.175f)
                curveTo(3.871f, 12.825f, 4.0f, 12.433f, 4.0f, 12.0f)
                curveTo(4.0f, 11.567f, 3.871f, 11.175f, 3.612f, 10.825f)
                curveTo(3.354f, 10.475f, 3.025f, 10.233f, 2.625f, 10.1f)
                curveTo(2.442f, 10.067f, 2.292f, 9.983f, 2.175f, 9.85f)
                curveTo(2.058f, 9.717f, 2.0f, 9.558f, 2.0f, 9.375f)
                verticalLineTo(6.0f)
                curveTo(2.0f, 5.45f, 2.196f, 4.979f, 2.588f, 4.588f)
                curveTo(2.979f, 4.196f, 3.45f, 4.0f, 4.0f, 4.0f)
                horizontalLineTo(20.0f)
                curveTo(20.55f, 4.0f, 21.021f, 4.196f, 21.413f, 4.588f)
                curveTo(21.804f, 4.979f, 22.0f, 5.45f, 22.0f, 6.0f)
                verticalLineTo(18.0f)
                curveTo(22.0f, 18.55f, 21.804f, 19.021f, 21.413f, 19.413f)
                curveTo(21.021f, 19.804f, 20.55f, 20.0f, 20.0f, 20.0f)
                horizontalLineTo(4.0f)
                close()
                // This outline runs counter-clockwise, opposite to the outer one, so its inside
                // has winding 0 and stays empty. Its left edge bulges to x = 6 at y = 12, two
                // units inside the outer notch, which keeps the frame width even.
                moveTo(4.0f, 18.0f)
                horizontalLineTo(20.0f)
                verticalLineTo(6.0f)
                horizontalLineTo(4.0f)
                verticalLineTo(8.55f)
                curveTo(4.617f, 8.917f, 5.104f, 9.404f, 5.463f, 10.012f)
                curveTo(5.821f, 10.621f, 6.0f, 11.283f, 6.0f, 12.0f)
                curveTo(6.0f, 12.717f, 5.821f, 13.379f, 5.463f, 13.988f)
                curveTo(5.104f, 14.596f, 4.617f, 15.083f, 4.0f, 15.45f)
                verticalLineTo(18.0f)
                close()
            }
        }.build()

        // The field was assigned just above from build(), so this !! cannot fail.
        return _FlightTicket!!
    }

/**
 * Cache for the getter above. The suppression silences the lint rule on the leading underscore.
 */
@Suppress("ObjectPropertyName")
private var _FlightTicket: ImageVector? = null
