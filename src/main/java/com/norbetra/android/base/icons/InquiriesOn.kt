/*
 * Supplies a vector icon as an extension property on LtgIcons, drawn as one black-filled path in a
 * 24 by 24 viewport. The first read builds the ImageVector and stores it in the file-private
 * `_inquiriesOn`, and later reads return that same stored instance. The path has five closed
 * subpaths: a round-headed stem on the centre line x = 12, with two nested arcs on each side that
 * mirror each other about that line.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.icons.LtgIcons

/**
 * Extension properties cannot have a backing field, so the cached instance lives in the top-level
 * `_inquiriesOn` below and the getter reads and writes it directly.
 */
val LtgIcons.InquiriesOn: ImageVector
    get() {
        // A non-null value means an earlier read already built the icon, so the builder below runs
        // only while the cache is still null.
        if (_inquiriesOn != null) {
            return _inquiriesOn!!
        }
        // Viewport and default size are both 24, so one path unit is one dp at the default size;
        // for example, the stem's bottom point (12, 21) draws 12 dp across and 21 dp down. The
        // cache is assigned the result of build(), which runs after apply has added the path.
        _inquiriesOn = Builder(name = "InquiriesOn", defaultWidth = 24.0.dp, defaultHeight =
                24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // Color 0xFF000000 is fully opaque black, and stroke is null, so the stroke width,
            // cap, join and miter values change nothing visible; the shapes come from the fill
            // alone.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                // Outer left arc: from (3.7, 10) it curves down to a rounded tip near (5.8,
                // 15.85), returns along the outer edge through x = 2 at mid-height, reaches a top
                // tip near (5.8, 4.15), and comes back to the start, so the band is 3.7 - 2.0 =
                // 1.7 units thick at y = 10.
                moveTo(3.7f, 10.0f)
                curveTo(3.7f, 10.967f, 3.862f, 11.892f, 4.188f, 12.775f)
                curveTo(4.512f, 13.658f, 4.975f, 14.475f, 5.575f, 15.225f)
                curveTo(5.725f, 15.408f, 5.8f, 15.617f, 5.8f, 15.85f)
                curveTo(5.8f, 16.083f, 5.717f, 16.283f, 5.55f, 16.45f)
                curveTo(5.383f, 16.617f, 5.179f, 16.696f, 4.938f, 16.688f)
                curveTo(4.696f, 16.679f, 4.5f, 16.583f, 4.35f, 16.4f)
                curveTo(3.6f, 15.5f, 3.021f, 14.504f, 2.612f, 13.413f)
                curveTo(2.204f, 12.321f, 2.0f, 11.183f, 2.0f, 10.0f)
                curveTo(2.0f, 8.817f, 2.204f, 7.679f, 2.612f, 6.587f)
                curveTo(3.021f, 5.496f, 3.6f, 4.5f, 4.35f, 3.6f)
                curveTo(4.5f, 3.417f, 4.696f, 3.321f, 4.938f, 3.312f)
                curveTo(5.179f, 3.304f, 5.383f, 3.383f, 5.55f, 3.55f)
                curveTo(5.717f, 3.717f, 5.8f, 3.917f, 5.8f, 4.15f)
                curveTo(5.8f, 4.383f, 5.725f, 4.592f, 5.575f, 4.775f)
                curveTo(4.975f, 5.525f, 4.512f, 6.342f, 4.188f, 7.225f)
                curveTo(3.862f, 8.108f, 3.7f, 9.033f, 3.7f, 10.0f)
                close()
                // Inner left arc, built the same way but shorter: it spans y = 5.6 to 14.4, and
                // its edges at mid-height are x = 5.3 and x = 7.0, again 1.7 units apart.
                moveTo(7.0f, 10.0f)
                curveTo(7.0f, 10.533f, 7.075f, 11.042f, 7.225f, 11.525f)
                curveTo(7.375f, 12.008f, 7.6f, 12.467f, 7.9f, 12.9f)
                curveTo(8.033f, 13.083f, 8.1f, 13.296f, 8.1f, 13.538f)
                curveTo(8.1f, 13.779f, 8.017f, 13.983f, 7.85f, 14.15f)
                curveTo(7.683f, 14.317f, 7.483f, 14.4f, 7.25f, 14.4f)
                curveTo(7.017f, 14.4f, 6.833f, 14.308f, 6.7f, 14.125f)
                curveTo(6.25f, 13.542f, 5.904f, 12.896f, 5.662f, 12.188f)
                curveTo(5.421f, 11.479f, 5.3f, 10.75f, 5.3f, 10.0f)
                curveTo(5.3f, 9.25f, 5.421f, 8.521f, 5.662f, 7.812f)
                curveTo(5.904f, 7.104f, 6.25f, 6.458f, 6.7f, 5.875f)
                curveTo(6.833f, 5.692f, 7.017f, 5.6f, 7.25f, 5.6f)
                curveTo(7.483f, 5.6f, 7.683f, 5.683f, 7.85f, 5.85f)
                curveTo(8.017f, 6.017f, 8.1f, 6.221f, 8.1f, 6.462f)
                curveTo(8.1f, 6.704f, 8.033f, 6.917f, 7.9f, 7.1f)
                curveTo(7.6f, 7.533f, 7.375f, 7.992f, 7.225f, 8.475f)
                curveTo(7.075f, 8.958f, 7.0f, 9.467f, 7.0f, 10.0f)
                close()
                // Centre shape: a stem 2 units wide (x = 11 to 13) rising from y = 20 to 12.3
                // meets a round head of radius 2.5 centred on (12, 10), spanning x = 9.5 to 14.5.
                // The last four curves round the stem's bottom down to y = 21.
                moveTo(11.0f, 20.0f)
                verticalLineTo(12.3f)
                curveTo(10.55f, 12.1f, 10.188f, 11.792f, 9.913f, 11.375f)
                curveTo(9.637f, 10.958f, 9.5f, 10.5f, 9.5f, 10.0f)
                curveTo(9.5f, 9.3f, 9.742f, 8.708f, 10.225f, 8.225f)
                curveTo(10.708f, 7.742f, 11.3f, 7.5f, 12.0f, 7.5f)
                curveTo(12.7f, 7.5f, 13.292f, 7.742f, 13.775f, 8.225f)
                curveTo(14.258f, 8.708f, 14.5f, 9.3f, 14.5f, 10.0f)
                curveTo(14.5f, 10.5f, 14.363f, 10.958f, 14.087f, 11.375f)
                curveTo(13.813f, 11.792f, 13.45f, 12.1f, 13.0f, 12.3f)
                verticalLineTo(20.0f)
                curveTo(13.0f, 20.283f, 12.904f, 20.521f, 12.712f, 20.712f)
                curveTo(12.521f, 20.904f, 12.283f, 21.0f, 12.0f, 21.0f)
                curveTo(11.717f, 21.0f, 11.479f, 20.904f, 11.288f, 20.712f)
                curveTo(11.096f, 20.521f, 11.0f, 20.283f, 11.0f, 20.0f)
                close()
                // Inner right arc, the mirror of the inner left arc about x = 12: each x becomes
                // 24 - x, so 7.0 maps to 17.0 and 5.3 maps to 18.7.
                moveTo(17.0f, 10.0f)
                curveTo(17.0f, 9.467f, 16.925f, 8.958f, 16.775f, 8.475f)
                curveTo(16.625f, 7.992f, 16.4f, 7.533f, 16.1f, 7.1f)
                curveTo(15.967f, 6.917f, 15.9f, 6.704f, 15.9f, 6.462f)
                curveTo(15.9f, 6.221f, 15.983f, 6.017f, 16.15f, 5.85f)
                curveTo(16.317f, 5.683f, 16.517f, 5.6f, 16.75f, 5.6f)
                curveTo(16.983f, 5.6f, 17.167f, 5.692f, 17.3f, 5.875f)
                curveTo(17.75f, 6.458f, 18.096f, 7.104f, 18.337f, 7.812f)
                curveTo(18.579f, 8.521f, 18.7f, 9.25f, 18.7f, 10.0f)
                curveTo(18.7f, 10.75f, 18.579f, 11.479f, 18.337f, 12.188f)
                curveTo(18.096f, 12.896f, 17.75f, 13.542f, 17.3f, 14.125f)
                curveTo(17.167f, 14.308f, 16.983f, 14.4f, 16.75f, 14.4f)
                curveTo(16.517f, 14.4f, 16.317f, 14.317f, 16.15f, 14.15f)
                curveTo(15.983f, 13.983f, 15.9f, 13.779f, 15.9f, 13.538f)
                curveTo(15.9f, 13.296f, 15.967f, 13.083f, 16.1f, 12.9f)
                curveTo(16.4f, 12.467f, 16.625f, 12.008f, 16.775f, 11.525f)
                curveTo(16.925f, 11.042f, 17.0f, 10.533f, 17.0f, 10.0f)
                close()
                // Outer right arc, the mirror of the outer left arc: 3.7 maps to 20.3 and 2.0 maps
                // to 22.0, with the same y values.
                moveTo(20.3f, 10.0f)
                curveTo(20.3f, 9.033f, 20.138f, 8.108f, 19.813f, 7.225f)
                curveTo(19.487f, 6.342f, 19.025f, 5.525f, 18.425f, 4.775f)
                curveTo(18.275f, 4.592f, 18.2f, 4.383f, 18.2f, 4.15f)
                curveTo(18.2f, 3.917f, 18.283f, 3.717f, 18.45f, 3.55f)
                curveTo(18.617f, 3.383f, 18.821f, 3.304f, 19.063f, 3.312f)
                curveTo(19.304f, 3.321f, 19.5f, 3.417f, 19.65f, 3.6f)
                curveTo(20.4f, 4.5f, 20.979f, 5.496f, 21.388f, 6.587f)
                curveTo(21.796f, 7.679f, 22.0f, 8.817f, 22.0f, 10.0f)
                curveTo(22.0f, 11.183f, 21.796f, 12.321f, 21.388f, 13.413f)
                curveTo(20.979f, 14.504f, 20.4f, 15.5f, 19.65f, 16.4f)
                curveTo(19.5f, 16.583f, 19.304f, 16.679f, 19.063f, 16.688f)
                curveTo(18.821f, 16.696f, 18.617f, 16.617f, 18.45f, 16.45f)
                curveTo(18.283f, 16.283f, 18.2f, 16.083f, 18.2f, 15.85f)
                curveTo(18.2f, 15.617f, 18.275f, 15.408f, 18.425f, 15.225f)
                curveTo(19.025f, 14.475f, 19.487f, 13.658f, 19.813f, 12.775f)
                curveTo(20.138f, 11.892f, 20.3f, 10.967f, 20.3f, 10.0f)
                close()
            }
        }
        .build()
        // The property was assigned just above, and nothing shown sets it back to null, so the
        // non-null assertion returns the newly built icon.
        return _inquiriesOn!!
    }

// Lazily built and cached on first access
private var _inquiriesOn: ImageVector? = null
