/*
 * Lazily builds a 24 by 24 dp single-path vector: a filled disc with a round hole near the top and
 * its lower edge cut away along a curved line. The result is cached in _avatarPlaceholder, so
 * later reads of the property reuse the first ImageVector.
 */
package com.norbetra.android.core.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

private var _avatarPlaceholder: ImageVector? = null

val LtgIcons.AvatarPlaceholder: ImageVector
    get() {
        if (_avatarPlaceholder != null) {
            return _avatarPlaceholder!!
        }
        _avatarPlaceholder = ImageVector.Builder(
            name = "AvatarPlaceholder",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFFD3DAE3)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // The outline is a radius-12 circle around (12,12) with control offsets of 6.627
                // (12 × 0.5523, so 12 - 6.627 = 5.373). Its bottom is replaced by a curve that
                // rises from (2.703,19.588) to (11.75,14) and falls to (20.913,20.035).
                moveTo(12f, 0f)
                curveTo(5.373f, 0f, 0f, 5.373f, 0f, 12f)
                curveTo(0f, 14.878f, 1.013f, 17.52f, 2.703f, 19.588f)
                lineTo(2.692f, 19.574f)
                curveTo(3.562f, 16.392f, 7.287f, 14f, 11.75f, 14f)
                curveTo(16.426f, 14f, 20.292f, 16.626f, 20.913f, 20.035f)
                curveTo(22.832f, 17.908f, 24f, 15.09f, 24f, 12f)
                curveTo(24f, 5.373f, 18.627f, 0f, 12f, 0f)
                close()
                // This is a radius-4 circle around (12,8) with control offset 2.209; because it
                // lies inside the outline, EvenOdd leaves it unfilled.
                moveTo(8f, 8f)
                curveTo(8f, 5.791f, 9.791f, 4f, 12f, 4f)
                curveTo(14.209f, 4f, 16f, 5.791f, 16f, 8f)
                curveTo(16f, 10.209f, 14.209f, 12f, 12f, 12f)
                curveTo(9.791f, 12f, 8f, 10.209f, 8f, 8f)
                close()
            }
        }.build()
        return _avatarPlaceholder!!
    }
