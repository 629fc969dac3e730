/*
 * Builds a 24 by 24 star icon the first time it is read and keeps it in a private file-level
 * variable. Later reads return that same ImageVector without rebuilding it. The getter follows a
 * fixed order: check the cache, build one filled path with ImageVector.Builder, store the result,
 * then return the stored value.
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

val LtgIcons.Star: ImageVector
    get() {
        // Once the field is non-null the getter ends here, so the builder below runs only while
        // the cache is still empty.
        if (_Star != null) return _Star!!

        // Viewport and default size are both 24, so at the default size one path unit is one dp.
        _Star = ImageVector.Builder(
            name = "Star",
            defaultWidth = 24.0.dp,
            defaultHeight= 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // The shape is filled with opaque black and has no stroke, so the cap, join and miter
            // arguments change nothing visible.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // The outline starts at the inner point below the centre, (12, 17.275), and is
                // mirror-symmetric about x = 12. For example, the inner corners at x 9.2 and 14.8
                // both lie 2.8 from the centre line. Each of the five tips is rounded by short
                // curves, while the inner corners are single sharp vertices.
                moveTo(12.0f, 17.275f)
                lineTo(7.85f, 19.775f)
                curveTo(7.667f, 19.892f, 7.475f, 19.942f, 7.275f, 19.925f)
                curveTo(7.075f, 19.908f, 6.9f, 19.842f, 6.75f, 19.725f)
                curveTo(6.6f, 19.608f, 6.483f, 19.462f, 6.4f, 19.288f)
                curveTo(6.317f, 19.112f, 6.3f, 18.917f, 6.35f, 18.7f)
                lineTo(7.45f, 13.975f)
                lineTo(3.775f, 10.8f)
                curveTo(3.608f, 10.65f, 3.504f, 10.479f, 3.463f, 10.288f)
                curveTo(3.421f, 10.096f, 3.433f, 9.908f, 3.5f, 9.725f)
                curveTo(3.567f, 9.542f, 3.667f, 9.392f, 3.8f, 9.275f)
                curveTo(3.933f, 9.158f, 4.117f, 9.083f, 4.35f, 9.05f)
                lineTo(9.2f, 8.625f)
                lineTo(11.075f, 4.175f)
                curveTo(11.158f, 3.975f, 11.288f, 3.825f, 11.462f, 3.725f)
                curveTo(11.637f, 3.625f, 11.817f, 3.575f, 12.0f, 3.575f)
                curveTo(12.183f, 3.575f, 12.363f, 3.625f, 12.538f, 3.725f)
                curveTo(12.712f, 3.825f, 12.842f, 3.975f, 12.925f, 4.175f)
                lineTo(14.8f, 8.625f)
                lineTo(19.65f, 9.05f)
                curveTo(19.883f, 9.083f, 20.067f, 9.158f, 20.2f, 9.275f)
                curveTo(20.333f, 9.392f, 20.433f, 9.542f, 20.5f, 9.725f)
                curveTo(20.567f, 9.908f, 20.579f, 10.096f, 20.538f, 10.288f)
                curveTo(20.496f, 10.479f, 20.392f, 10.65f, 20.225f, 10.8f)
                lineTo(16.55f, 13.975f)
                lineTo(17.65f, 18.7f)
                curveTo(17.7f, 18.917f, 17.683f, 19.112f, 17.6f, 19.288f)
                curveTo(17.517f, 19.462f, 17.4f, 19.608f, 17.25f, 19.725f)
                curveTo(17.1f, 19.842f, 16.925f, 19.908f, 16.725f, 19.925f)
                curveTo(16.525f, 19.942f, 16.333f, 19.892f, 16.15f, 19.775f)
                // The path comes back exactly to the start point, so close() adds no visible
                // closing segment.
                lineTo(12.0f, 17.275f)
                close()
            }
        }.build()

        return _Star!!
    }

/**
 * This cache backs every read of LtgIcons.Star and stays null until the first read builds the
 * icon.
 */
private var _Star: ImageVector? = null
