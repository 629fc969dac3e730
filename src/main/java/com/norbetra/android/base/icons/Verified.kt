/*
 * Builds a 24 by 24 vector from one black-filled path made of two closed subpaths, and exposes it
 * as an extension property on LtgIcons. The getter caches the result in a private file-level
 * variable. The first read builds the vector and stores it, and every later read returns that same
 * instance without rebuilding. There is no locking, so two threads reading at first access may
 * each build one, and the later store replaces the earlier.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.icons.LtgIcons

/**
 * Null until the getter first completes; after that it holds the instance every read returns.
 */
private var _verified: ImageVector? = null

val LtgIcons.Verified: ImageVector
    get() {
        // Kotlin cannot smart-cast a mutable top-level var to non-null, so it is first copied to a
        // local val. The check and the return then also use the same reference.
        val value = _verified
        if (value != null) return value
        // The default size equals the viewport, so one path unit is one dp at default size. Drawn
        // at 48.dp instead, the point (12, 2.95) lands at (24, 5.9) dp.
        return ImageVector.Builder(
            name = "Verified",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).addPath(
            pathData = PathBuilder().apply {
                // This first subpath lies wholly inside the second: its x spans about 7.8 to 16.2,
                // against 1.3 to 22.7 for the second. It runs counterclockwise on screen while the
                // second runs clockwise, so under the default non-zero fill rule of addPath its
                // area stays unfilled, leaving a cut-out.
                moveTo(10.95f, 12.7f)
                lineTo(9.5f, 11.275f)
                // Each curveTo takes two control points and then an end point. Pairs like this one
                // and the next round a corner, ending first at (8.813, 11.0) and then at (8.1,
                // 11.3).
                curveTo(9.317f, 11.092f, 9.088f, 11.0f, 8.813f, 11.0f)
                curveTo(8.538f, 11.0f, 8.3f, 11.1f, 8.1f, 11.3f)
                curveTo(7.917f, 11.483f, 7.825f, 11.717f, 7.825f, 12.0f)
                curveTo(7.825f, 12.283f, 7.917f, 12.517f, 8.1f, 12.7f)
                lineTo(10.25f, 14.85f)
                curveTo(10.45f, 15.05f, 10.683f, 15.15f, 10.95f, 15.15f)
                curveTo(11.217f, 15.15f, 11.45f, 15.05f, 11.65f, 14.85f)
                lineTo(15.9f, 10.6f)
                curveTo(16.1f, 10.4f, 16.196f, 10.167f, 16.188f, 9.9f)
                curveTo(16.179f, 9.633f, 16.083f, 9.4f, 15.9f, 9.2f)
                curveTo(15.7f, 9.0f, 15.462f, 8.896f, 15.188f, 8.887f)
                curveTo(14.913f, 8.879f, 14.675f, 8.975f, 14.475f, 9.175f)
                lineTo(10.95f, 12.7f)
                close()
                // After close, moveTo starts a new outline. Its halves mirror about x = 12 and y =
                // 12; for example, (1.575, 11.35) pairs with (22.425, 11.35), and (8.15, 2.25)
                // pairs with (8.15, 21.75).
                moveTo(8.15f, 21.75f)
                lineTo(6.7f, 19.3f)
                lineTo(3.95f, 18.7f)
                curveTo(3.7f, 18.65f, 3.5f, 18.521f, 3.35f, 18.313f)
                curveTo(3.2f, 18.104f, 3.142f, 17.875f, 3.175f, 17.625f)
                lineTo(3.45f, 14.8f)
                lineTo(1.575f, 12.65f)
                curveTo(1.408f, 12.467f, 1.325f, 12.25f, 1.325f, 12.0f)
                curveTo(1.325f, 11.75f, 1.408f, 11.533f, 1.575f, 11.35f)
                lineTo(3.45f, 9.2f)
                lineTo(3.175f, 6.375f)
                curveTo(3.142f, 6.125f, 3.2f, 5.896f, 3.35f, 5.688f)
                curveTo(3.5f, 5.479f, 3.7f, 5.35f, 3.95f, 5.3f)
                lineTo(6.7f, 4.7f)
                lineTo(8.15f, 2.25f)
                curveTo(8.283f, 2.033f, 8.467f, 1.888f, 8.7f, 1.813f)
                curveTo(8.933f, 1.737f, 9.167f, 1.75f, 9.4f, 1.85f)
                lineTo(12.0f, 2.95f)
                lineTo(14.6f, 1.85f)
                curveTo(14.833f, 1.75f, 15.067f, 1.737f, 15.3f, 1.813f)
                curveTo(15.533f, 1.888f, 15.717f, 2.033f, 15.85f, 2.25f)
                lineTo(17.3f, 4.7f)
                lineTo(20.05f, 5.3f)
                curveTo(20.3f, 5.35f, 20.5f, 5.479f, 20.65f, 5.688f)
                curveTo(20.8f, 5.896f, 20.858f, 6.125f, 20.825f, 6.375f)
                lineTo(20.55f, 9.2f)
                lineTo(22.425f, 11.35f)
                curveTo(22.592f, 11.533f, 22.675f, 11.75f, 22.675f, 12.0f)
                curveTo(22.675f, 12.25f, 22.592f, 12.467f, 22.425f, 12.65f)
                lineTo(20.55f, 14.8f)
                lineTo(20.825f, 17.625f)
                curveTo(20.858f, 17.875f, 20.8f, 18.104f, 20.65f, 18.313f)
                curveTo(20.5f, 18.521f, 20.3f, 18.65f, 20.05f, 18.7f)
                lineTo(17.3f, 19.3f)
                lineTo(15.85f, 21.75f)
                curveTo(15.717f, 21.967f, 15.533f, 22.112f, 15.3f, 22.188f)
                curveTo(15.067f, 22.263f, 14.833f, 22.25f, 14.6f, 22.15f)
                lineTo(12.0f, 21.05f)
                lineTo(9.4f, 22.15f)
                curveTo(9.167f, 22.25f, 8.933f, 22.263f, 8.7f, 22.188f)
                curveTo(8.467f, 22.112f, 8.283f, 21.967f, 8.15f, 21.75f)
                // Joins the last point back to (8.15, 21.75), where this subpath began.
                close()
            }.nodes,
            fill = SolidColor(Color(0xFF000000)),
        ).build().also { _verified = it }
    }
