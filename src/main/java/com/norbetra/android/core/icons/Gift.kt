/*
 * Builds a filled gift glyph on a 24-by-24 grid as a Compose ImageVector and exposes it as an
 * extension property on LtgIcons. The getter builds the vector on the first read and stores it in
 * the file-private giftCache. Later reads return that stored instance. Three opaque black paths
 * make up the shape: the lid with its bow, then the left and right halves of the box body. A
 * 2-unit vertical gap between the body halves reads as the ribbon.
 */
package com.norbetra.android.core.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

// gift icon

private var giftCache: ImageVector? = null

val LtgIcons.Gift: ImageVector
    get() {
        // A non-null cache means the vector was already built, so the path data below is skipped
        // and callers get the same ImageVector instance.
        if (giftCache != null) {
            return giftCache!!
        }
        // Viewport and default size are both 24, so one path unit is one dp at default size; for
        // example, the point (12, 2.051) sits 12dp from the left edge.
        giftCache = Builder(
            name = "Gift", defaultWidth = 24.dp, defaultHeight =
                24.dp, viewportWidth = 24f, viewportHeight = 24f
        ).apply {
            // EvenOdd fill turns the two bow loops drawn after the outline into holes, because
            // every point inside them is enclosed by two subpaths.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = EvenOdd
            ) {
                // The outline starts at the top of the left loop and dips to (12, 2.051) in the
                // middle. It rounds over the right loop, then runs along the lid from x 2 to 22
                // between y 7 and 11.
                moveTo(9.5f, 1f)
                curveTo(10.479f, 1f, 11.365f, 1.402f, 12f, 2.051f)
                curveTo(12.635f, 1.402f, 13.521f, 1f, 14.5f, 1f)
                curveTo(16.433f, 1f, 18f, 2.567f, 18f, 4.5f)
                curveTo(18f, 5.479f, 17.598f, 6.365f, 16.949f, 7f)
                horizontalLineTo(20.5f)
                curveTo(21.328f, 7f, 22f, 7.672f, 22f, 8.5f)
                verticalLineTo(9.5f)
                curveTo(22f, 10.328f, 21.328f, 11f, 20.5f, 11f)
                // Going up at x 13 to y 7, across to x 11 and back down leaves a 2-wide notch in
                // the lid's lower edge, lined up with the gap between the body halves below.
                horizontalLineTo(13f)
                verticalLineTo(7f)
                horizontalLineTo(11f)
                verticalLineTo(11f)
                horizontalLineTo(3.5f)
                curveTo(2.672f, 11f, 2f, 10.328f, 2f, 9.5f)
                verticalLineTo(8.5f)
                curveTo(2f, 7.672f, 2.672f, 7f, 3.5f, 7f)
                horizontalLineTo(7.051f)
                curveTo(6.402f, 6.365f, 6f, 5.479f, 6f, 4.5f)
                curveTo(6f, 2.567f, 7.567f, 1f, 9.5f, 1f)
                close()
                // Left loop hole, a rounded region from x 8 to 11 and y 3 to 6, with its right
                // side straight at x 11.
                moveTo(11f, 6f)
                verticalLineTo(4.5f)
                curveTo(11f, 3.672f, 10.328f, 3f, 9.5f, 3f)
                curveTo(8.672f, 3f, 8f, 3.672f, 8f, 4.5f)
                curveTo(8f, 5.328f, 8.672f, 6f, 9.5f, 6f)
                horizontalLineTo(11f)
                close()
                // Right loop hole, mirroring the left one across x 12 and spanning x 13 to 16.
                moveTo(13f, 6f)
                horizontalLineTo(14.5f)
                curveTo(15.328f, 6f, 16f, 5.328f, 16f, 4.5f)
                curveTo(16f, 3.672f, 15.328f, 3f, 14.5f, 3f)
                curveTo(13.672f, 3f, 13f, 3.672f, 13f, 4.5f)
                verticalLineTo(6f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                // Left body half from x 4 to 11 and y 13 to 22; only its bottom-left corner is
                // rounded, by a radius-2 curve from (6, 22) to (4, 20).
                moveTo(4f, 20f)
                verticalLineTo(13f)
                horizontalLineTo(11f)
                verticalLineTo(22f)
                horizontalLineTo(6f)
                curveTo(4.895f, 22f, 4f, 21.105f, 4f, 20f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                // Right body half mirroring the left across x 12, from x 13 to 20, rounded only at
                // the bottom-right corner.
                moveTo(18f, 22f)
                horizontalLineTo(13f)
                lineTo(13f, 13f)
                horizontalLineTo(20f)
                verticalLineTo(20f)
                curveTo(20f, 21.105f, 19.105f, 22f, 18f, 22f)
                close()
            }
        }
            .build()
        // After the first build the cache is non-null, so this returns the vector just built.
        return giftCache!!
    }
