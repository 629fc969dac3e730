/*
 * Builds the Send icon as an extension property on LtgIcons and keeps it in a file-private
 * variable, so the first read assembles the path and later reads return that same ImageVector. The
 * image is one black filled shape on a 24 by 24 viewport: an arrow with its rounded tip at
 * (20.425, 12) and a notch at (11, 12) between its two tail edges.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Stays null until the getter first runs, and nothing here clears it.
 */
private var _send: ImageVector? = null

public val LtgIcons.Send: ImageVector
    get() {
        if (_send != null) {
            return _send!!
        }
        // The viewport and default size are both 24, so at default size one path unit equals one
        // dp.
        _send = Builder(name = "Send", defaultWidth = 24.0.dp, defaultHeight =
                24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f, pathFillType = NonZero) {
                moveTo(4.4f, 19.425f)
                curveTo(4.067f, 19.558f, 3.75f, 19.529f, 3.45f, 19.337f)
                curveTo(3.15f, 19.146f, 3.0f, 18.867f, 3.0f, 18.5f)
                verticalLineTo(14.0f)
                // The tail runs in from (3, 14) and back out to (3, 10), so the arrow's back edge
                // is notched rather than straight.
                lineTo(11.0f, 12.0f)
                lineTo(3.0f, 10.0f)
                verticalLineTo(5.5f)
                curveTo(3.0f, 5.133f, 3.15f, 4.854f, 3.45f, 4.662f)
                curveTo(3.75f, 4.471f, 4.067f, 4.442f, 4.4f, 4.575f)
                lineTo(19.8f, 11.075f)
                curveTo(20.217f, 11.258f, 20.425f, 11.567f, 20.425f, 12.0f)
                curveTo(20.425f, 12.433f, 20.217f, 12.742f, 19.8f, 12.925f)
                lineTo(4.4f, 19.425f)
                close()
            }
        }
        .build()
        return _send!!
    }
