/*
 * Lazily builds and caches a 24 by 24 dp icon on LtgIcons: a private nullable field is filled on
 * the first read of the property and returned on later reads. Its single opaque black path holds
 * four closed subpaths, two round shapes side by side at the top and one wider shape under each.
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
private var _TaxiForSomeoneElse: ImageVector? = null

val LtgIcons.TaxiForSomeoneElse: ImageVector
    get() {
        if (_TaxiForSomeoneElse != null) return _TaxiForSomeoneElse!!

        _TaxiForSomeoneElse = ImageVector.Builder(
            name = "TaxiForSomeoneElse",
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
            // Circle of radius about 2.57 centred at (15.427, 8.571); the next subpath is the same
            // circle centred at (8.57, 8.571).
            moveTo(15.427f, 11.143f)
            curveTo(16.85f, 11.143f, 17.99f, 9.994f, 17.99f, 8.571f)
            curveTo(17.99f, 7.149f, 16.85f, 6.0f, 15.427f, 6.0f)
            curveTo(14.004f, 6.0f, 12.856f, 7.149f, 12.856f, 8.571f)
            curveTo(12.856f, 9.994f, 14.004f, 11.143f, 15.427f, 11.143f)
            close()

            moveTo(8.57f, 11.143f)
            curveTo(9.993f, 11.143f, 11.133f, 9.994f, 11.133f, 8.571f)
            curveTo(11.133f, 7.149f, 9.993f, 6.0f, 8.57f, 6.0f)
            curveTo(7.147f, 6.0f, 5.999f, 7.149f, 5.999f, 8.571f)
            curveTo(5.999f, 9.994f, 7.147f, 11.143f, 8.57f, 11.143f)
            close()

            // Lower left shape spans x 2.57 to 14.57, 12 units wide, with bottom corners of radius
            // 1, whose control points sit 0.448 in from each corner (1 − 0.552).
            moveTo(8.57f, 12.857f)
            curveTo(6.573f, 12.857f, 2.57f, 13.86f, 2.57f, 15.857f)
            verticalLineTo(17.0f)
            curveTo(2.57f, 17.552f, 3.018f, 18.0f, 3.57f, 18.0f)
            horizontalLineTo(13.57f)
            curveTo(14.122f, 18.0f, 14.57f, 17.552f, 14.57f, 17.0f)
            verticalLineTo(15.857f)
            curveTo(14.57f, 13.86f, 10.567f, 12.857f, 8.57f, 12.857f)
            close()

            // The lower right shape's left edge never goes left of x 14.596, while the lower left
            // shape ends at x 14.57, so the two do not overlap; this edge bends out to x 16.284
            // and meets the bottom at (15.672, 18).
            moveTo(15.427f, 12.857f)
            curveTo(15.179f, 12.857f, 14.896f, 12.874f, 14.596f, 12.9f)
            curveTo(15.59f, 13.62f, 16.284f, 14.589f, 16.284f, 15.857f)
            verticalLineTo(16.398f)
            curveTo(16.284f, 16.746f, 16.194f, 17.087f, 16.021f, 17.39f)
            lineTo(15.672f, 18.0f)
            horizontalLineTo(20.427f)
            curveTo(20.979f, 18.0f, 21.427f, 17.552f, 21.427f, 17.0f)
            verticalLineTo(15.857f)
            curveTo(21.427f, 13.86f, 17.424f, 12.857f, 15.427f, 12.857f)
            close()
        }.build()

        return _TaxiForSomeoneElse!!
    }
