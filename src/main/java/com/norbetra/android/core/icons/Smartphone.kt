/*
 * Lazily builds and caches a 24 by 24 phone icon: a black filled rounded rectangle spanning x 5 to
 * 19 and y 1 to 23 with corner radius 2. The ImageVector is kept in the private field after the
 * first read.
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

public val LtgIcons.Smartphone: ImageVector
    get() {
        val current = _Smartphone
        if (current != null) {
            return current
        }

        return ImageVector.Builder(
			name = "Smartphone",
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
				pathFillType = DefaultFillType,
			) {
				moveTo(7f, 23f)
				curveTo(6.45f, 23f, 5.979f, 22.804f, 5.588f, 22.413f)
				curveTo(5.196f, 22.021f, 5f, 21.55f, 5f, 21f)
				verticalLineTo(3f)
				curveTo(5f, 2.45f, 5.196f, 1.979f, 5.588f, 1.587f)
				curveTo(5.979f, 1.196f, 6.45f, 1f, 7f, 1f)
				horizontalLineTo(17f)
				curveTo(17.55f, 1f, 18.021f, 1.196f, 18.413f, 1.587f)
				curveTo(18.804f, 1.979f, 19f, 2.45f, 19f, 3f)
				verticalLineTo(21f)
				curveTo(19f, 21.55f, 18.804f, 22.021f, 18.413f, 22.413f)
				curveTo(18.021f, 22.804f, 17.55f, 23f, 17f, 23f)
				horizontalLineTo(7f)
				close()
				// The screen rectangle, x 7 to 17 and y 6 to 18, is traced in the opposite
				// direction to the outer outline. Under the default non-zero fill rule its winding
				// cancels to zero, so it shows as a hole; reversing either subpath would fill it.
				moveTo(7f, 18f)
				horizontalLineTo(17f)
				verticalLineTo(6f)
				horizontalLineTo(7f)
				verticalLineTo(18f)
				close()
			}
        }.build().also {
            _Smartphone = it
        }
    }

private var _Smartphone: ImageVector? = null
