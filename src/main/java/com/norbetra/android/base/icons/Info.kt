/*
 * Builds the Info icon as a 24 by 24 ImageVector and keeps it in a file-private field, so the path
 * commands run only on the first read of the LtgIcons.Info property. Every later read returns that
 * same instance. The icon is a single filled black path with four closed subpaths: a rounded
 * vertical bar, a small dot above it, and two concentric circles that form a ring.
 */
package com.norbetra.android.base.icons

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
 * The getter returns the cached vector when there is one. Otherwise it builds the vector, stores
 * it in _Info and then returns it.
 */
val LtgIcons.Info: ImageVector
    get() {
        // The field is read once into a local value so that the null check and the early return
        // use the same value.
        val v = _Info

        if (v != null) return v

        // The viewport matches the default size, so one viewport unit equals one dp at 24dp. At
        // 48dp, each unit draws as 2dp.
        _Info = Builder(
            name = "Info", defaultWidth = 24.0.dp, defaultHeight =
            24.0.dp, viewportWidth = 24.0f, viewportHeight =
            24.0f
        ).apply {
            // Only the fill is drawn. The stroke is null and has zero width, so the miter, cap and
            // join values have no visible effect.
            path(
                fill = SolidColor(Color(0xFF000000)), stroke = null,
                strokeLineWidth = 0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType = DefaultFillType
            ) {
                // This subpath is the bar. It runs from y 11 to y 17 between x 11 and x 13, and
                // curves of radius 1 round off both ends.
                moveTo(12.0f, 17.0f)
                curveTo(12.283f, 17.0f, 12.521f, 16.904f, 12.712f, 16.712f)
                curveTo(12.904f, 16.521f, 13.0f, 16.283f, 13.0f, 16.0f)
                verticalLineTo(12.0f)
                curveTo(13.0f, 11.717f, 12.904f, 11.479f, 12.712f, 11.288f)
                curveTo(12.521f, 11.096f, 12.283f, 11.0f, 12.0f, 11.0f)
                curveTo(11.717f, 11.0f, 11.479f, 11.096f, 11.288f, 11.288f)
                curveTo(11.096f, 11.479f, 11.0f, 11.717f, 11.0f, 12.0f)
                verticalLineTo(16.0f)
                curveTo(11.0f, 16.283f, 11.096f, 16.521f, 11.288f, 16.712f)
                curveTo(11.479f, 16.904f, 11.717f, 17.0f, 12.0f, 17.0f)
                close()
                // This subpath is the dot. It is a circle of radius 1 centred at (12, 8), made
                // from eight curve segments.
                moveTo(12.0f, 9.0f)
                curveTo(12.283f, 9.0f, 12.521f, 8.904f, 12.712f, 8.712f)
                curveTo(12.904f, 8.521f, 13.0f, 8.283f, 13.0f, 8.0f)
                curveTo(13.0f, 7.717f, 12.904f, 7.479f, 12.712f, 7.287f)
                curveTo(12.521f, 7.096f, 12.283f, 7.0f, 12.0f, 7.0f)
                curveTo(11.717f, 7.0f, 11.479f, 7.096f, 11.288f, 7.287f)
                curveTo(11.096f, 7.479f, 11.0f, 7.717f, 11.0f, 8.0f)
                curveTo(11.0f, 8.283f, 11.096f, 8.521f, 11.288f, 8.712f)
                curveTo(11.479f, 8.904f, 11.717f, 9.0f, 12.0f, 9.0f)
                close()
                // This subpath is the outer circle, radius 10 around (12, 12). It starts at the
                // bottom and goes through the left, the top and the right.
                moveTo(12.0f, 22.0f)
                curveTo(10.617f, 22.0f, 9.317f, 21.737f, 8.1f, 21.212f)
                curveTo(6.883f, 20.688f, 5.825f, 19.975f, 4.925f, 19.075f)
                curveTo(4.025f, 18.175f, 3.313f, 17.117f, 2.787f, 15.9f)
                curveTo(2.263f, 14.683f, 2.0f, 13.383f, 2.0f, 12.0f)
                curveTo(2.0f, 10.617f, 2.263f, 9.317f, 2.787f, 8.1f)
                curveTo(3.313f, 6.883f, 4.025f, 5.825f, 4.925f, 4.925f)
                curveTo(5.825f, 4.025f, 6.883f, 3.313f, 8.1f, 2.787f)
                curveTo(9.317f, 2.263f, 10.617f, 2.0f, 12.0f, 2.0f)
                curveTo(13.383f, 2.0f, 14.683f, 2.263f, 15.9f, 2.787f)
                curveTo(17.117f, 3.313f, 18.175f, 4.025f, 19.075f, 4.925f)
                curveTo(19.975f, 5.825f, 20.688f, 6.883f, 21.212f, 8.1f)
                curveTo(21.737f, 9.317f, 22.0f, 10.617f, 22.0f, 12.0f)
                curveTo(22.0f, 13.383f, 21.737f, 14.683f, 21.212f, 15.9f)
                curveTo(20.688f, 17.117f, 19.975f, 18.175f, 19.075f, 19.075f)
                curveTo(18.175f, 19.975f, 17.117f, 20.688f, 15.9f, 21.212f)
                curveTo(14.683f, 21.737f, 13.383f, 22.0f, 12.0f, 22.0f)
                close()
                // The inner circle, radius 8, is traced in the opposite direction: bottom, right,
                // top, left. Under the default NonZero fill, the two windings cancel inside it,
                // which leaves a 2-unit ring. The bar and the dot wind opposite to the outer
                // circle, so they are still filled inside that hole.
                moveTo(12.0f, 20.0f)
                curveTo(14.233f, 20.0f, 16.125f, 19.225f, 17.675f, 17.675f)
                curveTo(19.225f, 16.125f, 20.0f, 14.233f, 20.0f, 12.0f)
                curveTo(20.0f, 9.767f, 19.225f, 7.875f, 17.675f, 6.325f)
                curveTo(16.125f, 4.775f, 14.233f, 4.0f, 12.0f, 4.0f)
                curveTo(9.767f, 4.0f, 7.875f, 4.775f, 6.325f, 6.325f)
                curveTo(4.775f, 7.875f, 4.0f, 9.767f, 4.0f, 12.0f)
                curveTo(4.0f, 14.233f, 4.775f, 16.125f, 6.325f, 17.675f)
                curveTo(7.875f, 19.225f, 9.767f, 20.0f, 12.0f, 20.0f)
                close()
            }
        }
            .build()

        // The `!!` is needed because a mutable top-level property cannot be smart-cast. The
        // assignment just above makes it non-null.
        return _Info!!
    }

/**
 * This is the cache behind the getter. It stays null until the first read.
 */
@Suppress("ObjectPropertyName")
private var _Info: ImageVector? = null
