/*
 * Builds a 24 by 24 vector icon on first access and caches it in a private top-level field. The
 * icon is a speech-bubble outline with a tail at the lower left and two filled rounded bars inside
 * it. The extension getter on LtgIcons checks the field, runs the ImageVector builder with three
 * opaque black paths only while the field is null, stores the result and returns it, so later
 * reads return the stored instance.
 */
package com.norbetra.android.core.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

public val LtgIcons.Chat: ImageVector
    get() {
        // Returns the stored vector when one exists, so the builder below runs only while the
        // field is still null.
        if (_Chat != null) {
            // The !! is needed because Kotlin does not smart-cast a mutable top-level var after a
            // null check.
            return _Chat!!
        }
        // Default size and viewport are both 24, so one path unit is one dp at the default size.
        _Chat = Builder(name = "Chat", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
                viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                // Outer contour: from (6,18) to the tail tip near (2.6,20.5), up the left edge at
                // x=2, along the top at y=2, and down the right edge at x=22 to y=16, with corners
                // of radius 2 such as (2,4) to (4,2).
                moveTo(6.0f, 18.0f)
                lineTo(3.7f, 20.3f)
                curveTo(3.383f, 20.617f, 3.021f, 20.688f, 2.612f, 20.513f)
                curveTo(2.204f, 20.337f, 2.0f, 20.025f, 2.0f, 19.575f)
                verticalLineTo(4.0f)
                curveTo(2.0f, 3.45f, 2.196f, 2.979f, 2.588f, 2.588f)
                curveTo(2.979f, 2.196f, 3.45f, 2.0f, 4.0f, 2.0f)
                horizontalLineTo(20.0f)
                curveTo(20.55f, 2.0f, 21.021f, 2.196f, 21.413f, 2.588f)
                curveTo(21.804f, 2.979f, 22.0f, 3.45f, 22.0f, 4.0f)
                verticalLineTo(16.0f)
                curveTo(22.0f, 16.55f, 21.804f, 17.021f, 21.413f, 17.413f)
                curveTo(21.021f, 17.804f, 20.55f, 18.0f, 20.0f, 18.0f)
                horizontalLineTo(6.0f)
                close()
                // This contour runs right, up, left, then down, opposite to the outer one, so
                // under NonZero its area has winding zero and stays empty. That leaves a ring 2
                // units thick, e.g. the left wall from x=2 to x=4; reversing it would fill the
                // bubble solid.
                moveTo(5.15f, 16.0f)
                horizontalLineTo(20.0f)
                verticalLineTo(4.0f)
                horizontalLineTo(4.0f)
                verticalLineTo(17.125f)
                lineTo(5.15f, 16.0f)
                close()
            }
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = EvenOdd) {
                // Capsule from x=6 to 18 and y=7 to 9; each end is two cubic quarter arcs of
                // radius 1 with control points 0.552 along, the usual circle approximation.
                moveTo(6.0f, 8.0f)
                curveTo(6.0f, 7.448f, 6.448f, 7.0f, 7.0f, 7.0f)
                horizontalLineTo(17.0f)
                curveTo(17.552f, 7.0f, 18.0f, 7.448f, 18.0f, 8.0f)
                curveTo(18.0f, 8.552f, 17.552f, 9.0f, 17.0f, 9.0f)
                horizontalLineTo(7.0f)
                curveTo(6.448f, 9.0f, 6.0f, 8.552f, 6.0f, 8.0f)
                close()
            }
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = EvenOdd) {
                // Same capsule, shorter: x=6 to 14 at y=11 to 13.
                moveTo(6.0f, 12.0f)
                curveTo(6.0f, 11.448f, 6.448f, 11.0f, 7.0f, 11.0f)
                horizontalLineTo(13.0f)
                curveTo(13.552f, 11.0f, 14.0f, 11.448f, 14.0f, 12.0f)
                curveTo(14.0f, 12.552f, 13.552f, 13.0f, 13.0f, 13.0f)
                horizontalLineTo(7.0f)
                curveTo(6.448f, 13.0f, 6.0f, 12.552f, 6.0f, 12.0f)
                close()
            }
        }.build()
        return _Chat!!
    }

/**
 * Holds the built icon after the first read; nothing in this file resets it.
 */
private var _Chat: ImageVector? = null
