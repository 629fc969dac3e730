/*
 * Lazily builds and caches a 24 by 24 dp icon on LtgIcons: the getter returns the private backing
 * field when set, and otherwise builds the ImageVector, stores it and returns it. Here the builder
 * receives two separate opaque black paths inside an apply block, a circle at the top and a larger
 * outline beneath it, and build runs only after both are added.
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
private var _TaxiPassenger: ImageVector? = null

val LtgIcons.TaxiPassenger: ImageVector
    get() {
        if (_TaxiPassenger != null) return _TaxiPassenger!!

        _TaxiPassenger = ImageVector.Builder(
            name = "TaxiPassenger",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // path returns the builder, so calling it twice inside apply adds two path nodes in
            // order; both use the same fill and the default non-zero rule.
            path(
                fill = SolidColor(Color(0xFF000000)),
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                pathFillType = DefaultFillType,
            ) {
                // Circle centred at (12, 4) with radius 2.5; the 1.381 offsets are 2.5 × 0.552,
                // the usual cubic approximation of a quarter circle. Its lowest point, y 6.5, sits
                // 1 unit above the second path's top at y 7.5, so the paths never overlap.
                moveTo(12f, 6.5f)
                curveTo(13.381f, 6.5f, 14.5f, 5.381f, 14.5f, 4f)
                curveTo(14.5f, 2.619f, 13.381f, 1.5f, 12f, 1.5f)
                curveTo(10.619f, 1.5f, 9.5f, 2.619f, 9.5f, 4f)
                curveTo(9.5f, 5.381f, 10.619f, 6.5f, 12f, 6.5f)
                close()
            }

            path(
                fill = SolidColor(Color(0xFF000000)),
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                pathFillType = DefaultFillType,
            ) {
                // The outline runs from (8.55, 10.6) down to y 22.5 as two strips 2.3 units wide,
                // x 8.55 to 10.85 and 13.15 to 15.45, joined above y 16.5.
                moveTo(8.55f, 10.6f)
                verticalLineTo(21.5f)
                curveTo(8.55f, 21.783f, 8.66f, 22.021f, 8.881f, 22.212f)
                curveTo(9.101f, 22.404f, 9.374f, 22.5f, 9.7f, 22.5f)
                curveTo(10.026f, 22.5f, 10.299f, 22.404f, 10.519f, 22.212f)
                curveTo(10.74f, 22.021f, 10.85f, 21.783f, 10.85f, 21.5f)
                verticalLineTo(16.5f)
                horizontalLineTo(13.15f)
                verticalLineTo(21.5f)
                curveTo(13.15f, 21.783f, 13.26f, 22.021f, 13.48f, 22.212f)
                curveTo(13.701f, 22.404f, 13.974f, 22.5f, 14.3f, 22.5f)
                curveTo(14.625f, 22.5f, 14.899f, 22.404f, 15.119f, 22.212f)
                curveTo(15.339f, 22.021f, 15.45f, 21.783f, 15.45f, 21.5f)
                // From (15.45, 8.9) the outline rises to a rounded end near (19.99, 3.45), comes
                // back through (12, 7.5), and reaches down-left to a rounded end near (4.01,
                // 13.63) before closing at (8.55, 10.6).
                verticalLineTo(8.9f)
                curveTo(16.887f, 8.467f, 17.965f, 7.762f, 18.684f, 6.787f)
                curveTo(19.402f, 5.813f, 19.838f, 4.7f, 19.992f, 3.45f)
                curveTo(20.03f, 3.183f, 19.939f, 2.958f, 19.718f, 2.775f)
                curveTo(19.498f, 2.592f, 19.225f, 2.5f, 18.899f, 2.5f)
                curveTo(18.573f, 2.5f, 18.3f, 2.588f, 18.08f, 2.763f)
                curveTo(17.859f, 2.938f, 17.73f, 3.167f, 17.692f, 3.45f)
                curveTo(17.519f, 4.8f, 16.959f, 5.813f, 16.01f, 6.488f)
                curveTo(15.061f, 7.162f, 13.725f, 7.5f, 12f, 7.5f)
                curveTo(9.681f, 7.5f, 7.822f, 8.05f, 6.423f, 9.15f)
                curveTo(5.024f, 10.25f, 4.219f, 11.742f, 4.008f, 13.625f)
                curveTo(3.97f, 13.875f, 4.066f, 14.083f, 4.296f, 14.25f)
                curveTo(4.526f, 14.417f, 4.794f, 14.5f, 5.101f, 14.5f)
                curveTo(5.388f, 14.5f, 5.647f, 14.429f, 5.877f, 14.288f)
                curveTo(6.107f, 14.146f, 6.241f, 13.958f, 6.279f, 13.725f)
                curveTo(6.356f, 13.042f, 6.552f, 12.408f, 6.869f, 11.825f)
                curveTo(7.185f, 11.242f, 7.745f, 10.833f, 8.55f, 10.6f)
                close()
            }
        }.build()

        // Same !! as the early return, since the top-level var cannot be smart-cast.
        return _TaxiPassenger!!
    }
