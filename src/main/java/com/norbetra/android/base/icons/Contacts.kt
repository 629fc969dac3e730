/*
 * Builds a 24 by 24 icon the first time this LtgIcons extension property is read and caches it in
 * a file-private var for later reads. The icon has a rounded body with tabs down its left edge, a
 * head-and-shoulders figure cut out of the body, and a separate strip on the right. It is drawn as
 * two paths in order. The first uses EvenOdd so its inner contours punch holes in the body, and
 * the second uses NonZero for the lone strip.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.icons.LtgIcons

/**
 * Null until the first read, then holds the built icon for every later read. Nothing resets it.
 */
private var contactsCache: ImageVector? = null

public val LtgIcons.Contacts: ImageVector
    get() {
        // !! is needed on both reads because a mutable top-level var is not smart-cast.
        if (contactsCache != null) {
            return contactsCache!!
        }
        contactsCache = Builder(
            name = "Contacts",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // EvenOdd leaves empty any area enclosed by two contours. The head and shoulder
            // contours lie inside the body contour, so they become holes whichever direction they
            // run.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = EvenOdd,
            ) {
                // Body outline: the left edge sits at x 4, with four tabs bulging out to x 2 at y
                // 6, 10, 14 and 18. Each tab is 2 units tall and ends in a half circle. The path
                // starts just below the top tab and finishes that tab last.
                moveTo(3.0f, 7.0f)
                horizontalLineTo(4.0f)
                verticalLineTo(9.0f)
                horizontalLineTo(3.0f)
                curveTo(2.448f, 9.0f, 2.0f, 9.448f, 2.0f, 10.0f)
                curveTo(2.0f, 10.552f, 2.448f, 11.0f, 3.0f, 11.0f)
                horizontalLineTo(4.0f)
                verticalLineTo(13.0f)
                horizontalLineTo(3.0f)
                curveTo(2.448f, 13.0f, 2.0f, 13.448f, 2.0f, 14.0f)
                curveTo(2.0f, 14.552f, 2.448f, 15.0f, 3.0f, 15.0f)
                horizontalLineTo(4.0f)
                verticalLineTo(17.0f)
                horizontalLineTo(3.0f)
                curveTo(2.448f, 17.0f, 2.0f, 17.448f, 2.0f, 18.0f)
                curveTo(2.0f, 18.552f, 2.448f, 19.0f, 3.0f, 19.0f)
                horizontalLineTo(4.0f)
                // Rounded corners join the left edge to the bottom at y 22, the right edge at x 18
                // and the top at y 2.
                curveTo(4.0f, 19.954f, 4.005f, 20.441f, 4.177f, 20.823f)
                curveTo(4.378f, 21.267f, 4.733f, 21.622f, 5.177f, 21.823f)
                curveTo(5.569f, 22.0f, 6.073f, 22.0f, 7.08f, 22.0f)
                horizontalLineTo(14.92f)
                curveTo(15.927f, 22.0f, 16.431f, 22.0f, 16.823f, 21.823f)
                curveTo(17.267f, 21.622f, 17.622f, 21.267f, 17.823f, 20.823f)
                curveTo(18.0f, 20.431f, 18.0f, 19.927f, 18.0f, 18.92f)
                verticalLineTo(5.08f)
                curveTo(18.0f, 4.073f, 18.0f, 3.569f, 17.823f, 3.177f)
                curveTo(17.622f, 2.733f, 17.267f, 2.378f, 16.823f, 2.177f)
                curveTo(16.431f, 2.0f, 15.927f, 2.0f, 14.92f, 2.0f)
                horizontalLineTo(7.08f)
                curveTo(6.073f, 2.0f, 5.569f, 2.0f, 5.177f, 2.177f)
                curveTo(4.733f, 2.378f, 4.378f, 2.733f, 4.177f, 3.177f)
                curveTo(4.005f, 3.559f, 4.0f, 4.046f, 4.0f, 5.0f)
                horizontalLineTo(3.0f)
                curveTo(2.448f, 5.0f, 2.0f, 5.448f, 2.0f, 6.0f)
                curveTo(2.0f, 6.552f, 2.448f, 7.0f, 3.0f, 7.0f)
                close()
                // Circle of radius 2 centred at (11, 9), cut out of the body.
                moveTo(13.0f, 9.0f)
                curveTo(13.0f, 10.105f, 12.105f, 11.0f, 11.0f, 11.0f)
                curveTo(9.895f, 11.0f, 9.0f, 10.105f, 9.0f, 9.0f)
                curveTo(9.0f, 7.895f, 9.895f, 7.0f, 11.0f, 7.0f)
                curveTo(12.105f, 7.0f, 13.0f, 7.895f, 13.0f, 9.0f)
                close()
                // Shoulders: an arc rising from near (7, 15.5) through (11, 12) to near (15,
                // 15.5), closed by a flat base at y 16 between x 7.5 and 14.5. It is also cut out
                // of the body.
                moveTo(7.031f, 15.501f)
                curveTo(7.276f, 13.527f, 8.96f, 12.0f, 11.0f, 12.0f)
                curveTo(13.04f, 12.0f, 14.724f, 13.527f, 14.969f, 15.501f)
                curveTo(15.003f, 15.775f, 14.776f, 16.0f, 14.5f, 16.0f)
                horizontalLineTo(7.5f)
                curveTo(7.224f, 16.0f, 6.997f, 15.775f, 7.031f, 15.501f)
                close()
            }
            // Kept as its own path so the strip is filled on its own rather than being counted in
            // the body's EvenOdd rule.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero,
            ) {
                // Strip from x 19 to 21 and y 2.5 to 21.5. Its ends curve in to x 18.5, reaching
                // toward the body's right-hand corners.
                moveTo(19.001f, 5.347f)
                curveTo(19.0f, 5.492f, 19.0f, 5.643f, 19.0f, 5.8f)
                verticalLineTo(18.2f)
                curveTo(19.0f, 18.357f, 19.0f, 18.508f, 19.001f, 18.653f)
                curveTo(19.005f, 20.156f, 19.008f, 20.992f, 18.5f, 21.5f)
                curveTo(20.5f, 21.5f, 21.0f, 20.5f, 21.0f, 19.5f)
                verticalLineTo(4.5f)
                curveTo(21.0f, 3.5f, 20.5f, 2.5f, 18.5f, 2.5f)
                curveTo(19.008f, 3.008f, 19.005f, 3.845f, 19.001f, 5.347f)
                close()
            }
        }.build()
        // Returns the stored instance, the same one that the early return gives on later reads.
        return contactsCache!!
    }
