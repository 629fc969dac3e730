/*
 * Builds a black globe icon as a Compose ImageVector on the first read of Globe, and caches it in
 * a file-private variable that later reads return. All drawing is one path under the default
 * non-zero fill: a filled disk of radius 10 centred at (12, 12), followed by nine smaller closed
 * contours. Each inner contour runs opposite to the disk's winding, so its winding numbers cancel
 * and it is cut out. The filled strips left between the cut-outs form the globe's outline and
 * grid.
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

/**
 * Stays null until the getter first builds the vector; nothing here clears it afterwards.
 */
private var _Globe: ImageVector? = null

/**
 * Once the vector exists it is returned without rebuilding.
 */
public val LtgIcons.Globe: ImageVector get() {
    if (_Globe != null) {
        return _Globe!!
    }
    // With a 24-unit viewport at 24 dp, each path coordinate equals one dp at the default size.
    _Globe = ImageVector.Builder(
        name = "Globe",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).apply {
        // Non-zero filling, not even-odd, is used here, so each cut-out depends on the direction
        // of its contour; reversing one would fill it back in.
        path(
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = DefaultStrokeLineCap,
            strokeLineJoin = DefaultStrokeLineJoin,
            strokeLineMiter = 4.0f,
            pathFillType = DefaultFillType
        ) {
            // Sixteen cubic segments approximate the circle, starting at the bottom point (12, 22)
            // and passing through the left, top and right extremes.
            moveTo(12.0f, 22.0f)
            curveTo(10.633f, 22.0f, 9.342f, 21.737f, 8.125f, 21.212f)
            curveTo(6.908f, 20.688f, 5.846f, 19.971f, 4.938f, 19.063f)
            curveTo(4.029f, 18.154f, 3.313f, 17.092f, 2.787f, 15.875f)
            curveTo(2.263f, 14.658f, 2.0f, 13.367f, 2.0f, 12.0f)
            curveTo(2.0f, 10.617f, 2.263f, 9.321f, 2.787f, 8.113f)
            curveTo(3.313f, 6.904f, 4.029f, 5.846f, 4.938f, 4.938f)
            curveTo(5.846f, 4.029f, 6.908f, 3.313f, 8.125f, 2.787f)
            curveTo(9.342f, 2.263f, 10.633f, 2.0f, 12.0f, 2.0f)
            curveTo(13.383f, 2.0f, 14.679f, 2.263f, 15.887f, 2.787f)
            curveTo(17.096f, 3.313f, 18.154f, 4.029f, 19.063f, 4.938f)
            curveTo(19.971f, 5.846f, 20.688f, 6.904f, 21.212f, 8.113f)
            curveTo(21.737f, 9.321f, 22.0f, 10.617f, 22.0f, 12.0f)
            curveTo(22.0f, 13.367f, 21.737f, 14.658f, 21.212f, 15.875f)
            curveTo(20.688f, 17.092f, 19.971f, 18.154f, 19.063f, 19.063f)
            curveTo(18.154f, 19.971f, 17.096f, 20.688f, 15.887f, 21.212f)
            curveTo(14.679f, 21.737f, 13.383f, 22.0f, 12.0f, 22.0f)
            close()
            // Bottom row of three cut-outs between y 16 and about 19.95, drawn centre first, then
            // left and right; their flat tops along y 16 leave a 2-unit band below the middle row.
            moveTo(12.0f, 19.95f)
            curveTo(12.433f, 19.35f, 12.808f, 18.725f, 13.125f, 18.075f)
            curveTo(13.442f, 17.425f, 13.7f, 16.733f, 13.9f, 16.0f)
            horizontalLineTo(10.1f)
            curveTo(10.3f, 16.733f, 10.558f, 17.425f, 10.875f, 18.075f)
            curveTo(11.192f, 18.725f, 11.567f, 19.35f, 12.0f, 19.95f)
            close()
            moveTo(9.4f, 19.55f)
            curveTo(9.1f, 19.0f, 8.837f, 18.429f, 8.613f, 17.837f)
            curveTo(8.387f, 17.246f, 8.2f, 16.633f, 8.05f, 16.0f)
            horizontalLineTo(5.1f)
            curveTo(5.583f, 16.833f, 6.188f, 17.558f, 6.912f, 18.175f)
            curveTo(7.637f, 18.792f, 8.467f, 19.25f, 9.4f, 19.55f)
            close()
            moveTo(14.6f, 19.55f)
            curveTo(15.533f, 19.25f, 16.362f, 18.792f, 17.087f, 18.175f)
            curveTo(17.813f, 17.558f, 18.417f, 16.833f, 18.9f, 16.0f)
            horizontalLineTo(15.95f)
            curveTo(15.8f, 16.633f, 15.613f, 17.246f, 15.387f, 17.837f)
            curveTo(15.163f, 18.429f, 14.9f, 19.0f, 14.6f, 19.55f)
            close()
            // Middle row, y 10 to 14, of three cut-outs with slightly curved sides; the strips
            // between them, from about x 7.65 to 9.65 and 14.35 to 16.35, stay filled and are 2
            // units wide.
            moveTo(4.25f, 14.0f)
            horizontalLineTo(7.65f)
            curveTo(7.6f, 13.667f, 7.563f, 13.337f, 7.537f, 13.012f)
            curveTo(7.512f, 12.688f, 7.5f, 12.35f, 7.5f, 12.0f)
            curveTo(7.5f, 11.65f, 7.512f, 11.313f, 7.537f, 10.988f)
            curveTo(7.563f, 10.663f, 7.6f, 10.333f, 7.65f, 10.0f)
            horizontalLineTo(4.25f)
            curveTo(4.167f, 10.333f, 4.104f, 10.663f, 4.063f, 10.988f)
            curveTo(4.021f, 11.313f, 4.0f, 11.65f, 4.0f, 12.0f)
            curveTo(4.0f, 12.35f, 4.021f, 12.688f, 4.063f, 13.012f)
            curveTo(4.104f, 13.337f, 4.167f, 13.667f, 4.25f, 14.0f)
            close()
            // Centre piece of the middle row, from x 9.65 to 14.35 at its corners, widening to 9.5
            // to 14.5 at y 12.
            moveTo(9.65f, 14.0f)
            horizontalLineTo(14.35f)
            curveTo(14.4f, 13.667f, 14.438f, 13.337f, 14.462f, 13.012f)
            curveTo(14.488f, 12.688f, 14.5f, 12.35f, 14.5f, 12.0f)
            curveTo(14.5f, 11.65f, 14.488f, 11.313f, 14.462f, 10.988f)
            curveTo(14.438f, 10.663f, 14.4f, 10.333f, 14.35f, 10.0f)
            horizontalLineTo(9.65f)
            curveTo(9.6f, 10.333f, 9.563f, 10.663f, 9.538f, 10.988f)
            curveTo(9.512f, 11.313f, 9.5f, 11.65f, 9.5f, 12.0f)
            curveTo(9.5f, 12.35f, 9.512f, 12.688f, 9.538f, 13.012f)
            curveTo(9.563f, 13.337f, 9.6f, 13.667f, 9.65f, 14.0f)
            close()
            // Right piece mirrors the left one across x 12, spanning 16.35 to 19.75.
            moveTo(16.35f, 14.0f)
            horizontalLineTo(19.75f)
            curveTo(19.833f, 13.667f, 19.896f, 13.337f, 19.938f, 13.012f)
            curveTo(19.979f, 12.688f, 20.0f, 12.35f, 20.0f, 12.0f)
            curveTo(20.0f, 11.65f, 19.979f, 11.313f, 19.938f, 10.988f)
            curveTo(19.896f, 10.663f, 19.833f, 10.333f, 19.75f, 10.0f)
            horizontalLineTo(16.35f)
            curveTo(16.4f, 10.333f, 16.438f, 10.663f, 16.462f, 10.988f)
            curveTo(16.487f, 11.313f, 16.5f, 11.65f, 16.5f, 12.0f)
            curveTo(16.5f, 12.35f, 16.487f, 12.688f, 16.462f, 13.012f)
            curveTo(16.438f, 13.337f, 16.4f, 13.667f, 16.35f, 14.0f)
            close()
            // Top row mirrors the bottom row across y 12 and is drawn right, centre, then left,
            // each piece with a flat bottom at y 8.
            moveTo(15.95f, 8.0f)
            horizontalLineTo(18.9f)
            curveTo(18.417f, 7.167f, 17.813f, 6.442f, 17.087f, 5.825f)
            curveTo(16.362f, 5.208f, 15.533f, 4.75f, 14.6f, 4.45f)
            curveTo(14.9f, 5.0f, 15.163f, 5.571f, 15.387f, 6.162f)
            curveTo(15.613f, 6.754f, 15.8f, 7.367f, 15.95f, 8.0f)
            close()
            moveTo(10.1f, 8.0f)
            horizontalLineTo(13.9f)
            curveTo(13.7f, 7.267f, 13.442f, 6.575f, 13.125f, 5.925f)
            curveTo(12.808f, 5.275f, 12.433f, 4.65f, 12.0f, 4.05f)
            curveTo(11.567f, 4.65f, 11.192f, 5.275f, 10.875f, 5.925f)
            curveTo(10.558f, 6.575f, 10.3f, 7.267f, 10.1f, 8.0f)
            close()
            moveTo(5.1f, 8.0f)
            horizontalLineTo(8.05f)
            curveTo(8.2f, 7.367f, 8.387f, 6.754f, 8.613f, 6.162f)
            curveTo(8.837f, 5.571f, 9.1f, 5.0f, 9.4f, 4.45f)
            curveTo(8.467f, 4.75f, 7.637f, 5.208f, 6.912f, 5.825f)
            curveTo(6.188f, 6.442f, 5.583f, 7.167f, 5.1f, 8.0f)
            close()
        }
    }.build()
    // The cached vector is non-null here because it was assigned just above.
    return _Globe!!
}
