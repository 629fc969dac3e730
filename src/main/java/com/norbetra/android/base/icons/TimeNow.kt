/*
 * Builds a 24 by 24 black vector image on the first read, caches it in a private field and returns
 * that instance on later reads. Four paths draw a ring around (12, 12), two curved bands just
 * outside it on the lower-right and upper-left diagonals, and a two-armed shape inside the ring.
 * All four share one black fill, so their order has no visible effect.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.icons.LtgIcons

private var _TimeNow: ImageVector? = null

public val LtgIcons.TimeNow: ImageVector
    get() {
        if (_TimeNow != null) {
            return _TimeNow!!
        }
        _TimeNow = ImageVector.Builder(
            name = "TimeNow",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Both circles are centred on (12, 12) and traced in the same direction, so NonZero
            // would fill the whole radius-9 disc. EvenOdd makes the radius-7 circle a hole,
            // leaving a ring 2 units wide.
            path(
                fill = SolidColor(Color.Black),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = EvenOdd,
            ) {
                moveTo(12.0f, 19.0f)
                curveTo(15.866f, 19.0f, 19.0f, 15.866f, 19.0f, 12.0f)
                curveTo(19.0f, 8.134f, 15.866f, 5.0f, 12.0f, 5.0f)
                curveTo(8.134f, 5.0f, 5.0f, 8.134f, 5.0f, 12.0f)
                curveTo(5.0f, 15.866f, 8.134f, 19.0f, 12.0f, 19.0f)
                close()
                moveTo(12.0f, 21.0f)
                curveTo(16.971f, 21.0f, 21.0f, 16.971f, 21.0f, 12.0f)
                curveTo(21.0f, 7.029f, 16.971f, 3.0f, 12.0f, 3.0f)
                curveTo(7.029f, 3.0f, 3.0f, 7.029f, 3.0f, 12.0f)
                curveTo(3.0f, 16.971f, 7.029f, 21.0f, 12.0f, 21.0f)
                close()
            }
            // Band with rounded ends on the lower-right diagonal, between radii 10 and 12. For
            // example, (19.071, 19.071) lies 7.071 × √2 ≈ 10 from the centre and (20.485, 20.485)
            // lies 12 from it, which leaves a 1-unit gap outside the ring.
            path(
                fill = SolidColor(Color.Black),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero,
            ) {
                moveTo(17.407f, 20.415f)
                curveTo(17.996f, 20.036f, 18.554f, 19.588f, 19.071f, 19.071f)
                curveTo(19.588f, 18.554f, 20.036f, 17.996f, 20.415f, 17.407f)
                curveTo(20.714f, 16.943f, 21.312f, 16.744f, 21.804f, 16.995f)
                curveTo(22.296f, 17.246f, 22.495f, 17.851f, 22.204f, 18.32f)
                curveTo(21.726f, 19.09f, 21.153f, 19.817f, 20.485f, 20.485f)
                curveTo(19.817f, 21.153f, 19.09f, 21.726f, 18.32f, 22.204f)
                curveTo(17.851f, 22.495f, 17.246f, 22.296f, 16.995f, 21.804f)
                curveTo(16.744f, 21.312f, 16.943f, 20.714f, 17.407f, 20.415f)
                close()
            }
            // Mirror band on the upper-left diagonal: (4.929, 4.929) is at radius 10 and (3.515,
            // 3.515) is at radius 12.
            path(
                fill = SolidColor(Color.Black),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero,
            ) {
                moveTo(5.68f, 1.796f)
                curveTo(4.91f, 2.273f, 4.183f, 2.846f, 3.515f, 3.515f)
                curveTo(2.846f, 4.183f, 2.274f, 4.91f, 1.796f, 5.68f)
                curveTo(1.505f, 6.149f, 1.704f, 6.754f, 2.196f, 7.005f)
                curveTo(2.688f, 7.256f, 3.286f, 7.057f, 3.585f, 6.593f)
                curveTo(3.964f, 6.004f, 4.412f, 5.446f, 4.929f, 4.929f)
                curveTo(5.446f, 4.412f, 6.004f, 3.964f, 6.593f, 3.585f)
                curveTo(7.057f, 3.286f, 7.256f, 2.688f, 7.005f, 2.196f)
                curveTo(6.754f, 1.704f, 6.149f, 1.505f, 5.68f, 1.796f)
                close()
            }
            // One simple closed outline, so EvenOdd fills it the same way NonZero would.
            path(
                fill = SolidColor(Color.Black),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = EvenOdd,
            ) {
                // Vertical arm 1.5 units wide, from x 11 to 12.5, running from y = 13 up to a
                // rounded end at y = 8.
                moveTo(12.5f, 12.134f)
                verticalLineTo(8.75f)
                curveTo(12.5f, 8.336f, 12.164f, 8.0f, 11.75f, 8.0f)
                curveTo(11.336f, 8.0f, 11.0f, 8.336f, 11.0f, 8.75f)
                verticalLineTo(13.0f)
                // The second arm slopes down and to the right at 30 degrees: 1.903 / 3.296 ≈ 0.577
                // ≈ tan 30°, the same slope as the return edge from (15.046, 13.604). Its rounded
                // tip near (15.3, 14.6) is about 4.2 units from the centre, inside the radius-7
                // hole.
                lineTo(14.296f, 14.903f)
                curveTo(14.654f, 15.11f, 15.113f, 14.987f, 15.32f, 14.628f)
                curveTo(15.527f, 14.269f, 15.404f, 13.811f, 15.046f, 13.604f)
                lineTo(12.5f, 12.134f)
                close()
            }
        }.build()

        return _TimeNow!!
    }
