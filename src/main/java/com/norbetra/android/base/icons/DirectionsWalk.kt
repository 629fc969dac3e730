/*
 * Supplies a 24-by-24 vector drawing as an extension property on LtgIcons, built on first read and
 * then served from a private file-level cache. The builder adds one black-filled path holding two
 * separate subpaths: a single angular outline spanning about x 6 to 19 and y 6 to 23, and a circle
 * above it. The outlines do not overlap, because the circle's lowest point is y 5.5 and the
 * outline's control points never go above y 5.958. Both are therefore filled solid, and the
 * direction in which each one winds does not change the result.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.icons.LtgIcons

/**
 * Cached vector, null until the first read builds it. It is file-private and shared by all reads.
 */
private var _DirectionsWalk: ImageVector? = null

/**
 * Get DirectionsWalk icon.
 */
public val LtgIcons.DirectionsWalk: ImageVector
    get() {
        // Cache hit: return the instance built earlier instead of rebuilding the path nodes.
        if (_DirectionsWalk != null) {
            // Kotlin will not smart-cast a mutable top-level property, hence the !! even right
            // after the null check.
            return _DirectionsWalk!!
        }
        // The 24-unit viewport maps onto a 24 dp default size, one unit per dp; at 36 dp each unit
        // becomes 1.5 dp.
        _DirectionsWalk = ImageVector.Builder(
            name = "DirectionsWalk",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // The single path is filled opaque black. Stroke is null, so the stroke alpha, width,
            // cap, join and miter values have no visible effect.
            addPath(
                pathData = PathBuilder().apply {
                    // Outline starts at (10.9, 14.9), goes down to a rounded foot that bottoms out
                    // at y 23, then climbs back up to (9.8, 8.9).
                    moveTo(10.9f, 14.9f)
                    lineTo(9.275f, 22.2f)
                    curveTo(9.225f, 22.433f, 9.104f, 22.625f, 8.913f, 22.775f)
                    curveTo(8.721f, 22.925f, 8.5f, 23.0f, 8.25f, 23.0f)
                    curveTo(7.917f, 23.0f, 7.65f, 22.875f, 7.45f, 22.625f)
                    curveTo(7.25f, 22.375f, 7.183f, 22.092f, 7.25f, 21.775f)
                    lineTo(9.8f, 8.9f)
                    // Steps left to x 8 and drops to y 12, forming a short extension 2 units wide
                    // whose rounded end reaches y 13 at x 7.
                    lineTo(8.0f, 9.6f)
                    verticalLineTo(12.0f)
                    curveTo(8.0f, 12.283f, 7.904f, 12.521f, 7.713f, 12.712f)
                    curveTo(7.521f, 12.904f, 7.283f, 13.0f, 7.0f, 13.0f)
                    curveTo(6.717f, 13.0f, 6.479f, 12.904f, 6.287f, 12.712f)
                    curveTo(6.096f, 12.521f, 6.0f, 12.283f, 6.0f, 12.0f)
                    verticalLineTo(8.95f)
                    curveTo(6.0f, 8.75f, 6.054f, 8.571f, 6.162f, 8.413f)
                    curveTo(6.271f, 8.254f, 6.417f, 8.133f, 6.6f, 8.05f)
                    // Top edge: rises to about (11.8, 5.98) and curves over to (13.7, 7.0), then
                    // slopes down and right toward x 18.
                    lineTo(11.05f, 6.15f)
                    curveTo(11.283f, 6.05f, 11.529f, 5.992f, 11.788f, 5.975f)
                    curveTo(12.046f, 5.958f, 12.292f, 5.992f, 12.525f, 6.075f)
                    curveTo(12.758f, 6.158f, 12.979f, 6.275f, 13.188f, 6.425f)
                    curveTo(13.396f, 6.575f, 13.567f, 6.767f, 13.7f, 7.0f)
                    lineTo(14.7f, 8.6f)
                    curveTo(14.917f, 8.933f, 15.171f, 9.25f, 15.462f, 9.55f)
                    curveTo(15.754f, 9.85f, 16.083f, 10.108f, 16.45f, 10.325f)
                    curveTo(16.683f, 10.458f, 16.942f, 10.579f, 17.225f, 10.688f)
                    curveTo(17.508f, 10.796f, 17.792f, 10.875f, 18.075f, 10.925f)
                    // Rounded end centred near (18, 12) at x 19, then the lower edge returns left
                    // to (13.525, 10.425).
                    curveTo(18.342f, 10.975f, 18.563f, 11.096f, 18.737f, 11.288f)
                    curveTo(18.913f, 11.479f, 19.0f, 11.717f, 19.0f, 12.0f)
                    curveTo(19.0f, 12.283f, 18.9f, 12.517f, 18.7f, 12.7f)
                    curveTo(18.5f, 12.883f, 18.258f, 12.958f, 17.975f, 12.925f)
                    curveTo(17.042f, 12.792f, 16.204f, 12.5f, 15.462f, 12.05f)
                    curveTo(14.721f, 11.6f, 14.075f, 11.058f, 13.525f, 10.425f)
                    // From (12.9, 13.5) the edge angles to (14.7, 15.2), then runs down a second
                    // extension between x 13 and 15 whose rounded bottom also reaches y 23.
                    lineTo(12.9f, 13.5f)
                    lineTo(14.7f, 15.2f)
                    curveTo(14.8f, 15.3f, 14.875f, 15.413f, 14.925f, 15.538f)
                    curveTo(14.975f, 15.663f, 15.0f, 15.792f, 15.0f, 15.925f)
                    verticalLineTo(22.0f)
                    curveTo(15.0f, 22.283f, 14.904f, 22.521f, 14.712f, 22.712f)
                    curveTo(14.521f, 22.904f, 14.283f, 23.0f, 14.0f, 23.0f)
                    curveTo(13.717f, 23.0f, 13.479f, 22.904f, 13.288f, 22.712f)
                    curveTo(13.096f, 22.521f, 13.0f, 22.283f, 13.0f, 22.0f)
                    verticalLineTo(16.5f)
                    // This lineTo already returns to the start point, so close() adds no visible
                    // segment.
                    lineTo(10.9f, 14.9f)
                    close()
                    // Second subpath is a circle of radius 2 centred at (13.5, 3.5). It is drawn
                    // as eight cubic curves, two per quarter, through (13.5, 5.5), (11.5, 3.5),
                    // (13.5, 1.5) and (15.5, 3.5), which gives a 4 dp diameter at the default
                    // size.
                    moveTo(13.5f, 5.5f)
                    curveTo(12.95f, 5.5f, 12.479f, 5.304f, 12.087f, 4.912f)
                    curveTo(11.696f, 4.521f, 11.5f, 4.05f, 11.5f, 3.5f)
                    curveTo(11.5f, 2.95f, 11.696f, 2.479f, 12.087f, 2.088f)
                    curveTo(12.479f, 1.696f, 12.95f, 1.5f, 13.5f, 1.5f)
                    curveTo(14.05f, 1.5f, 14.521f, 1.696f, 14.913f, 2.088f)
                    curveTo(15.304f, 2.479f, 15.5f, 2.95f, 15.5f, 3.5f)
                    curveTo(15.5f, 4.05f, 15.304f, 4.521f, 14.913f, 4.912f)
                    curveTo(14.521f, 5.304f, 14.05f, 5.5f, 13.5f, 5.5f)
                    close()
                }.nodes,
                pathFillType = DefaultFillType,
                name = "",
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f
            )
        }.build()
        // Hands back the freshly cached instance; the early exit serves it on every later read.
        return _DirectionsWalk!!
    }
