/*
 * Supplies a 24-by-24 vector drawing as an extension property on LtgIcons, built once on first
 * read and then returned from a private file-level cache. One black-filled path carries six
 * subpaths: three upright bars, a wide base bar, a triangular roof band, and a smaller triangle
 * inside the roof that winds the opposite way. Because all six share one path under the nonzero
 * DefaultFillType, the inner triangle is cut out of the roof and leaves it as an outline. The
 * bars, base and roof do not overlap one another, so the winding of the bars and the base makes no
 * difference.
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
 * Cached vector, null until the first read builds it. It is private to the file and shared by
 * every read of the property.
 */
private var _Earnings: ImageVector? = null

/**
 * Get Earnings icon.
 */
public val LtgIcons.Earnings: ImageVector
    get() {
        // Reads after the first return here, so the path data is built only once and every caller
        // shares one ImageVector.
        if (_Earnings != null) {
            // The !! is needed because a mutable top-level var cannot be smart-cast after the null
            // check.
            return _Earnings!!
        }
        // Viewport and default size are both 24, so at default size one path unit is 1 dp; at 48
        // dp the base bar, 2 units tall, becomes 4 dp.
        _Earnings = ImageVector.Builder(
            name = "Earnings",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // Adds the only path. It is filled opaque black (alpha byte FF) with no stroke, so the
            // stroke settings that follow draw nothing.
            addPath(
                pathData = PathBuilder().apply {
                    // Left bar: straight sides at x 5 and 7 from y 11 to 16, capped by half-round
                    // ends of radius 1, so it spans y 10 to 17 around centre x 6.
                    moveTo(5.0f, 16.0f)
                    verticalLineTo(11.0f)
                    curveTo(5.0f, 10.717f, 5.096f, 10.479f, 5.287f, 10.288f)
                    curveTo(5.479f, 10.096f, 5.717f, 10.0f, 6.0f, 10.0f)
                    curveTo(6.283f, 10.0f, 6.521f, 10.096f, 6.713f, 10.288f)
                    curveTo(6.904f, 10.479f, 7.0f, 10.717f, 7.0f, 11.0f)
                    verticalLineTo(16.0f)
                    curveTo(7.0f, 16.283f, 6.904f, 16.521f, 6.713f, 16.712f)
                    curveTo(6.521f, 16.904f, 6.283f, 17.0f, 6.0f, 17.0f)
                    curveTo(5.717f, 17.0f, 5.479f, 16.904f, 5.287f, 16.712f)
                    curveTo(5.096f, 16.521f, 5.0f, 16.283f, 5.0f, 16.0f)
                    close()
                    // Middle bar: the same shape moved 6 units right, centred on x 12 beneath the
                    // roof apex.
                    moveTo(11.0f, 16.0f)
                    verticalLineTo(11.0f)
                    curveTo(11.0f, 10.717f, 11.096f, 10.479f, 11.288f, 10.288f)
                    curveTo(11.479f, 10.096f, 11.717f, 10.0f, 12.0f, 10.0f)
                    curveTo(12.283f, 10.0f, 12.521f, 10.096f, 12.712f, 10.288f)
                    curveTo(12.904f, 10.479f, 13.0f, 10.717f, 13.0f, 11.0f)
                    verticalLineTo(16.0f)
                    curveTo(13.0f, 16.283f, 12.904f, 16.521f, 12.712f, 16.712f)
                    curveTo(12.521f, 16.904f, 12.283f, 17.0f, 12.0f, 17.0f)
                    curveTo(11.717f, 17.0f, 11.479f, 16.904f, 11.288f, 16.712f)
                    curveTo(11.096f, 16.521f, 11.0f, 16.283f, 11.0f, 16.0f)
                    close()
                    // Base bar: a strip 2 units tall from x 2 to 22, centred on y 20. The rounded
                    // left end is drawn first, then the top edge runs right along y 19.
                    moveTo(3.0f, 21.0f)
                    curveTo(2.717f, 21.0f, 2.479f, 20.904f, 2.287f, 20.712f)
                    curveTo(2.096f, 20.521f, 2.0f, 20.283f, 2.0f, 20.0f)
                    curveTo(2.0f, 19.717f, 2.096f, 19.479f, 2.287f, 19.288f)
                    curveTo(2.479f, 19.096f, 2.717f, 19.0f, 3.0f, 19.0f)
                    horizontalLineTo(21.0f)
                    curveTo(21.283f, 19.0f, 21.521f, 19.096f, 21.712f, 19.288f)
                    curveTo(21.904f, 19.479f, 22.0f, 19.717f, 22.0f, 20.0f)
                    curveTo(22.0f, 20.283f, 21.904f, 20.521f, 21.712f, 20.712f)
                    curveTo(21.521f, 20.904f, 21.283f, 21.0f, 21.0f, 21.0f)
                    horizontalLineTo(3.0f)
                    close()
                    // Right bar, centred on x 18, keeps the 6-unit spacing (6, 12, 18). It is
                    // declared after the base, which does not matter because the shapes do not
                    // overlap.
                    moveTo(17.0f, 16.0f)
                    verticalLineTo(11.0f)
                    curveTo(17.0f, 10.717f, 17.096f, 10.479f, 17.288f, 10.288f)
                    curveTo(17.479f, 10.096f, 17.717f, 10.0f, 18.0f, 10.0f)
                    curveTo(18.283f, 10.0f, 18.521f, 10.096f, 18.712f, 10.288f)
                    curveTo(18.904f, 10.479f, 19.0f, 10.717f, 19.0f, 11.0f)
                    verticalLineTo(16.0f)
                    curveTo(19.0f, 16.283f, 18.904f, 16.521f, 18.712f, 16.712f)
                    curveTo(18.521f, 16.904f, 18.283f, 17.0f, 18.0f, 17.0f)
                    curveTo(17.717f, 17.0f, 17.479f, 16.904f, 17.288f, 16.712f)
                    curveTo(17.096f, 16.521f, 17.0f, 16.283f, 17.0f, 16.0f)
                    close()
                    // Roof band: from (21, 8) it runs left along the bottom to x 2.9, up the left
                    // side to (2.5, 5.75), over the apex near (12, 1.25) and down the right side
                    // to x 22, winding clockwise on screen.
                    moveTo(21.0f, 8.0f)
                    horizontalLineTo(2.9f)
                    curveTo(2.65f, 8.0f, 2.438f, 7.912f, 2.263f, 7.738f)
                    curveTo(2.088f, 7.563f, 2.0f, 7.35f, 2.0f, 7.1f)
                    verticalLineTo(6.55f)
                    curveTo(2.0f, 6.367f, 2.046f, 6.208f, 2.138f, 6.075f)
                    curveTo(2.229f, 5.942f, 2.35f, 5.833f, 2.5f, 5.75f)
                    lineTo(11.1f, 1.45f)
                    curveTo(11.383f, 1.317f, 11.683f, 1.25f, 12.0f, 1.25f)
                    curveTo(12.317f, 1.25f, 12.617f, 1.317f, 12.9f, 1.45f)
                    lineTo(21.45f, 5.725f)
                    curveTo(21.633f, 5.808f, 21.771f, 5.933f, 21.862f, 6.1f)
                    curveTo(21.954f, 6.267f, 22.0f, 6.442f, 22.0f, 6.625f)
                    verticalLineTo(7.0f)
                    curveTo(22.0f, 7.283f, 21.904f, 7.521f, 21.712f, 7.713f)
                    curveTo(21.521f, 7.904f, 21.283f, 8.0f, 21.0f, 8.0f)
                    close()
                    // Inner triangle with its base from (6.45, 6) to (17.55, 6) and its apex at
                    // (12, 3.25). It winds counterclockwise, opposite to the roof band, so nonzero
                    // filling leaves it empty. Putting it in its own addPath would fill it solid
                    // instead.
                    moveTo(6.45f, 6.0f)
                    horizontalLineTo(17.55f)
                    lineTo(12.0f, 3.25f)
                    lineTo(6.45f, 6.0f)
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
        // Returns the instance just stored; the early exit above serves it on every later read.
        return _Earnings!!
    }
