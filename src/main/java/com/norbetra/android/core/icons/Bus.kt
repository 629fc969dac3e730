/*
 * Builds the Bus vector icon once, on the first read of the LtgIcons.Bus extension property, and
 * keeps it in a private file-level variable that each later read returns. One black path on a 24
 * by 24 viewport holds four closed subpaths. They are an outer rounded body with two legs at the
 * bottom, then a rectangle and two round loops inside it that the fill leaves empty.
 */
package com.norbetra.android.core.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * At the default 24dp size one viewport unit equals one dp; drawn at 48dp each unit becomes 2dp,
 * so the coordinates below scale with the requested size.
 */
val LtgIcons.Bus: ImageVector
    get() {
        // This null check is the only guard: once the variable holds an icon, the builder below is
        // skipped and the same instance comes back. The !! is needed because a mutable top-level
        // var cannot be smart-cast.
        if (cachedBus != null) return cachedBus!!
        cachedBus = ImageVector.Builder(
            name = "Bus",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // No pathFillType is passed, so the default nonzero rule applies. The inner rectangle
            // and loops run in the opposite direction to the body. A point such as (12, 9) gets
            // winding +1 from the body and -1 from the rectangle, totals 0 and stays unfilled.
            path(fill = SolidColor(Color(0xFF000000))) {
                moveTo(6.5f, 21.4f)
                curveTo(6.083f, 21.4f, 5.729f, 21.254f, 5.438f, 20.962f)
                curveTo(5.146f, 20.671f, 5.0f, 20.317f, 5.0f, 19.9f)
                verticalLineTo(18.35f)
                curveTo(4.7f, 18.017f, 4.458f, 17.646f, 4.275f, 17.237f)
                curveTo(4.092f, 16.829f, 4.0f, 16.383f, 4.0f, 15.9f)
                verticalLineTo(6.4f)
                curveTo(4.0f, 5.017f, 4.642f, 4.004f, 5.925f, 3.362f)
                curveTo(7.208f, 2.721f, 9.233f, 2.4f, 12.0f, 2.4f)
                curveTo(14.867f, 2.4f, 16.917f, 2.708f, 18.15f, 3.325f)
                curveTo(19.383f, 3.942f, 20.0f, 4.967f, 20.0f, 6.4f)
                verticalLineTo(15.9f)
                curveTo(20.0f, 16.383f, 19.908f, 16.829f, 19.725f, 17.237f)
                curveTo(19.542f, 17.646f, 19.3f, 18.017f, 19.0f, 18.35f)
                verticalLineTo(19.9f)
                curveTo(19.0f, 20.317f, 18.854f, 20.671f, 18.562f, 20.962f)
                curveTo(18.271f, 21.254f, 17.917f, 21.4f, 17.5f, 21.4f)
                curveTo(17.083f, 21.4f, 16.729f, 21.254f, 16.438f, 20.962f)
                curveTo(16.146f, 20.671f, 16.0f, 20.317f, 16.0f, 19.9f)
                verticalLineTo(19.4f)
                horizontalLineTo(8.0f)
                verticalLineTo(19.9f)
                curveTo(8.0f, 20.317f, 7.854f, 20.671f, 7.562f, 20.962f)
                curveTo(7.271f, 21.254f, 6.917f, 21.4f, 6.5f, 21.4f)
                close()
                moveTo(6.0f, 10.4f)
                horizontalLineTo(18.0f)
                verticalLineTo(7.4f)
                horizontalLineTo(6.0f)
                verticalLineTo(10.4f)
                close()
                moveTo(8.5f, 16.4f)
                curveTo(8.917f, 16.4f, 9.271f, 16.254f, 9.562f, 15.962f)
                curveTo(9.854f, 15.671f, 10.0f, 15.317f, 10.0f, 14.9f)
                curveTo(10.0f, 14.483f, 9.854f, 14.129f, 9.562f, 13.838f)
                curveTo(9.271f, 13.546f, 8.917f, 13.4f, 8.5f, 13.4f)
                curveTo(8.083f, 13.4f, 7.729f, 13.546f, 7.438f, 13.838f)
                curveTo(7.146f, 14.129f, 7.0f, 14.483f, 7.0f, 14.9f)
                curveTo(7.0f, 15.317f, 7.146f, 15.671f, 7.438f, 15.962f)
                curveTo(7.729f, 16.254f, 8.083f, 16.4f, 8.5f, 16.4f)
                close()
                moveTo(15.5f, 16.4f)
                curveTo(15.917f, 16.4f, 16.271f, 16.254f, 16.562f, 15.962f)
                curveTo(16.854f, 15.671f, 17.0f, 15.317f, 17.0f, 14.9f)
                curveTo(17.0f, 14.483f, 16.854f, 14.129f, 16.562f, 13.838f)
                curveTo(16.271f, 13.546f, 15.917f, 13.4f, 15.5f, 13.4f)
                curveTo(15.083f, 13.4f, 14.729f, 13.546f, 14.438f, 13.838f)
                curveTo(14.146f, 14.129f, 14.0f, 14.483f, 14.0f, 14.9f)
                curveTo(14.0f, 15.317f, 14.146f, 15.671f, 14.438f, 15.962f)
                curveTo(14.729f, 16.254f, 15.083f, 16.4f, 15.5f, 16.4f)
                close()
            }
        }.build()
        return cachedBus!!
    }

private var cachedBus: ImageVector? = null
