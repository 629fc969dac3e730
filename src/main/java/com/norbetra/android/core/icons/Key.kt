/*
 * Builds the 24 dp black key image returned by the `Key` extension property on `LtgIcons` on first
 * read, and caches it in a private top-level variable that later reads return unchanged. One path
 * inside a clip group draws the key outline and a round hole in its head. The hole depends on the
 * default non-zero fill rule and on the two subpaths winding in opposite directions.
 */
package com.norbetra.android.core.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Null until the first read of `Key`; afterwards it holds the single built image that each read
 * returns.
 */
private var key: ImageVector? = null

public val LtgIcons.Key: ImageVector
    get() {
        // A mutable top-level var can't be smart-cast, so `!!` follows the null check.
        if (key != null) return key!!
        key = ImageVector.Builder(
            name = "Key",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // Clip the icon to the 24x24 viewport
            group(
                clipPathData = PathData {
                    // Relative lines from the origin visit (0,0), (24,0), (24,24) and (0,24),
                    // matching the viewport exactly.
                    moveTo(0.0f, 0.0f)
                    horizontalLineToRelative(24.0f)
                    verticalLineToRelative(24.0f)
                    horizontalLineToRelative(-24.0f)
                    close()
                }
            ) {
                path(
                    fill = SolidColor(Color(0xFF000000)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType
                ) {
                    // Hole: circle of radius about 3.005 around (9.085, 9.0), run
                    // counter-clockwise on screen from its lower-right point.
                    moveTo(11.207f, 11.121f)
                    curveTo(11.796f, 10.532f, 12.09f, 9.825f, 12.09f, 9.0f)
                    curveTo(12.09f, 8.175f, 11.796f, 7.468f, 11.207f, 6.879f)
                    curveTo(10.617f, 6.289f, 9.91f, 5.995f, 9.085f, 5.995f)
                    curveTo(8.26f, 5.995f, 7.553f, 6.289f, 6.964f, 6.879f)
                    curveTo(6.375f, 7.468f, 6.08f, 8.175f, 6.08f, 9.0f)
                    curveTo(6.08f, 9.825f, 6.375f, 10.532f, 6.964f, 11.121f)
                    curveTo(7.553f, 11.711f, 8.26f, 12.005f, 9.085f, 12.005f)
                    curveTo(9.91f, 12.005f, 10.617f, 11.711f, 11.207f, 11.121f)
                    close()
                    // Key outline: starts near the bottom-right tip and runs left along the
                    // bottom. It then sweeps the head circle of radius about 6.01 clockwise, so
                    // its winding cancels the hole's and the hole stays unfilled.
                    moveTo(20.152f, 20.031f)
                    curveTo(20.057f, 20.125f, 19.954f, 20.199f, 19.842f, 20.252f)
                    curveTo(19.73f, 20.305f, 19.609f, 20.337f, 19.48f, 20.349f)
                    lineTo(16.068f, 20.579f)
                    curveTo(15.938f, 20.591f, 15.815f, 20.579f, 15.697f, 20.544f)
                    curveTo(15.579f, 20.508f, 15.467f, 20.449f, 15.361f, 20.367f)
                    curveTo(15.255f, 20.284f, 15.172f, 20.184f, 15.113f, 20.066f)
                    curveTo(15.054f, 19.948f, 15.019f, 19.825f, 15.007f, 19.695f)
                    lineTo(14.742f, 17.485f)
                    lineTo(12.904f, 17.485f)
                    curveTo(12.762f, 17.485f, 12.635f, 17.459f, 12.524f, 17.406f)
                    curveTo(12.412f, 17.353f, 12.309f, 17.279f, 12.214f, 17.185f)
                    curveTo(12.12f, 17.09f, 12.046f, 16.987f, 11.993f, 16.875f)
                    curveTo(11.94f, 16.763f, 11.914f, 16.637f, 11.914f, 16.495f)
                    lineTo(11.914f, 14.657f)
                    // 45-degree step to where the shaft meets the head; the next curves sweep the
                    // head around from here to (14.495, 11.581).
                    lineTo(11.666f, 14.409f)
                    curveTo(10.523f, 14.963f, 9.327f, 15.134f, 8.078f, 14.922f)
                    curveTo(6.828f, 14.71f, 5.75f, 14.15f, 4.843f, 13.243f)
                    curveTo(3.664f, 12.064f, 3.075f, 10.65f, 3.075f, 9.0f)
                    curveTo(3.075f, 7.35f, 3.664f, 5.936f, 4.843f, 4.757f)
                    curveTo(6.021f, 3.579f, 7.435f, 2.99f, 9.085f, 2.99f)
                    curveTo(10.735f, 2.99f, 12.149f, 3.579f, 13.328f, 4.757f)
                    curveTo(14.283f, 5.712f, 14.845f, 6.817f, 15.016f, 8.072f)
                    curveTo(15.187f, 9.327f, 15.013f, 10.497f, 14.495f, 11.581f)
                    // Upper edge of the shaft, a straight diagonal at 45 degrees: x and y both
                    // grow by 5.621 from (14.495, 11.581) to (20.116, 17.202).
                    lineTo(20.116f, 17.202f)
                    curveTo(20.21f, 17.297f, 20.284f, 17.406f, 20.337f, 17.529f)
                    curveTo(20.39f, 17.653f, 20.417f, 17.786f, 20.417f, 17.927f)
                    lineTo(20.417f, 19.377f)
                    curveTo(20.417f, 19.495f, 20.396f, 19.61f, 20.355f, 19.722f)
                    curveTo(20.313f, 19.833f, 20.246f, 19.937f, 20.152f, 20.031f)
                    close()
                }
            }
        }.build()
        // Assigned just above, so `!!` cannot fail here.
        return key!!
    }
