/*
 * Lazily builds a 24 by 24 dp vector icon from one black-filled closed contour of cubic curves and
 * exposes it as an extension property on LtgIcons. The first read of the getter builds the
 * ImageVector and stores it in the private file-level variable at the bottom of the file. Every
 * later read returns that same instance.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.icons.LtgIcons

public val LtgIcons.EcoLeaf: ImageVector
    get() {
        // A non-null cache means the icon was already built, so the getter returns it and skips
        // the Builder work below.
        if (_EcoLeaf != null) {
            return _EcoLeaf!!
        }
        // The viewport and the default size are both 24, so one path unit is one dp at natural
        // size; drawn at 48 dp, the start x of 4.104 lands near 8.2 dp.
        _EcoLeaf = Builder(
            name = "EcoLeaf", defaultWidth = 24.0.dp, defaultHeight =
                    24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f
        ).apply {
            // Only the fill paints here, because the stroke is null and the stroke width, cap,
            // join and miter values therefore have no visible effect.
            path(
                fill = SolidColor(Color(0xFF000000)), stroke = null,
                strokeLineWidth = 0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                    DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType = DefaultFillType
            ) {
                // The contour starts and ends at (4.104, 7.251), so close() adds no extra segment.
                moveTo(4.104f, 7.251f)
                curveTo(2.816f, 8.862f, 2.395f, 10.89f, 2.735f, 12.816f)
                curveTo(2.8f, 13.262f, 3.37f, 13.414f, 3.669f, 13.097f)
                curveTo(5.98f, 10.75f, 8.492f, 9.252f, 10.643f, 8.299f)
                curveTo(10.953f, 8.168f, 11.204f, 8.602f, 10.914f, 8.769f)
                curveTo(8.92f, 10.162f, 6.49f, 12.385f, 4.241f, 15.757f)
                curveTo(3.057f, 17.55f, 2.559f, 18.61f, 2.195f, 19.399f)
                curveTo(1.861f, 20.074f, 2.119f, 20.938f, 2.794f, 21.272f)
                curveTo(3.064f, 21.405f, 3.385f, 21.461f, 3.665f, 21.444f)
                curveTo(4.146f, 21.359f, 4.539f, 21.036f, 4.79f, 20.553f)
                curveTo(5.073f, 19.956f, 5.355f, 19.359f, 6.379f, 17.707f)
                curveTo(9.718f, 19.396f, 13.904f, 18.041f, 15.717f, 14.582f)
                curveTo(17.819f, 10.619f, 17.729f, 7.874f, 21.056f, 6.869f)
                curveTo(22.417f, 6.469f, 22.512f, 4.63f, 21.225f, 4.071f)
                curveTo(13.791f, 0.886f, 7.042f, 3.481f, 4.104f, 7.251f)
                close()
            }
        }
            .build()
        return _EcoLeaf!!
    }

@Suppress("ObjectPropertyName") private var _EcoLeaf: ImageVector? = null
