/*
 * Builds a 24 by 24 dp vector image on the first read of this LtgIcons extension property and
 * caches it in the file-private field at the bottom. It is drawn as two black paths. The first is
 * an even-odd path for a rounded body with tabs on its left edge and two cut-out shapes, and the
 * second is a default-fill path for a narrow strip to the right of the body. Keeping them apart
 * lets the first path use even-odd filling for its holes while the strip fills as one plain shape.
 */
package com.norbetra.android.core.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

val LtgIcons.Contacts: ImageVector
    get() {
        // A cached image is returned straight away, and the builder runs only while the field is
        // null.
        if (_Contacts != null) {
            return _Contacts!!
        }
        _Contacts = ImageVector.Builder(
            name = "Contacts",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // Even-odd filling is what turns the two inner subpaths of this path into unpainted
            // holes.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // The outer outline starts at 3,7 and goes down the left side, adding rounded tabs
                // that reach out to x 2 at y 9 to 11, 13 to 15 and 17 to 19. It then goes round
                // the body from x 4 to 18 and y 2 to 22, and finishes with a fourth tab at y 5 to
                // 7. The tab ends are quarter circles of radius 1 with handles 0.552 long.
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
                // This circle has radius 2 around 11,9. It lies wholly inside the outline, so
                // even-odd filling leaves it unpainted.
                moveTo(13.0f, 9.0f)
                curveTo(13.0f, 10.105f, 12.105f, 11.0f, 11.0f, 11.0f)
                curveTo(9.895f, 11.0f, 9.0f, 10.105f, 9.0f, 9.0f)
                curveTo(9.0f, 7.895f, 9.895f, 7.0f, 11.0f, 7.0f)
                curveTo(12.105f, 7.0f, 13.0f, 7.895f, 13.0f, 9.0f)
                close()
                // This shape has a curved top peaking at 11,12 and a flat bottom at y 16 running
                // from x 7.5 to 14.5, with small rounded lower corners. It is also inside the
                // outline and clear of the circle, so it too becomes a hole.
                moveTo(7.031f, 15.501f)
                curveTo(7.276f, 13.527f, 8.96f, 12.0f, 11.0f, 12.0f)
                curveTo(13.04f, 12.0f, 14.724f, 13.527f, 14.969f, 15.501f)
                curveTo(15.003f, 15.775f, 14.776f, 16.0f, 14.5f, 16.0f)
                horizontalLineTo(7.5f)
                curveTo(7.224f, 16.0f, 6.997f, 15.775f, 7.031f, 15.501f)
                close()
            }
            // This is a separate path, so the strip fills under its own default rule, apart from
            // the even-odd holes above.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                // The strip runs from x 18.5 to 21 and y 2.5 to 21.5. Its inner edge runs at x 19,
                // one unit right of the body's edge at 18, so the two shapes never touch. Its ends
                // taper to points at 18.5,2.5 and 18.5,21.5.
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
        return _Contacts!!
    }

private var _Contacts: ImageVector? = null
