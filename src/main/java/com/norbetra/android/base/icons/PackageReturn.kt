/*
 * Builds a 24 by 24 dp filled icon on the first read of the PackageReturn extension property,
 * caches it in a file-private variable and returns that instance from then on. The drawing is five
 * separate black paths: two lower side panels, an arrow and two slanted bands across the top. The
 * right panel is cut back along a diagonal so that a fixed gap separates it from the arrow head.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.icons.LtgIcons

/**
 * Null until first read; nothing here clears it.
 */
private var cachedPackageReturn: ImageVector? = null

val LtgIcons.PackageReturn: ImageVector
    get() {
        // Copied to a local because a mutable top-level var cannot be smart cast after the null
        // check.
        val currentCache = cachedPackageReturn
        if (currentCache != null) return currentCache

        val newIcon = ImageVector.Builder(
            name = "PackageReturn",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineMiter = 4f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                pathFillType = DefaultFillType
            ) {
                // Left panel spans x 1 to 7.667, and the two curves between (1, 13.544) and
                // (1.833, 15.031) round its lower-left corner.
                moveTo(7.667f, 18.5f)
                verticalLineTo(10.614f)
                lineTo(1f, 6.628f)
                verticalLineTo(13.544f)
                curveTo(1f, 13.86f, 1.073f, 14.148f, 1.219f, 14.406f)
                curveTo(1.365f, 14.665f, 1.569f, 14.873f, 1.833f, 15.031f)
                lineTo(7.667f, 18.5f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineMiter = 4f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                pathFillType = DefaultFillType
            ) {
                moveTo(9.333f, 18.5f)
                lineTo(11f, 17.509f)
                // This diagonal edge runs from (11.879, 15.379) to (14.879, 12.379), parallel to
                // the arrow head's upper edge from (13.293, 16.793) to (16.293, 13.793). The
                // offset between the two edges is (1.414, 1.414), which is a perpendicular gap of
                // 2 units. Moving either set of points alone would narrow or close that gap.
                curveTo(10.998f, 16.738f, 11.291f, 15.967f, 11.879f, 15.379f)
                lineTo(14.879f, 12.379f)
                curveTo(15.206f, 12.051f, 15.59f, 11.815f, 16f, 11.671f)
                verticalLineTo(6.628f)
                lineTo(9.333f, 10.614f)
                verticalLineTo(18.5f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineMiter = 4f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                pathFillType = DefaultFillType
            ) {
                // The arrow head points left with a rounded tip near x 13, and its shaft is 2
                // units thick between y 16.5 and 18.5. From x 20.5 the shaft bends down, with an
                // inner radius of 1 and an outer radius of 3, into a 2 unit wide leg with a
                // rounded end at y 22.5.
                moveTo(13.293f, 16.793f)
                curveTo(12.902f, 17.183f, 12.902f, 17.817f, 13.293f, 18.207f)
                lineTo(16.293f, 21.207f)
                curveTo(16.683f, 21.598f, 17.317f, 21.598f, 17.707f, 21.207f)
                curveTo(18.098f, 20.817f, 18.098f, 20.183f, 17.707f, 19.793f)
                lineTo(16.414f, 18.5f)
                horizontalLineTo(20.5f)
                curveTo(21.052f, 18.5f, 21.5f, 18.948f, 21.5f, 19.5f)
                verticalLineTo(21.5f)
                curveTo(21.5f, 22.052f, 21.948f, 22.5f, 22.5f, 22.5f)
                curveTo(23.052f, 22.5f, 23.5f, 22.052f, 23.5f, 21.5f)
                verticalLineTo(19.5f)
                curveTo(23.5f, 17.843f, 22.157f, 16.5f, 20.5f, 16.5f)
                horizontalLineTo(16.414f)
                lineTo(17.707f, 15.207f)
                curveTo(18.098f, 14.817f, 18.098f, 14.183f, 17.707f, 13.793f)
                curveTo(17.317f, 13.402f, 16.683f, 13.402f, 16.293f, 13.793f)
                lineTo(13.293f, 16.793f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineMiter = 4f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                pathFillType = DefaultFillType
            ) {
                moveTo(12.646f, 6.65f)
                lineTo(15.104f, 5.163f)
                lineTo(9.333f, 1.737f)
                curveTo(9.069f, 1.579f, 8.792f, 1.5f, 8.5f, 1.5f)
                curveTo(8.208f, 1.5f, 7.931f, 1.579f, 7.667f, 1.737f)
                lineTo(6.021f, 2.707f)
                lineTo(12.646f, 6.65f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineMiter = 4f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                pathFillType = DefaultFillType
            ) {
                moveTo(8.5f, 9.127f)
                lineTo(10.979f, 7.662f)
                lineTo(4.375f, 3.698f)
                lineTo(1.875f, 5.184f)
                lineTo(8.5f, 9.127f)
                close()
            }
        }.build()

        // Saved before returning so later reads skip the build.
        cachedPackageReturn = newIcon
        return newIcon
    }
