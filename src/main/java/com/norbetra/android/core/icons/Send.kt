/*
 * Supplies the Send icon on LtgIcons as a lazily built ImageVector. The first read builds one
 * black-filled path, stores it in the file-private _send and returns it. Later reads find _send
 * set and return that stored object without building it again.
 */
package com.norbetra.android.core.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

public val LtgIcons.Send: ImageVector
    get() {
        if (_send != null) {
            return _send!!
        }
        // The viewport is 24 units wide to match the 24dp default size, so one path unit is one dp
        // when the icon is drawn at its default size.
        _send = Builder(name = "Send", defaultWidth = 24.0.dp, defaultHeight =
                24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth =
                    0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter =
                    4.0f, pathFillType = DefaultFillType) {
                // The outline is mirror-symmetric about y = 12 (19.425 and 4.575 sum to 24). The
                // two straight lines through (11, 12) cut a wedge into the left edge, and the pair
                // of curves at x = 20.425 round off the point.
                moveTo(4.4f, 19.425f)
                curveTo(4.067f, 19.558f, 3.75f, 19.529f, 3.45f, 19.337f)
                curveTo(3.15f, 19.146f, 3.0f, 18.867f, 3.0f, 18.5f)
                verticalLineTo(14.0f)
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
        // A top-level var cannot be smart-cast after the assignment, so `!!` is needed to return
        // it as non-null.
        return _send!!
    }

private var _send: ImageVector? = null
