/*
 * Builds a 24 by 24 black filled vector icon from two separate closed shapes and caches it in a
 * file-private variable, so the Builder runs only on the first read and later reads share the same
 * ImageVector.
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

public val LtgIcons.EditFilled: ImageVector
    get() {
        if (_editFilled != null) {
            return _editFilled!!
        }
        _editFilled = Builder(
            name = "EditFilled", defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight =
            24.0f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType,
            ) {
                // A small cap at the upper right, bounded by the edge (15.05, 4.725) to (19.3,
                // 8.925) and a rounded end reaching x 21.275.
                moveTo(19.3f, 8.925f)
                lineTo(15.05f, 4.725f)
                lineTo(16.45f, 3.325f)
                curveTo(16.833f, 2.942f, 17.304f, 2.75f, 17.862f, 2.75f)
                curveTo(18.421f, 2.75f, 18.892f, 2.942f, 19.275f, 3.325f)
                lineTo(20.675f, 4.725f)
                curveTo(21.058f, 5.108f, 21.258f, 5.571f, 21.275f, 6.113f)
                curveTo(21.292f, 6.654f, 21.108f, 7.117f, 20.725f, 7.5f)
                lineTo(19.3f, 8.925f)
                close()
                // The main body runs from the edge (13.6, 6.15) to (17.85, 10.4) down to the
                // corner at (3, 21). That top edge runs nearly parallel to the cap's lower edge,
                // leaving a gap of about 2 units between the shapes. The short curves round the
                // bottom corners, for example with radius 0.5 at (3, 21).
                moveTo(17.85f, 10.4f)
                lineTo(7.396f, 20.854f)
                curveTo(7.303f, 20.947f, 7.175f, 21.0f, 7.043f, 21.0f)
                horizontalLineTo(3.5f)
                curveTo(3.224f, 21.0f, 3.0f, 20.776f, 3.0f, 20.5f)
                verticalLineTo(16.957f)
                curveTo(3.0f, 16.824f, 3.053f, 16.697f, 3.146f, 16.604f)
                lineTo(13.6f, 6.15f)
                lineTo(17.85f, 10.4f)
                close()
            }
        }
            .build()
        return _editFilled!!
    }

/**
 * Null until the first read of EditFilled and never cleared in this file.
 */
private var _editFilled: ImageVector? = null
