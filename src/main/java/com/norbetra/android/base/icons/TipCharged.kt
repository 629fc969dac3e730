/*
 * Defines a 24 by 24 vector icon as an extension property on LtgIcons, built on first read and
 * then served from a private file-level field. The getter checks that field. If it is empty, the
 * getter builds an ImageVector with two solid black paths through ImageVector.Builder and stores
 * it. It then returns the stored value. The first path is a disc of radius 10 around (12,12), with
 * a notch in its lower right and an S-shaped cut. The second path is a separate angled band that
 * sits in that notch.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.icons.LtgIcons

val LtgIcons.TipCharged: ImageVector
    get() {
        // After the first read, the cached instance is returned, so every caller gets the same
        // ImageVector object.
        if (_TipCharged != null) {
            return _TipCharged!!
        }
        // Default size and viewport are both 24, so at the default 24dp one path unit maps to one
        // dp, and any other size scales all coordinates evenly.
        _TipCharged = ImageVector.Builder(
            name = "TipCharged",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // No stroke is drawn, because stroke is null and its width is 0, so only the NonZero
            // fill of the outline below is visible.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // Starts at the bottom of the disc; the curves that follow pass through (2,12),
                // (12,2) and (22,12), each point 10 units from the centre (12,12).
                moveTo(12f, 22f)
                curveTo(10.617f, 22f, 9.317f, 21.737f, 8.1f, 21.212f)
                curveTo(6.883f, 20.688f, 5.825f, 19.975f, 4.925f, 19.075f)
                curveTo(4.025f, 18.175f, 3.313f, 17.117f, 2.787f, 15.9f)
                curveTo(2.263f, 14.683f, 2f, 13.383f, 2f, 12f)
                curveTo(2f, 10.617f, 2.263f, 9.317f, 2.787f, 8.1f)
                curveTo(3.313f, 6.883f, 4.025f, 5.825f, 4.925f, 4.925f)
                curveTo(5.825f, 4.025f, 6.883f, 3.313f, 8.1f, 2.787f)
                curveTo(9.317f, 2.263f, 10.617f, 2f, 12f, 2f)
                curveTo(13.383f, 2f, 14.683f, 2.263f, 15.9f, 2.787f)
                curveTo(17.117f, 3.313f, 18.175f, 4.025f, 19.075f, 4.925f)
                curveTo(19.975f, 5.825f, 20.688f, 6.883f, 21.212f, 8.1f)
                curveTo(21.737f, 9.317f, 22f, 10.617f, 22f, 12f)
                // Leaves the circle at (21.986,12.544), still about 10 units from the centre, to
                // cut the notch that holds the second path.
                curveTo(22f, 12.183f, 21.995f, 12.364f, 21.986f, 12.544f)
                curveTo(21.331f, 12.658f, 20.71f, 12.988f, 20.239f, 13.529f)
                // This edge and the next run parallel to the second path's two long edges, about 2
                // units from each, so a clear gap stays around the band.
                lineTo(16.735f, 17.547f)
                lineTo(15.672f, 16.431f)
                // From the notch the same contour turns inward and traces the S-shaped cut, so the
                // area it outlines stays unfilled inside the disc.
                curveTo(15.608f, 16.363f, 15.541f, 16.299f, 15.472f, 16.239f)
                curveTo(15.757f, 15.791f, 15.9f, 15.228f, 15.9f, 14.55f)
                curveTo(15.9f, 13.85f, 15.7f, 13.208f, 15.3f, 12.625f)
                curveTo(14.9f, 12.042f, 14.1f, 11.533f, 12.9f, 11.1f)
                curveTo(11.9f, 10.767f, 11.208f, 10.475f, 10.825f, 10.225f)
                curveTo(10.442f, 9.975f, 10.25f, 9.633f, 10.25f, 9.2f)
                curveTo(10.25f, 8.767f, 10.404f, 8.425f, 10.712f, 8.175f)
                curveTo(11.021f, 7.925f, 11.467f, 7.8f, 12.05f, 7.8f)
                curveTo(12.383f, 7.8f, 12.675f, 7.858f, 12.925f, 7.975f)
                curveTo(13.175f, 8.092f, 13.383f, 8.25f, 13.55f, 8.45f)
                curveTo(13.717f, 8.65f, 13.904f, 8.788f, 14.113f, 8.863f)
                curveTo(14.321f, 8.938f, 14.517f, 8.933f, 14.7f, 8.85f)
                curveTo(14.95f, 8.75f, 15.121f, 8.579f, 15.212f, 8.337f)
                curveTo(15.304f, 8.096f, 15.283f, 7.875f, 15.15f, 7.675f)
                curveTo(14.883f, 7.292f, 14.554f, 6.967f, 14.163f, 6.7f)
                curveTo(13.771f, 6.433f, 13.35f, 6.283f, 12.9f, 6.25f)
                // A short stem above the S rises at x 12.9, rounds over at y 5 and comes back down
                // at x 11.15, making it 1.75 units wide.
                verticalLineTo(5.875f)
                curveTo(12.9f, 5.642f, 12.813f, 5.438f, 12.637f, 5.262f)
                curveTo(12.462f, 5.088f, 12.258f, 5f, 12.025f, 5f)
                curveTo(11.792f, 5f, 11.587f, 5.088f, 11.413f, 5.262f)
                curveTo(11.238f, 5.438f, 11.15f, 5.642f, 11.15f, 5.875f)
                verticalLineTo(6.25f)
                curveTo(10.317f, 6.433f, 9.667f, 6.8f, 9.2f, 7.35f)
                curveTo(8.733f, 7.9f, 8.5f, 8.517f, 8.5f, 9.2f)
                curveTo(8.5f, 9.983f, 8.729f, 10.617f, 9.188f, 11.1f)
                curveTo(9.646f, 11.583f, 10.367f, 12f, 11.35f, 12.35f)
                curveTo(12.4f, 12.733f, 13.129f, 13.075f, 13.538f, 13.375f)
                curveTo(13.946f, 13.675f, 14.15f, 14.067f, 14.15f, 14.55f)
                curveTo(14.15f, 14.95f, 14.046f, 15.273f, 13.839f, 15.519f)
                curveTo(13.093f, 15.435f, 12.319f, 15.63f, 11.689f, 16.108f)
                curveTo(11.434f, 16.059f, 11.196f, 15.969f, 10.975f, 15.837f)
                curveTo(10.625f, 15.629f, 10.333f, 15.317f, 10.1f, 14.9f)
                curveTo(9.967f, 14.667f, 9.792f, 14.508f, 9.575f, 14.425f)
                curveTo(9.358f, 14.342f, 9.142f, 14.342f, 8.925f, 14.425f)
                curveTo(8.692f, 14.508f, 8.521f, 14.667f, 8.413f, 14.9f)
                curveTo(8.304f, 15.133f, 8.3f, 15.358f, 8.4f, 15.575f)
                curveTo(8.667f, 16.142f, 9.025f, 16.604f, 9.475f, 16.962f)
                curveTo(9.813f, 17.232f, 10.203f, 17.437f, 10.644f, 17.58f)
                // Leads from the S back out to the notch edge, which meets the circle at
                // (12.67,21.979); the last curve then finishes the arc at (12,22).
                curveTo(10.319f, 18.591f, 10.543f, 19.745f, 11.328f, 20.569f)
                lineTo(12.67f, 21.979f)
                curveTo(12.449f, 21.993f, 12.226f, 22f, 12f, 22f)
                close()
            }
            // A second, separate path that fills the notch; it is 2 units thick, for example from
            // (23.254,16.157) to (21.746,14.843).
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(16.109f, 22.69f)
                curveTo(16.303f, 22.893f, 16.574f, 23.006f, 16.855f, 23f)
                curveTo(17.137f, 22.994f, 17.402f, 22.869f, 17.587f, 22.657f)
                // The long arm runs up to the right; the two curves after it round its upper end.
                lineTo(23.254f, 16.157f)
                curveTo(23.617f, 15.741f, 23.573f, 15.109f, 23.157f, 14.746f)
                curveTo(22.741f, 14.383f, 22.109f, 14.427f, 21.746f, 14.843f)
                lineTo(16.801f, 20.516f)
                // The short arm runs back down to the left, and the curves after it round its end
                // near (12.8,18.8).
                lineTo(14.224f, 17.81f)
                curveTo(13.843f, 17.41f, 13.21f, 17.395f, 12.81f, 17.776f)
                curveTo(12.418f, 18.149f, 12.396f, 18.766f, 12.755f, 19.167f)
                // No close() follows; for filling, the open subpath is joined by a straight line
                // back to (16.109,22.69).
                curveTo(12.762f, 19.175f, 12.769f, 19.182f, 12.776f, 19.19f)
            }
        }.build()

        // The field is non-null here because it was assigned just above.
        return _TipCharged!!
    }

/**
 * Private backing field; it is null until the first read of TipCharged builds the icon.
 */
private var _TipCharged: ImageVector? = null
