/*
 * Builds and caches a 24 by 24 black-filled vector, exposed as an extension property on LtgIcons.
 * The private variable below keeps the first built instance, and each later read returns it. The
 * path has an outer rounded rectangle spanning x 2 to 22 and y 4 to 20, with a three-sided inner
 * outline cut out of it.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.icons.LtgIcons

private var _video: ImageVector? = null

val LtgIcons.Video: ImageVector
    get() {
        // A local copy permits the non-null smart cast that the mutable top-level var does not
        // allow.
        val value = _video
        if (value != null) return value
        return ImageVector.Builder(
            name = "Video",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).addPath(
            pathData = PathBuilder().apply {
                // The inner subpath runs counterclockwise on screen, while the outer runs
                // clockwise. The default non-zero fill therefore leaves this region unfilled.
                moveTo(10.275f, 16.0f)
                lineTo(15.85f, 12.425f)
                curveTo(16.0f, 12.325f, 16.075f, 12.183f, 16.075f, 12.0f)
                curveTo(16.075f, 11.817f, 16.0f, 11.675f, 15.85f, 11.575f)
                lineTo(10.275f, 8.0f)
                curveTo(10.108f, 7.883f, 9.938f, 7.875f, 9.762f, 7.975f)
                curveTo(9.587f, 8.075f, 9.5f, 8.225f, 9.5f, 8.425f)
                // x stays at 9.5 while y moves from 8.425 to 15.575, drawing the straight left
                // edge.
                verticalLineTo(15.575f)
                curveTo(9.5f, 15.775f, 9.587f, 15.925f, 9.762f, 16.025f)
                curveTo(9.938f, 16.125f, 10.108f, 16.117f, 10.275f, 16.0f)
                close()
                // Each corner is two cubic curves with a radius of about 2. For example, one
                // corner goes from (4, 20) through (2.588, 19.413) to (2, 18).
                moveTo(4.0f, 20.0f)
                curveTo(3.45f, 20.0f, 2.979f, 19.804f, 2.588f, 19.413f)
                curveTo(2.196f, 19.021f, 2.0f, 18.55f, 2.0f, 18.0f)
                verticalLineTo(6.0f)
                curveTo(2.0f, 5.45f, 2.196f, 4.979f, 2.588f, 4.588f)
                curveTo(2.979f, 4.196f, 3.45f, 4.0f, 4.0f, 4.0f)
                horizontalLineTo(20.0f)
                curveTo(20.55f, 4.0f, 21.021f, 4.196f, 21.413f, 4.588f)
                curveTo(21.804f, 4.979f, 22.0f, 5.45f, 22.0f, 6.0f)
                verticalLineTo(18.0f)
                curveTo(22.0f, 18.55f, 21.804f, 19.021f, 21.413f, 19.413f)
                curveTo(21.021f, 19.804f, 20.55f, 20.0f, 20.0f, 20.0f)
                horizontalLineTo(4.0f)
                close()
            }.nodes,
            fill = SolidColor(Color(0xFF000000)),
        ).build().also { _video = it }
    }
