/*
 * Supplies a 24 by 24 vector image on LtgIcons from two separately filled paths in the same opaque
 * color. The left figure has a flat base on y 21, and the right shape has two lobes meeting over x
 * 17.5. The getter builds both paths once and caches the ImageVector in the private field for
 * later reads.
 */
package com.norbetra.android.core.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

public val LtgIcons.FavoriteDriver: ImageVector
    get() {
        // The double-bang is needed because Kotlin does not smart-cast a mutable top-level var.
        // The build below runs only while the field is null.
        if (_favoriteDriver != null) return _favoriteDriver!!
        _favoriteDriver =
            Builder(
                    name = "FavoriteDriver",
                    defaultWidth = 24.0.dp,
                    defaultHeight = 24.0.dp,
                    viewportWidth = 24.0f,
                    viewportHeight = 24.0f,
                )
                .apply {
                    // Stroke is null, so only the fill is drawn: an ARGB color whose alpha byte FF
                    // makes it fully opaque.
                    path(
                        fill = SolidColor(Color(0xFF072948)),
                        stroke = null,
                        strokeLineWidth = 0.0f,
                        strokeLineCap = Butt,
                        strokeLineJoin = Miter,
                        strokeLineMiter = 4.0f,
                        pathFillType = NonZero,
                    ) {
                        // Starts at the right end of the base, (11.653, 21), and bows left to x
                        // 10.0 at y 17.075. The second path's leftmost point is x 12.0 at that
                        // same height, so the two fills are 2 units apart there.
                        moveTo(11.653f, 21.0f)
                        curveTo(11.513f, 20.835f, 11.377f, 20.665f, 11.249f, 20.491f)
                        curveTo(10.6f, 19.61f, 10.0f, 18.44f, 10.0f, 17.075f)
                        curveTo(10.0f, 14.793f, 11.372f, 13.041f, 13.214f, 12.34f)
                        curveTo(13.28f, 12.315f, 13.347f, 12.291f, 13.414f, 12.269f)
                        verticalLineTo(11.495f)
                        curveTo(13.414f, 11.495f, 14.478f, 10.516f, 14.478f, 8.776f)
                        curveTo(14.913f, 8.776f, 15.348f, 7.037f, 14.478f, 6.602f)
                        curveTo(14.478f, 6.537f, 14.554f, 6.347f, 14.661f, 6.076f)
                        curveTo(14.976f, 5.282f, 15.568f, 3.791f, 15.348f, 2.689f)
                        curveTo(14.913f, 0.515f, 8.826f, 0.515f, 8.392f, 2.254f)
                        curveTo(6.222f, 2.254f, 7.06f, 5.018f, 7.403f, 6.151f)
                        curveTo(7.473f, 6.38f, 7.522f, 6.543f, 7.522f, 6.602f)
                        curveTo(6.652f, 7.037f, 7.087f, 8.776f, 7.522f, 8.776f)
                        curveTo(7.522f, 10.516f, 8.586f, 11.345f, 8.586f, 11.345f)
                        // Vertical edge at x 8.586 from y 11.345 down to 14.103. After it, the
                        // outline sweeps left to about x 1.1 and rounds into the base at (2.0,
                        // 21.0).
                        verticalLineTo(14.103f)
                        curveTo(8.078f, 14.294f, 7.589f, 14.473f, 7.122f, 14.644f)
                        curveTo(4.393f, 15.643f, 2.423f, 16.365f, 1.87f, 17.472f)
                        curveTo(1.409f, 18.393f, 1.192f, 19.329f, 1.091f, 20.005f)
                        curveTo(1.008f, 20.551f, 1.448f, 21.0f, 2.0f, 21.0f)
                        // Flat base along y 21 back to x 11.653; close() joins it to the start
                        // point.
                        horizontalLineTo(11.653f)
                        close()
                    }
                    path(
                        fill = SolidColor(Color(0xFF072948)),
                        stroke = null,
                        strokeLineWidth = 0.0f,
                        strokeLineCap = Butt,
                        strokeLineJoin = Miter,
                        strokeLineMiter = 4.0f,
                        pathFillType = NonZero,
                    ) {
                        // Second shape starts at (13.148, 19.671) and curves to a bottom point at
                        // (17.5, 23.0). It rises on the right to x 23.0, dips to a notch at (17.5,
                        // 15.014), and returns down the left side at x 12.0, forming two lobes.
                        moveTo(13.148f, 19.671f)
                        curveTo(13.551f, 20.15f, 14.025f, 20.598f, 14.508f, 21.0f)
                        curveTo(15.959f, 22.206f, 17.5f, 23.0f, 17.5f, 23.0f)
                        curveTo(17.5f, 23.0f, 23.0f, 20.166f, 23.0f, 17.075f)
                        curveTo(23.0f, 14.23f, 19.7f, 12.953f, 17.5f, 15.014f)
                        curveTo(15.3f, 12.953f, 12.0f, 14.241f, 12.0f, 17.075f)
                        curveTo(12.0f, 17.984f, 12.476f, 18.871f, 13.148f, 19.671f)
                        close()
                    }
                }
                .build()

        return _favoriteDriver!!
    }

/**
 * Holds the built image, null until the getter's first read.
 */
private var _favoriteDriver: ImageVector? = null
