/*
 * Builds a 24 dp vector icon from five subpaths: an outer ring with a diagonal handle, an
 * almond-shaped band inside it and a small central dot. It is exposed as a LtgIcons extension
 * property. The getter fills the file-private _Mystery on its first call and returns the stored
 * ImageVector from then on.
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

public val LtgIcons.Mystery: ImageVector
    get() {
        if (_Mystery != null) {
            return _Mystery!!
        }
        _Mystery = ImageVector.Builder(
            name = "Mystery",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Non-zero filling decides the holes from each subpath's direction. A region is empty
            // where the windings around it cancel to zero, so reversing any subpath below would
            // fill a gap or open a solid part.
            path(
                fill = SolidColor(Color.Black),
                fillAlpha = 1.0f,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType,
            ) {
                // Subpath 1 is a radius-7 circle around (11, 11) running bottom to right to top on
                // screen. Subpath 5 runs the opposite way, so inside this circle their windings
                // cancel, leaving the gap inside the ring.
                moveTo(11.0f, 18.0f)
                curveTo(12.933f, 18.0f, 14.583f, 17.321f, 15.95f, 15.962f)
                curveTo(17.317f, 14.604f, 18.0f, 12.95f, 18.0f, 11.0f)
                curveTo(18.0f, 9.067f, 17.317f, 7.417f, 15.95f, 6.05f)
                curveTo(14.583f, 4.683f, 12.933f, 4.0f, 11.0f, 4.0f)
                curveTo(9.05f, 4.0f, 7.396f, 4.683f, 6.037f, 6.05f)
                curveTo(4.679f, 7.417f, 4.0f, 9.067f, 4.0f, 11.0f)
                curveTo(4.0f, 12.95f, 4.679f, 14.604f, 6.037f, 15.962f)
                curveTo(7.396f, 17.321f, 9.05f, 18.0f, 11.0f, 18.0f)
                close()
                // Subpath 2, the band's outer edge, spans x 5.125 to 16.85 and y 7 to 15. It runs
                // the same way as subpath 5, so inside it the winding is nonzero again and the
                // area fills.
                moveTo(11.0f, 15.0f)
                curveTo(9.8f, 15.0f, 8.688f, 14.679f, 7.662f, 14.038f)
                curveTo(6.637f, 13.396f, 5.833f, 12.542f, 5.25f, 11.475f)
                curveTo(5.167f, 11.325f, 5.125f, 11.167f, 5.125f, 11.0f)
                curveTo(5.125f, 10.833f, 5.167f, 10.675f, 5.25f, 10.525f)
                curveTo(5.833f, 9.458f, 6.637f, 8.604f, 7.662f, 7.963f)
                curveTo(8.688f, 7.321f, 9.8f, 7.0f, 11.0f, 7.0f)
                curveTo(12.2f, 7.0f, 13.308f, 7.325f, 14.325f, 7.975f)
                curveTo(15.342f, 8.625f, 16.142f, 9.475f, 16.725f, 10.525f)
                curveTo(16.808f, 10.675f, 16.85f, 10.833f, 16.85f, 11.0f)
                curveTo(16.85f, 11.167f, 16.808f, 11.325f, 16.725f, 11.475f)
                curveTo(16.142f, 12.542f, 15.342f, 13.396f, 14.325f, 14.038f)
                curveTo(13.308f, 14.679f, 12.2f, 15.0f, 11.0f, 15.0f)
                close()
                // Subpath 3, the band's inner edge, runs like subpath 1. The winding drops back to
                // zero inside it, leaving a band 1.5 units thick at the top (7 to 8.5) and the
                // bottom (13.5 to 15).
                moveTo(11.0f, 13.5f)
                curveTo(11.917f, 13.5f, 12.758f, 13.279f, 13.525f, 12.837f)
                curveTo(14.292f, 12.396f, 14.892f, 11.783f, 15.325f, 11.0f)
                curveTo(14.892f, 10.233f, 14.292f, 9.625f, 13.525f, 9.175f)
                curveTo(12.758f, 8.725f, 11.917f, 8.5f, 11.0f, 8.5f)
                curveTo(10.067f, 8.5f, 9.217f, 8.725f, 8.45f, 9.175f)
                curveTo(7.683f, 9.625f, 7.083f, 10.233f, 6.65f, 11.0f)
                curveTo(7.083f, 11.783f, 7.683f, 12.396f, 8.45f, 12.837f)
                curveTo(9.217f, 13.279f, 10.067f, 13.5f, 11.0f, 13.5f)
                close()
                // Subpath 4 is a radius-1.5 circle around (11, 11) running like subpath 3. This
                // raises the winding to one again and fills the central dot.
                moveTo(11.0f, 12.5f)
                curveTo(11.417f, 12.5f, 11.771f, 12.358f, 12.063f, 12.075f)
                curveTo(12.354f, 11.792f, 12.5f, 11.433f, 12.5f, 11.0f)
                curveTo(12.5f, 10.583f, 12.354f, 10.229f, 12.063f, 9.938f)
                curveTo(11.771f, 9.646f, 11.417f, 9.5f, 11.0f, 9.5f)
                curveTo(10.567f, 9.5f, 10.208f, 9.646f, 9.925f, 9.938f)
                curveTo(9.642f, 10.229f, 9.5f, 10.583f, 9.5f, 11.0f)
                curveTo(9.5f, 11.433f, 9.642f, 11.792f, 9.925f, 12.075f)
                curveTo(10.208f, 12.358f, 10.567f, 12.5f, 11.0f, 12.5f)
                close()
                // Subpath 5 is a radius-9 circle around (11, 11). It leaves the circle at (18.025,
                // 16.625) for a handle whose rounded end reaches near (21.6, 21.6), then rejoins
                // at (16.6, 18.05).
                moveTo(11.0f, 20.0f)
                curveTo(9.75f, 20.0f, 8.579f, 19.763f, 7.488f, 19.288f)
                curveTo(6.396f, 18.813f, 5.446f, 18.171f, 4.637f, 17.362f)
                curveTo(3.829f, 16.554f, 3.188f, 15.604f, 2.713f, 14.512f)
                curveTo(2.237f, 13.421f, 2.0f, 12.25f, 2.0f, 11.0f)
                curveTo(2.0f, 9.767f, 2.237f, 8.604f, 2.713f, 7.512f)
                curveTo(3.188f, 6.421f, 3.829f, 5.467f, 4.637f, 4.65f)
                curveTo(5.446f, 3.833f, 6.396f, 3.188f, 7.488f, 2.713f)
                curveTo(8.579f, 2.237f, 9.75f, 2.0f, 11.0f, 2.0f)
                curveTo(12.233f, 2.0f, 13.396f, 2.237f, 14.488f, 2.713f)
                curveTo(15.579f, 3.188f, 16.533f, 3.833f, 17.35f, 4.65f)
                curveTo(18.167f, 5.467f, 18.813f, 6.421f, 19.288f, 7.512f)
                curveTo(19.763f, 8.604f, 20.0f, 9.767f, 20.0f, 11.0f)
                curveTo(20.0f, 12.067f, 19.825f, 13.075f, 19.475f, 14.025f)
                curveTo(19.125f, 14.975f, 18.642f, 15.842f, 18.025f, 16.625f)
                lineTo(21.3f, 19.9f)
                curveTo(21.5f, 20.1f, 21.596f, 20.333f, 21.587f, 20.6f)
                curveTo(21.579f, 20.867f, 21.475f, 21.1f, 21.275f, 21.3f)
                curveTo(21.075f, 21.483f, 20.842f, 21.575f, 20.575f, 21.575f)
                curveTo(20.308f, 21.575f, 20.075f, 21.483f, 19.875f, 21.3f)
                lineTo(16.6f, 18.05f)
                curveTo(15.817f, 18.667f, 14.95f, 19.146f, 14.0f, 19.487f)
                curveTo(13.05f, 19.829f, 12.05f, 20.0f, 11.0f, 20.0f)
                close()
            }
        }.build()

        return _Mystery!!
    }

/**
 * File-private cache for the icon, null until Mystery is first read.
 */
private var _Mystery: ImageVector? = null
