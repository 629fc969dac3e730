/*
 * Builds a 24 by 24 dp icon on first read and caches it in a file-private variable, so later reads
 * of LtgIcons.RideRouteOff return the stored ImageVector. It has five filled paths: a diagonal
 * bar, two teardrop-shaped bands, and a round dot inside each band. The lower-left band and its
 * dot are cut along one line parallel to the bar, and the upper-right band along another, so each
 * side leaves an empty gap next to the bar.
 */
package com.norbetra.android.core.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Null until the first read; the getter fills it once and afterwards only returns it.
 */
private var rideRouteOffCache: ImageVector? = null

public val LtgIcons.RideRouteOff: ImageVector
    get() {
        if (rideRouteOffCache != null) {
            return rideRouteOffCache!!
        }
        // Viewport and default size are both 24, so one coordinate unit equals one dp at the
        // default size.
        rideRouteOffCache = Builder(name = "RideRouteOff", defaultWidth = 24.0.dp, defaultHeight =
                24.0.dp,
                viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // This path is the lower-left band, about 2 units thick: its outer edge reaches x 0.0,
            // its inner edge x 2.025, and its tip is at (6.9, 22.501). Both of its straight cut
            // segments lie on the line y = x + 4.142.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType) {
                moveTo(4.489f, 8.631f)
                curveTo(4.113f, 8.844f, 3.763f, 9.112f, 3.438f, 9.437f)
                curveTo(2.496f, 10.378f, 2.025f, 11.587f, 2.025f, 13.063f)
                curveTo(2.025f, 14.024f, 2.425f, 15.124f, 3.224f, 16.363f)
                curveTo(4.023f, 17.602f, 5.248f, 18.98f, 6.9f, 20.497f)
                curveTo(8.552f, 18.98f, 9.778f, 17.602f, 10.577f, 16.363f)
                curveTo(10.81f, 16.002f, 11.006f, 15.65f, 11.171f, 15.313f)
                // Along this cut edge, y minus x is 4.142 at both ends. The bar's nearer edge is y
                // = x + 1.314, so the gap measured square to the bar is (4.142 - 1.314) / √2 ≈ 2.0
                // units.
                lineTo(12.644f, 16.786f)
                curveTo(12.55f, 16.951f, 12.453f, 17.119f, 12.348f, 17.286f)
                curveTo(11.881f, 18.032f, 11.302f, 18.797f, 10.613f, 19.582f)
                curveTo(9.926f, 20.366f, 9.137f, 21.169f, 8.248f, 21.989f)
                lineTo(8.246f, 21.991f)
                curveTo(8.058f, 22.162f, 7.843f, 22.291f, 7.604f, 22.376f)
                curveTo(7.373f, 22.458f, 7.139f, 22.501f, 6.9f, 22.501f)
                curveTo(6.662f, 22.501f, 6.427f, 22.458f, 6.197f, 22.376f)
                curveTo(5.958f, 22.291f, 5.743f, 22.162f, 5.555f, 21.991f)
                lineTo(5.553f, 21.989f)
                curveTo(4.664f, 21.169f, 3.875f, 20.366f, 3.188f, 19.582f)
                curveTo(2.499f, 18.797f, 1.92f, 18.032f, 1.453f, 17.286f)
                curveTo(0.987f, 16.542f, 0.627f, 15.818f, 0.379f, 15.115f)
                curveTo(0.129f, 14.409f, 0.0f, 13.724f, 0.0f, 13.063f)
                curveTo(0.0f, 10.937f, 0.689f, 9.205f, 2.09f, 7.913f)
                curveTo(2.391f, 7.635f, 2.705f, 7.388f, 3.028f, 7.17f)
                lineTo(4.489f, 8.631f)
                close()
            }
            // This path is the bar, whose long edges run along y = x - 1.514 and y = x + 1.314.
            // That makes it 2.828 / √2 ≈ 2.0 units wide, and the short curves at each end round it
            // off.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType) {
                moveTo(2.193f, 2.093f)
                curveTo(2.584f, 1.702f, 3.217f, 1.702f, 3.607f, 2.093f)
                lineTo(20.607f, 19.093f)
                lineTo(20.676f, 19.169f)
                curveTo(20.996f, 19.562f, 20.973f, 20.141f, 20.607f, 20.507f)
                curveTo(20.241f, 20.873f, 19.662f, 20.896f, 19.27f, 20.575f)
                lineTo(19.193f, 20.507f)
                lineTo(2.193f, 3.507f)
                curveTo(1.803f, 3.116f, 1.803f, 2.483f, 2.193f, 2.093f)
                close()
            }
            // This path is the dot in the lower-left band, a circle centred at (6.9, 12.9) with
            // radius about 2.02. Its upper-right side is clipped by the segment ending at (6.74,
            // 10.882), which lies on the same y = x + 4.142 line as the band's cuts.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType) {
                moveTo(8.918f, 13.06f)
                curveTo(8.883f, 13.547f, 8.685f, 13.976f, 8.331f, 14.33f)
                curveTo(7.938f, 14.723f, 7.454f, 14.925f, 6.9f, 14.925f)
                curveTo(6.347f, 14.925f, 5.862f, 14.723f, 5.47f, 14.33f)
                curveTo(5.077f, 13.938f, 4.875f, 13.453f, 4.875f, 12.899f)
                curveTo(4.875f, 12.346f, 5.077f, 11.862f, 5.47f, 11.47f)
                curveTo(5.824f, 11.115f, 6.253f, 10.917f, 6.74f, 10.882f)
                lineTo(8.918f, 13.06f)
                close()
            }
            // This path is the upper-right band, with its outer edge at x 22.801 and its inner
            // edge at x 20.775, so it is about 2.03 thick. Its left end closes with a short curve
            // from (11.213, 5.556) to (9.322, 4.738) instead of continuing downward.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType) {
                moveTo(15.9f, 0.0f)
                curveTo(16.839f, 0.0f, 17.725f, 0.17f, 18.555f, 0.514f)
                curveTo(19.202f, 0.782f, 19.811f, 1.153f, 20.381f, 1.625f)
                curveTo(20.493f, 1.717f, 20.603f, 1.813f, 20.712f, 1.913f)
                curveTo(21.813f, 2.929f, 22.477f, 4.221f, 22.708f, 5.769f)
                curveTo(22.77f, 6.183f, 22.801f, 6.614f, 22.801f, 7.063f)
                curveTo(22.801f, 7.454f, 22.755f, 7.855f, 22.666f, 8.263f)
                curveTo(22.605f, 8.543f, 22.524f, 8.828f, 22.422f, 9.115f)
                curveTo(22.173f, 9.818f, 21.814f, 10.542f, 21.348f, 11.286f)
                curveTo(20.881f, 12.032f, 20.302f, 12.797f, 19.613f, 13.582f)
                curveTo(19.358f, 13.873f, 19.087f, 14.165f, 18.804f, 14.461f)
                // Both ends of this cut lie on y = x - 4.343. The bar's nearer edge is y = x -
                // 1.514, so this gap is (4.343 - 1.514) / √2 ≈ 2.0 units, matching the gap on the
                // lower-left side.
                lineTo(17.388f, 13.045f)
                curveTo(18.309f, 12.088f, 19.041f, 11.195f, 19.577f, 10.363f)
                curveTo(20.376f, 9.124f, 20.775f, 8.024f, 20.775f, 7.063f)
                curveTo(20.775f, 5.586f, 20.304f, 4.378f, 19.363f, 3.437f)
                curveTo(18.422f, 2.496f, 17.268f, 2.024f, 15.9f, 2.024f)
                curveTo(14.533f, 2.024f, 13.379f, 2.496f, 12.438f, 3.437f)
                curveTo(11.839f, 4.035f, 11.431f, 4.741f, 11.213f, 5.556f)
                curveTo(10.73f, 5.272f, 10.226f, 5.04f, 9.703f, 4.859f)
                curveTo(9.577f, 4.816f, 9.45f, 4.775f, 9.322f, 4.738f)
                curveTo(9.653f, 3.642f, 10.24f, 2.696f, 11.09f, 1.913f)
                curveTo(12.468f, 0.643f, 14.077f, 0.0f, 15.9f, 0.0f)
                close()
            }
            // This path is the dot in the upper-right band and has no cut: it is centred at (15.9,
            // 6.9) with radius 2.025, drawn as four quarter curves starting from its top at (15.9,
            // 4.875).
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType) {
                moveTo(15.9f, 4.875f)
                curveTo(16.454f, 4.875f, 16.938f, 5.077f, 17.331f, 5.47f)
                curveTo(17.723f, 5.862f, 17.926f, 6.346f, 17.926f, 6.899f)
                curveTo(17.926f, 7.453f, 17.724f, 7.937f, 17.331f, 8.33f)
                curveTo(16.938f, 8.723f, 16.454f, 8.925f, 15.9f, 8.925f)
                curveTo(15.347f, 8.925f, 14.862f, 8.723f, 14.47f, 8.33f)
                curveTo(14.077f, 7.937f, 13.875f, 7.453f, 13.875f, 6.899f)
                curveTo(13.875f, 6.346f, 14.077f, 5.862f, 14.47f, 5.47f)
                curveTo(14.862f, 5.077f, 15.347f, 4.875f, 15.9f, 4.875f)
                close()
            }
        }
                .build()
        // The first read reaches this line only after the assignment above, so the cache is
        // non-null here.
        return rideRouteOffCache!!
    }
