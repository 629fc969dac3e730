/*
 * Builds an 80 by 80 unit icon of a filled disc with a check mark showing through it, and exposes
 * it through a getter on LtgIcons. The first read fills cachedConfirmCircleFilled, and later reads
 * return that stored instance. The check is a hole rather than a second color. Both outlines sit
 * in one path under the default nonzero fill and wind in opposite directions.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.icons.LtgIcons

val LtgIcons.ConfirmCircleFilled: ImageVector
    get() {
        if (cachedConfirmCircleFilled != null) {
            // The !! is needed because a mutable top-level var cannot be smart-cast after the null
            // check, and the same holds for the final return.
            return cachedConfirmCircleFilled!!
        }
        cachedConfirmCircleFilled = ImageVector.Builder(
            name = "ConfirmCircleFilled",
            defaultWidth = 80.0.dp,
            defaultHeight = 80.0.dp,
            viewportWidth = 80.0f,
            viewportHeight = 80.0f
        ).apply {
            // Clip the content to the full 80x80 viewport
            group(
                clipPathData = PathData {
                    // Relative commands add each offset to the current point, so the clip square
                    // runs (0, 0), (80, 0), (80, 80), (0, 80) and covers the whole viewport.
                    moveTo(0.0f, 0.0f)
                    horizontalLineToRelative(80.0f)
                    verticalLineToRelative(80.0f)
                    horizontalLineToRelative(-80.0f)
                    close()
                }
            ) {
                // Under nonzero fill, whether a point is painted depends only on the winding of
                // the subpaths around it, not on their order. Putting the check before the disc
                // changes nothing.
                path(
                    fill = SolidColor(Color(0xFF3C9C6E)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType
                ) {
                    // A shoelace sum over the check's corner points gives about −641, against
                    // +6400 for the disc's four extreme points. The two wind in opposite
                    // directions, so inside the check the counts cancel to zero and the check is
                    // left unpainted.
                    moveTo(34.1f, 49.1f)
                    lineTo(24.3f, 39.3f)
                    curveTo(23.7f, 38.7f, 22.967f, 38.4f, 22.1f, 38.4f)
                    curveTo(21.233f, 38.4f, 20.467f, 38.733f, 19.8f, 39.4f)
                    curveTo(19.2f, 40.0f, 18.9f, 40.733f, 18.9f, 41.6f)
                    curveTo(18.9f, 42.467f, 19.2f, 43.2f, 19.8f, 43.8f)
                    lineTo(32.0f, 56.1f)
                    curveTo(32.6f, 56.7f, 33.3f, 57.0f, 34.1f, 57.0f)
                    curveTo(34.9f, 57.0f, 35.6f, 56.7f, 36.2f, 56.1f)
                    lineTo(60.1f, 32.2f)
                    curveTo(60.767f, 31.533f, 61.1f, 30.767f, 61.1f, 29.9f)
                    curveTo(61.1f, 29.033f, 60.767f, 28.267f, 60.1f, 27.6f)
                    curveTo(59.433f, 27.0f, 58.65f, 26.717f, 57.75f, 26.75f)
                    curveTo(56.85f, 26.783f, 56.1f, 27.1f, 55.5f, 27.7f)
                    lineTo(34.1f, 49.1f)
                    close()
                    // The disc has radius 40 around (40, 40). It starts at the bottom point (40,
                    // 80) and passes (0, 40), (40, 0) and (80, 40) before closing, with two cubics
                    // per quarter.
                    moveTo(40.0f, 80.0f)
                    curveTo(34.533f, 80.0f, 29.367f, 78.95f, 24.5f, 76.85f)
                    curveTo(19.633f, 74.75f, 15.383f, 71.883f, 11.75f, 68.25f)
                    curveTo(8.117f, 64.617f, 5.25f, 60.367f, 3.15f, 55.5f)
                    curveTo(1.05f, 50.633f, 0.0f, 45.467f, 0.0f, 40.0f)
                    curveTo(0.0f, 34.467f, 1.05f, 29.267f, 3.15f, 24.4f)
                    curveTo(5.25f, 19.533f, 8.117f, 15.3f, 11.75f, 11.7f)
                    curveTo(15.383f, 8.1f, 19.633f, 5.25f, 24.5f, 3.15f)
                    curveTo(29.367f, 1.05f, 34.533f, 0.0f, 40.0f, 0.0f)
                    curveTo(45.533f, 0.0f, 50.733f, 1.05f, 55.6f, 3.15f)
                    curveTo(60.467f, 5.25f, 64.7f, 8.1f, 68.3f, 11.7f)
                    curveTo(71.9f, 15.3f, 74.75f, 19.533f, 76.85f, 24.4f)
                    curveTo(78.95f, 29.267f, 80.0f, 34.467f, 80.0f, 40.0f)
                    curveTo(80.0f, 45.467f, 78.95f, 50.633f, 76.85f, 55.5f)
                    curveTo(74.75f, 60.367f, 71.9f, 64.617f, 68.3f, 68.25f)
                    curveTo(64.7f, 71.883f, 60.467f, 74.75f, 55.6f, 76.85f)
                    curveTo(50.733f, 78.95f, 45.533f, 80.0f, 40.0f, 80.0f)
                    close()
                }
            }
        }.build()
        return cachedConfirmCircleFilled!!
    }

/**
 * Null until the first read of the getter, which is the only code here that assigns it.
 */
private var cachedConfirmCircleFilled: ImageVector? = null
