/*
 * Builds the LtgIcons.InRideOffer vector icon once and caches it in a file-private field, so later
 * reads skip the builder. Five opaque black paths are drawn in order into a 24-unit viewport: a
 * small dot, a pin-shaped outline around it, and three horizontal bars to its left. The outline
 * uses the even-odd rule so its inner region stays unpainted and the dot drawn first remains
 * visible through it.
 */
package com.norbetra.android.core.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Null until the first read of InRideOffer; after that it holds the built vector and nothing in
 * this file resets it.
 */
private var inRideOfferCache: ImageVector? = null

public val LtgIcons.InRideOffer: ImageVector
    get() {
        // The cached value is a top-level var, which Kotlin will not smart-cast, so the non-null
        // check still needs !! on the read.
        if (inRideOfferCache != null) {
            return inRideOfferCache!!
        }
        // Viewport equals default size, so one path unit maps to one dp when drawn at 24 dp.
        inRideOfferCache = ImageVector.Builder(
            name =
                "InRideOffer",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        )
            .apply {
                // Dot centred near (16.5, 10.624): it spans x 14.675..18.325 and y 8.768..12.479,
                // about 1.8 units out from the centre each way.
                path(
                    fill = SolidColor(Color(0xFF000000)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType,
                ) {
                    moveTo(17.79f, 11.933f)
                    curveTo(17.435f, 12.295f, 17.002f, 12.479f, 16.5f, 12.479f)
                    curveTo(15.998f, 12.479f, 15.565f, 12.295f, 15.21f, 11.933f)
                    curveTo(14.855f, 11.571f, 14.675f, 11.131f, 14.675f, 10.624f)
                    curveTo(14.675f, 10.116f, 14.855f, 9.676f, 15.21f, 9.314f)
                    curveTo(15.565f, 8.952f, 15.998f, 8.768f, 16.5f, 8.768f)
                    curveTo(17.002f, 8.768f, 17.435f, 8.952f, 17.79f, 9.314f)
                    curveTo(18.145f, 9.676f, 18.325f, 10.116f, 18.325f, 10.624f)
                    curveTo(18.325f, 11.131f, 18.145f, 11.571f, 17.79f, 11.933f)
                    close()
                }
                // Even-odd makes the region inside both subpaths unfilled whatever their
                // direction; for example (16.5, 10) lies inside both, crosses two edges, and is
                // left clear, so the dot below shows through.
                path(
                    fill = SolidColor(Color(0xFF000000)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.EvenOdd,
                ) {
                    // Outer contour spans x 9.8..23.2, top at y 3.8, narrowing to a rounded tip
                    // whose lowest point is (16.5, 20.2).
                    moveTo(15.288f, 19.733f)
                    lineTo(15.286f, 19.732f)
                    curveTo(14.402f, 18.9f, 13.618f, 18.087f, 12.936f, 17.295f)
                    curveTo(12.253f, 16.502f, 11.681f, 15.731f, 11.221f, 14.982f)
                    curveTo(10.761f, 14.234f, 10.409f, 13.51f, 10.167f, 12.811f)
                    curveTo(9.923f, 12.11f, 9.8f, 11.436f, 9.8f, 10.789f)
                    curveTo(9.8f, 8.673f, 10.47f, 6.968f, 11.823f, 5.696f)
                    curveTo(13.165f, 4.435f, 14.727f, 3.8f, 16.5f, 3.8f)
                    curveTo(18.273f, 3.8f, 19.835f, 4.435f, 21.177f, 5.696f)
                    curveTo(22.53f, 6.968f, 23.2f, 8.673f, 23.2f, 10.789f)
                    curveTo(23.2f, 11.436f, 23.077f, 12.11f, 22.833f, 12.811f)
                    curveTo(22.591f, 13.51f, 22.239f, 14.234f, 21.779f, 14.982f)
                    curveTo(21.319f, 15.731f, 20.747f, 16.502f, 20.064f, 17.295f)
                    curveTo(19.382f, 18.087f, 18.598f, 18.9f, 17.714f, 19.732f)
                    lineTo(17.712f, 19.733f)
                    curveTo(17.544f, 19.889f, 17.352f, 20.006f, 17.137f, 20.084f)
                    curveTo(16.927f, 20.161f, 16.714f, 20.2f, 16.5f, 20.2f)
                    curveTo(16.286f, 20.2f, 16.073f, 20.161f, 15.863f, 20.084f)
                    curveTo(15.648f, 20.006f, 15.456f, 19.889f, 15.288f, 19.733f)
                    close()
                    // Inner contour spans x 11.825..21.175 and y 5.856..18.09, leaving an outline
                    // about 2 units wide at the sides and top.
                    moveTo(16.5f, 18.09f)
                    curveTo(18.076f, 16.602f, 19.243f, 15.254f, 20.007f, 14.046f)
                    curveTo(20.796f, 12.8f, 21.175f, 11.716f, 21.175f, 10.789f)
                    curveTo(21.175f, 9.331f, 20.721f, 8.152f, 19.82f, 7.235f)
                    curveTo(18.918f, 6.315f, 17.815f, 5.856f, 16.5f, 5.856f)
                    curveTo(15.185f, 5.856f, 14.082f, 6.315f, 13.179f, 7.235f)
                    curveTo(12.28f, 8.152f, 11.825f, 9.331f, 11.825f, 10.789f)
                    curveTo(11.825f, 11.716f, 12.204f, 12.8f, 12.992f, 14.046f)
                    curveTo(13.757f, 15.254f, 14.924f, 16.602f, 16.5f, 18.09f)
                    close()
                }
                // Middle bar, y 12..14, with a rounded left end of radius 1 centred at (2, 13);
                // its right edge slants from x 7.901 at the top to 8.478 at the bottom.
                path(
                    fill = SolidColor(Color(0xFF000000)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType,
                ) {
                    moveTo(8.277f, 13.466f)
                    curveTo(8.109f, 12.983f, 7.981f, 12.493f, 7.901f, 12.0f)
                    horizontalLineTo(2.0f)
                    curveTo(1.448f, 12.0f, 1.0f, 12.448f, 1.0f, 13.0f)
                    curveTo(1.0f, 13.552f, 1.448f, 14.0f, 2.0f, 14.0f)
                    horizontalLineTo(8.478f)
                    curveTo(8.406f, 13.822f, 8.339f, 13.644f, 8.277f, 13.466f)
                    close()
                }
                // Top bar, y 7..9, same rounded left end; its right edge runs from x 8.522 at the
                // top to 7.945 at the bottom.
                path(
                    fill = SolidColor(Color(0xFF000000)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType,
                ) {
                    moveTo(7.945f, 9.0f)
                    curveTo(8.063f, 8.3f, 8.254f, 7.632f, 8.522f, 7.0f)
                    horizontalLineTo(2.0f)
                    curveTo(1.448f, 7.0f, 1.0f, 7.448f, 1.0f, 8.0f)
                    curveTo(1.0f, 8.552f, 1.448f, 9.0f, 2.0f, 9.0f)
                    horizontalLineTo(7.945f)
                    close()
                }
                // Bottom bar, y 17..19, reaching further right, from x 10.161 at the top to 11.771
                // at the bottom.
                path(
                    fill = SolidColor(Color(0xFF000000)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType,
                ) {
                    moveTo(11.42f, 18.6f)
                    curveTo(10.961f, 18.066f, 10.54f, 17.533f, 10.161f, 17.0f)
                    horizontalLineTo(2.0f)
                    curveTo(1.448f, 17.0f, 1.0f, 17.448f, 1.0f, 18.0f)
                    curveTo(1.0f, 18.552f, 1.448f, 19.0f, 2.0f, 19.0f)
                    horizontalLineTo(11.771f)
                    curveTo(11.652f, 18.866f, 11.535f, 18.733f, 11.42f, 18.6f)
                    close()
                }
            }
            .build()
        // Set just above, so the !! here cannot throw.
        return inRideOfferCache!!
    }
