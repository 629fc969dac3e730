/*
 * Builds the InquiriesOff icon as a 24 by 24 ImageVector and caches it in a file-private field, so
 * the path commands run only on the first read of the LtgIcons.InquiriesOff property. The icon is
 * one filled black path with four closed subpaths. There are two arcs on the right, a small piece
 * near the centre, and one outline that joins a diagonal band from top left to bottom right with
 * the left arcs and a vertical stem. Shapes to the right of the band stop short of it, which
 * leaves a visible gap along the diagonal.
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
 * This getter uses the same scheme as the other icon properties: return the cached vector if there
 * is one, otherwise build it, store it and return it.
 */
val LtgIcons.InquiriesOff: ImageVector
    get() {
        // A single read into a local value keeps the null check and the return consistent.
        val v = _InquiriesOff

        if (v != null) return v

        // With a 24-unit viewport at a 24dp default size, path coordinates map one to one onto dp
        // at the default size.
        _InquiriesOff = Builder(
            name = "InquiriesOff", defaultWidth =
            24.0.dp, defaultHeight = 24.0.dp, viewportWidth =
            24.0f, viewportHeight = 24.0f
        ).apply {
            // Only the fill paints. The stroke is null with zero width, so the stroke settings
            // have no visible effect.
            path(
                fill = SolidColor(Color(0xFF000000)), stroke = null,
                strokeLineWidth = 0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType = DefaultFillType
            ) {
                // This subpath is the inner right arc. It spans about x 16.2 to 18.7 and y 5.65 to
                // 13.9, and rounded curves close both of its tips.
                moveTo(18.7f, 10.0f)
                curveTo(18.7f, 10.633f, 18.608f, 11.258f, 18.425f, 11.875f)
                curveTo(18.242f, 12.492f, 17.967f, 13.067f, 17.6f, 13.6f)
                curveTo(17.467f, 13.783f, 17.288f, 13.879f, 17.063f, 13.887f)
                curveTo(16.837f, 13.896f, 16.633f, 13.808f, 16.45f, 13.625f)
                curveTo(16.283f, 13.458f, 16.2f, 13.258f, 16.2f, 13.025f)
                curveTo(16.2f, 12.792f, 16.267f, 12.575f, 16.4f, 12.375f)
                curveTo(16.6f, 12.008f, 16.75f, 11.625f, 16.85f, 11.225f)
                curveTo(16.95f, 10.825f, 17.0f, 10.417f, 17.0f, 10.0f)
                curveTo(17.0f, 9.483f, 16.917f, 8.983f, 16.75f, 8.5f)
                curveTo(16.583f, 8.017f, 16.35f, 7.567f, 16.05f, 7.15f)
                curveTo(15.917f, 6.95f, 15.85f, 6.733f, 15.85f, 6.5f)
                curveTo(15.85f, 6.267f, 15.933f, 6.067f, 16.1f, 5.9f)
                curveTo(16.267f, 5.733f, 16.467f, 5.65f, 16.7f, 5.65f)
                curveTo(16.933f, 5.65f, 17.117f, 5.742f, 17.25f, 5.925f)
                curveTo(17.717f, 6.508f, 18.075f, 7.146f, 18.325f, 7.837f)
                curveTo(18.575f, 8.529f, 18.7f, 9.25f, 18.7f, 10.0f)
                close()
                // This is the centre piece. Its cut edge, from (13.525, 10.7) to (11.3, 8.475),
                // lies on y = x − 2.825. That is about 2 units perpendicular to the band's upper
                // edge on y = x, so this gap separates the piece from the band.
                moveTo(12.0f, 7.5f)
                curveTo(12.7f, 7.5f, 13.292f, 7.742f, 13.775f, 8.225f)
                curveTo(14.258f, 8.708f, 14.5f, 9.3f, 14.5f, 10.0f)
                verticalLineTo(10.25f)
                curveTo(14.5f, 10.333f, 14.483f, 10.417f, 14.45f, 10.5f)
                curveTo(14.4f, 10.7f, 14.271f, 10.821f, 14.063f, 10.863f)
                curveTo(13.854f, 10.904f, 13.675f, 10.85f, 13.525f, 10.7f)
                lineTo(11.3f, 8.475f)
                curveTo(11.15f, 8.325f, 11.1f, 8.15f, 11.15f, 7.95f)
                curveTo(11.2f, 7.75f, 11.317f, 7.617f, 11.5f, 7.55f)
                curveTo(11.583f, 7.517f, 11.667f, 7.5f, 11.75f, 7.5f)
                horizontalLineTo(12.0f)
                close()
                // This subpath is the outer right arc. It spans x 18.25 to 22, with its widest
                // point at (22, 10).
                moveTo(22.0f, 10.0f)
                curveTo(22.0f, 11.1f, 21.833f, 12.158f, 21.5f, 13.175f)
                curveTo(21.167f, 14.192f, 20.675f, 15.142f, 20.025f, 16.025f)
                curveTo(19.892f, 16.208f, 19.708f, 16.3f, 19.475f, 16.3f)
                curveTo(19.242f, 16.3f, 19.042f, 16.217f, 18.875f, 16.05f)
                curveTo(18.708f, 15.883f, 18.625f, 15.683f, 18.625f, 15.45f)
                curveTo(18.625f, 15.217f, 18.692f, 15.0f, 18.825f, 14.8f)
                curveTo(19.308f, 14.1f, 19.675f, 13.342f, 19.925f, 12.525f)
                curveTo(20.175f, 11.708f, 20.3f, 10.867f, 20.3f, 10.0f)
                curveTo(20.3f, 9.033f, 20.146f, 8.1f, 19.837f, 7.2f)
                curveTo(19.529f, 6.3f, 19.075f, 5.475f, 18.475f, 4.725f)
                curveTo(18.325f, 4.542f, 18.25f, 4.333f, 18.25f, 4.1f)
                curveTo(18.25f, 3.867f, 18.333f, 3.667f, 18.5f, 3.5f)
                curveTo(18.667f, 3.333f, 18.867f, 3.254f, 19.1f, 3.262f)
                curveTo(19.333f, 3.271f, 19.525f, 3.367f, 19.675f, 3.55f)
                curveTo(20.425f, 4.467f, 21.0f, 5.475f, 21.4f, 6.575f)
                curveTo(21.8f, 7.675f, 22.0f, 8.817f, 22.0f, 10.0f)
                close()
                // This outline starts at the band's lower end. Its lower edge lies on y = x +
                // 2.825. For example, 13 + 2.825 = 15.825 gives the stem's attachment point on the
                // next line.
                moveTo(19.075f, 21.9f)
                // The edge runs up along the band's lower edge. The stem then goes down from y
                // 15.825 to a rounded bottom at y 21, between x 11 and x 13.
                lineTo(13.0f, 15.825f)
                verticalLineTo(20.0f)
                curveTo(13.0f, 20.283f, 12.904f, 20.521f, 12.712f, 20.712f)
                curveTo(12.521f, 20.904f, 12.283f, 21.0f, 12.0f, 21.0f)
                curveTo(11.717f, 21.0f, 11.479f, 20.904f, 11.288f, 20.712f)
                curveTo(11.096f, 20.521f, 11.0f, 20.283f, 11.0f, 20.0f)
                verticalLineTo(13.825f)
                // From (11, 13.825), the outline follows the band's lower edge again to (7, 9.85),
                // which is close to y = x + 2.825. From there it traces the inner left arc.
                lineTo(7.0f, 9.85f)
                verticalLineTo(10.0f)
                curveTo(7.0f, 10.517f, 7.083f, 11.017f, 7.25f, 11.5f)
                curveTo(7.417f, 11.983f, 7.65f, 12.433f, 7.95f, 12.85f)
                curveTo(8.083f, 13.05f, 8.15f, 13.267f, 8.15f, 13.5f)
                curveTo(8.15f, 13.733f, 8.067f, 13.933f, 7.9f, 14.1f)
                curveTo(7.733f, 14.267f, 7.533f, 14.35f, 7.3f, 14.35f)
                curveTo(7.067f, 14.35f, 6.883f, 14.258f, 6.75f, 14.075f)
                curveTo(6.3f, 13.492f, 5.946f, 12.854f, 5.688f, 12.163f)
                curveTo(5.429f, 11.471f, 5.3f, 10.75f, 5.3f, 10.0f)
                curveTo(5.3f, 9.717f, 5.317f, 9.442f, 5.35f, 9.175f)
                curveTo(5.383f, 8.908f, 5.442f, 8.633f, 5.525f, 8.35f)
                // This segment continues along the same diagonal: 4.25 + 2.825 = 7.075. The
                // outline then traces the outer left arc, spanning x 2 to 5.75.
                lineTo(4.25f, 7.075f)
                curveTo(4.067f, 7.558f, 3.929f, 8.042f, 3.838f, 8.525f)
                curveTo(3.746f, 9.008f, 3.7f, 9.5f, 3.7f, 10.0f)
                curveTo(3.7f, 10.967f, 3.854f, 11.9f, 4.163f, 12.8f)
                curveTo(4.471f, 13.7f, 4.925f, 14.525f, 5.525f, 15.275f)
                curveTo(5.675f, 15.458f, 5.75f, 15.667f, 5.75f, 15.9f)
                curveTo(5.75f, 16.133f, 5.667f, 16.333f, 5.5f, 16.5f)
                curveTo(5.333f, 16.667f, 5.133f, 16.746f, 4.9f, 16.737f)
                curveTo(4.667f, 16.729f, 4.475f, 16.633f, 4.325f, 16.45f)
                curveTo(3.575f, 15.533f, 3.0f, 14.525f, 2.6f, 13.425f)
                curveTo(2.2f, 12.325f, 2.0f, 11.183f, 2.0f, 10.0f)
                curveTo(2.0f, 9.267f, 2.079f, 8.546f, 2.238f, 7.837f)
                curveTo(2.396f, 7.129f, 2.633f, 6.442f, 2.95f, 5.775f)
                // This segment is the last piece of the lower edge: 2.1 + 2.825 = 4.925. The next
                // curves round off the band's top-left end.
                lineTo(2.1f, 4.925f)
                curveTo(1.917f, 4.742f, 1.825f, 4.512f, 1.825f, 4.237f)
                curveTo(1.825f, 3.962f, 1.917f, 3.725f, 2.1f, 3.525f)
                curveTo(2.3f, 3.325f, 2.538f, 3.225f, 2.813f, 3.225f)
                curveTo(3.088f, 3.225f, 3.325f, 3.325f, 3.525f, 3.525f)
                // The band's upper edge runs along y = x from (3.525, 3.525) to (20.5, 20.5). That
                // makes the band about 2 units thick. Curves then round off its lower-right end
                // back to the start point.
                lineTo(20.5f, 20.5f)
                curveTo(20.7f, 20.7f, 20.796f, 20.933f, 20.788f, 21.2f)
                curveTo(20.779f, 21.467f, 20.675f, 21.7f, 20.475f, 21.9f)
                curveTo(20.275f, 22.083f, 20.042f, 22.179f, 19.775f, 22.188f)
                curveTo(19.508f, 22.196f, 19.275f, 22.1f, 19.075f, 21.9f)
                close()
            }
        }
            .build()

        // The `!!` is needed because a mutable top-level property is not smart-cast. It was
        // assigned non-null just above.
        return _InquiriesOff!!
    }

/**
 * This is the cache used by the InquiriesOff getter. It stays null until the first read.
 */
@Suppress("ObjectPropertyName")
private var _InquiriesOff: ImageVector? = null
