/*
 * Builds a vector image with one filled path the first time the LtgIcons.FlagPlaceholder property
 * is read, stores it in a file-private variable, and returns that same ImageVector on every later
 * read.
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

/**
 * Stays null until the getter's first run; nothing in this file resets it.
 */
private var flagPlaceholderCache: ImageVector? = null

val LtgIcons.FlagPlaceholder: ImageVector
    get() {
        if (flagPlaceholderCache != null) {
            return flagPlaceholderCache!!
        }
        flagPlaceholderCache = Builder(name = "FlagPlaceholder", defaultWidth = 393.0.dp,
                defaultHeight = 280.0.dp, viewportWidth = 393.0f, viewportHeight = 280.0f).apply {
            path(fill = SolidColor(Color(0xFF95A3B6)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType) {
                // The straight edges make the top at y 0 and both sides, while three curves form a
                // wavy lower edge that dips to y 280.0 near x 253 and rises to 241.77 at x 159.
                moveTo(393.0f, 257.13f)
                curveTo(392.9f, 257.16f, 311.69f, 280.18f, 253.02f, 280.0f)
                curveTo(211.98f, 279.87f, 175.47f, 270.86f, 159.03f, 241.77f)
                curveTo(113.66f, 241.19f, 57.37f, 248.66f, 0.0f, 266.29f)
                verticalLineTo(0.0f)
                horizontalLineTo(393.0f)
                verticalLineTo(257.13f)
                close()
            }
        }.build()
        return flagPlaceholderCache!!
    }
