/*
 * Supplies a 24-by-24 vector drawing as an extension property on LtgIcons. It is built once on
 * first read and then returned from a private file-level cache. The getter runs
 * ImageVector.Builder with one black-filled path made of two subpaths: a right-pointing arrow with
 * a bent stem, and a diamond with rounded corners spanning 2 to 22 on both axes. The two outlines
 * wind in opposite directions, so the arrow shows as a hole in the diamond.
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
 * Holds the built vector; null means it has not been built yet. Being private and file-level, it
 * is shared by every read of the property in the process.
 */
private var _Directions: ImageVector? = null

/**
 * Get Directions icon.
 */
public val LtgIcons.Directions: ImageVector
    get() {
        // Every read after the first takes this early exit, so all callers get the same
        // ImageVector and the path is never rebuilt.
        if (_Directions != null) {
            // The !! is needed because Kotlin cannot smart-cast a mutable top-level var after a
            // null check.
            return _Directions!!
        }
        // Viewport and default size are both 24, so one path unit is 1 dp at default size; drawn
        // at 48 dp, the centre point (12, 12) lands at 24 dp.
        _Directions = ImageVector.Builder(
            name = "Directions",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // Adds the only path. Its fill is opaque black (alpha byte FF), and because stroke is
            // null the stroke width, cap, join and miter values draw nothing.
            addPath(
                pathData = PathBuilder().apply {
                    // First subpath, the arrow: it runs from (10, 12) right along the shaft, round
                    // the head whose tip reaches x 16.6, back left to x 9, and down the stem to
                    // its rounded end at y 15.
                    moveTo(10.0f, 12.0f)
                    horizontalLineTo(13.5f)
                    verticalLineTo(13.3f)
                    curveTo(13.5f, 13.533f, 13.6f, 13.692f, 13.8f, 13.775f)
                    curveTo(14.0f, 13.858f, 14.183f, 13.817f, 14.35f, 13.65f)
                    lineTo(16.3f, 11.7f)
                    curveTo(16.5f, 11.5f, 16.6f, 11.267f, 16.6f, 11.0f)
                    curveTo(16.6f, 10.733f, 16.5f, 10.5f, 16.3f, 10.3f)
                    lineTo(14.35f, 8.35f)
                    curveTo(14.183f, 8.183f, 14.0f, 8.142f, 13.8f, 8.225f)
                    curveTo(13.6f, 8.308f, 13.5f, 8.467f, 13.5f, 8.7f)
                    verticalLineTo(10.0f)
                    horizontalLineTo(9.0f)
                    curveTo(8.717f, 10.0f, 8.479f, 10.096f, 8.288f, 10.288f)
                    curveTo(8.096f, 10.479f, 8.0f, 10.717f, 8.0f, 11.0f)
                    verticalLineTo(14.0f)
                    curveTo(8.0f, 14.283f, 8.096f, 14.521f, 8.288f, 14.712f)
                    curveTo(8.479f, 14.904f, 8.717f, 15.0f, 9.0f, 15.0f)
                    curveTo(9.283f, 15.0f, 9.521f, 14.904f, 9.712f, 14.712f)
                    curveTo(9.904f, 14.521f, 10.0f, 14.283f, 10.0f, 14.0f)
                    verticalLineTo(12.0f)
                    close()
                    // Second subpath, the diamond: bottom (12, 22), left (2, 12), top (12, 2),
                    // right (22, 12), with each corner rounded by a pair of cubic curves. It winds
                    // clockwise on screen and the arrow winds counterclockwise, so under the
                    // nonzero DefaultFillType the arrow area stays unfilled. Moving either subpath
                    // into a separate addPath would draw the arrow solid instead.
                    moveTo(12.0f, 22.0f)
                    curveTo(11.75f, 22.0f, 11.504f, 21.95f, 11.262f, 21.85f)
                    curveTo(11.021f, 21.75f, 10.8f, 21.6f, 10.6f, 21.4f)
                    lineTo(2.6f, 13.4f)
                    curveTo(2.4f, 13.2f, 2.25f, 12.979f, 2.15f, 12.738f)
                    curveTo(2.05f, 12.496f, 2.0f, 12.25f, 2.0f, 12.0f)
                    curveTo(2.0f, 11.75f, 2.05f, 11.504f, 2.15f, 11.262f)
                    curveTo(2.25f, 11.021f, 2.4f, 10.8f, 2.6f, 10.6f)
                    lineTo(10.6f, 2.6f)
                    curveTo(10.8f, 2.4f, 11.021f, 2.25f, 11.262f, 2.15f)
                    curveTo(11.504f, 2.05f, 11.75f, 2.0f, 12.0f, 2.0f)
                    curveTo(12.25f, 2.0f, 12.496f, 2.05f, 12.738f, 2.15f)
                    curveTo(12.979f, 2.25f, 13.2f, 2.4f, 13.4f, 2.6f)
                    lineTo(21.4f, 10.6f)
                    curveTo(21.6f, 10.8f, 21.75f, 11.021f, 21.85f, 11.262f)
                    curveTo(21.95f, 11.504f, 22.0f, 11.75f, 22.0f, 12.0f)
                    curveTo(22.0f, 12.25f, 21.95f, 12.496f, 21.85f, 12.738f)
                    curveTo(21.75f, 12.979f, 21.6f, 13.2f, 21.4f, 13.4f)
                    lineTo(13.4f, 21.4f)
                    curveTo(13.2f, 21.6f, 12.979f, 21.75f, 12.738f, 21.85f)
                    curveTo(12.496f, 21.95f, 12.25f, 22.0f, 12.0f, 22.0f)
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
        // Returns the value just stored in the cache; later reads get this same instance through
        // the early exit.
        return _Directions!!
    }
