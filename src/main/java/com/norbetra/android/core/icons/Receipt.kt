/*
 * Builds a 24-by-24 vector on the first read of the LtgIcons.Receipt extension property and
 * returns that same ImageVector on later reads. The getter checks a file-private cache and runs
 * ImageVector.Builder only when the cache is empty. The builder makes one black-filled path. Its
 * subpaths draw a sheet with a zigzag top edge, cut a window and a lower slot out of it by
 * reversed winding, and add two bars and two dots inside the window.
 */
package com.norbetra.android.core.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Null until the first read assigns it, and nothing in this file resets it, so later reads reuse
 * the stored vector instead of rebuilding the paths.
 */
private var cachedReceipt: ImageVector? = null

val LtgIcons.Receipt: ImageVector
    get() {
        // The `!!` is needed because a mutable top-level var cannot be smart-cast to non-null
        // after its null check.
        if (cachedReceipt != null) return cachedReceipt!!
        
        // Viewport and default size are both 24, so one path unit is 1dp at the default size.
        // Drawn at 48dp, the point (6, 22) lands at (12dp, 44dp).
        cachedReceipt = ImageVector.Builder(
            name = "Receipt",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // Every subpath shares this single fill, so holes come only from winding direction
            // under the default nonzero fill rule.
            path(fill = SolidColor(Color.Black)) {
                // The outer outline starts at the bottom left and rounds a radius-3 corner with
                // two cubic halves. Its left edge sits at x=3 only below y=16, then steps in to
                // x=6.
                moveTo(6f, 22f)
                curveTo(5.167f, 22f, 4.458f, 21.708f, 3.875f, 21.125f)
                curveTo(3.292f, 20.542f, 3f, 19.833f, 3f, 19f)
                verticalLineTo(17f)
                curveTo(3f, 16.717f, 3.096f, 16.479f, 3.287f, 16.288f)
                curveTo(3.479f, 16.096f, 3.717f, 16f, 4f, 16f)
                horizontalLineTo(6f)
                verticalLineTo(2.6f)
                curveTo(6f, 2.483f, 6.05f, 2.404f, 6.15f, 2.362f)
                curveTo(6.25f, 2.321f, 6.342f, 2.342f, 6.425f, 2.425f)
                // The top edge is a zigzag of short diagonals with rounded points. It dips to
                // y=3.3 every 3 units from x=7.5 to 19.5 and peaks at y=2.2 halfway between, at
                // x=9, 12, 15 and 18.
                lineTo(7.15f, 3.15f)
                curveTo(7.25f, 3.25f, 7.367f, 3.3f, 7.5f, 3.3f)
                curveTo(7.633f, 3.3f, 7.75f, 3.25f, 7.85f, 3.15f)
                lineTo(8.65f, 2.35f)
                curveTo(8.75f, 2.25f, 8.867f, 2.2f, 9f, 2.2f)
                curveTo(9.133f, 2.2f, 9.25f, 2.25f, 9.35f, 2.35f)
                lineTo(10.15f, 3.15f)
                curveTo(10.25f, 3.25f, 10.367f, 3.3f, 10.5f, 3.3f)
                curveTo(10.633f, 3.3f, 10.75f, 3.25f, 10.85f, 3.15f)
                lineTo(11.65f, 2.35f)
                curveTo(11.75f, 2.25f, 11.867f, 2.2f, 12f, 2.2f)
                curveTo(12.133f, 2.2f, 12.25f, 2.25f, 12.35f, 2.35f)
                lineTo(13.15f, 3.15f)
                curveTo(13.25f, 3.25f, 13.367f, 3.3f, 13.5f, 3.3f)
                curveTo(13.633f, 3.3f, 13.75f, 3.25f, 13.85f, 3.15f)
                lineTo(14.65f, 2.35f)
                curveTo(14.75f, 2.25f, 14.867f, 2.2f, 15f, 2.2f)
                curveTo(15.133f, 2.2f, 15.25f, 2.25f, 15.35f, 2.35f)
                lineTo(16.15f, 3.15f)
                curveTo(16.25f, 3.25f, 16.367f, 3.3f, 16.5f, 3.3f)
                curveTo(16.633f, 3.3f, 16.75f, 3.25f, 16.85f, 3.15f)
                lineTo(17.65f, 2.35f)
                curveTo(17.75f, 2.25f, 17.867f, 2.2f, 18f, 2.2f)
                curveTo(18.133f, 2.2f, 18.25f, 2.25f, 18.35f, 2.35f)
                lineTo(19.15f, 3.15f)
                curveTo(19.25f, 3.25f, 19.367f, 3.3f, 19.5f, 3.3f)
                curveTo(19.633f, 3.3f, 19.75f, 3.25f, 19.85f, 3.15f)
                lineTo(20.575f, 2.425f)
                curveTo(20.658f, 2.342f, 20.75f, 2.321f, 20.85f, 2.362f)
                curveTo(20.95f, 2.404f, 21f, 2.483f, 21f, 2.6f)
                verticalLineTo(19f)
                curveTo(21f, 19.833f, 20.708f, 20.542f, 20.125f, 21.125f)
                curveTo(19.542f, 21.708f, 18.833f, 22f, 18f, 22f)
                horizontalLineTo(6f)
                close()
                // The window runs from (18, 20) up x=19, left along y=5, and down x=8 to y=16,
                // then drops into a tab at x 17–19 reaching y=20. It winds opposite to the
                // outline, so it stays empty.
                moveTo(18f, 20f)
                curveTo(18.283f, 20f, 18.521f, 19.904f, 18.712f, 19.712f)
                curveTo(18.904f, 19.521f, 19f, 19.283f, 19f, 19f)
                verticalLineTo(5f)
                horizontalLineTo(8f)
                verticalLineTo(16f)
                horizontalLineTo(16f)
                curveTo(16.283f, 16f, 16.521f, 16.096f, 16.712f, 16.288f)
                curveTo(16.904f, 16.479f, 17f, 16.717f, 17f, 17f)
                verticalLineTo(19f)
                curveTo(17f, 19.283f, 17.096f, 19.521f, 17.288f, 19.712f)
                curveTo(17.479f, 19.904f, 17.717f, 20f, 18f, 20f)
                close()
                // Two capsule bars span x 9–15, at y 7–9 and y 10–12, with radius-1 ends. They
                // wind the same way as the outline, so they fill inside the window.
                moveTo(10f, 7f)
                horizontalLineTo(14f)
                curveTo(14.283f, 7f, 14.521f, 7.096f, 14.712f, 7.287f)
                curveTo(14.904f, 7.479f, 15f, 7.717f, 15f, 8f)
                curveTo(15f, 8.283f, 14.904f, 8.521f, 14.712f, 8.712f)
                curveTo(14.521f, 8.904f, 14.283f, 9f, 14f, 9f)
                horizontalLineTo(10f)
                curveTo(9.717f, 9f, 9.479f, 8.904f, 9.288f, 8.712f)
                curveTo(9.096f, 8.521f, 9f, 8.283f, 9f, 8f)
                curveTo(9f, 7.717f, 9.096f, 7.479f, 9.288f, 7.287f)
                curveTo(9.479f, 7.096f, 9.717f, 7f, 10f, 7f)
                close()
                moveTo(10f, 10f)
                horizontalLineTo(14f)
                curveTo(14.283f, 10f, 14.521f, 10.096f, 14.712f, 10.288f)
                curveTo(14.904f, 10.479f, 15f, 10.717f, 15f, 11f)
                curveTo(15f, 11.283f, 14.904f, 11.521f, 14.712f, 11.712f)
                curveTo(14.521f, 11.904f, 14.283f, 12f, 14f, 12f)
                horizontalLineTo(10f)
                curveTo(9.717f, 12f, 9.479f, 11.904f, 9.288f, 11.712f)
                curveTo(9.096f, 11.521f, 9f, 11.283f, 9f, 11f)
                curveTo(9f, 10.717f, 9.096f, 10.479f, 9.288f, 10.288f)
                curveTo(9.479f, 10.096f, 9.717f, 10f, 10f, 10f)
                close()
                // Radius-1 dots are centred at (17, 8) and (17, 11), level with the bars.
                moveTo(17f, 9f)
                curveTo(16.717f, 9f, 16.479f, 8.904f, 16.288f, 8.712f)
                curveTo(16.096f, 8.521f, 16f, 8.283f, 16f, 8f)
                curveTo(16f, 7.717f, 16.096f, 7.479f, 16.288f, 7.287f)
                curveTo(16.479f, 7.096f, 16.717f, 7f, 17f, 7f)
                curveTo(17.283f, 7f, 17.521f, 7.096f, 17.712f, 7.287f)
                curveTo(17.904f, 7.479f, 18f, 7.717f, 18f, 8f)
                curveTo(18f, 8.283f, 17.904f, 8.521f, 17.712f, 8.712f)
                curveTo(17.521f, 8.904f, 17.283f, 9f, 17f, 9f)
                close()
                moveTo(17f, 12f)
                curveTo(16.717f, 12f, 16.479f, 11.904f, 16.288f, 11.712f)
                curveTo(16.096f, 11.521f, 16f, 11.283f, 16f, 11f)
                curveTo(16f, 10.717f, 16.096f, 10.479f, 16.288f, 10.288f)
                curveTo(16.479f, 10.096f, 16.717f, 10f, 17f, 10f)
                curveTo(17.283f, 10f, 17.521f, 10.096f, 17.712f, 10.288f)
                curveTo(17.904f, 10.479f, 18f, 10.717f, 18f, 11f)
                curveTo(18f, 11.283f, 17.904f, 11.521f, 17.712f, 11.712f)
                curveTo(17.521f, 11.904f, 17.283f, 12f, 17f, 12f)
                close()
                // A 10-by-2 strip at x 5–15, y 18–20 winds opposite to the outline inside its
                // filled lower-left part, so it shows as a slot above the bottom edge.
                moveTo(6f, 20f)
                horizontalLineTo(15f)
                verticalLineTo(18f)
                horizontalLineTo(5f)
                verticalLineTo(19f)
                curveTo(5f, 19.283f, 5.096f, 19.521f, 5.287f, 19.712f)
                curveTo(5.479f, 19.904f, 5.717f, 20f, 6f, 20f)
                close()
            }
        }.build()
        
        // The `!!` has the same reason as above, and the cache was assigned just before this line.
        return cachedReceipt!!
    }
