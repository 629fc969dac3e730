/*
 * Builds a 24 by 24 vector image from one filled path the first time the News extension property
 * on LtgIcons is read, and keeps it in a file-private cache for later reads. The path holds five
 * closed subpaths drawn with the default nonzero fill rule. Under that rule, whether a nested
 * subpath shows as a hole depends on which way it winds.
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
 * Null until the first read of News; afterwards it holds the built image that every read returns.
 */
private var cachedNews: ImageVector? = null

val LtgIcons.News: ImageVector
    get() {
        // Skips building when a cached image already exists.
        cachedNews?.let { return it }
        // The viewport and the default size are both 24, so one path unit is one dp at the default
        // size.
        val imageVector = ImageVector.Builder(
            name = "News",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
            autoMirror = false,
        ).also {
            // The fill is opaque black and there is no stroke, so the stroke arguments are inert.
            // DefaultFillType is the nonzero rule, unlike the even-odd rule used for NewRider.
            it.addPath(
                pathData = PathBuilder().apply {
                    // Straight edges at y 11 and y 13 are joined by curve pairs. The two curveTo
                    // steps after horizontalLineTo(17) go from (17, 13) through (16, 12) to (17,
                    // 11), a half-turn of radius 1.
                    moveTo(19.0f, 13.0f)
                    horizontalLineTo(17.0f)
                    curveTo(16.717f, 13.0f, 16.479f, 12.904f, 16.288f, 12.712f)
                    curveTo(16.096f, 12.521f, 16.0f, 12.283f, 16.0f, 12.0f)
                    curveTo(16.0f, 11.717f, 16.096f, 11.479f, 16.288f, 11.288f)
                    curveTo(16.479f, 11.096f, 16.717f, 11.0f, 17.0f, 11.0f)
                    horizontalLineTo(19.0f)
                    curveTo(19.283f, 11.0f, 19.521f, 11.096f, 19.712f, 11.288f)
                    curveTo(19.904f, 11.479f, 20.0f, 11.717f, 20.0f, 12.0f)
                    curveTo(20.0f, 12.283f, 19.904f, 12.521f, 19.712f, 12.712f)
                    curveTo(19.521f, 12.904f, 19.283f, 13.0f, 19.0f, 13.0f)
                    close()
                    // This subpath and the next one overlap no other subpath, so they fill
                    // whatever their winding direction.
                    moveTo(14.6f, 16.8f)
                    curveTo(14.767f, 16.567f, 14.983f, 16.433f, 15.25f, 16.4f)
                    curveTo(15.517f, 16.367f, 15.767f, 16.433f, 16.0f, 16.6f)
                    lineTo(17.6f, 17.8f)
                    curveTo(17.833f, 17.967f, 17.967f, 18.183f, 18.0f, 18.45f)
                    curveTo(18.033f, 18.717f, 17.967f, 18.967f, 17.8f, 19.2f)
                    curveTo(17.633f, 19.433f, 17.417f, 19.567f, 17.15f, 19.6f)
                    curveTo(16.883f, 19.633f, 16.633f, 19.567f, 16.4f, 19.4f)
                    lineTo(14.8f, 18.2f)
                    curveTo(14.567f, 18.033f, 14.433f, 17.817f, 14.4f, 17.55f)
                    curveTo(14.367f, 17.283f, 14.433f, 17.033f, 14.6f, 16.8f)
                    close()
                    moveTo(17.6f, 6.2f)
                    lineTo(16.0f, 7.4f)
                    curveTo(15.767f, 7.567f, 15.517f, 7.633f, 15.25f, 7.6f)
                    curveTo(14.983f, 7.567f, 14.767f, 7.433f, 14.6f, 7.2f)
                    curveTo(14.433f, 6.967f, 14.367f, 6.717f, 14.4f, 6.45f)
                    curveTo(14.433f, 6.183f, 14.567f, 5.967f, 14.8f, 5.8f)
                    lineTo(16.4f, 4.6f)
                    curveTo(16.633f, 4.433f, 16.883f, 4.367f, 17.15f, 4.4f)
                    curveTo(17.417f, 4.433f, 17.633f, 4.567f, 17.8f, 4.8f)
                    curveTo(17.967f, 5.033f, 18.033f, 5.283f, 18.0f, 5.55f)
                    curveTo(17.967f, 5.817f, 17.833f, 6.033f, 17.6f, 6.2f)
                    close()
                    // This outline spans x 3 to 12, and its winding direction decides how the
                    // following subpath renders.
                    moveTo(7.0f, 15.0f)
                    horizontalLineTo(4.0f)
                    curveTo(3.717f, 15.0f, 3.479f, 14.904f, 3.287f, 14.712f)
                    curveTo(3.096f, 14.521f, 3.0f, 14.283f, 3.0f, 14.0f)
                    verticalLineTo(10.0f)
                    curveTo(3.0f, 9.717f, 3.096f, 9.479f, 3.287f, 9.288f)
                    curveTo(3.479f, 9.096f, 3.717f, 9.0f, 4.0f, 9.0f)
                    horizontalLineTo(7.0f)
                    lineTo(10.3f, 5.7f)
                    curveTo(10.617f, 5.383f, 10.979f, 5.313f, 11.387f, 5.488f)
                    curveTo(11.796f, 5.662f, 12.0f, 5.975f, 12.0f, 6.425f)
                    verticalLineTo(17.575f)
                    curveTo(12.0f, 18.025f, 11.796f, 18.337f, 11.387f, 18.513f)
                    curveTo(10.979f, 18.688f, 10.617f, 18.617f, 10.3f, 18.3f)
                    lineTo(7.0f, 15.0f)
                    close()
                    // This subpath lies inside the preceding outline but is traced the opposite
                    // way: it runs left from (10, 8.85) and down x 5, while the outline runs left
                    // along y 15 and up x 3. Nonzero winding therefore sums to zero here and
                    // leaves a hole. Reversing either point order would fill it.
                    moveTo(10.0f, 8.85f)
                    lineTo(7.85f, 11.0f)
                    horizontalLineTo(5.0f)
                    verticalLineTo(13.0f)
                    horizontalLineTo(7.85f)
                    lineTo(10.0f, 15.15f)
                    verticalLineTo(8.85f)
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
                strokeLineMiter = 4.0f,
            )
        }.build()
        // Cached before returning so that later reads take the early return.
        cachedNews = imageVector
        return imageVector
    }
