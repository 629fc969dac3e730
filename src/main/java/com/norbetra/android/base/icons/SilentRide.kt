/*
 * Exposes a 24 by 24 dp black vector icon on LtgIcons, built on first read and then returned from
 * the private _SilentRide cache. Its single filled path holds four closed subpaths. The first
 * joins a boxed shape on the left to a diagonal bar running from the top-left corner to the
 * bottom-right corner. The other three, two arcs and a small wedge, stop short of that bar. The
 * empty strip beside the bar is what separates these pieces, so coordinates along the diagonal
 * must stay consistent if the shape is edited.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.icons.LtgIcons

val LtgIcons.SilentRide: ImageVector
    get() {
        // Once the cache is set, the builder below is skipped and the stored instance is returned.
        if (_SilentRide != null) {
            return _SilentRide!!
        }
        _SilentRide = ImageVector.Builder(
            name = "SilentRide", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
            viewportWidth = 24.0f, viewportHeight = 24.0f
        ).apply {
            // Only the fill is drawn, because stroke is null.
            path(
                fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f, pathFillType = DefaultFillType
            ) {
                // The first subpath starts where the bar cuts a piece off. Point (16.775,19.575)
                // lies on y = x + 2.8, the same line as the bar's lower-left edge.
                moveTo(16.775f, 19.575f)
                curveTo(16.592f, 19.692f, 16.408f, 19.8f, 16.225f, 19.9f)
                curveTo(16.042f, 20.0f, 15.85f, 20.092f, 15.65f, 20.175f)
                curveTo(15.4f, 20.292f, 15.146f, 20.292f, 14.887f, 20.175f)
                curveTo(14.629f, 20.058f, 14.45f, 19.867f, 14.35f, 19.6f)
                curveTo(14.25f, 19.35f, 14.262f, 19.104f, 14.387f, 18.863f)
                curveTo(14.512f, 18.621f, 14.7f, 18.442f, 14.95f, 18.325f)
                curveTo(15.067f, 18.275f, 15.175f, 18.221f, 15.275f, 18.163f)
                curveTo(15.375f, 18.104f, 15.475f, 18.042f, 15.575f, 17.975f)
                lineTo(12.0f, 14.8f)
                verticalLineTo(17.575f)
                curveTo(12.0f, 18.025f, 11.796f, 18.338f, 11.387f, 18.513f)
                curveTo(10.979f, 18.688f, 10.617f, 18.617f, 10.3f, 18.3f)
                lineTo(7.0f, 15.0f)
                horizontalLineTo(4.0f)
                curveTo(3.717f, 15.0f, 3.479f, 14.904f, 3.288f, 14.713f)
                curveTo(3.096f, 14.521f, 3.0f, 14.283f, 3.0f, 14.0f)
                verticalLineTo(10.0f)
                curveTo(3.0f, 9.717f, 3.096f, 9.479f, 3.288f, 9.288f)
                curveTo(3.479f, 9.096f, 3.717f, 9.0f, 4.0f, 9.0f)
                horizontalLineTo(6.2f)
                // Edge (6.2,9)-(2.1,4.9) lies on y = x + 2.8 and the bar's opposite edge
                // (3.5,3.5)-(20.5,20.5) lies on y = x. The bar is therefore 2.8 units tall in y,
                // or about 2 units thick.
                lineTo(2.1f, 4.9f)
                // These curves form a rounded cap around the bar's top-left end.
                curveTo(1.917f, 4.717f, 1.825f, 4.483f, 1.825f, 4.2f)
                curveTo(1.825f, 3.917f, 1.917f, 3.683f, 2.1f, 3.5f)
                curveTo(2.283f, 3.317f, 2.517f, 3.225f, 2.8f, 3.225f)
                curveTo(3.083f, 3.225f, 3.317f, 3.317f, 3.5f, 3.5f)
                // This is the bar's long straight edge. At the bottom-right, a second cap turns it
                // back to the starting point (16.775,19.575).
                lineTo(20.5f, 20.5f)
                curveTo(20.683f, 20.683f, 20.775f, 20.917f, 20.775f, 21.2f)
                curveTo(20.775f, 21.483f, 20.683f, 21.717f, 20.5f, 21.9f)
                curveTo(20.317f, 22.083f, 20.083f, 22.175f, 19.8f, 22.175f)
                curveTo(19.517f, 22.175f, 19.283f, 22.083f, 19.1f, 21.9f)
                lineTo(16.775f, 19.575f)
                close()
                // This is the outer arc piece. Its cut edge (19.6,16.8)-(18.15,15.35) lies on y =
                // x - 2.8, so a strip 2.8 units tall in y stays empty between it and the bar's
                // edge on y = x.
                moveTo(19.6f, 16.8f)
                lineTo(18.15f, 15.35f)
                curveTo(18.433f, 14.833f, 18.646f, 14.292f, 18.788f, 13.725f)
                curveTo(18.929f, 13.158f, 19.0f, 12.575f, 19.0f, 11.975f)
                curveTo(19.0f, 10.592f, 18.633f, 9.329f, 17.9f, 8.188f)
                curveTo(17.167f, 7.046f, 16.183f, 6.192f, 14.95f, 5.625f)
                curveTo(14.7f, 5.508f, 14.517f, 5.329f, 14.4f, 5.088f)
                curveTo(14.283f, 4.846f, 14.267f, 4.6f, 14.35f, 4.35f)
                curveTo(14.45f, 4.083f, 14.629f, 3.892f, 14.887f, 3.775f)
                curveTo(15.146f, 3.658f, 15.408f, 3.658f, 15.675f, 3.775f)
                curveTo(17.292f, 4.492f, 18.583f, 5.583f, 19.55f, 7.05f)
                curveTo(20.517f, 8.517f, 21.0f, 10.158f, 21.0f, 11.975f)
                curveTo(21.0f, 12.858f, 20.879f, 13.708f, 20.638f, 14.525f)
                curveTo(20.396f, 15.342f, 20.05f, 16.1f, 19.6f, 16.8f)
                close()
                // The inner arc piece is cut along the same line, y = x - 2.8, from (16.25,13.45)
                // to (14,11.2), keeping the same gap to the bar.
                moveTo(16.25f, 13.45f)
                lineTo(14.0f, 11.2f)
                verticalLineTo(8.85f)
                curveTo(14.0f, 8.65f, 14.087f, 8.504f, 14.262f, 8.413f)
                curveTo(14.438f, 8.321f, 14.608f, 8.325f, 14.775f, 8.425f)
                curveTo(15.325f, 8.775f, 15.75f, 9.3f, 16.05f, 10.0f)
                curveTo(16.35f, 10.7f, 16.5f, 11.367f, 16.5f, 12.0f)
                curveTo(16.5f, 12.25f, 16.479f, 12.496f, 16.438f, 12.738f)
                curveTo(16.396f, 12.979f, 16.333f, 13.217f, 16.25f, 13.45f)
                close()
                // This is the upper wedge of the boxed shape, cut on y = x - 2.8 from (12,9.2) to
                // (9.4,6.6). The part of that shape below the bar belongs to the first subpath.
                moveTo(12.0f, 9.2f)
                lineTo(9.4f, 6.6f)
                lineTo(10.3f, 5.7f)
                curveTo(10.617f, 5.383f, 10.979f, 5.313f, 11.387f, 5.488f)
                curveTo(11.796f, 5.663f, 12.0f, 5.975f, 12.0f, 6.425f)
                verticalLineTo(9.2f)
                close()
            }
        }
            .build()
        return _SilentRide!!
    }

/**
 * This holds the built vector. It stays null until the getter first runs.
 */
private var _SilentRide: ImageVector? = null
