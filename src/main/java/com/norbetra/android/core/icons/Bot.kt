/*
 * Supplies a 24 by 24 dp robot-face icon, built into the private field on the first read, with
 * every later read returning that instance. It is drawn as four filled paths: two eyes, a mouth
 * and the head outline. They do not overlap, since the eyes and mouth sit inside the hole cut from
 * the head. The two outline paths use even-odd fill, so their inner subpaths become holes
 * whichever way they are traced.
 */
package com.norbetra.android.core.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

private var _Bot: ImageVector? = null
public val LtgIcons.Bot: ImageVector
    get() {
        if (_Bot != null) {
            return _Bot!!
        }
        _Bot = Builder(
            name = "Bot",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Left eye: a capsule 2 units wide from y 10 to 13.5, with half-circle ends of radius
            // 1 around (9, 11) and (9, 12.5).
            path(fill = SolidColor(Color(0xFF000000))) {
                moveTo(9f, 10f)
                curveTo(9.552f, 10f, 10f, 10.448f, 10f, 11f)
                verticalLineTo(12.5f)
                curveTo(10f, 13.052f, 9.552f, 13.5f, 9f, 13.5f)
                curveTo(8.448f, 13.5f, 8f, 13.052f, 8f, 12.5f)
                verticalLineTo(11f)
                curveTo(8f, 10.448f, 8.448f, 10f, 9f, 10f)
                close()
            }
            // Right eye: the same capsule shifted 6 units right, to x 14 to 16.
            path(fill = SolidColor(Color(0xFF000000))) {
                moveTo(16f, 11f)
                curveTo(16f, 10.448f, 15.552f, 10f, 15f, 10f)
                curveTo(14.448f, 10f, 14f, 10.448f, 14f, 11f)
                verticalLineTo(12.5f)
                curveTo(14f, 13.052f, 14.448f, 13.5f, 15f, 13.5f)
                curveTo(15.552f, 13.5f, 16f, 13.052f, 16f, 12.5f)
                verticalLineTo(11f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
                pathFillType = PathFillType.EvenOdd,
            ) {
                // Mouth: a curved band whose lower edge reaches y 18.059 and upper edge y 16.059
                // at the center x 12, so it is 2 units thick there. Its rounded ends lie near
                // (8.4, 17.1) and (15.6, 17.1).
                moveTo(9.588f, 15.5f)
                curveTo(9.147f, 15.179f, 8.528f, 15.271f, 8.2f, 15.709f)
                curveTo(7.869f, 16.15f, 7.958f, 16.777f, 8.4f, 17.109f)
                lineTo(8.402f, 17.11f)
                lineTo(8.403f, 17.111f)
                lineTo(8.407f, 17.114f)
                lineTo(8.415f, 17.12f)
                lineTo(8.437f, 17.135f)
                curveTo(8.453f, 17.147f, 8.474f, 17.161f, 8.498f, 17.177f)
                curveTo(8.548f, 17.209f, 8.614f, 17.251f, 8.697f, 17.297f)
                curveTo(8.864f, 17.391f, 9.098f, 17.507f, 9.399f, 17.62f)
                curveTo(10.003f, 17.847f, 10.872f, 18.059f, 12f, 18.059f)
                curveTo(13.128f, 18.059f, 13.997f, 17.847f, 14.601f, 17.62f)
                curveTo(14.903f, 17.507f, 15.136f, 17.391f, 15.303f, 17.297f)
                curveTo(15.386f, 17.251f, 15.452f, 17.209f, 15.502f, 17.177f)
                curveTo(15.527f, 17.161f, 15.547f, 17.147f, 15.564f, 17.135f)
                lineTo(15.585f, 17.12f)
                lineTo(15.593f, 17.114f)
                lineTo(15.597f, 17.111f)
                lineTo(15.599f, 17.11f)
                curveTo(15.599f, 17.11f, 15.6f, 17.109f, 15f, 16.309f)
                lineTo(15.6f, 17.109f)
                curveTo(16.042f, 16.777f, 16.131f, 16.15f, 15.8f, 15.709f)
                curveTo(15.472f, 15.271f, 14.853f, 15.179f, 14.412f, 15.5f)
                lineTo(14.405f, 15.505f)
                curveTo(14.392f, 15.513f, 14.364f, 15.531f, 14.322f, 15.554f)
                curveTo(14.239f, 15.601f, 14.098f, 15.673f, 13.899f, 15.747f)
                curveTo(13.503f, 15.896f, 12.872f, 16.059f, 12f, 16.059f)
                curveTo(11.128f, 16.059f, 10.497f, 15.896f, 10.101f, 15.747f)
                curveTo(9.903f, 15.673f, 9.761f, 15.601f, 9.678f, 15.554f)
                curveTo(9.636f, 15.531f, 9.609f, 15.513f, 9.596f, 15.505f)
                lineTo(9.588f, 15.5f)
                close()
                moveTo(9f, 16.309f)
                curveTo(8.4f, 17.109f, 8.4f, 17.109f, 8.4f, 17.109f)
                lineTo(9f, 16.309f)
                close()
            }
            // Head outline, antenna and side ears form one even-odd path, so the inner rounded
            // rectangle traced afterwards is cut out of the solid shape.
            path(
                fill = SolidColor(Color(0xFF000000)),
                pathFillType = PathFillType.EvenOdd,
            ) {
                // Antenna: a circle of radius 2 around (12, 3), entered where the 2-unit stem
                // meets it. With a half-width of 1, the join lies √(4 − 1) ≈ 1.732 below the
                // center, which gives y 4.732.
                moveTo(13f, 4.732f)
                curveTo(13.598f, 4.387f, 14f, 3.74f, 14f, 3f)
                curveTo(14f, 1.895f, 13.104f, 1f, 12f, 1f)
                curveTo(10.896f, 1f, 10f, 1.895f, 10f, 3f)
                curveTo(10f, 3.74f, 10.402f, 4.387f, 11f, 4.732f)
                verticalLineTo(6f)
                // Head body: x 3 to 21 and y 6 to 22 with corners of radius 4, the top-left corner
                // starting at (7, 6).
                horizontalLineTo(7f)
                curveTo(4.791f, 6f, 3f, 7.791f, 3f, 10f)
                verticalLineTo(11f)
                // Ears: tabs reaching out to x 1.5 and 22.5 between y 11 and 17, with corners of
                // radius 1.5.
                curveTo(2.172f, 11f, 1.5f, 11.672f, 1.5f, 12.5f)
                verticalLineTo(15.5f)
                curveTo(1.5f, 16.328f, 2.172f, 17f, 3f, 17f)
                verticalLineTo(18f)
                curveTo(3f, 20.209f, 4.791f, 22f, 7f, 22f)
                horizontalLineTo(17f)
                curveTo(19.209f, 22f, 21f, 20.209f, 21f, 18f)
                verticalLineTo(17f)
                curveTo(21.828f, 17f, 22.5f, 16.328f, 22.5f, 15.5f)
                verticalLineTo(12.5f)
                curveTo(22.5f, 11.672f, 21.828f, 11f, 21f, 11f)
                verticalLineTo(10f)
                curveTo(21f, 7.791f, 19.209f, 6f, 17f, 6f)
                horizontalLineTo(13f)
                verticalLineTo(4.732f)
                close()
                // Hole: x 5 to 19 and y 8 to 20 with corners of radius 2. This leaves a frame 2
                // units thick on every side of the head.
                moveTo(5f, 18f)
                curveTo(5f, 19.105f, 5.895f, 20f, 7f, 20f)
                horizontalLineTo(17f)
                curveTo(18.105f, 20f, 19f, 19.105f, 19f, 18f)
                verticalLineTo(10f)
                curveTo(19f, 8.895f, 18.105f, 8f, 17f, 8f)
                horizontalLineTo(7f)
                curveTo(5.895f, 8f, 5f, 8.895f, 5f, 10f)
                verticalLineTo(18f)
                close()
            }
        }.build()
        // The non-null assertion is needed because a mutable top-level property cannot be smart
        // cast after the assignment.
        return _Bot!!
    }
