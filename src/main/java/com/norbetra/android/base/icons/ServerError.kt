/*
 * Builds the ServerError icon as an extension property on LtgIcons and keeps it in a file-private
 * variable, so the first read assembles the path and later reads reuse it. The image is one black
 * path of three subpaths on a 24 by 24 viewport. The first subpath is a lower-left cloud with a
 * diagonal slash, and the second punches a hole in it under the NonZero rule. The third is a
 * separate 2-unit-wide band that outlines the cloud's upper right.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Stays null until the getter first runs, and nothing here clears it.
 */
private var _serverError: ImageVector? = null

public val LtgIcons.ServerError: ImageVector
    get() {
        // Later reads return the cached instance. The !! is only reached after this null check or
        // after the assignment below.
        if (_serverError != null) {
            return _serverError!!
        }
        _serverError = Builder(name = "ServerError", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
                viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // Because stroke is null, the line width, cap, join and miter settings draw nothing.
            // Only the black fill and the NonZero fill rule shape the result.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f, pathFillType = NonZero) {
                // This subpath goes clockwise on screen: from the bottom at (6.5, 20), round the
                // left lobe out to x = 1, and up to (5.55, 8.35).
                moveTo(6.5f, 20.0f)
                curveTo(4.967f, 20.0f, 3.667f, 19.467f, 2.6f, 18.4f)
                curveTo(1.533f, 17.333f, 1.0f, 16.033f, 1.0f, 14.5f)
                curveTo(1.0f, 13.217f, 1.396f, 12.075f, 2.188f, 11.075f)
                curveTo(2.979f, 10.075f, 4.0f, 9.433f, 5.25f, 9.15f)
                curveTo(5.3f, 9.017f, 5.35f, 8.887f, 5.4f, 8.762f)
                curveTo(5.45f, 8.637f, 5.5f, 8.5f, 5.55f, 8.35f)
                // Here the outline leaves the cloud and traces the slash. It has a rounded end
                // near (2.8, 4.2), an edge along y = x to (20.5, 20.5), and a rounded end near
                // (19.8, 22.2), then it returns left along y = 20.
                lineTo(2.1f, 4.9f)
                curveTo(1.917f, 4.717f, 1.825f, 4.483f, 1.825f, 4.2f)
                curveTo(1.825f, 3.917f, 1.917f, 3.683f, 2.1f, 3.5f)
                curveTo(2.283f, 3.317f, 2.517f, 3.225f, 2.8f, 3.225f)
                curveTo(3.083f, 3.225f, 3.317f, 3.317f, 3.5f, 3.5f)
                lineTo(20.5f, 20.5f)
                curveTo(20.683f, 20.683f, 20.779f, 20.913f, 20.788f, 21.188f)
                curveTo(20.796f, 21.462f, 20.7f, 21.7f, 20.5f, 21.9f)
                curveTo(20.317f, 22.083f, 20.087f, 22.179f, 19.813f, 22.188f)
                curveTo(19.538f, 22.196f, 19.3f, 22.108f, 19.1f, 21.925f)
                lineTo(17.15f, 20.0f)
                horizontalLineTo(6.5f)
                close()
                // This subpath runs counterclockwise, the opposite way to the first: right along y
                // = 18, up-left to (7.1, 9.95), then round the left lobe at x = 3. The windings
                // cancel, so the area becomes a hole. That leaves a 2-unit border at the bottom (y
                // 18 to 20) and on the left (x 1 to 3), and a band of about 2 units along the
                // slash.
                moveTo(6.5f, 18.0f)
                horizontalLineTo(15.15f)
                lineTo(7.1f, 9.95f)
                curveTo(7.067f, 10.133f, 7.042f, 10.308f, 7.025f, 10.475f)
                curveTo(7.008f, 10.642f, 7.0f, 10.817f, 7.0f, 11.0f)
                horizontalLineTo(6.5f)
                curveTo(5.533f, 11.0f, 4.708f, 11.342f, 4.025f, 12.025f)
                curveTo(3.342f, 12.708f, 3.0f, 13.533f, 3.0f, 14.5f)
                curveTo(3.0f, 15.467f, 3.342f, 16.292f, 4.025f, 16.975f)
                curveTo(4.708f, 17.658f, 5.533f, 18.0f, 6.5f, 18.0f)
                close()
                // This band lies between an inner arc of radius 5 and an outer arc of radius 7,
                // both centred at (12, 11): for example (12, 6) against (12, 4) and (17, 11)
                // against (19, 11). On the right lobe it spans x 21 to 23 at y = 15.5.
                moveTo(21.6f, 18.75f)
                lineTo(20.15f, 17.35f)
                curveTo(20.433f, 17.117f, 20.646f, 16.846f, 20.788f, 16.538f)
                curveTo(20.929f, 16.229f, 21.0f, 15.883f, 21.0f, 15.5f)
                curveTo(21.0f, 14.8f, 20.758f, 14.208f, 20.275f, 13.725f)
                curveTo(19.792f, 13.242f, 19.2f, 13.0f, 18.5f, 13.0f)
                horizontalLineTo(17.0f)
                verticalLineTo(11.0f)
                curveTo(17.0f, 9.617f, 16.513f, 8.437f, 15.538f, 7.462f)
                curveTo(14.563f, 6.487f, 13.383f, 6.0f, 12.0f, 6.0f)
                curveTo(11.55f, 6.0f, 11.117f, 6.054f, 10.7f, 6.162f)
                curveTo(10.283f, 6.271f, 9.883f, 6.442f, 9.5f, 6.675f)
                lineTo(8.05f, 5.225f)
                curveTo(8.633f, 4.825f, 9.254f, 4.521f, 9.913f, 4.312f)
                curveTo(10.571f, 4.104f, 11.267f, 4.0f, 12.0f, 4.0f)
                curveTo(13.95f, 4.0f, 15.604f, 4.679f, 16.962f, 6.037f)
                curveTo(18.321f, 7.396f, 19.0f, 9.05f, 19.0f, 11.0f)
                curveTo(20.15f, 11.133f, 21.104f, 11.629f, 21.862f, 12.488f)
                curveTo(22.621f, 13.346f, 23.0f, 14.35f, 23.0f, 15.5f)
                curveTo(23.0f, 16.15f, 22.875f, 16.754f, 22.625f, 17.313f)
                curveTo(22.375f, 17.871f, 22.033f, 18.35f, 21.6f, 18.75f)
                close()
            }
        }
        .build()
        return _serverError!!
    }
