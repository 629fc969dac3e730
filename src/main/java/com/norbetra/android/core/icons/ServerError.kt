/*
 * Supplies the ServerError icon on LtgIcons using the same lazy pattern. The first read builds an
 * ImageVector from one black-filled path, stores it in _serverError, and later reads return the
 * stored object. That path holds three subpaths, which must be read together because the fill rule
 * decides whether an overlap is painted or left as a hole.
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

public val LtgIcons.ServerError: ImageVector
    get() {
        if (_serverError != null) {
            return _serverError!!
        }
        // The default size of 24dp matches the 24-unit viewport, so one unit is one dp at default
        // size. The segment endpoints stay within x 1.0 to 23.0 and y 3.225 to 22.196.
        _serverError = Builder(
            name = "ServerError",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // DefaultFillType is the non-zero winding rule, so a subpath leaves a hole only where
            // it runs the opposite way round from the subpath beneath it. Because stroke is null,
            // the width, cap, join and miter arguments have nothing to draw.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                // The first subpath is a cloud whose left side joins a diagonal band running from
                // (3.5, 3.5) to (20.5, 20.5). The band is edged by slope-1 lines such as the one
                // from (5.55, 8.35) to (2.1, 4.9), and both of its ends are rounded.
                moveTo(6.5f, 20.0f)
                curveTo(4.967f, 20.0f, 3.667f, 19.467f, 2.6f, 18.4f)
                curveTo(1.533f, 17.333f, 1.0f, 16.033f, 1.0f, 14.5f)
                curveTo(1.0f, 13.217f, 1.396f, 12.075f, 2.188f, 11.075f)
                curveTo(2.979f, 10.075f, 4.0f, 9.433f, 5.25f, 9.15f)
                curveTo(5.3f, 9.017f, 5.35f, 8.887f, 5.4f, 8.762f)
                curveTo(5.45f, 8.637f, 5.5f, 8.5f, 5.55f, 8.35f)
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
                // This subpath lies inside the first and is wound the other way. Using segment
                // endpoints only, the shoelace signed area is about +140 square units for the
                // first subpath and −49 for this one, so non-zero filling cancels here and leaves
                // the cloud hollow.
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
                // This closed band traces the cloud's upper-right arc from (8.05, 5.225) round to
                // (21.6, 18.75). It stays clear of the diagonal band, so it is filled solid.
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
        // `!!` is still required here, since the compiler does not smart-cast a top-level var even
        // right after assigning it.
        return _serverError!!
    }

/**
 * This field stays null until the first read of ServerError, and afterwards it holds the built
 * vector.
 */
private var _serverError: ImageVector? = null
