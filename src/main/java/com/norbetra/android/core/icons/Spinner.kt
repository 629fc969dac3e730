/*
 * Lazily builds and caches a 24 by 24 spinner icon: one black ring of width 2 around (12, 12),
 * open over the top-right quarter and with rounded ends. The instance is returned from the private
 * field after the first build.
 */
package com.norbetra.android.core.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

public val LtgIcons.Spinner: ImageVector
    get() {
        val current = _Spinner
        if (current != null) {
            return current
        }

        return ImageVector.Builder(
			name = "Spinner",
			defaultWidth = 24.dp,
			defaultHeight = 24.dp,
			viewportWidth = 24f,
			viewportHeight = 24f,
			autoMirror = false,
        ).apply {
			path(
				fill = SolidColor(Color(0xFF000000)),
				fillAlpha = 1f,
				stroke = null,
				strokeAlpha = 1f,
				strokeLineWidth = 0f,
				strokeLineCap = DefaultStrokeLineCap,
				strokeLineJoin = DefaultStrokeLineJoin,
				strokeLineMiter = 4f,
				pathFillType = PathFillType.EvenOdd,
			) {
				// The inner arc has radius 7 and the outer arc radius 9. Control offsets such as
				// 3.866 = 7 × 0.5523 and 4.971 = 9 × 0.5523 approximate quarter circles, and caps
				// of radius 1 centred at (20, 12) and (12, 4) join the arcs. The outline is one
				// simple loop, so EvenOdd fills it the same as non-zero would.
				moveTo(12f, 5f)
				curveTo(8.134f, 5f, 5f, 8.134f, 5f, 12f)
				curveTo(5f, 15.866f, 8.134f, 19f, 12f, 19f)
				curveTo(15.866f, 19f, 19f, 15.866f, 19f, 12f)
				curveTo(19f, 11.448f, 19.448f, 11f, 20f, 11f)
				curveTo(20.552f, 11f, 21f, 11.448f, 21f, 12f)
				curveTo(21f, 16.971f, 16.971f, 21f, 12f, 21f)
				curveTo(7.029f, 21f, 3f, 16.971f, 3f, 12f)
				curveTo(3f, 7.029f, 7.029f, 3f, 12f, 3f)
				curveTo(12.552f, 3f, 13f, 3.448f, 13f, 4f)
				curveTo(13f, 4.552f, 12.552f, 5f, 12f, 5f)
				close()
			}
        }.build().also {
            _Spinner = it
        }
    }

private var _Spinner: ImageVector? = null
