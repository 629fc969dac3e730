/*
 * Supplies a white 24-by-24 logo as a property on LtgIcons, built on the first read and cached in
 * a file-private field for all later reads. Its path data matches XLogoLight point for point and
 * differs only in fill colour, so any shape edit must be made in both files.
 */
package com.norbetra.android.core.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

public val LtgIcons.XLogoDark: ImageVector
    get() {
        // A non-null cache means the build already ran, so the same instance comes back.
        if (_xLogoDark != null) {
            return _xLogoDark!!
        }
        _xLogoDark = Builder(name = "XLogoDark", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
                viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            path(fill = SolidColor(Color(0xFFFFFFFF)), fillAlpha = 1.0f, stroke = null, strokeAlpha =
                    1.0f, strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f, pathFillType = NonZero) {
                moveTo(14.647f, 10.469f)
                lineTo(21.932f, 2.0f)
                horizontalLineTo(20.206f)
                lineTo(13.88f, 9.353f)
                lineTo(8.827f, 2.0f)
                horizontalLineTo(3.0f)
                lineTo(10.64f, 13.119f)
                lineTo(3.0f, 22.0f)
                horizontalLineTo(4.726f)
                lineTo(11.407f, 14.235f)
                lineTo(16.743f, 22.0f)
                horizontalLineTo(22.57f)
                lineTo(14.646f, 10.469f)
                horizontalLineTo(14.647f)
                close()
                // This inner strip is traced opposite to the outer outline's matching band, going
                // up its left edge and down its right. Under NonZero the windings cancel there, so
                // the strip stays hollow.
                moveTo(12.282f, 13.217f)
                lineTo(11.508f, 12.11f)
                lineTo(5.349f, 3.3f)
                horizontalLineTo(8.0f)
                lineTo(12.971f, 10.41f)
                lineTo(13.745f, 11.517f)
                lineTo(20.207f, 20.759f)
                horizontalLineTo(17.555f)
                lineTo(12.282f, 13.218f)
                verticalLineTo(13.217f)
                close()
            }
        }
        .build()
        // Kotlin cannot smart-cast the mutable top-level cache, so the assertion is needed after
        // assigning it.
        return _xLogoDark!!
    }

private var _xLogoDark: ImageVector? = null
