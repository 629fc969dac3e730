/*
 * Builds a chat-bubble outline icon as a Compose ImageVector with a 24 by 24 viewport and keeps it
 * in a file-private cache, so only the first read of LtgIcons.ChatOutlined runs the builder and
 * later reads return that same instance. The vector has three filled paths: a bubble outline with
 * a tail at the lower left, then two rounded bars of unequal length inside it.
 */
package com.norbetra.android.core.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Stays null until the getter's first call, which is the only place that assigns it.
 */
private var chatOutlinedCache: ImageVector? = null

val LtgIcons.ChatOutlined: ImageVector
    get() {
        chatOutlinedCache?.let { return it }
        return ImageVector.Builder(
            name = "ChatOutlined",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // This path uses the default non-zero fill, so the inner subpath becomes a hole only
            // because it winds the opposite way to the outer one. The outer subpath runs up the
            // left edge and right along the top, while the inner one runs right along the bottom
            // and up the right edge.
            path(fill = SolidColor(Color(0xFF000000)), fillAlpha = 1f, stroke = null) {
                moveTo(6.3f, 18.36f)
                lineTo(4.115f, 20.545f)
                curveTo(3.814f, 20.846f, 3.47f, 20.913f, 3.082f, 20.747f)
                curveTo(2.694f, 20.581f, 2.5f, 20.284f, 2.5f, 19.856f)
                verticalLineTo(5.06f)
                curveTo(2.5f, 4.538f, 2.686f, 4.09f, 3.058f, 3.718f)
                curveTo(3.43f, 3.346f, 3.878f, 3.16f, 4.4f, 3.16f)
                horizontalLineTo(19.6f)
                curveTo(20.122f, 3.16f, 20.57f, 3.346f, 20.942f, 3.718f)
                curveTo(21.314f, 4.09f, 21.5f, 4.538f, 21.5f, 5.06f)
                verticalLineTo(16.46f)
                curveTo(21.5f, 16.983f, 21.314f, 17.43f, 20.942f, 17.802f)
                curveTo(20.57f, 18.174f, 20.122f, 18.36f, 19.6f, 18.36f)
                horizontalLineTo(6.3f)
                close()
                // M5.492 16.46H19.6V5.06H4.4V17.529l1.092-1.069Z
                moveTo(5.492f, 16.46f)
                horizontalLineTo(19.6f)
                verticalLineTo(5.06f)
                horizontalLineTo(4.4f)
                // The inner left edge drops to 17.529, below the 16.46 bottom, so the hole follows
                // the tail's slant back to (5.492, 16.46).
                verticalLineTo(17.529f)
                lineTo(5.492f, 16.46f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f,
                stroke = null,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // This is a pill 1.9 units tall (7.91 to 9.81) spanning x 6.3 to 17.7, and its two
                // ends are curves of radius 0.95.
                moveTo(6.3f, 8.86f)
                curveTo(6.3f, 8.335f, 6.725f, 7.91f, 7.25f, 7.91f)
                horizontalLineTo(16.75f)
                curveTo(17.275f, 7.91f, 17.7f, 8.335f, 17.7f, 8.86f)
                curveTo(17.7f, 9.385f, 17.275f, 9.81f, 16.75f, 9.81f)
                horizontalLineTo(7.25f)
                curveTo(6.725f, 9.81f, 6.3f, 9.385f, 6.3f, 8.86f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f,
                stroke = null,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // M6.3 12.66c0-.525.425-.95.95-.95h5.7c.525 0 .95.425.95.95s-.425.95-.95.95h-5.7
                // c-.525 0-.95-.425-.95-.95Z
                moveTo(6.3f, 12.66f)
                // It is built the same way as the first bar but ends at x 13.9, so it is 7.6 units
                // across against that bar's 11.4.
                curveTo(6.3f, 12.135f, 6.725f, 11.71f, 7.25f, 11.71f)
                horizontalLineTo(12.95f)
                curveTo(13.475f, 11.71f, 13.9f, 12.135f, 13.9f, 12.66f)
                curveTo(13.9f, 13.185f, 13.475f, 13.61f, 12.95f, 13.61f)
                horizontalLineTo(7.25f)
                curveTo(6.725f, 13.61f, 6.3f, 13.185f, 6.3f, 12.66f)
                close()
            }
        }.build().also { chatOutlinedCache = it }
    }
