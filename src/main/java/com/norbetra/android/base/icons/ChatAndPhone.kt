/*
 * Builds and caches a 24 by 24 vector icon from two filled paths in one clipping group, returning
 * the same ImageVector on every read after the first. The first path is a single closed outline in
 * the upper right, spanning x 8 to 24 and y 0 to about 16. The second is an outline in the lower
 * left with two rounded bars cut out by even-odd filling.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Cache for the built icon; null until the first read.
 */
private var _ChatAndPhone: ImageVector? = null

val LtgIcons.ChatAndPhone: ImageVector
    get() {
        // The !! replaces a smart cast, which a mutable top-level var does not get.
        if (_ChatAndPhone != null) {
            return _ChatAndPhone!!
        }
        // The viewport matches the default size, so the coordinates below are in dp at that size.
        _ChatAndPhone = ImageVector.Builder(
            name = "ChatAndPhone",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // Both paths are clipped to the 24x24 viewport
            group(
                clipPathData = PathData {
                    // The relative segments trace (0, 0), (24, 0), (24, 24), (0, 24). The first
                    // path touches the right edge at x = 24 and the top at y = 0, and the second
                    // path touches the left edge at x = 0.
                    moveTo(0f, 0f)
                    horizontalLineToRelative(24f)
                    verticalLineToRelative(24f)
                    horizontalLineToRelative(-24f)
                    close()
                }
            ) {
                // One closed subpath, so NonZero filling simply fills its inside.
                path(
                    fill = SolidColor(Color(0xFF000000)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Starts on the outer diagonal edge and runs to the right edge, where the
                    // outline reaches x = 24 between y 11.488 and 15.095 with rounded corners.
                    moveTo(17.578f, 14.817f)
                    curveTo(19.385f, 15.626f, 21.215f, 16.03f, 23.067f, 16.03f)
                    curveTo(23.333f, 16.03f, 23.556f, 15.941f, 23.733f, 15.763f)
                    curveTo(23.911f, 15.585f, 24f, 15.363f, 24f, 15.095f)
                    verticalLineTo(11.488f)
                    curveTo(24f, 11.295f, 23.933f, 11.121f, 23.8f, 10.965f)
                    curveTo(23.667f, 10.809f, 23.496f, 10.702f, 23.289f, 10.642f)
                    lineTo(20.222f, 10.019f)
                    curveTo(20.015f, 9.989f, 19.804f, 10.008f, 19.589f, 10.075f)
                    curveTo(19.374f, 10.142f, 19.2f, 10.242f, 19.067f, 10.375f)
                    lineTo(16.978f, 12.468f)
                    // Several curves on this inner diagonal edge, and on the outer one traced
                    // later, span only thousandths of a unit. That is under 1 dp at the default
                    // size, so they add no visible detail.
                    curveTo(16.415f, 12.142f, 15.882f, 11.782f, 15.378f, 11.388f)
                    curveTo(15.222f, 11.266f, 15.067f, 11.141f, 14.915f, 11.012f)
                    curveTo(14.914f, 11.012f, 14.913f, 11.011f, 14.912f, 11.01f)
                    curveTo(14.575f, 10.725f, 14.249f, 10.424f, 13.933f, 10.108f)
                    curveTo(13.93f, 10.105f, 13.926f, 10.101f, 13.923f, 10.098f)
                    curveTo(13.922f, 10.097f, 13.923f, 10.098f, 13.923f, 10.098f)
                    lineTo(13.892f, 10.068f)
                    curveTo(13.419f, 9.605f, 12.985f, 9.125f, 12.589f, 8.627f)
                    curveTo(12.182f, 8.115f, 11.83f, 7.585f, 11.533f, 7.036f)
                    lineTo(13.689f, 4.854f)
                    curveTo(13.807f, 4.735f, 13.889f, 4.594f, 13.933f, 4.431f)
                    curveTo(13.978f, 4.267f, 13.985f, 4.067f, 13.956f, 3.829f)
                    lineTo(13.378f, 0.712f)
                    curveTo(13.348f, 0.52f, 13.252f, 0.353f, 13.089f, 0.212f)
                    curveTo(12.926f, 0.071f, 12.741f, 0f, 12.533f, 0f)
                    horizontalLineTo(8.933f)
                    curveTo(8.667f, 0f, 8.444f, 0.089f, 8.267f, 0.267f)
                    curveTo(8.089f, 0.445f, 8f, 0.668f, 8f, 0.935f)
                    // Outer diagonal edge, from (8, 0.935) back down to the start point, about 2.5
                    // units left of the inner edge at y = 10.
                    curveTo(8f, 2.79f, 8.404f, 4.624f, 9.211f, 6.434f)
                    curveTo(9.78f, 7.71f, 10.516f, 8.905f, 11.42f, 10.019f)
                    curveTo(11.438f, 10.041f, 11.456f, 10.064f, 11.474f, 10.086f)
                    curveTo(11.838f, 10.529f, 12.228f, 10.96f, 12.644f, 11.377f)
                    curveTo(12.648f, 11.38f, 12.651f, 11.384f, 12.655f, 11.387f)
                    lineTo(12.656f, 11.388f)
                    curveTo(12.662f, 11.395f, 12.669f, 11.401f, 12.675f, 11.408f)
                    curveTo(12.711f, 11.444f, 12.748f, 11.48f, 12.784f, 11.515f)
                    curveTo(13.261f, 11.984f, 13.756f, 12.417f, 14.267f, 12.817f)
                    curveTo(14.279f, 12.827f, 14.292f, 12.837f, 14.305f, 12.847f)
                    curveTo(14.533f, 13.024f, 14.765f, 13.194f, 15f, 13.358f)
                    curveTo(15.819f, 13.928f, 16.678f, 14.414f, 17.578f, 14.817f)
                    close()
                }
                // Three subpaths under EvenOdd: the outline is filled, and the two rounded bars
                // inside it become holes whatever their direction.
                path(
                    fill = SolidColor(Color(0xFF000000)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.EvenOdd
                ) {
                    // The outline spans x 0 to 15 and y 10.019 to 24. Its upper right edge curves
                    // to (8.928, 10.019), about 2.4 units below the first path at x = 15 and 2.5
                    // units left of it at y = 10.019, so the shapes stay apart.
                    moveTo(15f, 20.539f)
                    verticalLineTo(15.736f)
                    curveTo(13.644f, 14.937f, 12.388f, 13.954f, 11.23f, 12.794f)
                    curveTo(10.363f, 11.925f, 9.594f, 11f, 8.928f, 10.019f)
                    horizontalLineTo(1.5f)
                    curveTo(1.087f, 10.019f, 0.734f, 10.166f, 0.441f, 10.46f)
                    curveTo(0.147f, 10.755f, 0f, 11.109f, 0f, 11.522f)
                    verticalLineTo(23.225f)
                    curveTo(0f, 23.563f, 0.153f, 23.798f, 0.459f, 23.93f)
                    curveTo(0.766f, 24.061f, 1.038f, 24.008f, 1.275f, 23.77f)
                    // Straight cut from the bottom left corner up to (3, 22.042), forming a
                    // pointed tail. The bottom edge then runs at y = 22.042 to x 13.5, before a
                    // rounded corner of radius about 1.5.
                    lineTo(3f, 22.042f)
                    horizontalLineTo(13.5f)
                    curveTo(13.913f, 22.042f, 14.266f, 21.895f, 14.559f, 21.6f)
                    curveTo(14.853f, 21.306f, 15f, 20.952f, 15f, 20.539f)
                    close()
                    // First hole: x 3 to 12 and y 13.776 to 15.279, with ends of radius about
                    // 0.75.
                    moveTo(3.75f, 13.776f)
                    curveTo(3.336f, 13.776f, 3f, 14.113f, 3f, 14.528f)
                    curveTo(3f, 14.943f, 3.336f, 15.279f, 3.75f, 15.279f)
                    horizontalLineTo(11.25f)
                    curveTo(11.664f, 15.279f, 12f, 14.943f, 12f, 14.528f)
                    curveTo(12f, 14.113f, 11.664f, 13.776f, 11.25f, 13.776f)
                    horizontalLineTo(3.75f)
                    close()
                    // Second hole, 1.503 units below the first and 3 units shorter, spanning x 3
                    // to 9.
                    moveTo(3.75f, 16.782f)
                    curveTo(3.336f, 16.782f, 3f, 17.118f, 3f, 17.533f)
                    curveTo(3f, 17.948f, 3.336f, 18.285f, 3.75f, 18.285f)
                    horizontalLineTo(8.25f)
                    curveTo(8.664f, 18.285f, 9f, 17.948f, 9f, 17.533f)
                    curveTo(9f, 17.118f, 8.664f, 16.782f, 8.25f, 16.782f)
                    horizontalLineTo(3.75f)
                    close()
                }
            }
        }.build()
        return _ChatAndPhone!!
    }
