/*
 * Builds a 24 by 24 black filled vector icon, named EditOutlibed in the Builder, and caches it in
 * a file-private variable. Its path commands match the Edit icon's number for number. It keeps its
 * own cache, so the two getters return distinct ImageVector instances that draw the same shape.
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

public val LtgIcons.EditOutlibed: ImageVector
    get() {
        if (_editOutlibed != null) {
            return _editOutlibed!!
        }
        _editOutlibed = Builder(
            name = "EditOutlibed", defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight =
            24.0f,
        ).apply {
            // With stroke null only the fill paints; DefaultFillType applies the non-zero winding
            // rule, which the first two subpaths depend on.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType,
            ) {
                // This opening is traced counterclockwise, bottom edge rightward first, against
                // the clockwise outline that starts at (4, 21), so its winding cancels and it
                // stays unfilled. Tracing it the same way round as the outline would fill it in.
                moveTo(5.0f, 19.0f)
                horizontalLineTo(6.425f)
                lineTo(16.2f, 9.225f)
                lineTo(14.775f, 7.8f)
                lineTo(5.0f, 17.575f)
                verticalLineTo(19.0f)
                close()
                moveTo(4.0f, 21.0f)
                curveTo(3.717f, 21.0f, 3.479f, 20.904f, 3.287f, 20.712f)
                curveTo(3.096f, 20.521f, 3.0f, 20.283f, 3.0f, 20.0f)
                verticalLineTo(17.575f)
                curveTo(3.0f, 17.308f, 3.05f, 17.054f, 3.15f, 16.813f)
                curveTo(3.25f, 16.571f, 3.392f, 16.358f, 3.575f, 16.175f)
                lineTo(16.2f, 3.575f)
                curveTo(16.4f, 3.392f, 16.621f, 3.25f, 16.862f, 3.15f)
                curveTo(17.104f, 3.05f, 17.358f, 3.0f, 17.625f, 3.0f)
                curveTo(17.892f, 3.0f, 18.15f, 3.05f, 18.4f, 3.15f)
                curveTo(18.65f, 3.25f, 18.867f, 3.4f, 19.05f, 3.6f)
                lineTo(20.425f, 5.0f)
                curveTo(20.625f, 5.183f, 20.771f, 5.4f, 20.862f, 5.65f)
                curveTo(20.954f, 5.9f, 21.0f, 6.15f, 21.0f, 6.4f)
                curveTo(21.0f, 6.667f, 20.954f, 6.921f, 20.862f, 7.162f)
                curveTo(20.771f, 7.404f, 20.625f, 7.625f, 20.425f, 7.825f)
                lineTo(7.825f, 20.425f)
                curveTo(7.642f, 20.608f, 7.429f, 20.75f, 7.188f, 20.85f)
                curveTo(6.946f, 20.95f, 6.692f, 21.0f, 6.425f, 21.0f)
                horizontalLineTo(4.0f)
                close()
                // All three points lie within 0.025 of one line, so this sliver adds almost no
                // filled area.
                moveTo(15.475f, 8.525f)
                lineTo(14.775f, 7.8f)
                lineTo(16.2f, 9.225f)
                lineTo(15.475f, 8.525f)
                close()
            }
        }
            .build()
        // The field was assigned just above, so this force-unwrap does not throw.
        return _editOutlibed!!
    }

private var _editOutlibed: ImageVector? = null
