/*
 * Builds a 24 by 24 logout vector, an open bracket with an arrow leaving it to the right, and
 * exposes it as an extension property on LtgIcons. The first read assembles a single filled path
 * with two subpaths, builds it and stores it in a private file-level cache. Later reads return
 * that cached instance instead of rebuilding.
 */
package com.norbetra.android.core.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Starts null and is written only by the Logout getter below, once its vector is built.
 */
private var _Logout: ImageVector? = null

/**
 * Logout icon.
 */
val LtgIcons.Logout: ImageVector
    get() {
        // Taken into a local val so the null check smart-casts; a mutable top-level var could not
        // be returned as non-null directly.
        val cached = _Logout
        if (cached != null) return cached
        val image = ImageVector.Builder(
            name = "Logout",
            defaultWidth = 24f.dp,
            defaultHeight = 24f.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // The first subpath is a bracket 2 units thick, with its outer edge at x 3 and inner
            // edge at x 5, whose arms along y 3 to 5 and y 19 to 21 end in rounded caps at x 12.
            // The second is an arrow with a rounded shaft from x 9 to 17.175 across y 11 to 13 and
            // its tip at (20.6, 12). Its head's arms leave the shaft ends at 45 degrees, for
            // example from (17.175, 11) to (15.3, 9.125), both offsets being 1.875. The two shapes
            // never overlap, so the fill rule cuts nothing out.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                fillAlpha = 1f,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType,
                pathBuilder = {
                    moveTo(5f, 21f)
                    curveTo(4.45f, 21f, 3.979f, 20.804f, 3.588f, 20.413f)
                    curveTo(3.196f, 20.021f, 3f, 19.55f, 3f, 19f)
                    verticalLineTo(5f)
                    curveTo(3f, 4.45f, 3.196f, 3.979f, 3.588f, 3.588f)
                    curveTo(3.979f, 3.196f, 4.45f, 3f, 5f, 3f)
                    horizontalLineTo(11f)
                    curveTo(11.283f, 3f, 11.521f, 3.096f, 11.712f, 3.287f)
                    curveTo(11.904f, 3.479f, 12f, 3.717f, 12f, 4f)
                    curveTo(12f, 4.283f, 11.904f, 4.521f, 11.712f, 4.713f)
                    curveTo(11.521f, 4.904f, 11.283f, 5f, 11f, 5f)
                    horizontalLineTo(5f)
                    verticalLineTo(19f)
                    horizontalLineTo(11f)
                    curveTo(11.283f, 19f, 11.521f, 19.096f, 11.712f, 19.288f)
                    curveTo(11.904f, 19.479f, 12f, 19.717f, 12f, 20f)
                    curveTo(12f, 20.283f, 11.904f, 20.521f, 11.712f, 20.712f)
                    curveTo(11.521f, 20.904f, 11.283f, 21f, 11f, 21f)
                    horizontalLineTo(5f)
                    close()
                    moveTo(17.175f, 13f)
                    horizontalLineTo(10f)
                    curveTo(9.717f, 13f, 9.479f, 12.904f, 9.288f, 12.712f)
                    curveTo(9.096f, 12.521f, 9f, 12.283f, 9f, 12f)
                    curveTo(9f, 11.717f, 9.096f, 11.479f, 9.288f, 11.288f)
                    curveTo(9.479f, 11.096f, 9.717f, 11f, 10f, 11f)
                    horizontalLineTo(17.175f)
                    lineTo(15.3f, 9.125f)
                    curveTo(15.117f, 8.942f, 15.025f, 8.717f, 15.025f, 8.45f)
                    curveTo(15.025f, 8.183f, 15.117f, 7.95f, 15.3f, 7.75f)
                    curveTo(15.483f, 7.55f, 15.717f, 7.446f, 16f, 7.438f)
                    curveTo(16.283f, 7.429f, 16.525f, 7.525f, 16.725f, 7.725f)
                    lineTo(20.3f, 11.3f)
                    curveTo(20.5f, 11.5f, 20.6f, 11.733f, 20.6f, 12f)
                    curveTo(20.6f, 12.267f, 20.5f, 12.5f, 20.3f, 12.7f)
                    lineTo(16.725f, 16.275f)
                    curveTo(16.525f, 16.475f, 16.288f, 16.571f, 16.013f, 16.563f)
                    curveTo(15.738f, 16.554f, 15.5f, 16.45f, 15.3f, 16.25f)
                    curveTo(15.117f, 16.05f, 15.029f, 15.813f, 15.038f, 15.538f)
                    curveTo(15.046f, 15.262f, 15.142f, 15.033f, 15.325f, 14.85f)
                    lineTo(17.175f, 13f)
                    close()
                }
            )
        }.build()
        // Stored only after build() succeeds; if building throws, the cache stays null and the
        // next read retries.
        _Logout = image
        return image
    }
