/*
 * Lazily builds and caches a 24 by 24 dp icon on LtgIcons: the first read fills the private
 * backing field with an ImageVector made of one opaque black path, and later reads return that
 * same instance. The path has two closed subpaths, a round shape on top and a wider shape below
 * it.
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

@Suppress("ObjectPropertyName")
private var _TaxiForMe: ImageVector? = null

val LtgIcons.TaxiForMe: ImageVector
    get() {
        if (_TaxiForMe != null) return _TaxiForMe!!

        _TaxiForMe = ImageVector.Builder(
            name = "TaxiForMe",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).path(
            fill = SolidColor(Color(0xFF000000)),
            strokeLineCap = DefaultStrokeLineCap,
            strokeLineJoin = DefaultStrokeLineJoin,
            pathFillType = DefaultFillType,
        ) {
            //Oval
            moveTo(12f, 11.143f)
            // Four cubic segments approximate a circle centred at (12, 8.571) with radius about
            // 2.57, spanning y 6 to 11.143.
            curveTo(13.423f, 11.143f, 14.563f, 9.994f, 14.563f, 8.571f)
            curveTo(14.563f, 7.149f, 13.423f, 6f, 12f, 6f)
            curveTo(10.577f, 6f, 9.429f, 7.149f, 9.429f, 8.571f)
            curveTo(9.429f, 9.994f, 10.577f, 11.143f, 12f, 11.143f)
            close()

            // The lower shape starts 1.714 units below the circle, at y 12.857, and spans x 6 to
            // 18.
            moveTo(12f, 12.857f)
            curveTo(10.003f, 12.857f, 6.0f, 13.86f, 6.0f, 15.857f)
            verticalLineTo(16.0f)
            // Control points 0.895 from the corner, that is 2 − 0.552 × 2, give a
            // near-quarter-circle bottom corner of radius 2.
            curveTo(6.0f, 17.105f, 6.895f, 18.0f, 8.0f, 18.0f)
            horizontalLineTo(16.0f)
            curveTo(17.105f, 18.0f, 18.0f, 17.105f, 18.0f, 16.0f)
            verticalLineTo(15.857f)
            curveTo(18.0f, 13.86f, 13.997f, 12.857f, 12f, 12.857f)
            close()
        }.build()

        return _TaxiForMe!!
    }
