/*
 * Defines a lazily built, cached LtgIcons extension of 24 by 24 dp. It draws a solid black rounded
 * square with the lower-right corner cut off. It uses the same bar positions as the outlined
 * variant, but here the two bars and a small corner triangle are cut out of the solid fill as gaps
 * rather than painted.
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

public val LtgIcons.NoteFilled: ImageVector
    get() {
        // Returns the previously built vector if one exists. The assertion stays because a mutable
        // top-level var cannot be smart-cast after a null check.
        if (_NoteFilled != null) {
            return _NoteFilled!!
        }
        _NoteFilled = ImageVector.Builder(
            name = "NoteFilled",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            path(fill = SolidColor(Color(0xFF000000)), fillAlpha = 1.0f, stroke = null, strokeAlpha =
                    1.0f, strokeLineWidth = 0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                    DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                // This solid outline has a signed shoelace area of +600. The subpaths after it
                // that run the other way therefore become holes under the default nonzero fill
                // rule.
                moveTo(5.0f, 21.0f)
                curveTo(4.45f, 21.0f, 3.979f, 20.804f, 3.588f, 20.413f)
                curveTo(3.196f, 20.021f, 3.0f, 19.55f, 3.0f, 19.0f)
                verticalLineTo(5.0f)
                curveTo(3.0f, 4.45f, 3.196f, 3.979f, 3.588f, 3.588f)
                curveTo(3.979f, 3.196f, 4.45f, 3.0f, 5.0f, 3.0f)
                horizontalLineTo(19.0f)
                curveTo(19.55f, 3.0f, 20.021f, 3.196f, 20.413f, 3.588f)
                curveTo(20.804f, 3.979f, 21.0f, 4.45f, 21.0f, 5.0f)
                verticalLineTo(15.0f)
                // Here the corner is cut by a straight diagonal from (21, 15) to (15, 21), with no
                // rounding.
                lineTo(15.0f, 21.0f)
                horizontalLineTo(5.0f)
                close()
                // The bar between x 7 and 12 and y 12 to 14 has a signed area of −16, opposite to
                // the outline. The winding inside it is 1 − 1 = 0, so it shows as a gap.
                moveTo(11.0f, 14.0f)
                curveTo(11.283f, 14.0f, 11.521f, 13.904f, 11.712f, 13.712f)
                curveTo(11.904f, 13.521f, 12.0f, 13.283f, 12.0f, 13.0f)
                curveTo(12.0f, 12.717f, 11.904f, 12.479f, 11.712f, 12.288f)
                curveTo(11.521f, 12.096f, 11.283f, 12.0f, 11.0f, 12.0f)
                horizontalLineTo(8.0f)
                curveTo(7.717f, 12.0f, 7.479f, 12.096f, 7.287f, 12.288f)
                curveTo(7.096f, 12.479f, 7.0f, 12.717f, 7.0f, 13.0f)
                curveTo(7.0f, 13.283f, 7.096f, 13.521f, 7.287f, 13.712f)
                curveTo(7.479f, 13.904f, 7.717f, 14.0f, 8.0f, 14.0f)
                horizontalLineTo(11.0f)
                close()
                // The longer bar between x 7 and 17 and y 8 to 10 is drawn in the same opposite
                // direction, so it is also cut out.
                moveTo(16.0f, 10.0f)
                curveTo(16.283f, 10.0f, 16.521f, 9.904f, 16.712f, 9.712f)
                curveTo(16.904f, 9.521f, 17.0f, 9.283f, 17.0f, 9.0f)
                curveTo(17.0f, 8.717f, 16.904f, 8.479f, 16.712f, 8.288f)
                curveTo(16.521f, 8.096f, 16.283f, 8.0f, 16.0f, 8.0f)
                horizontalLineTo(8.0f)
                curveTo(7.717f, 8.0f, 7.479f, 8.096f, 7.287f, 8.288f)
                curveTo(7.096f, 8.479f, 7.0f, 8.717f, 7.0f, 9.0f)
                curveTo(7.0f, 9.283f, 7.096f, 9.521f, 7.287f, 9.712f)
                curveTo(7.479f, 9.904f, 7.717f, 10.0f, 8.0f, 10.0f)
                horizontalLineTo(16.0f)
                close()
                // The triangle with corners at (14, 19), (19, 14) and (15, 14) has a signed area
                // of −24. Its point (18, 15) satisfies 18 + 15 < 36, so it lies inside the outline
                // and appears as a gap beside the cut corner.
                moveTo(14.0f, 19.0f)
                lineTo(19.0f, 14.0f)
                horizontalLineTo(15.0f)
                curveTo(14.717f, 14.0f, 14.479f, 14.096f, 14.288f, 14.288f)
                curveTo(14.096f, 14.479f, 14.0f, 14.717f, 14.0f, 15.0f)
                verticalLineTo(19.0f)
                close()
            }
        }.build()

        return _NoteFilled!!
    }

/**
 * Holds the single built instance for the getter above and stays null until the first read.
 */
@Suppress("ObjectPropertyName")
private var _NoteFilled: ImageVector? = null
