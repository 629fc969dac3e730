/*
 * Builds the 48 by 48 dp SadEmojiLarge icon the first time the property is read, and caches it in
 * a file-private variable for later reads. One black path holds five contours: two concentric
 * near-circles that form the face's ring, two eye dots, and a mouth arch whose ends at y 33.193
 * sit below its top at y 27.111. The path sets no fill type, so Compose's default non-zero winding
 * rule decides which areas are painted.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.icons.LtgIcons

/**
 * Null until the first read; after that the getter returns it directly.
 */
private var sadEmojiLargeCache: ImageVector? = null

val LtgIcons.SadEmojiLarge: ImageVector
    get() {
        if (sadEmojiLargeCache != null) {
            return sadEmojiLargeCache!!
        }
        // The viewport and the default size are both 48, so one path unit is one dp at the default
        // size.
        val it = ImageVector.Builder(
            name = "SadEmojiLarge",
            defaultWidth = 48.0.dp,
            defaultHeight = 48.0.dp,
            viewportWidth = 48.0f,
            viewportHeight = 48.0f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineMiter = 4.0f
            ) {
                // The mouth's outer edge arches from (15.392,31.657) up through y 27.111 to
                // (32.719,31.788), and its ends are rounded. The inner edge returns through y
                // 29.1, so the band is about 2 units thick at its top.
                moveTo(24.008f, 27.111f)
                curveTo(22.264f, 27.111f, 20.631f, 27.505f, 19.11f, 28.293f)
                curveTo(17.589f, 29.08f, 16.35f, 30.202f, 15.392f, 31.657f)
                curveTo(15.177f, 32.014f, 15.154f, 32.359f, 15.323f, 32.693f)
                curveTo(15.492f, 33.026f, 15.75f, 33.193f, 16.096f, 33.193f)
                curveTo(16.287f, 33.193f, 16.459f, 33.145f, 16.614f, 33.05f)
                curveTo(16.769f, 32.955f, 16.893f, 32.827f, 16.989f, 32.666f)
                curveTo(17.775f, 31.499f, 18.792f, 30.613f, 20.039f, 30.007f)
                curveTo(21.285f, 29.403f, 22.615f, 29.1f, 24.029f, 29.1f)
                curveTo(25.443f, 29.1f, 26.769f, 29.413f, 28.006f, 30.038f)
                curveTo(29.243f, 30.664f, 30.255f, 31.556f, 31.042f, 32.715f)
                curveTo(31.17f, 32.864f, 31.305f, 32.981f, 31.445f, 33.065f)
                curveTo(31.586f, 33.15f, 31.756f, 33.193f, 31.954f, 33.193f)
                curveTo(32.306f, 33.193f, 32.575f, 33.031f, 32.762f, 32.708f)
                curveTo(32.949f, 32.384f, 32.935f, 32.078f, 32.719f, 31.788f)
                curveTo(31.791f, 30.299f, 30.543f, 29.147f, 28.974f, 28.333f)
                curveTo(27.406f, 27.518f, 25.75f, 27.111f, 24.008f, 27.111f)
                close()
                // Each eye is a closed near-circle of about 2.39 units radius, centred near
                // (31.03,18.75) and (16.97,18.75). That places them 14.06 units apart and mirrored
                // about x 24.
                moveTo(31.035f, 21.139f)
                curveTo(31.692f, 21.139f, 32.255f, 20.903f, 32.722f, 20.433f)
                curveTo(33.189f, 19.963f, 33.423f, 19.399f, 33.423f, 18.742f)
                curveTo(33.423f, 18.084f, 33.188f, 17.522f, 32.717f, 17.055f)
                curveTo(32.247f, 16.588f, 31.683f, 16.354f, 31.026f, 16.354f)
                curveTo(30.369f, 16.354f, 29.807f, 16.589f, 29.34f, 17.059f)
                curveTo(28.872f, 17.53f, 28.639f, 18.094f, 28.639f, 18.75f)
                curveTo(28.639f, 19.408f, 28.874f, 19.97f, 29.344f, 20.438f)
                curveTo(29.814f, 20.905f, 30.378f, 21.139f, 31.035f, 21.139f)
                close()
                moveTo(16.974f, 21.139f)
                curveTo(17.631f, 21.139f, 18.193f, 20.903f, 18.66f, 20.433f)
                curveTo(19.128f, 19.963f, 19.361f, 19.399f, 19.361f, 18.742f)
                curveTo(19.361f, 18.084f, 19.126f, 17.522f, 18.656f, 17.055f)
                curveTo(18.186f, 16.588f, 17.622f, 16.354f, 16.965f, 16.354f)
                curveTo(16.308f, 16.354f, 15.745f, 16.589f, 15.278f, 17.059f)
                curveTo(14.811f, 17.53f, 14.577f, 18.094f, 14.577f, 18.75f)
                curveTo(14.577f, 19.408f, 14.812f, 19.97f, 15.283f, 20.438f)
                curveTo(15.753f, 20.905f, 16.317f, 21.139f, 16.974f, 21.139f)
                close()
                // The outer ring edge, radius 19 around (24,24), is traced bottom, left, top,
                // right, which is clockwise on screen where y grows downward.
                moveTo(24.003f, 43.0f)
                curveTo(21.375f, 43.0f, 18.905f, 42.501f, 16.593f, 41.504f)
                curveTo(14.281f, 40.507f, 12.269f, 39.153f, 10.559f, 37.444f)
                curveTo(8.849f, 35.734f, 7.495f, 33.723f, 6.497f, 31.412f)
                curveTo(5.499f, 29.101f, 5.0f, 26.631f, 5.0f, 24.003f)
                curveTo(5.0f, 21.375f, 5.499f, 18.905f, 6.496f, 16.593f)
                curveTo(7.493f, 14.281f, 8.847f, 12.269f, 10.557f, 10.559f)
                curveTo(12.266f, 8.849f, 14.277f, 7.495f, 16.588f, 6.497f)
                curveTo(18.899f, 5.499f, 21.369f, 5.0f, 23.997f, 5.0f)
                curveTo(26.625f, 5.0f, 29.095f, 5.499f, 31.407f, 6.496f)
                curveTo(33.719f, 7.493f, 35.731f, 8.847f, 37.441f, 10.557f)
                curveTo(39.151f, 12.266f, 40.506f, 14.277f, 41.504f, 16.588f)
                curveTo(42.501f, 18.899f, 43.0f, 21.369f, 43.0f, 23.997f)
                curveTo(43.0f, 26.625f, 42.501f, 29.095f, 41.504f, 31.407f)
                curveTo(40.507f, 33.719f, 39.153f, 35.731f, 37.444f, 37.441f)
                curveTo(35.734f, 39.151f, 33.723f, 40.506f, 31.412f, 41.504f)
                curveTo(29.101f, 42.501f, 26.631f, 43.0f, 24.003f, 43.0f)
                close()
                // The inner edge, radius 16.73, runs the other way: bottom, right, top, left.
                // Inside it the windings cancel to zero, so the face interior stays unpainted and
                // the ring is 43 minus 40.73, or 2.27 units, wide. The eyes and mouth sit in that
                // zero region, so each of them gives a nonzero winding and is painted.
                moveTo(23.998f, 40.73f)
                curveTo(28.668f, 40.73f, 32.625f, 39.11f, 35.867f, 35.869f)
                curveTo(39.109f, 32.628f, 40.73f, 28.672f, 40.73f, 24.002f)
                curveTo(40.73f, 19.332f, 39.11f, 15.375f, 35.869f, 12.133f)
                curveTo(32.628f, 8.891f, 28.672f, 7.269f, 24.002f, 7.269f)
                curveTo(19.332f, 7.269f, 15.375f, 8.89f, 12.133f, 12.131f)
                curveTo(8.891f, 15.372f, 7.269f, 19.328f, 7.269f, 23.998f)
                curveTo(7.269f, 28.668f, 8.89f, 32.625f, 12.131f, 35.867f)
                curveTo(15.372f, 39.109f, 19.328f, 40.73f, 23.998f, 40.73f)
                close()
            }
        }.build()

        sadEmojiLargeCache = it
        return it
    }
