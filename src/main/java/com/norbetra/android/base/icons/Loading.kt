/*
 * Builds a 24 by 24 vector of eight rounded grey bars radiating from the centre on first read, and
 * keeps it in a file-private field so later reads return the same ImageVector. One
 * ImageVector.Builder adds the eight paths in turn, and the result is stored, then returned. The
 * right bar is darkest, then top-right, top and top-left grow lighter, and the other four share
 * the lightest grey.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.icons.LtgIcons

/**
 * A static loading indicator made of eight rays in shades of grey.
 *
 * Does not animate.
 */
public val LtgIcons.Loading: ImageVector
    get() {
        // Kotlin cannot smart-cast a mutable top-level property after a null check, so the read
        // still needs !!; nothing here clears the field, so every call after the first returns
        // from this branch.
        if (cachedLoading != null) {
            return cachedLoading!!
        }
        // The 24 dp default size matches the 24 by 24 viewport, so one path unit is 1 dp at
        // default size.
        cachedLoading = ImageVector.Builder(
            "Loading",
            24.dp,
            24.dp,
            24f,
            24f
        ).apply {
            // Top bar. Each bar is a single closed capsule that never crosses itself, so EvenOdd
            // fills the same area NonZero would.
            path(
                fill = SolidColor(Color(0xFFBDBDC0)),
                pathFillType = PathFillType.EvenOdd,
            ) {
                moveTo(12.0f, 0.0f)
                // The handles sit 0.828 from the end point, which is about 0.552 times the 1.5
                // radius, so each end is a near-semicircle on a bar 3 units wide running from y 0
                // to y 8.
                curveTo(12.828f, 0.0f, 13.5f, 0.672f, 13.5f, 1.5f)
                verticalLineTo(6.5f)
                curveTo(13.5f, 7.328f, 12.828f, 8.0f, 12.0f, 8.0f)
                curveTo(11.172f, 8.0f, 10.5f, 7.328f, 10.5f, 6.5f)
                verticalLineTo(1.5f)
                curveTo(10.5f, 0.672f, 11.172f, 0.0f, 12.0f, 0.0f)
                close()
            }
            // Bottom bar, the top bar mirrored to y 16 to 24, again 4 units clear of the centre at
            // 12,12.
            path(
                fill = SolidColor(Color(0xFFDFDFE0)),
                pathFillType = PathFillType.EvenOdd,
            ) {
                moveTo(12.0f, 16.0f)
                curveTo(12.828f, 16.0f, 13.5f, 16.672f, 13.5f, 17.5f)
                verticalLineTo(22.5f)
                curveTo(13.5f, 23.328f, 12.828f, 24.0f, 12.0f, 24.0f)
                curveTo(11.172f, 24.0f, 10.5f, 23.328f, 10.5f, 22.5f)
                verticalLineTo(17.5f)
                curveTo(10.5f, 16.672f, 11.172f, 16.0f, 12.0f, 16.0f)
                close()
            }
            // Left bar, the top bar turned a quarter to span x 0 to 8.
            path(
                fill = SolidColor(Color(0xFFDFDFE0)),
                pathFillType = PathFillType.EvenOdd,
            ) {
                moveTo(0.0f, 12.0f)
                curveTo(-0.0f, 11.172f, 0.672f, 10.5f, 1.5f, 10.5f)
                horizontalLineTo(6.5f)
                curveTo(7.328f, 10.5f, 8.0f, 11.172f, 8.0f, 12.0f)
                curveTo(8.0f, 12.828f, 7.328f, 13.5f, 6.5f, 13.5f)
                horizontalLineTo(1.5f)
                curveTo(0.672f, 13.5f, 0.0f, 12.828f, 0.0f, 12.0f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF9C9C9E)),
                pathFillType = PathFillType.EvenOdd,
            ) {
                moveTo(16.0f, 12.0f)
                curveTo(16.0f, 11.172f, 16.672f, 10.5f, 17.5f, 10.5f)
                horizontalLineTo(22.5f)
                curveTo(23.328f, 10.5f, 24.0f, 11.172f, 24.0f, 12.0f)
                curveTo(24.0f, 12.828f, 23.328f, 13.5f, 22.5f, 13.5f)
                horizontalLineTo(17.5f)
                curveTo(16.672f, 13.5f, 16.0f, 12.828f, 16.0f, 12.0f)
                close()
            }
            // Top-left diagonal: the outer tip at 3.515,3.515 is 8.485 per axis from the centre,
            // and 8.485 times the square root of 2 is 12; the inner tip at 9.172,9.172 is 2.828
            // per axis, or 4, away, so diagonals cover the same 4 to 12 span as the axis bars.
            path(
                fill = SolidColor(Color(0xFFCECED0)),
                pathFillType = PathFillType.EvenOdd,
            ) {
                moveTo(3.515f, 3.515f)
                curveTo(4.101f, 2.929f, 5.05f, 2.929f, 5.636f, 3.515f)
                lineTo(9.172f, 7.05f)
                curveTo(9.757f, 7.636f, 9.757f, 8.586f, 9.172f, 9.172f)
                curveTo(8.586f, 9.757f, 7.636f, 9.757f, 7.05f, 9.172f)
                lineTo(3.515f, 5.636f)
                curveTo(2.929f, 5.05f, 2.929f, 4.101f, 3.515f, 3.515f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFDFDFE0)),
                pathFillType = PathFillType.EvenOdd,
            ) {
                moveTo(14.828f, 14.828f)
                curveTo(15.414f, 14.243f, 16.364f, 14.243f, 16.95f, 14.828f)
                lineTo(20.485f, 18.364f)
                curveTo(21.071f, 18.95f, 21.071f, 19.899f, 20.485f, 20.485f)
                curveTo(19.899f, 21.071f, 18.95f, 21.071f, 18.364f, 20.485f)
                lineTo(14.828f, 16.95f)
                curveTo(14.243f, 16.364f, 14.243f, 15.414f, 14.828f, 14.828f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFDFDFE0)),
                pathFillType = PathFillType.EvenOdd,
            ) {
                moveTo(3.515f, 20.485f)
                curveTo(2.929f, 19.899f, 2.929f, 18.95f, 3.515f, 18.364f)
                lineTo(7.05f, 14.828f)
                curveTo(7.636f, 14.243f, 8.586f, 14.243f, 9.172f, 14.828f)
                curveTo(9.757f, 15.414f, 9.757f, 16.364f, 9.172f, 16.95f)
                lineTo(5.636f, 20.485f)
                curveTo(5.05f, 21.071f, 4.101f, 21.071f, 3.515f, 20.485f)
                close()
            }
            // Top-right diagonal, second darkest after the right bar.
            path(
                fill = SolidColor(Color(0xFFACACAF)),
                pathFillType = PathFillType.EvenOdd,
            ) {
                moveTo(14.828f, 9.172f)
                curveTo(14.243f, 8.586f, 14.243f, 7.636f, 14.828f, 7.05f)
                lineTo(18.364f, 3.515f)
                curveTo(18.95f, 2.929f, 19.899f, 2.929f, 20.485f, 3.515f)
                curveTo(21.071f, 4.101f, 21.071f, 5.05f, 20.485f, 5.636f)
                lineTo(16.95f, 9.172f)
                curveTo(16.364f, 9.757f, 15.414f, 9.757f, 14.828f, 9.172f)
                close()
            }
        }.build()

        return cachedLoading!!
    }

/**
 * Null only until the first read of Loading, then held for the rest of the process.
 */
private var cachedLoading: ImageVector? = null
