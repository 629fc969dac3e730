/*
 * Lazily builds and caches a 24 by 24 vector image on LtgIcons, made of a vertical bar with fully
 * rounded ends above a small round dot. The cache and the fill settings follow the same build-once
 * pattern as the other icon getters.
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

val LtgIcons.Exclamation: ImageVector
    get() {
        // On the first read the field is null and the vector is built. Every later read returns
        // that stored instance.
        if (_Exclamation != null) {
            return _Exclamation!!
        }
        // At the default 24.dp size, one viewport unit equals one dp.
        _Exclamation = ImageVector.Builder(
            name = "Exclamation",
            defaultWidth = 24.dp, defaultHeight = 24.dp, viewportWidth = 24f, viewportHeight = 24f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f, pathFillType = DefaultFillType
            ) {
                // The bar is 2 units wide (x 11 to 13) and runs from y 5 to 14. Its end curves
                // have a radius of 1, so each end is a half circle. It is traced from the bottom
                // point around the left side first.
                moveTo(12f, 14f)
                curveTo(11.717f, 14f, 11.479f, 13.904f, 11.288f, 13.712f)
                curveTo(11.096f, 13.521f, 11f, 13.283f, 11f, 13f)
                verticalLineTo(6f)
                curveTo(11f, 5.717f, 11.096f, 5.479f, 11.288f, 5.287f)
                curveTo(11.479f, 5.096f, 11.717f, 5f, 12f, 5f)
                curveTo(12.283f, 5f, 12.521f, 5.096f, 12.712f, 5.287f)
                curveTo(12.904f, 5.479f, 13f, 5.717f, 13f, 6f)
                verticalLineTo(13f)
                curveTo(13f, 13.283f, 12.904f, 13.521f, 12.712f, 13.712f)
                curveTo(12.521f, 13.904f, 12.283f, 14f, 12f, 14f)
                close()
                // The dot is a circle of radius 1 centred on (12, 18). It is a separate closed
                // contour, which leaves a gap from y 14 to 17 between the bar and the dot.
                moveTo(12f, 19f)
                curveTo(11.717f, 19f, 11.479f, 18.904f, 11.288f, 18.712f)
                curveTo(11.096f, 18.521f, 11f, 18.283f, 11f, 18f)
                curveTo(11f, 17.717f, 11.096f, 17.479f, 11.288f, 17.288f)
                curveTo(11.479f, 17.096f, 11.717f, 17f, 12f, 17f)
                curveTo(12.283f, 17f, 12.521f, 17.096f, 12.712f, 17.288f)
                curveTo(12.904f, 17.479f, 13f, 17.717f, 13f, 18f)
                curveTo(13f, 18.283f, 12.904f, 18.521f, 12.712f, 18.712f)
                curveTo(12.521f, 18.904f, 12.283f, 19f, 12f, 19f)
                close()
            }
        }.build()
        return _Exclamation!!
    }

private var _Exclamation: ImageVector? = null
