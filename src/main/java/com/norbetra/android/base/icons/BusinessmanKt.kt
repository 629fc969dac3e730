/*
 * Builds and caches a 24 by 24 vector icon made of two filled subpaths. One is a near-circle of
 * radius about 4.5 around (12,7.5); the other is a lower shape spanning x 3 to 21 and y from about
 * 13 to 21. The getter returns the cached ImageVector if one exists; otherwise it builds it once
 * and stores it for later reads.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.icons.LtgIcons

/**
 * Holds the built icon after the first read; it is null before that.
 */
@Suppress("unused")
private var cachedBusinessman: ImageVector? = null

val LtgIcons.Businessman: ImageVector
    get() {
        cachedBusinessman?.let { return it }
        val builder = ImageVector.Builder(
            name = "Businessman",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        )
        // Even-odd fill is set, but the two subpaths do not overlap: the upper one reaches down to
        // y 12 and the lower one starts near y 13. So each fills as a plain region.
        builder.path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = DefaultStrokeLineCap,
            strokeLineJoin = DefaultStrokeLineJoin,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd
        ) {
            // Eight curves run from (8.822,10.678) around and back to the same point. Each point
            // lies about 4.5 from (12,7.5); for example, (8.822,10.678) is 3.178 off on both axes,
            // giving a distance of about 4.49.
            moveTo(8.822f, 10.678f)
            curveTo(9.703f, 11.559f, 10.762f, 12.0f, 12.0f, 12.0f)
            curveTo(13.238f, 12.0f, 14.297f, 11.559f, 15.178f, 10.678f)
            curveTo(16.059f, 9.797f, 16.5f, 8.738f, 16.5f, 7.5f)
            curveTo(16.5f, 6.262f, 16.059f, 5.203f, 15.178f, 4.322f)
            curveTo(14.297f, 3.441f, 13.238f, 3.0f, 12.0f, 3.0f)
            curveTo(10.762f, 3.0f, 9.703f, 3.441f, 8.822f, 4.322f)
            curveTo(7.941f, 5.203f, 7.5f, 6.262f, 7.5f, 7.5f)
            curveTo(7.5f, 8.738f, 7.941f, 9.797f, 8.822f, 10.678f)
            close()
            moveTo(16.493f, 13.798f)
            curveTo(16.5f, 13.667f, 16.624f, 13.572f, 16.75f, 13.607f)
            curveTo(19.31f, 14.319f, 21.0f, 15.547f, 21.0f, 17.0f)
            verticalLineTo(19.0f)
            curveTo(21.0f, 20.105f, 20.105f, 21.0f, 19.0f, 21.0f)
            horizontalLineTo(5.0f)
            curveTo(3.895f, 21.0f, 3.0f, 20.105f, 3.0f, 19.0f)
            verticalLineTo(17.0f)
            curveTo(3.0f, 15.547f, 4.7f, 14.319f, 7.25f, 13.607f)
            // From here the outline turns inward. It runs down to near (9.71,18.5), climbs back to
            // the top edge at y 13, and then mirrors on the right. This leaves two notches
            // reaching from the top down to about y 18.5, with a center piece whose top spans x
            // 10.122 to 13.878.
            curveTo(7.376f, 13.572f, 7.5f, 13.667f, 7.507f, 13.798f)
            curveTo(7.559f, 14.793f, 7.947f, 16.16f, 9.71f, 18.498f)
            curveTo(9.811f, 18.632f, 10.021f, 18.588f, 10.06f, 18.425f)
            lineTo(10.857f, 15.076f)
            curveTo(10.868f, 15.027f, 10.861f, 14.976f, 10.837f, 14.932f)
            lineTo(9.967f, 13.387f)
            curveTo(9.897f, 13.261f, 9.978f, 13.104f, 10.122f, 13.091f)
            curveTo(10.727f, 13.037f, 11.355f, 13.0f, 12.0f, 13.0f)
            curveTo(12.645f, 13.0f, 13.273f, 13.037f, 13.878f, 13.091f)
            curveTo(14.022f, 13.104f, 14.103f, 13.261f, 14.033f, 13.387f)
            lineTo(13.163f, 14.932f)
            curveTo(13.139f, 14.976f, 13.132f, 15.027f, 13.143f, 15.076f)
            lineTo(13.94f, 18.425f)
            curveTo(13.979f, 18.588f, 14.189f, 18.632f, 14.29f, 18.498f)
            curveTo(16.053f, 16.159f, 16.442f, 14.793f, 16.493f, 13.798f)
            close()
        }
        return builder.build().also { cachedBusinessman = it }
    }
