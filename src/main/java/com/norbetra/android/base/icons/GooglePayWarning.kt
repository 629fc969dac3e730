/*
 * Builds a 24 by 24 vector icon from nine filled paths and exposes it as an extension property on
 * LtgIcons. The icon is built on first read and cached in a file-private nullable var. Paths are
 * painted in declaration order, so a later path covers earlier ones where they overlap: a white
 * rounded backdrop, a dark border ring, dark glyph shapes, four coloured segments around a point
 * near (6.4, 12), and last a rounded triangle at the lower right with two rectangular holes. Many
 * paths share exact vertices, so moving a coordinate usually means moving its partner in another
 * path as well.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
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
 * Each read goes through this getter, which returns the cached vector. It builds the vector only
 * when nothing has been cached yet, so the Builder work runs once per cache reset.
 */
val LtgIcons.GooglePayWarning: ImageVector
    get() {
        if (_GooglePayWarning != null) {
            // The compiler cannot smart-cast a mutable top-level var after the null check, so the
            // non-null assertion is needed to return ImageVector rather than ImageVector?.
            return _GooglePayWarning!!
        }
        // The viewport is 24 units mapped onto 24dp, so at default size one path unit is one dp.
        // If the icon is drawn at 48dp, every coordinate below scales by two.
        _GooglePayWarning = Builder(name = "GooglePayWarning", defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // This is the backdrop, filled even-odd. The first subpath is a rounded bar spanning x
            // 0 to 24 and y 5.6 to 18.363. A notch is cut up from its bottom edge between x 9.943
            // and the right end, and the notch's top follows the shape of the triangle drawn last.
            path(fill = SolidColor(Color(0xFFFFFFFF)), fillAlpha = 1.0f, stroke = null, strokeAlpha =
                    1.0f, strokeLineWidth = 0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                    DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd) {
                moveTo(6.383f, 5.6f)
                horizontalLineTo(17.617f)
                curveTo(21.128f, 5.6f, 24.0f, 8.472f, 24.0f, 11.981f)
                curveTo(24.0f, 13.784f, 23.242f, 15.419f, 22.029f, 16.582f)
                lineTo(19.099f, 11.502f)
                curveTo(17.944f, 9.501f, 15.056f, 9.501f, 13.902f, 11.502f)
                lineTo(9.943f, 18.363f)
                horizontalLineTo(6.383f)
                curveTo(2.872f, 18.363f, 0.0f, 15.491f, 0.0f, 11.981f)
                curveTo(0.0f, 8.472f, 2.872f, 5.6f, 6.383f, 5.6f)
                close()
                // This second subpath lies in the notch, between the notch edge and the triangle's
                // top. It leaves a column at x 15.818 to 17.182 and y 16.474 to 18.363 unfilled,
                // so the triangle's upper hole is not backed by white.
                moveTo(20.382f, 17.729f)
                lineTo(17.366f, 12.502f)
                curveTo(16.982f, 11.835f, 16.019f, 11.835f, 15.634f, 12.502f)
                lineTo(12.252f, 18.363f)
                horizontalLineTo(15.818f)
                verticalLineTo(16.474f)
                horizontalLineTo(17.182f)
                verticalLineTo(18.363f)
                horizontalLineTo(17.617f)
                curveTo(18.606f, 18.363f, 19.544f, 18.135f, 20.382f, 17.729f)
                close()
            }
            // The border ring is 0.517 units thick, since the inner edge is inset from the outer
            // one, for example 0.517 against 0. It is one contour that runs along the inner edge
            // and then back along the outer edge. That leaves the ring open across the notch,
            // which is why 10.242 pairs with 9.943 at the bottom and 21.763 pairs with 22.029 at
            // the right.
            path(fill = SolidColor(Color(0xFF3C4043)), fillAlpha = 1.0f, stroke = null, strokeAlpha =
                    1.0f, strokeLineWidth = 0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                    DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd) {
                moveTo(19.893f, 6.58f)
                curveTo(19.171f, 6.273f, 18.405f, 6.117f, 17.617f, 6.117f)
                horizontalLineTo(6.383f)
                curveTo(5.595f, 6.117f, 4.829f, 6.273f, 4.107f, 6.58f)
                curveTo(3.409f, 6.876f, 2.78f, 7.301f, 2.24f, 7.84f)
                curveTo(1.701f, 8.382f, 1.277f, 9.008f, 0.98f, 9.707f)
                curveTo(0.673f, 10.428f, 0.517f, 11.193f, 0.517f, 11.981f)
                curveTo(0.517f, 12.77f, 0.673f, 13.535f, 0.98f, 14.256f)
                curveTo(1.277f, 14.955f, 1.701f, 15.584f, 2.24f, 16.123f)
                curveTo(2.783f, 16.662f, 3.409f, 17.087f, 4.107f, 17.383f)
                curveTo(4.829f, 17.69f, 5.595f, 17.846f, 6.383f, 17.846f)
                horizontalLineTo(10.242f)
                lineTo(9.943f, 18.363f)
                horizontalLineTo(6.383f)
                curveTo(2.872f, 18.363f, 0.0f, 15.491f, 0.0f, 11.981f)
                curveTo(0.0f, 8.472f, 2.872f, 5.6f, 6.383f, 5.6f)
                horizontalLineTo(17.617f)
                curveTo(21.128f, 5.6f, 24.0f, 8.472f, 24.0f, 11.981f)
                curveTo(24.0f, 13.784f, 23.242f, 15.419f, 22.029f, 16.582f)
                lineTo(21.763f, 16.12f)
                curveTo(22.301f, 15.578f, 22.724f, 14.954f, 23.02f, 14.256f)
                curveTo(23.327f, 13.535f, 23.483f, 12.77f, 23.483f, 11.981f)
                curveTo(23.483f, 11.193f, 23.327f, 10.428f, 23.02f, 9.707f)
                curveTo(22.723f, 9.008f, 22.299f, 8.379f, 21.76f, 7.84f)
                curveTo(21.217f, 7.301f, 20.591f, 6.876f, 19.893f, 6.58f)
                close()
                // This strip is the bottom border between the notch's left slope and x 15.818. It
                // stops there to keep the same open column as the backdrop.
                moveTo(12.551f, 17.846f)
                lineTo(12.252f, 18.363f)
                horizontalLineTo(15.818f)
                verticalLineTo(17.846f)
                horizontalLineTo(12.551f)
                close()
                // This strip is the bottom border from x 17.182 to where the ring meets the
                // notch's right slope at (20.382, 17.729). That point matches the backdrop's
                // second subpath.
                moveTo(17.182f, 17.846f)
                horizontalLineTo(17.617f)
                curveTo(18.405f, 17.846f, 19.171f, 17.69f, 19.893f, 17.383f)
                curveTo(19.97f, 17.35f, 20.047f, 17.316f, 20.123f, 17.28f)
                lineTo(20.382f, 17.729f)
                curveTo(19.544f, 18.135f, 18.606f, 18.363f, 17.617f, 18.363f)
                horizontalLineTo(17.182f)
                verticalLineTo(17.846f)
                close()
            }
            // The glyph uses nonzero fill. Its outer contour has a positive signed area in path
            // coordinates, while the subpath at 11.445, 10.185 has a negative one, so the opposite
            // winding turns the inner shape into a hole rather than filling it.
            path(fill = SolidColor(Color(0xFF3C4043)), fillAlpha = 1.0f, stroke = null, strokeAlpha =
                    1.0f, strokeLineWidth = 0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                    DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                moveTo(11.445f, 12.434f)
                verticalLineTo(14.365f)
                horizontalLineTo(10.832f)
                verticalLineTo(9.598f)
                horizontalLineTo(12.456f)
                curveTo(12.868f, 9.598f, 13.219f, 9.735f, 13.506f, 10.009f)
                curveTo(13.8f, 10.284f, 13.947f, 10.619f, 13.947f, 11.015f)
                curveTo(13.947f, 11.42f, 13.8f, 11.755f, 13.506f, 12.026f)
                curveTo(13.222f, 12.297f, 12.871f, 12.431f, 12.456f, 12.431f)
                horizontalLineTo(11.445f)
                verticalLineTo(12.434f)
                close()
                moveTo(11.445f, 10.185f)
                verticalLineTo(11.847f)
                horizontalLineTo(12.469f)
                curveTo(12.712f, 11.847f, 12.916f, 11.764f, 13.075f, 11.602f)
                curveTo(13.238f, 11.439f, 13.321f, 11.241f, 13.321f, 11.018f)
                curveTo(13.321f, 10.798f, 13.238f, 10.603f, 13.075f, 10.44f)
                curveTo(12.916f, 10.271f, 12.715f, 10.188f, 12.469f, 10.188f)
                horizontalLineTo(11.445f)
                verticalLineTo(10.185f)
                close()
            }
            // These are two small quadrilaterals. The first has its vertices (18.382, 14.261) and
            // (18.718, 14.844) on the triangle's right slope, whose x grows by about 0.577 per
            // unit of y from (17.366, 12.501). The second has (19.345, 11.929) and (19.71, 12.562)
            // on the notch's right slope.
            path(fill = SolidColor(Color(0xFF3C4043)), fillAlpha = 1.0f, stroke = null, strokeAlpha =
                    1.0f, strokeLineWidth = 0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                    DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd) {
                moveTo(18.382f, 14.261f)
                lineTo(18.718f, 14.844f)
                lineTo(18.303f, 15.797f)
                horizontalLineTo(17.671f)
                lineTo(18.382f, 14.261f)
                close()
                moveTo(19.345f, 11.929f)
                lineTo(19.679f, 11.101f)
                horizontalLineTo(20.346f)
                lineTo(19.71f, 12.562f)
                lineTo(19.345f, 11.929f)
                close()
            }
            // This is the first of four segments that form a ring around roughly (6.4, 12). It
            // ends at (7.318, 13.372) and (8.199, 14.055), the exact points where the next segment
            // begins and ends.
            path(fill = SolidColor(Color(0xFF4285F4)), fillAlpha = 1.0f, stroke = null, strokeAlpha =
                    1.0f, strokeLineWidth = 0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                    DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                moveTo(9.007f, 12.045f)
                curveTo(9.007f, 11.846f, 8.989f, 11.655f, 8.956f, 11.471f)
                horizontalLineTo(6.388f)
                verticalLineTo(12.524f)
                lineTo(7.867f, 12.524f)
                curveTo(7.807f, 12.874f, 7.614f, 13.173f, 7.318f, 13.372f)
                verticalLineTo(14.055f)
                horizontalLineTo(8.199f)
                curveTo(8.713f, 13.579f, 9.007f, 12.876f, 9.007f, 12.045f)
                close()
            }
            path(fill = SolidColor(Color(0xFF34A853)), fillAlpha = 1.0f, stroke = null, strokeAlpha =
                    1.0f, strokeLineWidth = 0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                    DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                // This segment shares (4.853, 12.506) and (3.945, 13.21) with the next segment. A
                // change there must be copied to keep the segments seamless.
                moveTo(7.318f, 13.372f)
                curveTo(7.073f, 13.537f, 6.758f, 13.634f, 6.388f, 13.634f)
                curveTo(5.675f, 13.634f, 5.07f, 13.153f, 4.853f, 12.506f)
                horizontalLineTo(3.945f)
                verticalLineTo(13.21f)
                curveTo(4.395f, 14.103f, 5.32f, 14.715f, 6.388f, 14.715f)
                curveTo(7.127f, 14.715f, 7.747f, 14.473f, 8.199f, 14.055f)
                lineTo(7.318f, 13.372f)
                close()
            }
            // This segment shares (4.853, 11.46) and (3.945, 10.756) with the following segment,
            // closing the left side of the ring.
            path(fill = SolidColor(Color(0xFFFABB05)), fillAlpha = 1.0f, stroke = null, strokeAlpha =
                    1.0f, strokeLineWidth = 0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                    DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                moveTo(4.768f, 11.983f)
                curveTo(4.768f, 11.801f, 4.798f, 11.625f, 4.853f, 11.46f)
                verticalLineTo(10.756f)
                horizontalLineTo(3.945f)
                curveTo(3.759f, 11.125f, 3.654f, 11.542f, 3.654f, 11.983f)
                curveTo(3.654f, 12.425f, 3.759f, 12.841f, 3.945f, 13.21f)
                lineTo(4.853f, 12.506f)
                curveTo(4.798f, 12.341f, 4.768f, 12.165f, 4.768f, 11.983f)
                close()
            }
            // This segment stops at (7.438, 10.742) and (8.218, 9.962). The ring is left open
            // between there and the first segment's start at (8.956, 11.471).
            path(fill = SolidColor(Color(0xFFE94235)), fillAlpha = 1.0f, stroke = null, strokeAlpha =
                    1.0f, strokeLineWidth = 0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                    DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                moveTo(6.388f, 10.332f)
                curveTo(6.792f, 10.332f, 7.153f, 10.471f, 7.438f, 10.742f)
                lineTo(8.218f, 9.962f)
                curveTo(7.744f, 9.521f, 7.126f, 9.25f, 6.388f, 9.25f)
                curveTo(5.32f, 9.25f, 4.395f, 9.863f, 3.945f, 10.756f)
                lineTo(4.853f, 11.46f)
                curveTo(5.07f, 10.812f, 5.675f, 10.332f, 6.388f, 10.332f)
                close()
            }
            // The triangle is drawn last so it covers everything beneath it. Its top corners sit
            // at y 12.501, against 12.502 for the backdrop's inner edge, and its base runs along y
            // 24.
            path(fill = SolidColor(Color(0xFFFA5A31)), fillAlpha = 1.0f, stroke = null, strokeAlpha =
                    1.0f, strokeLineWidth = 0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                    DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                moveTo(9.865f, 22.5f)
                curveTo(9.481f, 23.167f, 9.962f, 24.0f, 10.731f, 24.0f)
                horizontalLineTo(22.269f)
                curveTo(23.038f, 24.0f, 23.52f, 23.167f, 23.135f, 22.5f)
                lineTo(17.366f, 12.501f)
                curveTo(16.981f, 11.834f, 16.019f, 11.834f, 15.634f, 12.501f)
                lineTo(9.865f, 22.5f)
                close()
                // Both rectangles have a positive signed area, while the triangle outline has a
                // negative one. Under nonzero fill they therefore become holes in the triangle.
                moveTo(17.182f, 21.947f)
                horizontalLineTo(15.818f)
                verticalLineTo(20.579f)
                horizontalLineTo(17.182f)
                verticalLineTo(21.947f)
                close()
                // This hole spans y 16.473 to 19.21. Its top lines up with the backdrop column
                // left open from 16.474, so nothing earlier shows through it there.
                moveTo(17.182f, 19.21f)
                horizontalLineTo(15.818f)
                verticalLineTo(16.473f)
                horizontalLineTo(17.182f)
                verticalLineTo(19.21f)
                close()
            }
        }
        .build()
        // This return hands back the vector the builder just stored, so later reads take the early
        // return instead.
        return _GooglePayWarning!!
    }

/**
 * This is the cache behind the getter. It stays null until the first read, and nothing in this
 * file sets it back to null.
 */
private var _GooglePayWarning: ImageVector? = null
