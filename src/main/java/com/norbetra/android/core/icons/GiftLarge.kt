/*
 * Builds a two-colour gift illustration on a 101-by-100 viewport as a Compose ImageVector and
 * exposes it as LtgIcons.GiftLarge. As with the small gift, the getter builds the vector on the
 * first read and keeps it in the file-private giftLargeCache. Later reads hand back that instance.
 * A first opaque fill draws the whole box silhouette. A second fill, painted on top, draws the bow
 * and the crossing ribbons, so path order decides which colour shows where they overlap.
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

// colorful gift icon

private var giftLargeCache: ImageVector? = null

val LtgIcons.GiftLarge: ImageVector
    get() {
        // The builder below only runs while giftLargeCache is null; otherwise the stored instance
        // is returned as is.
        if (giftLargeCache != null) {
            return giftLargeCache!!
        }
        // Default size equals the viewport, so one path unit is one dp at default size; the width
        // of 101 fits the lid running from x 0.5 to 100.5.
        giftLargeCache = Builder(
            name = "GiftLarge",
            defaultWidth = 101.dp, defaultHeight = 100.dp,
            viewportWidth = 101f, viewportHeight = 100f
        ).apply {
            // NonZero is enough here because this path is one closed outline with no holes.
            path(
                fill = SolidColor(Color(0xFFEFF1F4)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                // The box outline is a lid from x 0.5 to 100.5 and y 29 to 43 with radius-5
                // corners. At y 43 it narrows into a body from x 8.5 to 90.5 that ends at y 95
                // with radius-6 bottom corners.
                moveTo(5.5f, 29f)
                curveTo(2.74f, 29f, 0.5f, 31.24f, 0.5f, 34f)
                verticalLineTo(38f)
                curveTo(0.5f, 40.76f, 2.74f, 43f, 5.5f, 43f)
                horizontalLineTo(8.5f)
                verticalLineTo(89f)
                curveTo(8.5f, 92.31f, 11.19f, 95f, 14.5f, 95f)
                horizontalLineTo(84.5f)
                curveTo(87.81f, 95f, 90.5f, 92.31f, 90.5f, 89f)
                verticalLineTo(43f)
                horizontalLineTo(95.5f)
                curveTo(98.26f, 43f, 100.5f, 40.76f, 100.5f, 38f)
                verticalLineTo(34f)
                curveTo(100.5f, 31.24f, 98.26f, 29f, 95.5f, 29f)
                horizontalLineTo(5.5f)
                close()
            }
            // EvenOdd turns the two loops drawn after the first close into holes, leaving only the
            // rims of the bow solid.
            path(
                fill = SolidColor(Color(0xFF0070D4)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = EvenOdd
            ) {
                // Starts where the right bow loop meets the knot and sweeps over that loop to
                // (65.78, 29). It then traces a vertical strip from x 47.5 to 53.5 down to y 95
                // and a band from y 51 to 57 across the body. It returns through the left loop to
                // the knot at (50.5, 13.56).
                moveTo(51.54f, 11.8f)
                curveTo(54.46f, 7.37f, 59.15f, 4f, 65.78f, 4f)
                curveTo(70.3f, 4f, 73.81f, 5.38f, 75.83f, 8.24f)
                curveTo(77.77f, 11.01f, 77.77f, 14.39f, 77.08f, 17.21f)
                curveTo(76.38f, 20.08f, 74.87f, 22.88f, 73.04f, 24.99f)
                curveTo(71.32f, 26.98f, 68.75f, 29f, 65.78f, 29f)
                horizontalLineTo(53.5f)
                verticalLineTo(51f)
                horizontalLineTo(90.59f)
                verticalLineTo(57f)
                horizontalLineTo(53.5f)
                verticalLineTo(95f)
                horizontalLineTo(47.5f)
                verticalLineTo(57f)
                horizontalLineTo(8.59f)
                verticalLineTo(51f)
                horizontalLineTo(47.5f)
                verticalLineTo(29f)
                horizontalLineTo(35.22f)
                curveTo(32.25f, 29f, 29.68f, 26.98f, 27.96f, 24.99f)
                curveTo(26.13f, 22.88f, 24.62f, 20.08f, 23.92f, 17.21f)
                curveTo(23.23f, 14.39f, 23.23f, 11.01f, 25.17f, 8.24f)
                curveTo(27.19f, 5.38f, 30.7f, 4f, 35.22f, 4f)
                curveTo(41.85f, 4f, 46.54f, 7.37f, 49.46f, 11.8f)
                curveTo(49.83f, 12.37f, 50.18f, 12.96f, 50.5f, 13.56f)
                curveTo(50.82f, 12.96f, 51.17f, 12.37f, 51.54f, 11.8f)
                close()
                // Right loop hole spanning about x 53.72 to 71.7 and y 10 to 23, with a straight
                // lower edge at y 23.
                moveTo(53.72f, 23f)
                horizontalLineTo(65.78f)
                curveTo(66.09f, 23f, 67.14f, 22.64f, 68.5f, 21.07f)
                curveTo(69.75f, 19.62f, 70.79f, 17.67f, 71.25f, 15.79f)
                curveTo(71.72f, 13.86f, 71.48f, 12.49f, 70.92f, 11.69f)
                curveTo(70.43f, 11f, 69.17f, 10f, 65.78f, 10f)
                curveTo(61.5f, 10f, 58.55f, 12.06f, 56.55f, 15.1f)
                curveTo(55.04f, 17.4f, 54.11f, 20.23f, 53.72f, 23f)
                close()
                // Left loop hole mirroring the right one across x 50.5; for example, 53.72 maps to
                // 101 − 53.72 = 47.28.
                moveTo(35.22f, 23f)
                horizontalLineTo(47.28f)
                curveTo(46.89f, 20.23f, 45.96f, 17.4f, 44.45f, 15.1f)
                curveTo(42.45f, 12.06f, 39.5f, 10f, 35.22f, 10f)
                curveTo(31.83f, 10f, 30.57f, 11f, 30.08f, 11.69f)
                curveTo(29.52f, 12.49f, 29.28f, 13.86f, 29.75f, 15.79f)
                curveTo(30.21f, 17.67f, 31.25f, 19.62f, 32.5f, 21.07f)
                curveTo(33.86f, 22.64f, 34.91f, 23f, 35.22f, 23f)
                close()
            }
        }
            .build()
        // Returns the vector stored by the first build, or the one just built on this call.
        return giftLargeCache!!
    }
