/*
 * Lazily builds a 24-by-24 vector image for the `Tools` extension property on `LtgIcons` and
 * caches it in the private `_Tools` field, so every later read returns that same instance. The
 * opaque black path is made of two closed subpaths. One is a short diagonal strip with a rounded
 * end near the lower right. The other is a single long outline that runs from the lower left
 * across the upper part of the viewport and back.
 */
package com.norbetra.android.core.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

val LtgIcons.Tools: ImageVector
        get() {
                // Returns the cached image when it exists. The `!!` is required because a mutable
                // top-level `var` cannot be smart-cast after a null check.
                if (_Tools != null) return _Tools!!

                // The viewport and default size are both 24, so path units map one-to-one to dp at
                // the default size.
                _Tools = ImageVector.Builder(
                        name = "Tools",
                        defaultWidth = 24.0.dp,
                        defaultHeight = 24.0.dp,
                        viewportWidth = 24.0f,
                        viewportHeight = 24.0f,
                ).apply {
                        // Both subpaths use this single black fill and the default non-zero fill
                        // rule.
                        path(fill = SolidColor(Color(0xFF000000))) {
                                // The first subpath runs along a 45-degree diagonal from (13.425,
                                // 15.525) to (15.525, 13.425) and then out to (19.95, 17.85). It
                                // ends in a round cap centred near (18.9, 18.9) with radius about
                                // 1.475; for example, the cap's rightmost point (20.375, 18.9) is
                                // 1.475 from that centre.
                                moveTo(17.85f, 19.95f)
                                lineTo(13.425f, 15.525f)
                                lineTo(15.525f, 13.425f)
                                lineTo(19.95f, 17.85f)
                                curveTo(20.233f, 18.133f, 20.375f, 18.483f, 20.375f, 18.9f)
                                curveTo(20.375f, 19.317f, 20.233f, 19.667f, 19.95f, 19.95f)
                                curveTo(19.667f, 20.233f, 19.317f, 20.375f, 18.9f, 20.375f)
                                curveTo(18.483f, 20.375f, 18.133f, 20.233f, 17.85f, 19.95f)
                                close()
                                // The second subpath is one closed outline starting at (4.05,
                                // 19.95). It winds up through the left, across the top and back
                                // down a long diagonal, so its many corners must stay in this
                                // order for the outline to remain a single contour.
                                moveTo(4.05f, 19.95f)
                                curveTo(3.767f, 19.667f, 3.625f, 19.317f, 3.625f, 18.9f)
                                curveTo(3.625f, 18.483f, 3.767f, 18.133f, 4.05f, 17.85f)
                                // The lines to (9.9, 12), then (8.2, 10.3), and later (12, 9.9)
                                // and (14.25, 7.65) all move along 45-degree diagonals, with equal
                                // x and y steps of 1.7 or 2.25.
                                lineTo(9.9f, 12.0f)
                                lineTo(8.2f, 10.3f)
                                curveTo(8.017f, 10.483f, 7.783f, 10.575f, 7.5f, 10.575f)
                                curveTo(7.217f, 10.575f, 6.983f, 10.483f, 6.8f, 10.3f)
                                lineTo(6.225f, 9.725f)
                                // This vertical drop from (6.225, 9.725) to y 11.975, followed by
                                // the curves to (5.375, 12.325) and the line to (2.65, 9.6),
                                // traces a small triangular flap on the left side of the outline.
                                verticalLineTo(11.975f)
                                curveTo(6.225f, 12.208f, 6.125f, 12.367f, 5.925f, 12.45f)
                                curveTo(5.725f, 12.533f, 5.542f, 12.492f, 5.375f, 12.325f)
                                lineTo(2.65f, 9.6f)
                                curveTo(2.483f, 9.433f, 2.442f, 9.25f, 2.525f, 9.05f)
                                curveTo(2.608f, 8.85f, 2.767f, 8.75f, 3.0f, 8.75f)
                                horizontalLineTo(5.25f)
                                lineTo(4.7f, 8.2f)
                                curveTo(4.5f, 8.0f, 4.4f, 7.767f, 4.4f, 7.5f)
                                curveTo(4.4f, 7.233f, 4.5f, 7.0f, 4.7f, 6.8f)
                                lineTo(7.55f, 3.95f)
                                curveTo(7.883f, 3.617f, 8.242f, 3.375f, 8.625f, 3.225f)
                                curveTo(9.008f, 3.075f, 9.4f, 3.0f, 9.8f, 3.0f)
                                curveTo(10.133f, 3.0f, 10.446f, 3.05f, 10.738f, 3.15f)
                                curveTo(11.029f, 3.25f, 11.317f, 3.4f, 11.6f, 3.6f)
                                curveTo(11.733f, 3.683f, 11.804f, 3.8f, 11.813f, 3.95f)
                                curveTo(11.821f, 4.1f, 11.767f, 4.233f, 11.65f, 4.35f)
                                lineTo(9.75f, 6.25f)
                                lineTo(10.3f, 6.8f)
                                curveTo(10.483f, 6.983f, 10.575f, 7.217f, 10.575f, 7.5f)
                                curveTo(10.575f, 7.783f, 10.483f, 8.017f, 10.3f, 8.2f)
                                lineTo(12.0f, 9.9f)
                                lineTo(14.25f, 7.65f)
                                // From (14.25, 7.65), these curves sweep around a rounded region
                                // that spans roughly x 14.025 to 21.025 and y 2.975 to 9.975, a
                                // square of side 7, before the outline returns to the long
                                // diagonal.
                                curveTo(14.183f, 7.467f, 14.129f, 7.275f, 14.087f, 7.075f)
                                curveTo(14.046f, 6.875f, 14.025f, 6.675f, 14.025f, 6.475f)
                                curveTo(14.025f, 5.492f, 14.363f, 4.662f, 15.038f, 3.987f)
                                curveTo(15.712f, 3.312f, 16.542f, 2.975f, 17.525f, 2.975f)
                                curveTo(17.658f, 2.975f, 17.783f, 2.979f, 17.9f, 2.987f)
                                curveTo(18.017f, 2.996f, 18.133f, 3.017f, 18.25f, 3.05f)
                                curveTo(18.4f, 3.1f, 18.496f, 3.204f, 18.538f, 3.362f)
                                curveTo(18.579f, 3.521f, 18.542f, 3.658f, 18.425f, 3.775f)
                                // The notch from (16.8, 5.4) through (17.9, 7.2) to (18.6, 7.2)
                                // cuts into that rounded region. Its lines again follow 45-degree
                                // steps, each 1.1 or 1.625 long.
                                lineTo(16.8f, 5.4f)
                                curveTo(16.7f, 5.5f, 16.65f, 5.617f, 16.65f, 5.75f)
                                curveTo(16.65f, 5.883f, 16.7f, 6.0f, 16.8f, 6.1f)
                                lineTo(17.9f, 7.2f)
                                curveTo(18.0f, 7.3f, 18.117f, 7.35f, 18.25f, 7.35f)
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
                                // This is the long diagonal from (16.35, 9.75) to (6.15, 19.95), a
                                // step of minus 10.2 in x and plus 10.2 in y. The rounded end that
                                // follows brings the outline back to its start at (4.05, 19.95).
                                lineTo(6.15f, 19.95f)
                                curveTo(5.867f, 20.233f, 5.517f, 20.375f, 5.1f, 20.375f)
                                curveTo(4.683f, 20.375f, 4.333f, 20.233f, 4.05f, 19.95f)
                                close()
                        }
                }.build()

                // The value stored just above is never null at this point, so the `!!` cannot fail
                // here.
                return _Tools!!
        }

/**
 * The suppression covers the underscore-prefixed name. The private field is shared only with the
 * getter above.
 */
@Suppress("ObjectPropertyName")
private var _Tools: ImageVector? = null
