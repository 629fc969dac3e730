/*
 * Builds the LtgIcons.Incentive vector icon on first read and caches it so later reads return the
 * same instance. It fills three identical upward-pointing chevrons, stacked 6 units apart, in
 * opaque black within a 24-unit viewport. The lower two are subpaths of one path and the top one
 * is its own path with the same settings, so all three render alike.
 */
package com.norbetra.android.core.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Null until first read; holds the built vector afterwards and is not cleared anywhere in this
 * file.
 */
private var incentiveCache: ImageVector? = null

public val LtgIcons.Incentive: ImageVector
    get() {
        // Top-level vars are not smart-cast by Kotlin, hence the !! after the null check.
        if (incentiveCache != null) {
            return incentiveCache!!
        }
        // One path unit equals one dp at the default 24 dp size, as viewport and default size
        // match.
        incentiveCache = ImageVector.Builder(
            name =
                "Incentive",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        )
            .apply {
                // Stroke is null and its width 0, so only the black fill draws; the default
                // nonzero rule applies, and each chevron is one closed contour that does not
                // overlap the others.
                path(
                    fill = SolidColor(Color(0xFF000000)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType,
                ) {
                    // Bottom chevron: inner notch at (12, 16.8), outer apex at (12, 14.825), arms
                    // sloping down to rounded ends near x 6.425 and 17.587 around y 20.
                    moveTo(12.0f, 16.8f)
                    lineTo(8.1f, 20.675f)
                    curveTo(7.917f, 20.858f, 7.687f, 20.954f, 7.412f, 20.962f)
                    curveTo(7.137f, 20.971f, 6.9f, 20.875f, 6.7f, 20.675f)
                    curveTo(6.517f, 20.492f, 6.425f, 20.258f, 6.425f, 19.975f)
                    curveTo(6.425f, 19.692f, 6.517f, 19.458f, 6.7f, 19.275f)
                    lineTo(10.575f, 15.4f)
                    curveTo(10.958f, 15.017f, 11.433f, 14.825f, 12.0f, 14.825f)
                    curveTo(12.567f, 14.825f, 13.042f, 15.017f, 13.425f, 15.4f)
                    lineTo(17.3f, 19.275f)
                    curveTo(17.483f, 19.458f, 17.579f, 19.688f, 17.587f, 19.962f)
                    curveTo(17.596f, 20.237f, 17.5f, 20.475f, 17.3f, 20.675f)
                    curveTo(17.117f, 20.858f, 16.883f, 20.95f, 16.6f, 20.95f)
                    curveTo(16.317f, 20.95f, 16.083f, 20.858f, 15.9f, 20.675f)
                    lineTo(12.0f, 16.8f)
                    close()
                    // Middle chevron repeats the bottom one shifted up by 6: notch at (12, 10.8),
                    // apex at (12, 8.825).
                    moveTo(12.0f, 10.8f)
                    lineTo(8.1f, 14.675f)
                    curveTo(7.917f, 14.858f, 7.687f, 14.954f, 7.412f, 14.962f)
                    curveTo(7.137f, 14.971f, 6.9f, 14.875f, 6.7f, 14.675f)
                    curveTo(6.517f, 14.492f, 6.425f, 14.258f, 6.425f, 13.975f)
                    curveTo(6.425f, 13.692f, 6.517f, 13.458f, 6.7f, 13.275f)
                    lineTo(10.575f, 9.4f)
                    curveTo(10.958f, 9.017f, 11.433f, 8.825f, 12.0f, 8.825f)
                    curveTo(12.567f, 8.825f, 13.042f, 9.017f, 13.425f, 9.4f)
                    lineTo(17.3f, 13.275f)
                    curveTo(17.483f, 13.458f, 17.579f, 13.688f, 17.587f, 13.962f)
                    curveTo(17.596f, 14.238f, 17.5f, 14.475f, 17.3f, 14.675f)
                    curveTo(17.117f, 14.858f, 16.883f, 14.95f, 16.6f, 14.95f)
                    curveTo(16.317f, 14.95f, 16.083f, 14.858f, 15.9f, 14.675f)
                    lineTo(12.0f, 10.8f)
                    close()
                }
                // Top chevron as a separate path with fill and stroke settings identical to the
                // one above.
                path(
                    fill = SolidColor(Color(0xFF000000)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType,
                ) {
                    // Starts at the left arm end rather than the notch, but encloses the same
                    // shape shifted up another 6: notch at (12, 4.8), apex at (12, 2.825).
                    moveTo(8.1f, 8.675f)
                    lineTo(12.0f, 4.8f)
                    lineTo(15.9f, 8.675f)
                    curveTo(16.083f, 8.858f, 16.317f, 8.95f, 16.6f, 8.95f)
                    curveTo(16.883f, 8.95f, 17.117f, 8.858f, 17.3f, 8.675f)
                    curveTo(17.5f, 8.475f, 17.596f, 8.237f, 17.587f, 7.962f)
                    curveTo(17.579f, 7.687f, 17.483f, 7.458f, 17.3f, 7.275f)
                    lineTo(13.425f, 3.4f)
                    curveTo(13.042f, 3.017f, 12.567f, 2.825f, 12.0f, 2.825f)
                    curveTo(11.433f, 2.825f, 10.958f, 3.017f, 10.575f, 3.4f)
                    lineTo(6.7f, 7.275f)
                    curveTo(6.517f, 7.458f, 6.425f, 7.692f, 6.425f, 7.975f)
                    curveTo(6.425f, 8.258f, 6.517f, 8.492f, 6.7f, 8.675f)
                    curveTo(6.9f, 8.875f, 7.137f, 8.971f, 7.412f, 8.962f)
                    curveTo(7.687f, 8.954f, 7.917f, 8.858f, 8.1f, 8.675f)
                    close()
                }
            }
            .build()
        // Assigned above, so this !! never fails.
        return incentiveCache!!
    }
