/*
 * Builds a 24-by-24 vector on the first read of LtgIcons.Replay, caches it in a file-private var,
 * and returns the same instance on later reads. Its single black path draws a three-quarter ring
 * of width 2, between radii 7 and 9 around (12, 13). The ring is open at the upper left and
 * carries a left-pointing chevron at its top end.
 */
package com.norbetra.android.core.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Set by the getter's first read, and nothing in this file clears it.
 */
private var cachedReplay: ImageVector? = null

val LtgIcons.Replay: ImageVector
    get() {
        // The `!!` is needed because a mutable top-level var is not smart-cast after the null
        // check.
        if (cachedReplay != null) return cachedReplay!!
        
        cachedReplay = ImageVector.Builder(
            name = "Replay",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(fill = SolidColor(Color.Black)) {
                // The outer radius-9 arc runs from the bottom (12, 22) to the left (3, 13), then a
                // radius-1 round cap crosses to (5, 13).
                moveTo(12f, 22f)
                curveTo(10.75f, 22f, 9.579f, 21.763f, 8.488f, 21.288f)
                curveTo(7.396f, 20.813f, 6.446f, 20.171f, 5.637f, 19.362f)
                curveTo(4.829f, 18.554f, 4.188f, 17.604f, 3.713f, 16.513f)
                curveTo(3.237f, 15.421f, 3f, 14.25f, 3f, 13f)
                curveTo(3f, 12.717f, 3.096f, 12.479f, 3.287f, 12.288f)
                curveTo(3.479f, 12.096f, 3.717f, 12f, 4f, 12f)
                curveTo(4.283f, 12f, 4.521f, 12.096f, 4.713f, 12.288f)
                curveTo(4.904f, 12.479f, 5f, 12.717f, 5f, 13f)
                // The inner radius-7 arc runs from (5, 13) around the bottom and right, up to the
                // top at (12, 6).
                curveTo(5f, 14.95f, 5.679f, 16.604f, 7.037f, 17.962f)
                curveTo(8.396f, 19.321f, 10.05f, 20f, 12f, 20f)
                curveTo(13.95f, 20f, 15.604f, 19.321f, 16.962f, 17.962f)
                curveTo(18.321f, 16.604f, 19f, 14.95f, 19f, 13f)
                curveTo(19f, 11.05f, 18.321f, 9.396f, 16.962f, 8.038f)
                curveTo(15.604f, 6.679f, 13.95f, 6f, 12f, 6f)
                // The chevron has its tip at (8.4, 5). Its width-2 arms run to rounded ends near
                // (13, 7.55) and (13, 2.45), and it joins the ring between y 4 and 6.
                horizontalLineTo(11.85f)
                lineTo(12.7f, 6.85f)
                curveTo(12.9f, 7.05f, 12.996f, 7.283f, 12.988f, 7.55f)
                curveTo(12.979f, 7.817f, 12.883f, 8.05f, 12.7f, 8.25f)
                curveTo(12.5f, 8.45f, 12.262f, 8.554f, 11.988f, 8.563f)
                curveTo(11.712f, 8.571f, 11.475f, 8.475f, 11.275f, 8.275f)
                lineTo(8.7f, 5.7f)
                curveTo(8.5f, 5.5f, 8.4f, 5.267f, 8.4f, 5f)
                curveTo(8.4f, 4.733f, 8.5f, 4.5f, 8.7f, 4.3f)
                lineTo(11.275f, 1.725f)
                curveTo(11.475f, 1.525f, 11.712f, 1.429f, 11.988f, 1.438f)
                curveTo(12.262f, 1.446f, 12.5f, 1.55f, 12.7f, 1.75f)
                curveTo(12.883f, 1.95f, 12.979f, 2.183f, 12.988f, 2.45f)
                curveTo(12.996f, 2.717f, 12.9f, 2.95f, 12.7f, 3.15f)
                lineTo(11.85f, 4f)
                horizontalLineTo(12f)
                // The outer arc resumes at the top (12, 4) and runs around the right back to (12,
                // 22), closing the path. The upper-left quarter it skips is the gap.
                curveTo(13.25f, 4f, 14.421f, 4.238f, 15.512f, 4.713f)
                curveTo(16.604f, 5.188f, 17.554f, 5.829f, 18.362f, 6.638f)
                curveTo(19.171f, 7.446f, 19.813f, 8.396f, 20.288f, 9.488f)
                curveTo(20.763f, 10.579f, 21f, 11.75f, 21f, 13f)
                curveTo(21f, 14.25f, 20.763f, 15.421f, 20.288f, 16.513f)
                curveTo(19.813f, 17.604f, 19.171f, 18.554f, 18.362f, 19.362f)
                curveTo(17.554f, 20.171f, 16.604f, 20.813f, 15.512f, 21.288f)
                curveTo(14.421f, 21.763f, 13.25f, 22f, 12f, 22f)
                close()
            }
        }.build()
        
        return cachedReplay!!
    }
