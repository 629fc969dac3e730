/*
 * Builds a 24 by 24 dp filled icon on the first read of the PackageOutline extension property,
 * stores it in a file-private variable, and returns that same ImageVector on every later read. The
 * drawing is a single black path made of a rounded outer rim and four inner sub-paths. The inner
 * sub-paths are wound the opposite way to the rim, so the default nonzero fill rule turns them
 * into holes.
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
 * Null until the getter first runs; nothing in this file resets it.
 */
private var cachedPackageOutline: ImageVector? = null

val LtgIcons.PackageOutline: ImageVector
    get() {
        // A mutable top-level var cannot be smart cast, so the value is copied to a local before
        // the null check.
        val currentCache = cachedPackageOutline
        if (currentCache != null) return currentCache

        val newIcon = ImageVector.Builder(
            name = "PackageOutline",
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
                // The left face goes up its x = 11 edge and comes back down at x = 5, which gives
                // a shoelace area of about -82 against about +517 for the rim below. The windings
                // cancel, so the face stays empty, and the right face mirrors it.
                moveTo(11f, 19.425f)
                verticalLineTo(12.575f)
                lineTo(5f, 9.1f)
                verticalLineTo(15.95f)
                lineTo(11f, 19.425f)
                close()
                moveTo(13f, 19.425f)
                lineTo(19f, 15.95f)
                verticalLineTo(9.1f)
                lineTo(13f, 12.575f)
                verticalLineTo(19.425f)
                close()
                moveTo(11f, 21.725f)
                lineTo(4f, 17.7f)
                curveTo(3.683f, 17.517f, 3.438f, 17.275f, 3.263f, 16.975f)
                curveTo(3.088f, 16.675f, 3f, 16.342f, 3f, 15.975f)
                verticalLineTo(8.025f)
                curveTo(3f, 7.658f, 3.088f, 7.325f, 3.263f, 7.025f)
                curveTo(3.438f, 6.725f, 3.683f, 6.483f, 4f, 6.3f)
                lineTo(11f, 2.275f)
                curveTo(11.317f, 2.092f, 11.65f, 2f, 12f, 2f)
                curveTo(12.35f, 2f, 12.683f, 2.092f, 13f, 2.275f)
                lineTo(20f, 6.3f)
                curveTo(20.317f, 6.483f, 20.563f, 6.725f, 20.737f, 7.025f)
                curveTo(20.913f, 7.325f, 21f, 7.658f, 21f, 8.025f)
                verticalLineTo(15.975f)
                curveTo(21f, 16.342f, 20.913f, 16.675f, 20.737f, 16.975f)
                curveTo(20.563f, 17.275f, 20.317f, 17.517f, 20f, 17.7f)
                lineTo(13f, 21.725f)
                curveTo(12.683f, 21.908f, 12.35f, 22f, 12f, 22f)
                curveTo(11.65f, 22f, 11.317f, 21.908f, 11f, 21.725f)
                close()
                // Both top bands also have negative area (about -26 for this one), so they are cut
                // out too and split the upper region into strips; reversing their point order
                // would fill them in.
                moveTo(16f, 8.525f)
                lineTo(17.925f, 7.425f)
                lineTo(12f, 4f)
                lineTo(10.05f, 5.125f)
                lineTo(16f, 8.525f)
                close()
                moveTo(12f, 10.85f)
                lineTo(13.95f, 9.725f)
                lineTo(8.025f, 6.3f)
                lineTo(6.075f, 7.425f)
                lineTo(12f, 10.85f)
                close()
            }
        }.build()

        // Saved before returning so the next read takes the early return.
        cachedPackageOutline = newIcon
        return newIcon
    }
