/*
 * Builds a 24 by 24 dp vector icon as an extension property on LtgIcons and caches it in a
 * file-private variable. The path commands run only on the first read, and every later read
 * returns the same ImageVector. The single filled path traces a ring centred at (12, 13) that is
 * open at the upper left, with a left-pointing chevron at the top end of the gap. Viewport units
 * equal dp because the viewport and the default size are both 24.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.icons.LtgIcons

/**
 * Null until the getter first runs, then holds the built icon.
 */
private var replayIcon: ImageVector? = null
val LtgIcons.Replay: ImageVector
    get() {
        // Returns early on later reads, so the Builder and path commands are not run again.
        if (replayIcon != null) return replayIcon!!
        replayIcon = ImageVector.Builder(
            name = "Replay",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // Opaque black fill with no stroke. The ring's thickness comes from two concentric
            // arcs: the outer radius is 9 (21 minus 12) and the inner radius is 7 (19 minus 12),
            // which gives a band 2 units wide.
            path(fill = SolidColor(Color(0xFF000000))) {
                moveTo(12.0f, 22.0f)
                curveTo(10.75f, 22.0f, 9.579f, 21.763f, 8.488f, 21.288f)
                curveTo(7.396f, 20.813f, 6.446f, 20.171f, 5.637f, 19.362f)
                curveTo(4.829f, 18.554f, 4.188f, 17.604f, 3.713f, 16.513f)
                curveTo(3.237f, 15.421f, 3.0f, 14.25f, 3.0f, 13.0f)
                curveTo(3.0f, 12.717f, 3.096f, 12.479f, 3.287f, 12.288f)
                curveTo(3.479f, 12.096f, 3.717f, 12.0f, 4.0f, 12.0f)
                curveTo(4.283f, 12.0f, 4.521f, 12.096f, 4.713f, 12.288f)
                curveTo(4.904f, 12.479f, 5.0f, 12.717f, 5.0f, 13.0f)
                curveTo(5.0f, 14.95f, 5.679f, 16.604f, 7.037f, 17.962f)
                curveTo(8.396f, 19.321f, 10.05f, 20.0f, 12.0f, 20.0f)
                curveTo(13.95f, 20.0f, 15.604f, 19.321f, 16.962f, 17.962f)
                curveTo(18.321f, 16.604f, 19.0f, 14.95f, 19.0f, 13.0f)
                curveTo(19.0f, 11.05f, 18.321f, 9.396f, 16.962f, 8.038f)
                curveTo(15.604f, 6.679f, 13.95f, 6.0f, 12.0f, 6.0f)
                // Steps in to x 11.85 to start the chevron, whose tip sits at (8.4, 5) and whose
                // arms end in rounded caps near (12.988, 7.55) and (12.988, 2.45).
                horizontalLineTo(11.85f)
                lineTo(12.7f, 6.85f)
                curveTo(12.9f, 7.05f, 12.996f, 7.283f, 12.988f, 7.55f)
                curveTo(12.979f, 7.817f, 12.883f, 8.05f, 12.7f, 8.25f)
                curveTo(12.5f, 8.45f, 12.262f, 8.554f, 11.988f, 8.563f)
                curveTo(11.712f, 8.571f, 11.475f, 8.475f, 11.275f, 8.275f)
                lineTo(8.7f, 5.7f)
                curveTo(8.5f, 5.5f, 8.4f, 5.267f, 8.4f, 5.0f)
                curveTo(8.4f, 4.733f, 8.5f, 4.5f, 8.7f, 4.3f)
                lineTo(11.275f, 1.725f)
                curveTo(11.475f, 1.525f, 11.712f, 1.429f, 11.988f, 1.438f)
                curveTo(12.262f, 1.446f, 12.5f, 1.55f, 12.7f, 1.75f)
                curveTo(12.883f, 1.95f, 12.979f, 2.183f, 12.988f, 2.45f)
                curveTo(12.996f, 2.717f, 12.9f, 2.95f, 12.7f, 3.15f)
                lineTo(11.85f, 4.0f)
                // Back on the outer radius at (12, 4), the outer arc runs clockwise round the
                // right side and closes at the start point (12, 22).
                horizontalLineTo(12.0f)
                curveTo(13.25f, 4.0f, 14.421f, 4.238f, 15.512f, 4.713f)
                curveTo(16.604f, 5.188f, 17.554f, 5.829f, 18.362f, 6.638f)
                curveTo(19.171f, 7.446f, 19.813f, 8.396f, 20.288f, 9.488f)
                curveTo(20.763f, 10.579f, 21.0f, 11.75f, 21.0f, 13.0f)
                curveTo(21.0f, 14.25f, 20.763f, 15.421f, 20.288f, 16.513f)
                curveTo(19.813f, 17.604f, 19.171f, 18.554f, 18.362f, 19.362f)
                curveTo(17.554f, 20.171f, 16.604f, 20.813f, 15.512f, 21.288f)
                curveTo(14.421f, 21.763f, 13.25f, 22.0f, 12.0f, 22.0f)
                close()
            }
        }.build()
        return replayIcon!!
    }
