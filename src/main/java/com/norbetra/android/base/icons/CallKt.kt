/*
 * Builds and caches a 24 by 24 vector icon from one closed, filled subpath spanning x 3 to 21 and
 * y 3 to 21, with nothing cut out of it. The getter returns the cached ImageVector when one is
 * present; otherwise it builds it once and stores it for every later read.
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
 * File-private, so only this getter reads or writes it.
 */
@Suppress("unused")
private var cachedCall: ImageVector? = null

val LtgIcons.Call: ImageVector
    get() {
        cachedCall?.let { return it }
        val builder = ImageVector.Builder(
            name = "Call",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        )
        // There is only one subpath, so the default non-zero fill paints the whole outline; the
        // stroke is null and draws nothing.
        builder.path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = DefaultStrokeLineCap,
            strokeLineJoin = DefaultStrokeLineJoin,
            strokeLineMiter = 4.0f,
            pathFillType = DefaultFillType
        ) {
            // The outline starts at the bottom-right and runs along a long curved edge to
            // (3,4.05), near the top-left corner.
            moveTo(19.95f, 21.0f)
            curveTo(17.867f, 21.0f, 15.808f, 20.546f, 13.775f, 19.638f)
            curveTo(11.742f, 18.729f, 9.892f, 17.442f, 8.225f, 15.775f)
            curveTo(6.558f, 14.108f, 5.271f, 12.258f, 4.363f, 10.225f)
            curveTo(3.454f, 8.192f, 3.0f, 6.133f, 3.0f, 4.05f)
            curveTo(3.0f, 3.75f, 3.1f, 3.5f, 3.3f, 3.3f)
            curveTo(3.5f, 3.1f, 3.75f, 3.0f, 4.05f, 3.0f)
            // The top-left end runs across to (8.1,3), down its right side to (9.7,7.3), then
            // inward to (6.975,10.9).
            horizontalLineTo(8.1f)
            curveTo(8.333f, 3.0f, 8.542f, 3.079f, 8.725f, 3.237f)
            curveTo(8.908f, 3.396f, 9.017f, 3.583f, 9.05f, 3.8f)
            lineTo(9.7f, 7.3f)
            curveTo(9.733f, 7.567f, 9.725f, 7.792f, 9.675f, 7.975f)
            curveTo(9.625f, 8.158f, 9.533f, 8.317f, 9.4f, 8.45f)
            // A curved inner edge from (6.975,10.9) to (13.1,17) joins the two ends. The
            // bottom-right end then mirrors the top-left one, reaching (21,15.9) and coming down
            // to (19.95,21).
            lineTo(6.975f, 10.9f)
            curveTo(7.308f, 11.517f, 7.704f, 12.113f, 8.163f, 12.688f)
            curveTo(8.621f, 13.262f, 9.125f, 13.817f, 9.675f, 14.35f)
            curveTo(10.192f, 14.867f, 10.733f, 15.346f, 11.3f, 15.788f)
            curveTo(11.867f, 16.229f, 12.467f, 16.633f, 13.1f, 17.0f)
            lineTo(15.45f, 14.65f)
            curveTo(15.6f, 14.5f, 15.796f, 14.387f, 16.038f, 14.313f)
            curveTo(16.279f, 14.238f, 16.517f, 14.217f, 16.75f, 14.25f)
            lineTo(20.2f, 14.95f)
            curveTo(20.433f, 15.017f, 20.625f, 15.137f, 20.775f, 15.313f)
            curveTo(20.925f, 15.488f, 21.0f, 15.683f, 21.0f, 15.9f)
            verticalLineTo(19.95f)
            curveTo(21.0f, 20.25f, 20.9f, 20.5f, 20.7f, 20.7f)
            curveTo(20.5f, 20.9f, 20.25f, 21.0f, 19.95f, 21.0f)
            close()
        }
        return builder.build().also { cachedCall = it }
    }
