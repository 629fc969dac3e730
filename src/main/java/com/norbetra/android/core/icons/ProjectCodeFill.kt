/*
 * Lazily builds a 24-by-24 clipboard icon as an extension property on LtgIcons, caching the
 * ImageVector in a file-private field so it is constructed once on first read and reused after
 * that. Everything is one opaque black path filled with the default non-zero rule, so the
 * direction each subpath is traced decides which parts show. The clockwise board is filled, and
 * the counter-clockwise text bars and clip dot become holes.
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

private var _ProjectCodeFill: ImageVector? = null

public val LtgIcons.ProjectCodeFill: ImageVector
    get() {
        // Every read after the first returns the cached instance, so the builder below runs only
        // while the field is still null.
        if (_ProjectCodeFill != null) return _ProjectCodeFill!!

        // The viewport equals the default size, so one path unit is one dp.
        _ProjectCodeFill = ImageVector.Builder(
            name = "ProjectCodeFill",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType,
            ) {
                // Filled clipboard with three text lines
                moveTo(5f, 21f)
                // From (5, 21) the outline goes clockwise on screen: up the left edge, right along
                // the top and down the right edge, with corners rounded to radius 2.
                curveTo(4.45f, 21f, 3.979f, 20.804f, 3.588f, 20.413f)
                curveTo(3.196f, 20.021f, 3f, 19.55f, 3f, 19f)
                verticalLineTo(5f)
                curveTo(3f, 4.45f, 3.196f, 3.979f, 3.588f, 3.588f)
                curveTo(3.979f, 3.196f, 4.45f, 3f, 5f, 3f)
                // The clip tab bulges from (9.2, 3) up to a peak at (12, 1) and back down to
                // (14.8, 3).
                horizontalLineTo(9.2f)
                curveTo(9.417f, 2.4f, 9.779f, 1.917f, 10.288f, 1.55f)
                curveTo(10.796f, 1.183f, 11.367f, 1f, 12f, 1f)
                curveTo(12.633f, 1f, 13.204f, 1.183f, 13.712f, 1.55f)
                curveTo(14.221f, 1.917f, 14.583f, 2.4f, 14.8f, 3f)
                horizontalLineTo(19f)
                curveTo(19.55f, 3f, 20.021f, 3.196f, 20.413f, 3.588f)
                curveTo(20.804f, 3.979f, 21f, 4.45f, 21f, 5f)
                verticalLineTo(19f)
                curveTo(21f, 19.55f, 20.804f, 20.021f, 20.413f, 20.413f)
                curveTo(20.021f, 20.804f, 19.55f, 21f, 19f, 21f)
                horizontalLineTo(5f)
                close()
                // Each bar is traced counter-clockwise, opposite to the board, so under non-zero
                // filling its winding cancels the board's and it shows as a gap. This one spans x
                // 7 to 14 and y 15 to 17, with rounded ends of radius 1; the two bars below reach
                // x 17.
                moveTo(8f, 17f)
                horizontalLineTo(13f)
                curveTo(13.283f, 17f, 13.521f, 16.904f, 13.712f, 16.712f)
                curveTo(13.904f, 16.521f, 14f, 16.283f, 14f, 16f)
                curveTo(14f, 15.717f, 13.904f, 15.479f, 13.712f, 15.288f)
                curveTo(13.521f, 15.096f, 13.283f, 15f, 13f, 15f)
                horizontalLineTo(8f)
                curveTo(7.717f, 15f, 7.479f, 15.096f, 7.287f, 15.288f)
                curveTo(7.096f, 15.479f, 7f, 15.717f, 7f, 16f)
                curveTo(7f, 16.283f, 7.096f, 16.521f, 7.287f, 16.712f)
                curveTo(7.479f, 16.904f, 7.717f, 17f, 8f, 17f)
                close()
                moveTo(8f, 13f)
                horizontalLineTo(16f)
                curveTo(16.283f, 13f, 16.521f, 12.904f, 16.712f, 12.712f)
                curveTo(16.904f, 12.521f, 17f, 12.283f, 17f, 12f)
                curveTo(17f, 11.717f, 16.904f, 11.479f, 16.712f, 11.288f)
                curveTo(16.521f, 11.096f, 16.283f, 11f, 16f, 11f)
                horizontalLineTo(8f)
                curveTo(7.717f, 11f, 7.479f, 11.096f, 7.287f, 11.288f)
                curveTo(7.096f, 11.479f, 7f, 11.717f, 7f, 12f)
                curveTo(7f, 12.283f, 7.096f, 12.521f, 7.287f, 12.712f)
                curveTo(7.479f, 12.904f, 7.717f, 13f, 8f, 13f)
                close()
                moveTo(8f, 9f)
                horizontalLineTo(16f)
                curveTo(16.283f, 9f, 16.521f, 8.904f, 16.712f, 8.712f)
                curveTo(16.904f, 8.521f, 17f, 8.283f, 17f, 8f)
                curveTo(17f, 7.717f, 16.904f, 7.479f, 16.712f, 7.287f)
                curveTo(16.521f, 7.096f, 16.283f, 7f, 16f, 7f)
                horizontalLineTo(8f)
                curveTo(7.717f, 7f, 7.479f, 7.096f, 7.287f, 7.287f)
                curveTo(7.096f, 7.479f, 7f, 7.717f, 7f, 8f)
                curveTo(7f, 8.283f, 7.096f, 8.521f, 7.287f, 8.712f)
                curveTo(7.479f, 8.904f, 7.717f, 9f, 8f, 9f)
                close()
                // A radius-0.75 dot centred at (12, 3.5) is also traced counter-clockwise, so it
                // is punched out of the clip area rather than drawn on top.
                moveTo(12f, 4.25f)
                curveTo(12.217f, 4.25f, 12.396f, 4.179f, 12.538f, 4.037f)
                curveTo(12.679f, 3.896f, 12.75f, 3.717f, 12.75f, 3.5f)
                curveTo(12.75f, 3.283f, 12.679f, 3.104f, 12.538f, 2.963f)
                curveTo(12.396f, 2.821f, 12.217f, 2.75f, 12f, 2.75f)
                curveTo(11.783f, 2.75f, 11.604f, 2.821f, 11.462f, 2.963f)
                curveTo(11.321f, 3.104f, 11.25f, 3.283f, 11.25f, 3.5f)
                curveTo(11.25f, 3.717f, 11.321f, 3.896f, 11.462f, 4.037f)
                curveTo(11.604f, 4.179f, 11.783f, 4.25f, 12f, 4.25f)
                close()
            }
        }.build()

        // The field was just assigned above, so the non-null assertion holds on this first build.
        return _ProjectCodeFill!!
    }
