/*
 * Builds a 24 by 24 vector image of six filled black shapes and exposes it as an extension
 * property on LtgIcons. A private nullable field caches it: the getter builds the image on the
 * first read and returns that same instance on every later read. The shapes are three discs above
 * three base outlines, set nearly symmetrically about x = 12 with gaps so that no two of them
 * overlap.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.icons.LtgIcons

/**
 * Null until the first read of TierXl; nothing in this file resets it after that.
 */
private var _TierXl: ImageVector? = null

public val LtgIcons.TierXl: ImageVector
    get() {
        // Later reads return the cached image without rebuilding the path data.
        if (_TierXl != null) {
            return _TierXl!!
        }
        // One viewport unit equals one dp at the default size, so the coordinates below read
        // directly as dp for a 24 dp icon.
        _TierXl = ImageVector.Builder(
            name = "TierXl",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // NonZero is enough because the six subpaths are separate outlines that do not
            // overlap, each ended by close(). There is no stroke, so the stroke settings have no
            // effect.
            path(
                fill = SolidColor(Color.Black),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero,
            ) {
                // Left base: from (1, 18.5) it rounds a radius-1 corner and rises to y = 15.925.
                // It then arcs to a top near y = 13.5 and curves its inner edge from x = 5.2 in to
                // 4.5, which leaves 0.8 to 1.5 units before the centre base at x = 6.
                moveTo(1.0f, 18.5f)
                curveTo(0.717f, 18.5f, 0.479f, 18.404f, 0.287f, 18.212f)
                curveTo(0.096f, 18.021f, 0.0f, 17.783f, 0.0f, 17.5f)
                verticalLineTo(15.925f)
                curveTo(0.0f, 15.208f, 0.367f, 14.625f, 1.1f, 14.175f)
                curveTo(1.833f, 13.725f, 2.8f, 13.5f, 4.0f, 13.5f)
                curveTo(4.217f, 13.5f, 4.425f, 13.504f, 4.625f, 13.512f)
                curveTo(4.825f, 13.521f, 5.017f, 13.542f, 5.2f, 13.575f)
                curveTo(4.967f, 13.925f, 4.792f, 14.292f, 4.675f, 14.675f)
                curveTo(4.558f, 15.058f, 4.5f, 15.458f, 4.5f, 15.875f)
                verticalLineTo(18.5f)
                horizontalLineTo(1.0f)
                close()
                // Centre base spans x 6 to 18 and has rounded lower corners of radius 1. Its top
                // is at y = 12.25, 0.75 below the centre disc.
                moveTo(7.0f, 18.5f)
                curveTo(6.717f, 18.5f, 6.479f, 18.404f, 6.287f, 18.212f)
                curveTo(6.096f, 18.021f, 6.0f, 17.783f, 6.0f, 17.5f)
                verticalLineTo(15.875f)
                curveTo(6.0f, 15.342f, 6.146f, 14.854f, 6.438f, 14.413f)
                curveTo(6.729f, 13.971f, 7.142f, 13.583f, 7.675f, 13.25f)
                curveTo(8.208f, 12.917f, 8.846f, 12.667f, 9.587f, 12.5f)
                curveTo(10.329f, 12.333f, 11.133f, 12.25f, 12.0f, 12.25f)
                curveTo(12.883f, 12.25f, 13.696f, 12.333f, 14.438f, 12.5f)
                curveTo(15.179f, 12.667f, 15.817f, 12.917f, 16.35f, 13.25f)
                curveTo(16.883f, 13.583f, 17.292f, 13.971f, 17.575f, 14.413f)
                curveTo(17.858f, 14.854f, 18.0f, 15.342f, 18.0f, 15.875f)
                verticalLineTo(17.5f)
                curveTo(18.0f, 17.783f, 17.904f, 18.021f, 17.712f, 18.212f)
                curveTo(17.521f, 18.404f, 17.283f, 18.5f, 17.0f, 18.5f)
                horizontalLineTo(7.0f)
                close()
                // Right base mirrors the left one. Its inner edge runs from x = 18.85 to 19.5, so
                // the gap to the centre base is 0.85 at the top and 1.5 at the bottom.
                moveTo(19.5f, 18.5f)
                verticalLineTo(15.875f)
                curveTo(19.5f, 15.442f, 19.446f, 15.033f, 19.337f, 14.65f)
                curveTo(19.229f, 14.267f, 19.067f, 13.908f, 18.85f, 13.575f)
                curveTo(19.033f, 13.542f, 19.221f, 13.521f, 19.413f, 13.512f)
                curveTo(19.604f, 13.504f, 19.8f, 13.5f, 20.0f, 13.5f)
                curveTo(21.2f, 13.5f, 22.167f, 13.721f, 22.9f, 14.163f)
                curveTo(23.633f, 14.604f, 24.0f, 15.192f, 24.0f, 15.925f)
                verticalLineTo(17.5f)
                curveTo(24.0f, 17.783f, 23.904f, 18.021f, 23.712f, 18.212f)
                curveTo(23.521f, 18.404f, 23.283f, 18.5f, 23.0f, 18.5f)
                horizontalLineTo(19.5f)
                close()
                // Left disc of radius 2 centred on (4, 10.5), drawn as eight cubic segments. Its
                // bottom at y = 12.5 sits one unit above the left base.
                moveTo(4.0f, 12.5f)
                curveTo(3.45f, 12.5f, 2.979f, 12.304f, 2.588f, 11.913f)
                curveTo(2.196f, 11.521f, 2.0f, 11.05f, 2.0f, 10.5f)
                curveTo(2.0f, 9.933f, 2.196f, 9.458f, 2.588f, 9.075f)
                curveTo(2.979f, 8.692f, 3.45f, 8.5f, 4.0f, 8.5f)
                curveTo(4.567f, 8.5f, 5.042f, 8.692f, 5.425f, 9.075f)
                curveTo(5.808f, 9.458f, 6.0f, 9.933f, 6.0f, 10.5f)
                curveTo(6.0f, 11.05f, 5.808f, 11.521f, 5.425f, 11.913f)
                curveTo(5.042f, 12.304f, 4.567f, 12.5f, 4.0f, 12.5f)
                close()
                // Right disc, the same size, centred on (20, 10.5).
                moveTo(20.0f, 12.5f)
                curveTo(19.45f, 12.5f, 18.979f, 12.304f, 18.587f, 11.913f)
                curveTo(18.196f, 11.521f, 18.0f, 11.05f, 18.0f, 10.5f)
                curveTo(18.0f, 9.933f, 18.196f, 9.458f, 18.587f, 9.075f)
                curveTo(18.979f, 8.692f, 19.45f, 8.5f, 20.0f, 8.5f)
                curveTo(20.567f, 8.5f, 21.042f, 8.692f, 21.425f, 9.075f)
                curveTo(21.808f, 9.458f, 22.0f, 9.933f, 22.0f, 10.5f)
                curveTo(22.0f, 11.05f, 21.808f, 11.521f, 21.425f, 11.913f)
                curveTo(21.042f, 12.304f, 20.567f, 12.5f, 20.0f, 12.5f)
                close()
                // Centre disc of radius 3 on (12, 8.5), spanning x 9 to 15 and y 5.5 to 11.5.
                moveTo(12.0f, 11.5f)
                curveTo(11.167f, 11.5f, 10.458f, 11.208f, 9.875f, 10.625f)
                curveTo(9.292f, 10.042f, 9.0f, 9.333f, 9.0f, 8.5f)
                curveTo(9.0f, 7.65f, 9.292f, 6.938f, 9.875f, 6.363f)
                curveTo(10.458f, 5.787f, 11.167f, 5.5f, 12.0f, 5.5f)
                curveTo(12.85f, 5.5f, 13.563f, 5.787f, 14.137f, 6.363f)
                curveTo(14.712f, 6.938f, 15.0f, 7.65f, 15.0f, 8.5f)
                curveTo(15.0f, 9.333f, 14.712f, 10.042f, 14.137f, 10.625f)
                curveTo(13.563f, 11.208f, 12.85f, 11.5f, 12.0f, 11.5f)
                close()
            }
        }.build()

        return _TierXl!!
    }
