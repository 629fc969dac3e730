/*
 * Defines a 24 by 24 vector icon as an extension property on LtgIcons, built on first read and
 * kept in a private file-level field. The getter returns the cached ImageVector when it is
 * present. Otherwise it builds one solid black path made of two subpaths, stores it and returns
 * it. The first subpath is a short diagonal bar at the lower right. The second is a long diagonal
 * shape running from the lower left past the centre to a round, notched head at the upper right,
 * with a branch at the upper left.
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

val LtgIcons.Tools: ImageVector
    get() {
        // After the first read, the same instance is returned every time.
        if (_Tools != null) {
            return _Tools!!
        }
        // Viewport and default size are both 24, so at the default size one path unit is one dp.
        _Tools = ImageVector.Builder(
            name = "Tools",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // A single filled path with no stroke; each moveTo below starts its own subpath, and
            // NonZero fill applies to both of them.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // The bar starts at its inner end; its corners (13.425,15.525) and (15.525,13.425)
                // differ by 2.1 on each axis, which makes the bar about 2.97 units wide.
                moveTo(17.85f, 19.95f)
                lineTo(13.425f, 15.525f)
                lineTo(15.525f, 13.425f)
                lineTo(19.95f, 17.85f)
                // Two curves round the outer end around (18.9,18.9), with a radius of about 1.48,
                // before the bar returns to its start.
                curveTo(20.233f, 18.133f, 20.375f, 18.483f, 20.375f, 18.9f)
                curveTo(20.375f, 19.317f, 20.233f, 19.667f, 19.95f, 19.95f)
                curveTo(19.667f, 20.233f, 19.317f, 20.375f, 18.9f, 20.375f)
                curveTo(18.483f, 20.375f, 18.133f, 20.233f, 17.85f, 19.95f)
                close()
                // The second subpath begins at its lower-left end, which is rounded the same way
                // around (5.1,18.9).
                moveTo(4.05f, 19.95f)
                curveTo(3.767f, 19.667f, 3.625f, 19.317f, 3.625f, 18.9f)
                curveTo(3.625f, 18.483f, 3.767f, 18.133f, 4.05f, 17.85f)
                // From (9.9,12) the outline leaves the diagonal to trace the upper-left branch,
                // and it rejoins the diagonal at (12,9.9).
                lineTo(9.9f, 12f)
                lineTo(8.2f, 10.3f)
                curveTo(8.017f, 10.483f, 7.783f, 10.575f, 7.5f, 10.575f)
                curveTo(7.217f, 10.575f, 6.983f, 10.483f, 6.8f, 10.3f)
                lineTo(6.225f, 9.725f)
                verticalLineTo(11.975f)
                curveTo(6.225f, 12.208f, 6.125f, 12.367f, 5.925f, 12.45f)
                curveTo(5.725f, 12.533f, 5.542f, 12.492f, 5.375f, 12.325f)
                lineTo(2.65f, 9.6f)
                curveTo(2.483f, 9.433f, 2.442f, 9.25f, 2.525f, 9.05f)
                curveTo(2.608f, 8.85f, 2.767f, 8.75f, 3f, 8.75f)
                horizontalLineTo(5.25f)
                lineTo(4.7f, 8.2f)
                curveTo(4.5f, 8f, 4.4f, 7.767f, 4.4f, 7.5f)
                curveTo(4.4f, 7.233f, 4.5f, 7f, 4.7f, 6.8f)
                lineTo(7.55f, 3.95f)
                curveTo(7.883f, 3.617f, 8.242f, 3.375f, 8.625f, 3.225f)
                curveTo(9.008f, 3.075f, 9.4f, 3f, 9.8f, 3f)
                curveTo(10.133f, 3f, 10.446f, 3.05f, 10.738f, 3.15f)
                curveTo(11.029f, 3.25f, 11.317f, 3.4f, 11.6f, 3.6f)
                curveTo(11.733f, 3.683f, 11.804f, 3.8f, 11.813f, 3.95f)
                curveTo(11.821f, 4.1f, 11.767f, 4.233f, 11.65f, 4.35f)
                lineTo(9.75f, 6.25f)
                lineTo(10.3f, 6.8f)
                curveTo(10.483f, 6.983f, 10.575f, 7.217f, 10.575f, 7.5f)
                curveTo(10.575f, 7.783f, 10.483f, 8.017f, 10.3f, 8.2f)
                // (12,9.9) is 2.1 units from (9.9,12) on each axis, so this part has the same
                // width as the bar in the first subpath.
                lineTo(12f, 9.9f)
                lineTo(14.25f, 7.65f)
                // From here the outline rounds a head centred at (17.525,6.475) with radius 3.5:
                // its extremes are x 14.025 and 21.025, and y 2.975 and 9.975.
                curveTo(14.183f, 7.467f, 14.129f, 7.275f, 14.087f, 7.075f)
                curveTo(14.046f, 6.875f, 14.025f, 6.675f, 14.025f, 6.475f)
                curveTo(14.025f, 5.492f, 14.363f, 4.662f, 15.038f, 3.987f)
                curveTo(15.712f, 3.312f, 16.542f, 2.975f, 17.525f, 2.975f)
                curveTo(17.658f, 2.975f, 17.783f, 2.979f, 17.9f, 2.987f)
                curveTo(18.017f, 2.996f, 18.133f, 3.017f, 18.25f, 3.05f)
                curveTo(18.4f, 3.1f, 18.496f, 3.204f, 18.538f, 3.362f)
                curveTo(18.579f, 3.521f, 18.542f, 3.658f, 18.425f, 3.775f)
                // A notch is cut into the head's upper right, reaching in to (16.8,5.4) and
                // (18.6,7.2), before the rim resumes at (20.225,5.575).
                lineTo(16.8f, 5.4f)
                curveTo(16.7f, 5.5f, 16.65f, 5.617f, 16.65f, 5.75f)
                curveTo(16.65f, 5.883f, 16.7f, 6f, 16.8f, 6.1f)
                lineTo(17.9f, 7.2f)
                curveTo(18f, 7.3f, 18.117f, 7.35f, 18.25f, 7.35f)
                curveTo(18.383f, 7.35f, 18.5f, 7.3f, 18.6f, 7.2f)
                lineTo(20.225f, 5.575f)
                curveTo(20.342f, 5.458f, 20.479f, 5.417f, 20.638f, 5.45f)
                curveTo(20.796f, 5.483f, 20.9f, 5.583f, 20.95f, 5.75f)
                curveTo(20.983f, 5.867f, 21.004f, 5.983f, 21.013f, 6.1f)
                curveTo(21.021f, 6.217f, 21.025f, 6.342f, 21.025f, 6.475f)
                curveTo(21.025f, 7.458f, 20.688f, 8.287f, 20.013f, 8.962f)
                curveTo(19.337f, 9.637f, 18.508f, 9.975f, 17.525f, 9.975f)
                curveTo(17.325f, 9.975f, 17.125f, 9.958f, 16.925f, 9.925f)
                curveTo(16.725f, 9.892f, 16.533f, 9.833f, 16.35f, 9.75f)
                // The long edge back to the lower-left end is a straight 45-degree line, since
                // (16.35,9.75) and (6.15,19.95) both sum to 26.1.
                lineTo(6.15f, 19.95f)
                curveTo(5.867f, 20.233f, 5.517f, 20.375f, 5.1f, 20.375f)
                curveTo(4.683f, 20.375f, 4.333f, 20.233f, 4.05f, 19.95f)
                close()
            }
        }.build()

        // The field is non-null because it was set just above.
        return _Tools!!
    }

/**
 * Private cache; it is null until the first read of Tools builds the icon.
 */
private var _Tools: ImageVector? = null
