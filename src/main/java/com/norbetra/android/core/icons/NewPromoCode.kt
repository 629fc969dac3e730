/*
 * Builds a 24 by 24 dp image of a ticket-shaped coupon with a percent-like sign cut out of it, and
 * exposes it as an extension property on LtgIcons. The getter builds the vector once and saves it
 * in the file-private _newPromoCode field, then returns that stored object on every later read.
 * The single path uses the even-odd fill rule, so each inner contour becomes a transparent hole in
 * the ticket. Unlike the two black images beside it, this one has a fixed opaque colour,
 * 0xFF5C728F.
 */
package com.norbetra.android.core.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Extension properties cannot hold state, so the cache sits in a top-level private variable.
 */
public val LtgIcons.NewPromoCode: ImageVector
    get() {
        // This skips rebuilding once a cached instance exists.
        if (_newPromoCode != null) return _newPromoCode!!

        _newPromoCode = Builder(
            name = "NewPromoCode",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            // With EvenOdd, a point inside the ticket and inside one inner shape is crossed twice
            // and left unpainted. The slash and the two dots never overlap one another (each dot's
            // centre is about 4.24 units from the slash's centre line), so each stays a single
            // hole.
            path(
                fill = SolidColor(Color(0xFF5C728F)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // The ticket outline spans x 1 to 23 and y 4 to 20 and has rounded corners. At
                // mid-height (y = 12) each side bows inward to x = 3.2 and x = 20.8, forming the
                // notches of a ticket.
                moveTo(1.646f, 19.413f)
                curveTo(2.077f, 19.804f, 2.595f, 20.0f, 3.2f, 20.0f)
                horizontalLineTo(20.8f)
                curveTo(21.405f, 20.0f, 21.923f, 19.804f, 22.354f, 19.413f)
                curveTo(22.785f, 19.021f, 23.0f, 18.55f, 23.0f, 18.0f)
                verticalLineTo(14.625f)
                curveTo(23.0f, 14.442f, 22.936f, 14.283f, 22.808f, 14.15f)
                curveTo(22.679f, 14.017f, 22.514f, 13.933f, 22.313f, 13.9f)
                curveTo(21.872f, 13.767f, 21.51f, 13.525f, 21.226f, 13.175f)
                curveTo(20.942f, 12.825f, 20.8f, 12.433f, 20.8f, 12.0f)
                curveTo(20.8f, 11.567f, 20.942f, 11.175f, 21.226f, 10.825f)
                curveTo(21.51f, 10.475f, 21.872f, 10.233f, 22.313f, 10.1f)
                curveTo(22.514f, 10.067f, 22.679f, 9.983f, 22.808f, 9.85f)
                curveTo(22.936f, 9.717f, 23.0f, 9.558f, 23.0f, 9.375f)
                verticalLineTo(6.0f)
                curveTo(23.0f, 5.45f, 22.785f, 4.979f, 22.354f, 4.588f)
                curveTo(21.923f, 4.196f, 21.405f, 4.0f, 20.8f, 4.0f)
                horizontalLineTo(3.2f)
                curveTo(2.595f, 4.0f, 2.077f, 4.196f, 1.646f, 4.588f)
                curveTo(1.215f, 4.979f, 1.0f, 5.45f, 1.0f, 6.0f)
                verticalLineTo(9.375f)
                curveTo(1.0f, 9.558f, 1.064f, 9.717f, 1.192f, 9.85f)
                curveTo(1.321f, 9.983f, 1.486f, 10.067f, 1.688f, 10.1f)
                curveTo(2.128f, 10.233f, 2.49f, 10.475f, 2.774f, 10.825f)
                curveTo(3.058f, 11.175f, 3.2f, 11.567f, 3.2f, 12.0f)
                curveTo(3.2f, 12.433f, 3.058f, 12.825f, 2.774f, 13.175f)
                curveTo(2.49f, 13.525f, 2.128f, 13.767f, 1.688f, 13.9f)
                curveTo(1.486f, 13.933f, 1.321f, 14.017f, 1.192f, 14.15f)
                curveTo(1.064f, 14.283f, 1.0f, 14.442f, 1.0f, 14.625f)
                verticalLineTo(18.0f)
                curveTo(1.0f, 18.55f, 1.215f, 19.021f, 1.646f, 19.413f)
                close()
                // The diagonal slash runs from about (8.5, 15.5) to (15.5, 8.5) and has round ends
                // of radius 1 centred on those points.
                moveTo(16.207f, 9.207f)
                curveTo(16.598f, 8.817f, 16.598f, 8.183f, 16.207f, 7.793f)
                curveTo(15.817f, 7.402f, 15.183f, 7.402f, 14.793f, 7.793f)
                lineTo(7.793f, 14.793f)
                curveTo(7.402f, 15.183f, 7.402f, 15.817f, 7.793f, 16.207f)
                curveTo(8.183f, 16.598f, 8.817f, 16.598f, 9.207f, 16.207f)
                lineTo(16.207f, 9.207f)
                close()
                // The upper-left dot is a circle of radius 1.5 centred at (9, 9).
                moveTo(9.0f, 10.5f)
                curveTo(9.828f, 10.5f, 10.5f, 9.828f, 10.5f, 9.0f)
                curveTo(10.5f, 8.172f, 9.828f, 7.5f, 9.0f, 7.5f)
                curveTo(8.172f, 7.5f, 7.5f, 8.172f, 7.5f, 9.0f)
                curveTo(7.5f, 9.828f, 8.172f, 10.5f, 9.0f, 10.5f)
                close()
                // The lower-right dot is a circle of radius 1.5 centred at (15, 15), diagonally
                // opposite the first dot across the slash.
                moveTo(16.5f, 15.0f)
                curveTo(16.5f, 15.828f, 15.828f, 16.5f, 15.0f, 16.5f)
                curveTo(14.172f, 16.5f, 13.5f, 15.828f, 13.5f, 15.0f)
                curveTo(13.5f, 14.172f, 14.172f, 13.5f, 15.0f, 13.5f)
                curveTo(15.828f, 13.5f, 16.5f, 14.172f, 16.5f, 15.0f)
                close()
            }
        }
        .build()

        // This hands back the cached vector. The next read is answered by the early return.
        return _newPromoCode!!
    }

/**
 * This remains null until the first read of NewPromoCode and is written only by that getter.
 */
private var _newPromoCode: ImageVector? = null
