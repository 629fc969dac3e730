/*
 * Builds a 24 by 24 vector icon on the first read of an extension property on LtgIcons and caches
 * it in a file-private field, so later reads return the same instance. Its single filled path is
 * an outer disc plus five inner contours: four wedges and a centre circle. All five wind opposite
 * to the disc, so the default non-zero fill rule cuts them out as holes instead of painting them.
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

/**
 * The receiver is never read; the property only makes the icon reachable as LtgIcons.Help.
 */
val LtgIcons.Help: ImageVector
    get() {
        if (_Help != null) {
            // The double bang is needed because a mutable property cannot be smart-cast after the
            // null check.
            return _Help!!
        }
        // Viewport equals the default 24 dp size, so at that size one path unit is one dp.
        _Help = ImageVector.Builder(
            name = "Help",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // Stroke is null, so the shape comes only from the fill and the winding of its
            // contours.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                // Outer disc of radius 10 around (12, 12), traced bottom, left, top, right. A
                // shoelace sum over its four anchor points gives +400, and the hole contours below
                // are checked against that sign.
                moveTo(12.0f, 22.0f)
                curveTo(10.617f, 22.0f, 9.317f, 21.737f, 8.1f, 21.212f)
                curveTo(6.883f, 20.688f, 5.825f, 19.975f, 4.925f, 19.075f)
                curveTo(4.025f, 18.175f, 3.313f, 17.117f, 2.787f, 15.9f)
                curveTo(2.263f, 14.683f, 2.0f, 13.383f, 2.0f, 12.0f)
                curveTo(2.0f, 10.617f, 2.263f, 9.317f, 2.787f, 8.1f)
                curveTo(3.313f, 6.883f, 4.025f, 5.825f, 4.925f, 4.925f)
                curveTo(5.825f, 4.025f, 6.883f, 3.313f, 8.1f, 2.787f)
                curveTo(9.317f, 2.263f, 10.617f, 2.0f, 12.0f, 2.0f)
                curveTo(13.383f, 2.0f, 14.683f, 2.263f, 15.9f, 2.787f)
                curveTo(17.117f, 3.313f, 18.175f, 4.025f, 19.075f, 4.925f)
                curveTo(19.975f, 5.825f, 20.688f, 6.883f, 21.212f, 8.1f)
                curveTo(21.737f, 9.317f, 22.0f, 10.617f, 22.0f, 12.0f)
                curveTo(22.0f, 13.383f, 21.737f, 14.683f, 21.212f, 15.9f)
                curveTo(20.688f, 17.117f, 19.975f, 18.175f, 19.075f, 19.075f)
                curveTo(18.175f, 19.975f, 17.117f, 20.688f, 15.9f, 21.212f)
                curveTo(14.683f, 21.737f, 13.383f, 22.0f, 12.0f, 22.0f)
                close()
                // Lower-left wedge with corners (9.1, 19.45), (10.3, 16.7), (7.3, 13.7) and (4.55,
                // 14.85). Their shoelace sum is about -29.7, opposite in sign to the disc's +400,
                // so the winding inside is zero and the wedge stays unpainted.
                moveTo(9.1f, 19.45f)
                lineTo(10.3f, 16.7f)
                curveTo(9.6f, 16.45f, 8.996f, 16.063f, 8.488f, 15.538f)
                curveTo(7.979f, 15.012f, 7.583f, 14.4f, 7.3f, 13.7f)
                lineTo(4.55f, 14.85f)
                curveTo(4.933f, 15.917f, 5.525f, 16.85f, 6.325f, 17.65f)
                curveTo(7.125f, 18.45f, 8.05f, 19.05f, 9.1f, 19.45f)
                close()
                // Upper-left wedge, the lower-left one reflected across y = 12; its corners sum to
                // about -29.6, so it is a hole too.
                moveTo(7.3f, 10.3f)
                curveTo(7.583f, 9.6f, 7.979f, 8.988f, 8.488f, 8.462f)
                curveTo(8.996f, 7.938f, 9.6f, 7.55f, 10.3f, 7.3f)
                lineTo(9.15f, 4.55f)
                curveTo(8.083f, 4.95f, 7.15f, 5.55f, 6.35f, 6.35f)
                curveTo(5.55f, 7.15f, 4.95f, 8.083f, 4.55f, 9.15f)
                lineTo(7.3f, 10.3f)
                close()
                // Centre circle of radius 3, traced bottom, right, top, left, against the disc's
                // direction, so it is also cut out.
                moveTo(12.0f, 15.0f)
                curveTo(12.833f, 15.0f, 13.542f, 14.708f, 14.125f, 14.125f)
                curveTo(14.708f, 13.542f, 15.0f, 12.833f, 15.0f, 12.0f)
                curveTo(15.0f, 11.167f, 14.708f, 10.458f, 14.125f, 9.875f)
                curveTo(13.542f, 9.292f, 12.833f, 9.0f, 12.0f, 9.0f)
                curveTo(11.167f, 9.0f, 10.458f, 9.292f, 9.875f, 9.875f)
                curveTo(9.292f, 10.458f, 9.0f, 11.167f, 9.0f, 12.0f)
                curveTo(9.0f, 12.833f, 9.292f, 13.542f, 9.875f, 14.125f)
                curveTo(10.458f, 14.708f, 11.167f, 15.0f, 12.0f, 15.0f)
                close()
                // Lower-right wedge, with its corners summing to about -29.5. Its straight edges
                // run from (19.45, 14.9) in to (16.7, 13.7) and from (13.75, 16.7) out to (14.9,
                // 19.45).
                moveTo(14.9f, 19.45f)
                curveTo(15.95f, 19.05f, 16.871f, 18.454f, 17.663f, 17.663f)
                curveTo(18.454f, 16.871f, 19.05f, 15.95f, 19.45f, 14.9f)
                lineTo(16.7f, 13.7f)
                curveTo(16.45f, 14.4f, 16.067f, 15.004f, 15.55f, 15.512f)
                curveTo(15.033f, 16.021f, 14.433f, 16.417f, 13.75f, 16.7f)
                lineTo(14.9f, 19.45f)
                close()
                // Upper-right wedge, with a sum of about -29.3. If any of these five contours were
                // reversed, the non-zero rule would give it a winding of 2 and paint it instead of
                // leaving a gap.
                moveTo(16.7f, 10.25f)
                lineTo(19.45f, 9.1f)
                curveTo(19.05f, 8.05f, 18.454f, 7.129f, 17.663f, 6.338f)
                curveTo(16.871f, 5.546f, 15.95f, 4.95f, 14.9f, 4.55f)
                lineTo(13.75f, 7.35f)
                curveTo(14.433f, 7.6f, 15.025f, 7.979f, 15.525f, 8.488f)
                curveTo(16.025f, 8.996f, 16.417f, 9.583f, 16.7f, 10.25f)
                close()
            }
        }.build()

        // Non-null here because the assignment above has just run.
        return _Help!!
    }

/**
 * Null until the first read; only the getter in this file writes it.
 */
private var _Help: ImageVector? = null
