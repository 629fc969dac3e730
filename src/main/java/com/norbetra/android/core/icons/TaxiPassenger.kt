/*
 * Builds a standing-figure vector image once, on the first read of TaxiPassenger, and reuses the
 * stored ImageVector afterwards. The builder adds two path nodes with the same black fill: the
 * first draws the head, and the second draws the body with one arm raised and one lowered. Because
 * both nodes share the same fill, they render like a single shape, but the built vector holds two
 * separate path nodes.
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

public val LtgIcons.TaxiPassenger: ImageVector
    get() {
        if (_TaxiPassenger != null) {
            return _TaxiPassenger!!
        }
        _TaxiPassenger = Builder(name = "TaxiPassenger", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
                viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType) {
                // The head is a circle centred at (12, 4) with radius 2.5, reaching from y 1.5 to
                // 6.5.
                moveTo(12.0f, 6.5f)
                curveTo(13.381f, 6.5f, 14.5f, 5.381f, 14.5f, 4.0f)
                curveTo(14.5f, 2.619f, 13.381f, 1.5f, 12.0f, 1.5f)
                curveTo(10.619f, 1.5f, 9.5f, 2.619f, 9.5f, 4.0f)
                curveTo(9.5f, 5.381f, 10.619f, 6.5f, 12.0f, 6.5f)
                close()
            }
            // The second node is independent of the first, so each of its subpaths is filled on
            // its own with the same colour and fill type.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType) {
                // The path starts on the torso's left side below the lowered arm. The left leg
                // spans x 8.55 to 10.85 and the right leg spans x 13.15 to 15.45, each 2.3 wide,
                // and both end in rounded feet at y 22.5.
                moveTo(8.55f, 10.6f)
                verticalLineTo(21.5f)
                curveTo(8.55f, 21.783f, 8.66f, 22.021f, 8.881f, 22.212f)
                curveTo(9.101f, 22.404f, 9.374f, 22.5f, 9.7f, 22.5f)
                curveTo(10.026f, 22.5f, 10.299f, 22.404f, 10.519f, 22.212f)
                curveTo(10.74f, 22.021f, 10.85f, 21.783f, 10.85f, 21.5f)
                // This rises to the crotch at y 16.5 and crosses the 2.3-unit gap between the legs
                // to x 13.15.
                verticalLineTo(16.5f)
                horizontalLineTo(13.15f)
                verticalLineTo(21.5f)
                curveTo(13.15f, 21.783f, 13.26f, 22.021f, 13.48f, 22.212f)
                curveTo(13.701f, 22.404f, 13.974f, 22.5f, 14.3f, 22.5f)
                curveTo(14.625f, 22.5f, 14.899f, 22.404f, 15.119f, 22.212f)
                curveTo(15.339f, 22.021f, 15.45f, 21.783f, 15.45f, 21.5f)
                // This runs up the right side to y 8.9, where the raised arm begins and rises to
                // its rounded tip near (20, 3.45).
                verticalLineTo(8.9f)
                curveTo(16.887f, 8.467f, 17.965f, 7.762f, 18.684f, 6.787f)
                curveTo(19.402f, 5.813f, 19.838f, 4.7f, 19.992f, 3.45f)
                curveTo(20.03f, 3.183f, 19.939f, 2.958f, 19.718f, 2.775f)
                curveTo(19.498f, 2.592f, 19.225f, 2.5f, 18.899f, 2.5f)
                curveTo(18.573f, 2.5f, 18.3f, 2.588f, 18.08f, 2.763f)
                curveTo(17.859f, 2.938f, 17.73f, 3.167f, 17.692f, 3.45f)
                curveTo(17.519f, 4.8f, 16.959f, 5.813f, 16.01f, 6.488f)
                // The shoulder line at y 7.5 sits one unit below the head's bottom at 6.5, so the
                // two nodes do not touch.
                curveTo(15.061f, 7.162f, 13.725f, 7.5f, 12.0f, 7.5f)
                curveTo(9.681f, 7.5f, 7.822f, 8.05f, 6.423f, 9.15f)
                // The lowered arm sweeps down to its rounded tip near (4, 13.6), then curves back
                // up to close at the start point (8.55, 10.6).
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
        return _TaxiPassenger!!
    }

/**
 * This stays null until TaxiPassenger is first read; only that getter assigns it.
 */
private var _TaxiPassenger: ImageVector? = null
