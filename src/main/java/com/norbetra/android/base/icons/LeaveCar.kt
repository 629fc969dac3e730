/*
 * Builds, once, a 24-by-24 vector image exposed as the LeaveCar extension property on LtgIcons and
 * caches it in a file-private variable that every later read returns. The image is two filled
 * paths: an even-odd body with two holes cut into it, and a separate right-pointing arrow in the
 * lower right. The body's outline bends around the arrow at a distance of about 2 units, so the
 * two paths never touch.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.icons.LtgIcons

/**
 * Null until the first read, then the single shared instance that the getter returns.
 */
private var cachedLeaveCar: ImageVector? = null

val LtgIcons.LeaveCar: ImageVector
    get() {
        cachedLeaveCar?.let {
            return it
        }

        return ImageVector.Builder(
            name = "LeaveCar", defaultWidth = 24.dp, defaultHeight = 24.dp,
            viewportWidth = 24f, viewportHeight = 24f,
        ).apply {
            // This path uses EvenOdd, so the two inner closed subpaths starting at (8.433, 5.05)
            // and (5, 13.25) lie inside the outline and each becomes a hole, whichever direction
            // they are drawn in.
            addPath(
                PathBuilder().apply {
                    // Outer body: a top edge at y = 3, sides sloping down to y = 10.175, and
                    // 1-unit tabs out to x = 1 and x = 23. A left leg (x 3 to 6) runs down to y =
                    // 19.4 before the outline turns right along y = 17.35.
                    moveTo(17.946f, 4.035f)
                    curveTo(17.748f, 3.431f, 17.195f, 3f, 16.543f, 3f)
                    horizontalLineTo(7.457f)
                    curveTo(6.805f, 3f, 6.262f, 3.431f, 6.054f, 4.035f)
                    lineTo(3.000f, 10.175f)
                    horizontalLineTo(2.000f)
                    curveTo(1.448f, 10.175f, 1.000f, 10.634f, 1.000f, 11.200f)
                    curveTo(1.000f, 11.766f, 1.448f, 12.225f, 2.000f, 12.225f)
                    horizontalLineTo(3.000f)
                    verticalLineTo(18.375f)
                    curveTo(3.000f, 18.939f, 3.457f, 19.4f, 4.000f, 19.4f)
                    horizontalLineTo(5.000f)
                    curveTo(5.543f, 19.4f, 6.000f, 18.939f, 6.000f, 18.375f)
                    verticalLineTo(17.35f)
                    horizontalLineTo(9.019f)
                    // From (9.019, 17.35) the edge follows an arc of radius about 3.05 around (12,
                    // 18), the centre of the arrow shaft's rounded left end of radius 1, leaving a
                    // gap of about 2.05. The horizontal run at y = 14.95 then stays 2.05 above the
                    // shaft's top edge at y = 17.
                    curveTo(9.317f, 15.978f, 10.539f, 14.950f, 12.000f, 14.950f)
                    horizontalLineTo(14.483f)
                    // The next arc, of radius about 3.05 around (17.5, 14.5), keeps the same
                    // clearance around the arrowhead's top corner of radius 1. The line to (21,
                    // 13.687) is parallel to the arrowhead's upper edge and about 2.05 units from
                    // it. The outline then goes up at x = 21, leaving the lower right open for the
                    // arrow.
                    curveTo(14.346f, 14.027f, 14.633f, 13.054f, 15.343f, 12.343f)
                    curveTo(16.534f, 11.152f, 18.466f, 11.152f, 19.657f, 12.343f)
                    lineTo(21.000f, 13.687f)
                    verticalLineTo(12.225f)
                    horizontalLineTo(22.000f)
                    curveTo(22.552f, 12.225f, 23.000f, 11.766f, 23.000f, 11.200f)
                    curveTo(23.000f, 10.634f, 22.552f, 10.175f, 22.000f, 10.175f)
                    horizontalLineTo(21.000f)
                    lineTo(17.946f, 4.035f)
                    close()
                    moveTo(8.433f, 5.050f)
                    horizontalLineTo(15.567f)
                    curveTo(15.833f, 5.050f, 16.075f, 5.204f, 16.194f, 5.447f)
                    lineTo(17.783f, 8.705f)
                    curveTo(17.883f, 8.909f, 17.738f, 9.150f, 17.515f, 9.150f)
                    horizontalLineTo(6.485f)
                    curveTo(6.262f, 9.150f, 6.117f, 8.909f, 6.217f, 8.705f)
                    lineTo(7.807f, 5.447f)
                    curveTo(7.925f, 5.204f, 8.167f, 5.050f, 8.433f, 5.050f)
                    close()
                    moveTo(5.000f, 13.250f)
                    curveTo(5.000f, 12.684f, 5.448f, 12.225f, 6.000f, 12.225f)
                    horizontalLineTo(7.500f)
                    curveTo(8.052f, 12.225f, 8.500f, 12.684f, 8.500f, 13.250f)
                    curveTo(8.500f, 13.816f, 8.052f, 14.275f, 7.500f, 14.275f)
                    horizontalLineTo(6.000f)
                    curveTo(5.448f, 14.275f, 5.000f, 13.816f, 5.000f, 13.250f)
                    close()
                }.nodes, fill = SolidColor(Color(0xFF000000)), fillAlpha = 1.0f, stroke = null, strokeAlpha = 1.0f,
                pathFillType = PathFillType.EvenOdd,
            )
            // Arrow: a shaft at y 17 to 19 runs from x = 11 to 18.586 into a head whose tip is
            // rounded near (21.7, 18). It is a single subpath, so the default non-zero fill simply
            // fills it.
            addPath(
                PathBuilder().apply {
                    // Starts where the shaft's lower side meets the head, traces the lower barb to
                    // the tip and the upper barb back to (18.586, 17), then runs along the shaft's
                    // top edge, around its rounded left end and back along the bottom.
                    moveTo(18.586f, 19.000f)
                    lineTo(16.793f, 20.793f)
                    curveTo(16.402f, 21.183f, 16.402f, 21.817f, 16.793f, 22.207f)
                    curveTo(17.183f, 22.598f, 17.817f, 22.598f, 18.207f, 22.207f)
                    lineTo(21.707f, 18.707f)
                    curveTo(22.098f, 18.317f, 22.098f, 17.683f, 21.707f, 17.293f)
                    lineTo(18.207f, 13.793f)
                    curveTo(17.817f, 13.402f, 17.183f, 13.402f, 16.793f, 13.793f)
                    curveTo(16.655f, 13.931f, 16.566f, 14.098f, 16.525f, 14.275f)
                    curveTo(16.500f, 14.385f, 16.494f, 14.499f, 16.506f, 14.611f)
                    curveTo(16.531f, 14.829f, 16.626f, 15.040f, 16.793f, 15.207f)
                    lineTo(18.586f, 17.000f)
                    horizontalLineTo(12.000f)
                    curveTo(11.981f, 17.000f, 11.962f, 17.0f, 11.943f, 17.002f)
                    curveTo(11.662f, 17.017f, 11.412f, 17.149f, 11.240f, 17.350f)
                    curveTo(11.090f, 17.525f, 11.000f, 17.752f, 11.000f, 18.000f)
                    curveTo(11.000f, 18.552f, 11.448f, 19.000f, 12.000f, 19.000f)
                    horizontalLineTo(18.586f)
                    close()
                }.nodes, fill = SolidColor(Color(0xFF000000)), strokeLineMiter = 4f,
            )
        }.build().also { cachedLeaveCar = it }
    }
